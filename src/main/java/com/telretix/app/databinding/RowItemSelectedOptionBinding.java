/*
 * Maps the row_item_selected_option layout, rooted in a LinearLayout, to three typed child views.
 * Inflation goes through bind, which requires ll_et_option, txt_char and txt_dont_know_tag to
 * exist. If one is missing, bind throws a NullPointerException with that id's resource name.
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

public final class RowItemSelectedOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEtOption;

  @NonNull
  public final TextView txtChar;

  @NonNull
  public final TextView txtDontKnowTag;

  private RowItemSelectedOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEtOption, @NonNull TextView txtChar,
      @NonNull TextView txtDontKnowTag) {
    this.rootView = rootView;
    this.llEtOption = llEtOption;
    this.txtChar = txtChar;
    this.txtDontKnowTag = txtDontKnowTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSelectedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView rather than the inflater so that the row root, not parent, is
   * returned and bound. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static RowItemSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_selected_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSelectedOptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_et_option;
      LinearLayout llEtOption = ViewBindings.findChildViewById(rootView, id);
      if (llEtOption == null) {
        break missingId;
      }

      id = R.id.txt_char;
      TextView txtChar = ViewBindings.findChildViewById(rootView, id);
      if (txtChar == null) {
        break missingId;
      }

      id = R.id.txt_dont_know_tag;
      TextView txtDontKnowTag = ViewBindings.findChildViewById(rootView, id);
      if (txtDontKnowTag == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found, so a root that is not a
      // LinearLayout passes the lookups and then fails with ClassCastException.
      return new RowItemSelectedOptionBinding((LinearLayout) rootView, llEtOption, txtChar,
          txtDontKnowTag);
    }
    // Example: if txt_char is missing, the break leaves id at R.id.txt_char, and the message names
    // that id even when txt_dont_know_tag is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
