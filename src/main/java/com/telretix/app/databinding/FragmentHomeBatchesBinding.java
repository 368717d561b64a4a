/*
 * Binds the three views of the fragment_home_batches layout. inflate produces the root and passes
 * it to bind, which finds empty, homeBatchesRecyclerView and linNoResult in that order. It builds
 * the binding only if all three exist and throws on the first one that is missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentHomeBatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView homeBatchesRecyclerView;

  @NonNull
  public final LinearLayout linNoResult;

  private FragmentHomeBatchesBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView homeBatchesRecyclerView, @NonNull LinearLayout linNoResult) {
    this.rootView = rootView;
    this.empty = empty;
    this.homeBatchesRecyclerView = homeBatchesRecyclerView;
    this.linNoResult = linNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_batches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id set to the first view that was not found; for instance, a
    // missing linNoResult is reported only after the first two lookups succeed.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.homeBatchesRecyclerView;
      RecyclerView homeBatchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBatchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentHomeBatchesBinding((LinearLayout) rootView, empty, homeBatchesRecyclerView,
          linNoResult);
    }
    // The id is turned into its resource name so that the thrown message identifies the absent
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
