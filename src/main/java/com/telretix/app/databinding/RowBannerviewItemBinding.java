/*
 * Binds the row_bannerview_item layout, a LinearLayout root holding seven id-tagged children: five
 * text views and two image views. inflate creates the row and passes it to bind. bind resolves
 * each child in a fixed order and throws with the resource name of the first one absent. bind can
 * also be applied to a row inflated elsewhere.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowBannerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CreatedDate;

  @NonNull
  public final TextView action;

  /**
   * Refers to the same object as getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  private RowBannerviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView CreatedDate,
      @NonNull TextView action, @NonNull LinearLayout container, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView sNo, @NonNull TextView status,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.CreatedDate = CreatedDate;
    this.action = action;
    this.container = container;
    this.delete = delete;
    this.edit = edit;
    this.sNo = sNo;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the row itself; attaching with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_bannerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, never rootView itself. A view of a
      // different type under a matching id fails with ClassCastException at the assignment.
      id = R.id.Created_Date;
      TextView CreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (CreatedDate == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is used, so this step cannot break out; it
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new RowBannerviewItemBinding((LinearLayout) rootView, CreatedDate, action, container,
          delete, edit, sNo, status, type);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    // For example, if edit is absent, delete has already been found and id still holds R.id.edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
