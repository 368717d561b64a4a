/*
 * Wraps the row_progress_video layout, a LinearLayout root holding five text views and a SeekBar,
 * and exposes them as public final fields. Both inflate overloads lead into bind, so every
 * instance has passed the same per-id null checks however it was made. The one-argument form
 * inflates with no parent, so the inflater drops the root's layout attributes from the XML.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowProgressVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final TextView videoName;

  /**
   * Typed as SeekBar, so the view with id videoProgress must be a SeekBar or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SeekBar videoProgress;

  @NonNull
  public final TextView videoStatus;

  @NonNull
  public final TextView videoWhen;

  private RowProgressVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView progressText,
      @NonNull TextView videoDate, @NonNull TextView videoName, @NonNull SeekBar videoProgress,
      @NonNull TextView videoStatus, @NonNull TextView videoWhen) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.videoDate = videoDate;
    this.videoName = videoName;
    this.videoProgress = videoProgress;
    this.videoStatus = videoStatus;
    this.videoWhen = videoWhen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater does not attach the view; the addView below does the attaching,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_progress_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgressVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the id of that view.
    int id;
    missingId: {
      // The first id checked is progress_text, whose resource name differs from the field name
      // progressText. Failure messages show the resource name, not the field name.
      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.videoDate;
      TextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      SeekBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.videoStatus;
      TextView videoStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoStatus == null) {
        break missingId;
      }

      id = R.id.videoWhen;
      TextView videoWhen = ViewBindings.findChildViewById(rootView, id);
      if (videoWhen == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and the argument order must
      // match the constructor's parameter order.
      return new RowProgressVideoBinding((LinearLayout) rootView, progressText, videoDate,
          videoName, videoProgress, videoStatus, videoWhen);
    }
    // Only reached through a break. For a missing SeekBar the message ends in id/videoProgress,
    // because id was last set before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
