/*
 * Binds the row_item_sub_category layout, whose RelativeLayout root is exposed both through
 * getRoot and as cardRow, together with its single tv_category_name text view. inflate builds the
 * tree and bind checks the one lookup before constructing the binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout cardRow;

  @NonNull
  public final TextView tvCategoryName;

  private RowItemSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardRow, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the row root rather than parent, since the inflater is never asked to attach. A true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static RowItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSubCategoryBinding bind(@NonNull View rootView) {
    // Runs before the lookup, so a root that is not a RelativeLayout fails with ClassCastException
    // first.
    RelativeLayout cardRow = (RelativeLayout) rootView;

    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new RowItemSubCategoryBinding((RelativeLayout) rootView, cardRow, tvCategoryName);
    }
    // With a single lookup, id here can only be R.id.tv_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
