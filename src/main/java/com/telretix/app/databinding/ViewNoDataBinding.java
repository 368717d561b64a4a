/*
 * Binds the view_no_data layout, whose LinearLayout root holds one required TextView, tv_no_data.
 * Both inflate methods end in bind, which casts the root, looks up the text view and throws with
 * the id's resource name if that view is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final TextView tvNoData;

  private ViewNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root rather than parent; the
    // attach is done separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    // The root itself, not a lookup, so rlNoData and getRoot return the same LinearLayout; a root
    // of another type throws a ClassCastException here.
    LinearLayout rlNoData = (LinearLayout) rootView;

    int id = R.id.tv_no_data;
    TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
    // There is only one required child, so the error is raised right here and its message names
    // tv_no_data.
    if (tvNoData == null) {
      String missingId =
          rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewNoDataBinding((LinearLayout) rootView, rlNoData, tvNoData);
  }
}
