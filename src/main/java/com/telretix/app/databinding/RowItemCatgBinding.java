/*
 * Binds row_item_catg to a holder for a CheckBox, an ImageView and a TextView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the three children in a
 * fixed order and throws on the first one that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemCatgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cvSubscribedCategory;

  @NonNull
  public final ImageView imgCatg;

  @NonNull
  public final TextView txtCatgName;

  private RowItemCatgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cvSubscribedCategory, @NonNull ImageView imgCatg,
      @NonNull TextView txtCatgName) {
    this.rootView = rootView;
    this.cvSubscribedCategory = cvSubscribedCategory;
    this.imgCatg = imgCatg;
    this.txtCatgName = txtCatgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCatgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCatgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return root, so bind always gets the layout's own
    // root. The parent, when given, only supplies layout params before addView attaches the root.
    View root = inflater.inflate(R.layout.row_item_catg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCatgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is reassigned before each
    // lookup, so after a break it still holds the ID that came back null. For example, if
    // cv_subscribed_category is found but img_catg is not, the error reports img_catg.
    missingId: {
      id = R.id.cv_subscribed_category;
      CheckBox cvSubscribedCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscribedCategory == null) {
        break missingId;
      }

      id = R.id.img_catg;
      ImageView imgCatg = ViewBindings.findChildViewById(rootView, id);
      if (imgCatg == null) {
        break missingId;
      }

      id = R.id.txt_catg_name;
      TextView txtCatgName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatgName == null) {
        break missingId;
      }

      return new RowItemCatgBinding((ConstraintLayout) rootView, cvSubscribedCategory, imgCatg,
          txtCatgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
