/*
 * Binds row_item_in_app_activity, a ConstraintLayout root with four TextViews and two plain Views,
 * to a holder. inflate produces the tree and bind pulls the six children out by ID, failing on the
 * first one that is not found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemInAppActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any widget with this ID and callers get only View
   * methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtActivityDate;

  @NonNull
  public final TextView txtActivityDesc;

  @NonNull
  public final TextView txtActivityTime;

  @NonNull
  public final View view2;

  private RowItemInAppActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView title, @NonNull TextView txtActivityDate,
      @NonNull TextView txtActivityDesc, @NonNull TextView txtActivityTime, @NonNull View view2) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.txtActivityDate = txtActivityDate;
    this.txtActivityDesc = txtActivityDesc;
    this.txtActivityTime = txtActivityTime;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemInAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemInAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached, so the view returned is the layout root. With attachToParent
    // true, the caller must supply a parent, which then gets root through addView.
    View root = inflater.inflate(R.layout.row_item_in_app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemInAppActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup: each check either continues or breaks with id still set, so
      // the error names the view that was null. For example, the error names txt_activity_desc if
      // txt_activity_date was found but txt_activity_desc was not.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_activity_date;
      TextView txtActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityDate == null) {
        break missingId;
      }

      id = R.id.txt_activity_desc;
      TextView txtActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityDesc == null) {
        break missingId;
      }

      id = R.id.txt_activity_time;
      TextView txtActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new RowItemInAppActivityBinding((ConstraintLayout) rootView, divider, title,
          txtActivityDate, txtActivityDesc, txtActivityTime, view2);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
