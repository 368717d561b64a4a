/*
 * Gives typed access to the row_item_author layout's card view and category-name text, with the
 * linear-layout root returned by getRoot. inflate builds the tree and delegates to bind. bind
 * resolves both children or throws naming the one that is missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView menuCardView;

  @NonNull
  public final TextView tvCategoryName;

  private RowItemAuthorBinding(@NonNull LinearLayout rootView, @NonNull CardView menuCardView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.menuCardView = menuCardView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, because the parent is used
    // directly.
    View root = inflater.inflate(R.layout.row_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAuthorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // menu_card_view is checked first, so a layout missing both views reports menu_card_view.
    missingId: {
      id = R.id.menu_card_view;
      CardView menuCardView = ViewBindings.findChildViewById(rootView, id);
      if (menuCardView == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of the wrong type surfaces as
      // ClassCastException, not as the missing-view error.
      return new RowItemAuthorBinding((LinearLayout) rootView, menuCardView, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
