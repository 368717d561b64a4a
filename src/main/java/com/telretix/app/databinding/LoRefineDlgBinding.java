/*
 * Binds the lo_refine_dlg layout, a RecyclerView and a TextView under a ConstraintLayout root, to
 * typed fields. inflate creates the layout and passes its root to bind. bind checks
 * recycler_refine and then txt_refine_by, returning the holder only if both exist and otherwise
 * throwing a NullPointerException naming the first absent id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LoRefineDlgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerRefine;

  @NonNull
  public final TextView txtRefineBy;

  private LoRefineDlgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRefine, @NonNull TextView txtRefineBy) {
    this.rootView = rootView;
    this.recyclerRefine = recyclerRefine;
    this.txtRefineBy = txtRefineBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoRefineDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoRefineDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params only; attaching happens next, so attachToRoot true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lo_refine_dlg, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoRefineDlgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a missing recycler_refine is the one reported, even if
    // txt_refine_by is also absent.
    missingId: {
      id = R.id.recycler_refine;
      RecyclerView recyclerRefine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefine == null) {
        break missingId;
      }

      id = R.id.txt_refine_by;
      TextView txtRefineBy = ViewBindings.findChildViewById(rootView, id);
      if (txtRefineBy == null) {
        break missingId;
      }

      return new LoRefineDlgBinding((ConstraintLayout) rootView, recyclerRefine, txtRefineBy);
    }
    // Reached only through a break out of the block above, with id holding the failed lookup's
    // resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
