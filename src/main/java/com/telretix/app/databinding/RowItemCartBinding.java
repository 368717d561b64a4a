/*
 * Binds the row_item_cart layout, a relative-layout row with an image and three text labels, to
 * typed fields. The inflate overloads build the tree and hand the root to bind. bind resolves each
 * child in order and throws naming the first missing id. The resulting instance exposes the root
 * through getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvCourseCart;

  @NonNull
  public final TextView tvCourseCartDescription;

  @NonNull
  public final TextView tvRemove;

  /**
   * Private, so instances come only from bind, which passes every view only after confirming it is
   * non-null.
   */
  private RowItemCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCart,
      @NonNull TextView tvCourseCart, @NonNull TextView tvCourseCartDescription,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.tvCourseCart = tvCourseCart;
    this.tvCourseCartDescription = tvCourseCartDescription;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while the root stays detached. Attaching is a
    // separate addView call that needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Lookups go iv_cart, tv_course_cart, tv_course_cart_description, tv_remove. For example,
    // tv_remove is reported only if the other three were found, and a layout missing both iv_cart
    // and tv_remove reports iv_cart.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tv_course_cart;
      TextView tvCourseCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCart == null) {
        break missingId;
      }

      id = R.id.tv_course_cart_description;
      TextView tvCourseCartDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCartDescription == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all four lookups. A root of another type therefore
      // throws ClassCastException only once every child has been found.
      return new RowItemCartBinding((RelativeLayout) rootView, ivCart, tvCourseCart,
          tvCourseCartDescription, tvRemove);
    }
    // Reached only by a break, so id is the lookup that failed. getResourceName converts it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
