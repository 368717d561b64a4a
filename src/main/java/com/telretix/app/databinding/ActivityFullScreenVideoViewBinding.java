/*
 * Ties the views of the activity_full_screen_video_view layout, including an ExoPlayer
 * StyledPlayerView, to typed fields. Both inflate methods funnel into bind, which checks seven
 * required children in order. It builds the binding only when all exist; otherwise it throws
 * naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telretix.app.R;

public final class ActivityFullScreenVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the player view from the ExoPlayer UI library; this class only finds it and does not set
   * up a player.
   */
  @NonNull
  public final StyledPlayerView exoPlayerView;

  @NonNull
  public final FrameLayout exoVideoResolution;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final ImageView imgResolution;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Private, called only from bind once all seven lookups have succeeded.
   */
  private ActivityFullScreenVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull StyledPlayerView exoPlayerView, @NonNull FrameLayout exoVideoResolution,
      @NonNull ImageView fullScreenBtn, @NonNull ImageView imgResolution,
      @NonNull ProgressBar progressBar, @NonNull TextView txtResolution,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.exoVideoResolution = exoVideoResolution;
    this.fullScreenBtn = fullScreenBtn;
    this.imgResolution = imgResolution;
    this.progressBar = progressBar;
    this.txtResolution = txtResolution;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_full_screen_video_view, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree from this layout works; lookups stop at the first absent id, so a second missing
   * view is not reported until the first is restored.
   */
  @NonNull
  public static ActivityFullScreenVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id assigned before each lookup is what the exception names if that lookup returns
      // null.
      id = R.id.exoPlayerView;
      StyledPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution;
      FrameLayout exoVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoResolution == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      ImageView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.img_resolution;
      ImageView imgResolution = ViewBindings.findChildViewById(rootView, id);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_resolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityFullScreenVideoViewBinding((RelativeLayout) rootView, exoPlayerView,
          exoVideoResolution, fullScreenBtn, imgResolution, progressBar, txtResolution, videoView);
    }
    // For example, if progressBar is absent, id still holds R.id.progressBar and the message ends
    // with id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
