/*
 * Holds the views of the fragment_course_detail_progress_quiz layout: the LinearLayout root, the
 * emptyText TextView and the qProgressRCView RecyclerView. Inflating goes through the
 * three-argument inflate, which builds the tree, optionally adds it to the parent and passes the
 * root to bind. bind fetches both children in a fixed order and fails as soon as one is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentCourseDetailProgressQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView qProgressRCView;

  private FragmentCourseDetailProgressQuizBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerView qProgressRCView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.qProgressRCView = qProgressRCView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailProgressQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailProgressQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_progress_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailProgressQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was not found. If both children are absent, only emptyText is reported, because it
    // is checked first.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.qProgressRCView;
      RecyclerView qProgressRCView = ViewBindings.findChildViewById(rootView, id);
      if (qProgressRCView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, so a root of another type throws
      // ClassCastException here.
      return new FragmentCourseDetailProgressQuizBinding((LinearLayout) rootView, emptyText,
          qProgressRCView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
