/*
 * Binds the activity_start_discussion layout to a LinearLayout root plus two required children,
 * closeForum and tvInterestClick. inflate creates the tree and passes it to bind, which looks the
 * children up by ID and throws NullPointerException naming the first one absent.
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

public final class ActivityStartDiscussionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeForum;

  @NonNull
  public final TextView tvInterestClick;

  private ActivityStartDiscussionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeForum, @NonNull TextView tvInterestClick) {
    this.rootView = rootView;
    this.closeForum = closeForum;
    this.tvInterestClick = tvInterestClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_start_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartDiscussionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still identifies the child that was
    // missing. closeForum is checked first, so if both are absent only close_forum is reported.
    missingId: {
      id = R.id.close_forum;
      LinearLayout closeForum = ViewBindings.findChildViewById(rootView, id);
      if (closeForum == null) {
        break missingId;
      }

      id = R.id.tv_interest_click;
      TextView tvInterestClick = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestClick == null) {
        break missingId;
      }

      return new ActivityStartDiscussionBinding((LinearLayout) rootView, closeForum,
          tvInterestClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
