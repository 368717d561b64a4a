/*
 * Binds the views of the activity_edu_live_quiz layout, whose root is a LinearLayout, to
 * twenty-five typed public fields plus the private root. Callers use either inflate overload,
 * which inflates the layout and hands its root to bind. bind looks up each required child by id in
 * a fixed order and throws at the first one absent. Otherwise it builds the instance through the
 * private constructor, so every field of a returned binding is already non-null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Instances come only from bind, since the constructor is private; all fields are final and
 * assigned once there.
 */
public final class ActivityEduLiveQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigLeaderBoard;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ConstraintLayout dropDown;

  @NonNull
  public final ImageView dropDown2;

  @NonNull
  public final ImageView dropUp;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final ImageView feedPostTypeImg;

  @NonNull
  public final RecyclerView leaderboardBigRecyclerView;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final LinearLayout linNoResult;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout liveQuizContainer;

  @NonNull
  public final RecyclerView mcqRecyclerview;

  @NonNull
  public final TextView partcipants;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final LinearLayout smallLeaderBoard;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tvFeedPostQuestion;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final TextView viewResult;

  /**
   * Many parameters share a type, such as the TextViews and ImageViews, so swapping two at the
   * call in bind would compile and bind the wrong views; that call must follow this signature's
   * order exactly.
   */
  private ActivityEduLiveQuizBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigLeaderBoard, @NonNull ImageView cancel,
      @NonNull ImageView cancelButton, @NonNull ConstraintLayout cancelLayout,
      @NonNull ConstraintLayout dropDown, @NonNull ImageView dropDown2, @NonNull ImageView dropUp,
      @NonNull TextView empty, @NonNull LinearLayout feedLayout, @NonNull ImageView feedPostTypeImg,
      @NonNull RecyclerView leaderboardBigRecyclerView,
      @NonNull RecyclerView leaderboardRecyclerView, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout liveQuizContainer, @NonNull RecyclerView mcqRecyclerview,
      @NonNull TextView partcipants, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressView, @NonNull LinearLayout smallLeaderBoard,
      @NonNull TextView status, @NonNull TextView textView117, @NonNull TextView timeView,
      @NonNull TextView tvFeedPostQuestion, @NonNull TextView viewActivity,
      @NonNull TextView viewResult) {
    this.rootView = rootView;
    this.bigLeaderBoard = bigLeaderBoard;
    this.cancel = cancel;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.dropDown = dropDown;
    this.dropDown2 = dropDown2;
    this.dropUp = dropUp;
    this.empty = empty;
    this.feedLayout = feedLayout;
    this.feedPostTypeImg = feedPostTypeImg;
    this.leaderboardBigRecyclerView = leaderboardBigRecyclerView;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.linNoResult = linNoResult;
    this.liveQuizContainer = liveQuizContainer;
    this.mcqRecyclerview = mcqRecyclerview;
    this.partcipants = partcipants;
    this.progress = progress;
    this.progressView = progressView;
    this.smallLeaderBoard = smallLeaderBoard;
    this.status = status;
    this.textView117 = textView117;
    this.timeView = timeView;
    this.tvFeedPostQuestion = tvFeedPostQuestion;
    this.viewActivity = viewActivity;
    this.viewResult = viewResult;
  }

  /**
   * Returns the layout root, the same object held in liveQuizContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduLiveQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduLiveQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root itself rather than
    // parent, which is what bind needs; a non-null parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_edu_live_quiz, parent, false);
    // The view is added by hand after inflation; true with a null parent fails with a
    // NullPointerException at addView, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEduLiveQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Setting id just before each lookup keeps it equal to the view being sought, so the message
      // below names exactly that view; if bigLeaderBoard and cancel were both absent, only
      // bigLeaderBoard is reported.
      id = R.id.bigLeaderBoard;
      // findChildViewById is generic, so the cast to LinearLayout happens on this assignment; a
      // view of a different class under this id throws ClassCastException rather than reaching the
      // break.
      LinearLayout bigLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (bigLeaderBoard == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ConstraintLayout dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.drop_down_2;
      ImageView dropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown2 == null) {
        break missingId;
      }

      id = R.id.drop_up;
      ImageView dropUp = ViewBindings.findChildViewById(rootView, id);
      if (dropUp == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.feedLayout;
      LinearLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.feed_post_type_img;
      ImageView feedPostTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (feedPostTypeImg == null) {
        break missingId;
      }

      id = R.id.leaderboard_big_recyclerView;
      RecyclerView leaderboardBigRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardBigRecyclerView == null) {
        break missingId;
      }

      id = R.id.leaderboard_recyclerView;
      RecyclerView leaderboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be absent, so id stays at R.id.linNoResult here and is
      // overwritten by the next step before it could be reported; the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout liveQuizContainer = (LinearLayout) rootView;

      id = R.id.mcq_recyclerview;
      RecyclerView mcqRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mcqRecyclerview == null) {
        break missingId;
      }

      id = R.id.partcipants;
      TextView partcipants = ViewBindings.findChildViewById(rootView, id);
      if (partcipants == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.smallLeaderBoard;
      LinearLayout smallLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (smallLeaderBoard == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_question;
      TextView tvFeedPostQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostQuestion == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.view_result;
      TextView viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the root is cast again for the
      // rootView parameter, the same object as liveQuizContainer.
      return new ActivityEduLiveQuizBinding((LinearLayout) rootView, bigLeaderBoard, cancel,
          cancelButton, cancelLayout, dropDown, dropDown2, dropUp, empty, feedLayout,
          feedPostTypeImg, leaderboardBigRecyclerView, leaderboardRecyclerView, linNoResult,
          liveQuizContainer, mcqRecyclerview, partcipants, progress, progressView, smallLeaderBoard,
          status, textView117, timeView, tvFeedPostQuestion, viewActivity, viewResult);
    }
    // getResourceName converts the numeric id kept from the failed step into a readable resource
    // name, e.g. a missing timeView gives a name ending in id/timeView.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is signalled as a NullPointerException, an unchecked exception, so callers of
    // inflate and bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
