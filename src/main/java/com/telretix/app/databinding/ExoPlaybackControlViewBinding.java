/*
 * Holds typed references to the views of the exo_playback_control_view layout, so callers need no
 * repeated ID lookups. Each inflate overload creates the view tree and hands it to bind, which
 * finds every required child by ID and passes them all to the private constructor. bind can also
 * be called directly on a tree that is already inflated. The only state is the set of final view
 * fields, fixed once at construction. A failed lookup stops bind at that view and throws a
 * NullPointerException naming the missing ID, so no binding with absent views is returned.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and non-null once bind succeeds.
 */
public final class ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * The top view of the tree, which bind casts to LinearLayout and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final FrameLayout exoSpinnerButton;

  @NonNull
  public final FrameLayout exoVideoResolution;

  @NonNull
  public final FrameLayout exoVideoResolutionSpinner;

  @NonNull
  public final ImageButton exoVr;

  @NonNull
  public final ImageView imgResolution;

  @NonNull
  public final Spinner imgResolutionSpinner;

  @NonNull
  public final Spinner spinnerSpeeds;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtResolutionSpinner;

  /**
   * Only stores its arguments; every null check happens in bind before this runs.
   */
  private ExoPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull FrameLayout exoFullscreenButton, @NonNull ImageView exoFullscreenIcon,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoRepeatToggle,
      @NonNull ImageButton exoRew, @NonNull FrameLayout exoSpinnerButton,
      @NonNull FrameLayout exoVideoResolution, @NonNull FrameLayout exoVideoResolutionSpinner,
      @NonNull ImageButton exoVr, @NonNull ImageView imgResolution,
      @NonNull Spinner imgResolutionSpinner, @NonNull Spinner spinnerSpeeds,
      @NonNull TextView txtResolution, @NonNull TextView txtResolutionSpinner) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoSpinnerButton = exoSpinnerButton;
    this.exoVideoResolution = exoVideoResolution;
    this.exoVideoResolutionSpinner = exoVideoResolutionSpinner;
    this.exoVr = exoVr;
    this.imgResolution = imgResolution;
    this.imgResolutionSpinner = imgResolutionSpinner;
    this.spinnerSpeeds = spinnerSpeeds;
    this.txtResolution = txtResolution;
    this.txtResolutionSpinner = txtResolutionSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: a non-null parent here only supplies
    // layout params for the root, and attaching is done by hand below so that root stays this
    // layout's top view rather than the parent that inflate would return.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and reaching the
    // return inside means every view was found. The label and the later local String can share the
    // name missingId because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.exo_duration;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // none has this ID; the result is cast at assignment, so a view of another type with this ID
      // raises ClassCastException instead of the missing-ID error.
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      // Only View is required here, so a view of any type with this ID is accepted.
      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_spinner_button;
      FrameLayout exoSpinnerButton = ViewBindings.findChildViewById(rootView, id);
      if (exoSpinnerButton == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution;
      FrameLayout exoVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoResolution == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution_spinner;
      FrameLayout exoVideoResolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.exo_vr;
      ImageButton exoVr = ViewBindings.findChildViewById(rootView, id);
      if (exoVr == null) {
        break missingId;
      }

      id = R.id.img_resolution;
      ImageView imgResolution = ViewBindings.findChildViewById(rootView, id);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.img_resolution_spinner;
      Spinner imgResolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_speeds;
      Spinner spinnerSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpeeds == null) {
        break missingId;
      }

      id = R.id.txt_resolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txt_resolution_spinner;
      TextView txtResolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtResolutionSpinner == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException even when every child was found.
      return new ExoPlaybackControlViewBinding((LinearLayout) rootView, exoDuration, exoFfwd,
          exoFullscreenButton, exoFullscreenIcon, exoNext, exoPause, exoPlay, exoPosition, exoPrev,
          exoProgressPlaceholder, exoRepeatToggle, exoRew, exoSpinnerButton, exoVideoResolution,
          exoVideoResolutionSpinner, exoVr, imgResolution, imgResolutionSpinner, spinnerSpeeds,
          txtResolution, txtResolutionSpinner);
    }
    // Runs only after a break. Example: if exo_duration and exo_ffwd are found but
    // exo_fullscreen_button is not, id still holds R.id.exo_fullscreen_button and the message ends
    // with its resource name in package:id/exo_fullscreen_button form. Later views are never
    // checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
