/*
 * Inflates the fragment_home_youtube layout, or wraps a view that is already inflated, and exposes
 * the video list, its container, menu row, view-all link and progress bar as typed final fields
 * over a FrameLayout root. The inflate overloads delegate to bind, which looks up all five
 * children in order. A binding is returned only when every lookup succeeds; otherwise the first
 * absent id is reported.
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

public final class FragmentHomeYoutubeBinding implements ViewBinding {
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

  private FragmentHomeYoutubeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeYoutubeList, @NonNull LinearLayout llYoutube,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.homeYoutubeList = homeYoutubeList;
    this.llYoutube = llYoutube;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation; the explicit addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeYoutubeBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so a layout missing every child reports home_youtube_list.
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

      // Last required lookup; unlike the youtube1 layout, no title view is needed here.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root happens only after all five children are found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-id message.
      return new FragmentHomeYoutubeBinding((FrameLayout) rootView, homeYoutubeList, llYoutube,
          menuLayout, newCourseViewAll, progressBar);
    }
    // id holds the failed lookup, for example R.id.menu_layout when the first two were found; the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
