package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Binding for the Zoom classroom screen: a progress bar shown while the meeting is being joined
 * or started, and the main container with the join/start button shown again after a failure.
 */
public final class ActivityZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button joinStartMeeting;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityZoomBinding(@NonNull RelativeLayout rootView, @NonNull Button joinStartMeeting,
      @NonNull LinearLayout mainContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.joinStartMeeting = joinStartMeeting;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from its XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    // addView runs before bind, so a missing view still leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block with its id left in 'id'.
    int id;
    // The order here fixes which id is reported, with join_start_meeting first and progress_bar
    // last.
    missingId: {
      id = R.id.join_start_meeting;
      Button joinStartMeeting = ViewBindings.findChildViewById(rootView, id);
      if (joinStartMeeting == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is no longer a RelativeLayout.
      return new ActivityZoomBinding((RelativeLayout) rootView, joinStartMeeting, mainContainer,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // It is thrown as NullPointerException with the full name, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
