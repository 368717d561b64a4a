/*
 * Binds row_item_instruction, a LinearLayout root with two divider Views and five TextViews, to a
 * holder of final fields. Both inflate overloads end in bind, which resolves the seven children by
 * ID in declared order. It either builds the holder through the private constructor or throws a
 * NullPointerException naming the first missing ID. Callers read the children through the public
 * fields and the root through getRoot.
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

public final class RowItemInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so the lookup matches whatever widget carries divider_view1, and callers get only
   * View methods.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final TextView durationItem;

  @NonNull
  public final TextView indexItem;

  @NonNull
  public final TextView negativeMarkItem;

  @NonNull
  public final TextView questionCountItem;

  @NonNull
  public final TextView titleItem;

  private RowItemInstructionBinding(@NonNull LinearLayout rootView, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull TextView durationItem, @NonNull TextView indexItem,
      @NonNull TextView negativeMarkItem, @NonNull TextView questionCountItem,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.durationItem = durationItem;
    this.indexItem = indexItem;
    this.negativeMarkItem = negativeMarkItem;
    this.questionCountItem = questionCountItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so root gets no parent layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because attaching during inflation
    // would return parent rather than root. The addView below does the attaching afterwards.
    View root = inflater.inflate(R.layout.row_item_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves the ID that failed. For example,
      // with durationItem absent, both dividers pass, the block exits there, and indexItem and the
      // later IDs go unchecked.
      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.durationItem;
      TextView durationItem = ViewBindings.findChildViewById(rootView, id);
      if (durationItem == null) {
        break missingId;
      }

      id = R.id.indexItem;
      TextView indexItem = ViewBindings.findChildViewById(rootView, id);
      if (indexItem == null) {
        break missingId;
      }

      id = R.id.negativeMarkItem;
      TextView negativeMarkItem = ViewBindings.findChildViewById(rootView, id);
      if (negativeMarkItem == null) {
        break missingId;
      }

      id = R.id.questionCountItem;
      TextView questionCountItem = ViewBindings.findChildViewById(rootView, id);
      if (questionCountItem == null) {
        break missingId;
      }

      id = R.id.titleItem;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast to LinearLayout needs the layout's root to be a LinearLayout. Any other type
      // throws ClassCastException, after all seven lookups have succeeded.
      return new RowItemInstructionBinding((LinearLayout) rootView, dividerView1, dividerView2,
          durationItem, indexItem, negativeMarkItem, questionCountItem, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
