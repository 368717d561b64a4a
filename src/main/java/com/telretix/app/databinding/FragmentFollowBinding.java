/*
 * Gives typed access to the views of the fragment_follow layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind, which uses the root itself as followContainer and
 * finds five more views by id. It returns a binding only when all are present; otherwise it throws
 * naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes the root as this field rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout followContainer;

  @NonNull
  public final RecyclerView followRecyclerview;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final TextView newCourseViewAll;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout followContainer, @NonNull RecyclerView followRecyclerview,
      @NonNull TextView followTitle, @NonNull ProgressBar listProgress,
      @NonNull TextView newCourseViewAll, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.followContainer = followContainer;
    this.followRecyclerview = followRecyclerview;
    this.followTitle = followTitle;
    this.listProgress = listProgress;
    this.newCourseViewAll = newCourseViewAll;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach false so parent only lends layout params; addView then attaches it on
   * request, which needs a non-null parent.
   */
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ConstraintLayout fails
      // with a ClassCastException, not the missing-view message.
      ConstraintLayout followContainer = (ConstraintLayout) rootView;

      // Each id is set just before its lookup; if follow_recyclerview is found but follow_title is
      // not, the block is left with id equal to R.id.follow_title and that name is reported.
      id = R.id.follow_recyclerview;
      RecyclerView followRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (followRecyclerview == null) {
        break missingId;
      }

      id = R.id.follow_title;
      TextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.list_progress;
      ProgressBar listProgress = ViewBindings.findChildViewById(rootView, id);
      if (listProgress == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentFollowBinding((ConstraintLayout) rootView, followContainer,
          followRecyclerview, followTitle, listProgress, newCourseViewAll, progressBar);
    }
    // getResourceName gives the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
