/*
 * Wraps the liveclasses_banner layout so callers reach its ten child views through fields instead
 * of looking each one up. Either inflate overload creates the layout and passes the root to bind.
 * bind looks up every child by id in a fixed order. It either builds the binding or throws with
 * the name of the first id it could not find. All fields are final and set only in the private
 * constructor, so a binding exists only when every required view was present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LiveclassesBannerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot is the only way to reach it from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check
   * there.
   */
  private LiveclassesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView imageView, @NonNull FrameLayout mainMediaFrame,
      @NonNull ImageView playPause, @NonNull ProgressBar progressBar,
      @NonNull TextView textHeader, @NonNull TextView textSubHeader,
      @NonNull ProgressBar videoProgressBar, @NonNull RelativeLayout videoView,
      @NonNull ImageView volume, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainMediaFrame = mainMediaFrame;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
    this.volume = volume;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveclassesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent, and the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveclassesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root. The parent here only supplies layout params; addView
    // below does the attaching, and bind receives the real root.
    View root = inflater.inflate(R.layout.liveclasses_banner, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveclassesBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below, with id
    // still holding the failed id; reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.image_view;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here, only after every lookup has succeeded.
      return new LiveclassesBannerBinding((ConstraintLayout) rootView, imageView, mainMediaFrame,
          playPause, progressBar, textHeader, textSubHeader, videoProgressBar, videoView, volume,
          youtubePlayerView);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so a missing
    // volume view gives a message ending in id/volume.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so neither bind nor inflate ever hands back a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
