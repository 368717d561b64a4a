/*
 * Maps the row_notification_item layout to five TextView fields under a LinearLayout root. inflate
 * turns the layout resource into views, adds the root to a parent only when asked, and passes it
 * to bind. bind finds each TextView by its resource ID and builds the binding, or throws naming
 * the first ID it could not find. The field names are camel-case forms of the underscored resource
 * IDs, so txt_lbl_read_count is reached through txtLblReadCount.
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

public final class RowNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLblAction;

  @NonNull
  public final TextView txtLblBatchId;

  @NonNull
  public final TextView txtLblCreatedDate;

  @NonNull
  public final TextView txtLblReadCount;

  @NonNull
  public final TextView txtLblType;

  private RowNotificationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLblAction,
      @NonNull TextView txtLblBatchId, @NonNull TextView txtLblCreatedDate,
      @NonNull TextView txtLblReadCount, @NonNull TextView txtLblType) {
    this.rootView = rootView;
    this.txtLblAction = txtLblAction;
    this.txtLblBatchId = txtLblBatchId;
    this.txtLblCreatedDate = txtLblCreatedDate;
    this.txtLblReadCount = txtLblReadCount;
    this.txtLblType = txtLblType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_notification_item, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_lbl_action;
      TextView txtLblAction = ViewBindings.findChildViewById(rootView, id);
      if (txtLblAction == null) {
        break missingId;
      }

      id = R.id.txt_lbl_batch_id;
      TextView txtLblBatchId = ViewBindings.findChildViewById(rootView, id);
      if (txtLblBatchId == null) {
        break missingId;
      }

      // This ID uses capital letters, unlike the other four. Lookups match the exact resource
      // name, so the layout must use the same spelling.
      id = R.id.txt_lbl_Created_Date;
      TextView txtLblCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLblCreatedDate == null) {
        break missingId;
      }

      id = R.id.txt_lbl_read_count;
      TextView txtLblReadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLblReadCount == null) {
        break missingId;
      }

      id = R.id.txt_lbl_type;
      TextView txtLblType = ViewBindings.findChildViewById(rootView, id);
      if (txtLblType == null) {
        break missingId;
      }

      return new RowNotificationItemBinding((LinearLayout) rootView, txtLblAction, txtLblBatchId,
          txtLblCreatedDate, txtLblReadCount, txtLblType);
    }
    // A layout missing both txt_lbl_batch_id and txt_lbl_type reports only txt_lbl_batch_id,
    // because lookups stop at the first miss in declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
