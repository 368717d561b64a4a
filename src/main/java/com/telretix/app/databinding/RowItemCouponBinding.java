/*
 * Binds row_item_coupon, whose CardView root carries three TextViews, to a holder. inflate builds
 * the tree and calls bind, which finds the three text views by ID and throws, naming the first one
 * that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCouponDes;

  @NonNull
  public final TextView tvCouponName;

  private RowItemCouponBinding(@NonNull CardView rootView, @NonNull CardView cardRow,
      @NonNull TextView tvApply, @NonNull TextView tvCouponDes, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.tvApply = tvApply;
    this.tvCouponDes = tvCouponDes;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than during it keeps root, not parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.row_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardRow is the root itself, not a looked-up child, so cardRow and getRoot return the same
      // CardView and there is no ID check for it. A root of another type fails this cast with
      // ClassCastException before any text lookup runs.
      CardView cardRow = (CardView) rootView;

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_coupon_des;
      TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      return new RowItemCouponBinding((CardView) rootView, cardRow, tvApply, tvCouponDes,
          tvCouponName);
    }
    // Reached only through a break. id then holds the ID of the text view that was null, for
    // example tv_coupon_des when tv_apply was found but tv_coupon_des was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
