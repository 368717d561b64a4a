/*
 * Inflates the fragment_home_youtube1 layout, or wraps a view that is already inflated, and
 * exposes the video list, its container, menu row, view-all link, progress bar and title as typed
 * final fields. The root is a FrameLayout returned by getRoot. inflate always hands off to bind,
 * which requires all six children, so a missing view fails construction rather than leaving a null
 * field.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentHomeYoutube1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeYoutubeList;

  @NonNull
  public final LinearLayout llYoutube;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView newCourseViewAll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only field not also found in the fragment_home_youtube binding, so this layout must
   * provide a youtubeTitle view.
   */
  @NonNull
  public final TextView youtubeTitle;

  private FragmentHomeYoutube1Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeYoutubeList, @NonNull LinearLayout llYoutube,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll,
      @NonNull ProgressBar progressBar, @NonNull TextView youtubeTitle) {
    this.rootView = rootView;
    this.homeYoutubeList = homeYoutubeList;
    this.llYoutube = llYoutube;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.progressBar = progressBar;
    this.youtubeTitle = youtubeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeYoutube1Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYoutube1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent, then adds explicitly;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_youtube1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeYoutube1Binding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order of lookups decides the error: home_youtube_list is checked first and youtubeTitle
      // last.
      id = R.id.home_youtube_list;
      RecyclerView homeYoutubeList = ViewBindings.findChildViewById(rootView, id);
      if (homeYoutubeList == null) {
        break missingId;
      }

      id = R.id.ll_youtube;
      LinearLayout llYoutube = ViewBindings.findChildViewById(rootView, id);
      if (llYoutube == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Checked after progress_bar, so a layout lacking both reports progress_bar.
      id = R.id.youtubeTitle;
      TextView youtubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTitle == null) {
        break missingId;
      }

      // The root's type is verified only by this cast, after every child lookup has succeeded, so
      // a non-FrameLayout root throws ClassCastException here.
      return new FragmentHomeYoutube1Binding((FrameLayout) rootView, homeYoutubeList, llYoutube,
          menuLayout, newCourseViewAll, progressBar, youtubeTitle);
    }
    // id names whichever lookup broke out of the block; getResourceName gives the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
