/*
 * Holds direct references to the views of the feed_post_details_image layout so callers can reach
 * them by field instead of repeated lookups. Both inflate methods inflate that layout and end in
 * bind, and bind can also be given a tree inflated elsewhere. bind resolves each required child by
 * ID in a fixed order, stops at the first one absent and throws with that ID's resource name;
 * otherwise it passes every view to the private constructor, which only stores them. The root
 * returned by getRoot is also assigned to feedLayout, so both refer to one object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * With the constructor private, bind is the only way to get an instance, and the final fields keep
 * the same views for the binding's whole life.
 */
public final class FeedPostDetailsImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  /**
   * Declared as CircleImageView, so the layout must use that class for this ID or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView civFeedPostImage;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Not looked up by ID: bind stores the root view itself here, so feedLayout and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final ImageView feedPostTypeImg;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgFollowPlus;

  @NonNull
  public final ImageView ivMoreOption;

  @NonNull
  public final LinearLayout likeFeed;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout llFeedComment;

  @NonNull
  public final TextView previewPdf;

  @NonNull
  public final LinearLayout shareClick;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvFeedPostQuestion;

  @NonNull
  public final TextView tvFeedPostTime;

  @NonNull
  public final TextView tvFeedPostTitle;

  @NonNull
  public final TextView tvFeedPostTotalAttempt;

  @NonNull
  public final TextView tvFeedPostTotalComment;

  @NonNull
  public final TextView tvFeedPostUser;

  @NonNull
  public final TextView txtFollow;

  /**
   * Only stores its arguments; bind has already rejected every null before calling this, so no
   * field is ever null.
   */
  private FeedPostDetailsImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout cancelLayout, @NonNull CircleImageView civFeedPostImage,
      @NonNull ConstraintLayout constraintLayout7, @NonNull View divider, @NonNull View divider2,
      @NonNull LinearLayout feedLayout, @NonNull ImageView feedPostTypeImg,
      @NonNull TextView followersCount, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgFollowPlus, @NonNull ImageView ivMoreOption,
      @NonNull LinearLayout likeFeed, @NonNull ImageView likeImage,
      @NonNull LinearLayout llFeedComment, @NonNull TextView previewPdf,
      @NonNull LinearLayout shareClick, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvFeedPostQuestion, @NonNull TextView tvFeedPostTime,
      @NonNull TextView tvFeedPostTitle, @NonNull TextView tvFeedPostTotalAttempt,
      @NonNull TextView tvFeedPostTotalComment, @NonNull TextView tvFeedPostUser,
      @NonNull TextView txtFollow) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.civFeedPostImage = civFeedPostImage;
    this.constraintLayout7 = constraintLayout7;
    this.divider = divider;
    this.divider2 = divider2;
    this.feedLayout = feedLayout;
    this.feedPostTypeImg = feedPostTypeImg;
    this.followersCount = followersCount;
    this.imgBookmark = imgBookmark;
    this.imgFollowPlus = imgFollowPlus;
    this.ivMoreOption = ivMoreOption;
    this.likeFeed = likeFeed;
    this.likeImage = likeImage;
    this.llFeedComment = llFeedComment;
    this.previewPdf = previewPdf;
    this.shareClick = shareClick;
    this.topContainer = topContainer;
    this.tvFeedPostQuestion = tvFeedPostQuestion;
    this.tvFeedPostTime = tvFeedPostTime;
    this.tvFeedPostTitle = tvFeedPostTitle;
    this.tvFeedPostTotalAttempt = tvFeedPostTotalAttempt;
    this.tvFeedPostTotalComment = tvFeedPostTotalComment;
    this.tvFeedPostUser = tvFeedPostUser;
    this.txtFollow = txtFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attach is always false here
    // and is done by the addView below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.feed_post_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a required view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FeedPostDetailsImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the view that was absent. Lookups stop at the first failure, so only one
    // missing ID is reported even if several are absent.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById searches below rootView, not rootView itself, and returns null if
      // nothing matches or rootView is not a ViewGroup; in that last case this first lookup fails
      // and the error names bottomContainer.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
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

      id = R.id.civ_feed_post_image;
      CircleImageView civFeedPostImage = ViewBindings.findChildViewById(rootView, id);
      if (civFeedPostImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // No ID lookup and no null check here; if the root is not a LinearLayout, the cast throws
      // before the remaining lookups run.
      LinearLayout feedLayout = (LinearLayout) rootView;

      id = R.id.feed_post_type_img;
      ImageView feedPostTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (feedPostTypeImg == null) {
        break missingId;
      }

      id = R.id.followersCount;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_follow_plus;
      ImageView imgFollowPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowPlus == null) {
        break missingId;
      }

      id = R.id.iv_more_option;
      ImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      id = R.id.like_feed;
      LinearLayout likeFeed = ViewBindings.findChildViewById(rootView, id);
      if (likeFeed == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.ll_feed_comment;
      LinearLayout llFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (llFeedComment == null) {
        break missingId;
      }

      id = R.id.previewPdf;
      TextView previewPdf = ViewBindings.findChildViewById(rootView, id);
      if (previewPdf == null) {
        break missingId;
      }

      id = R.id.share_click;
      LinearLayout shareClick = ViewBindings.findChildViewById(rootView, id);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_question;
      TextView tvFeedPostQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostQuestion == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_time;
      TextView tvFeedPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostTime == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_title;
      TextView tvFeedPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_total_attempt;
      TextView tvFeedPostTotalAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostTotalAttempt == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_total_comment;
      TextView tvFeedPostTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostTotalComment == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_user;
      TextView tvFeedPostUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostUser == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments must follow the constructor's order
      // exactly: divider and divider2 share a type, as do the seven TextViews at the end, so a
      // swap would compile but bind the wrong fields.
      return new FeedPostDetailsImageBinding((LinearLayout) rootView, bottomContainer, cancelButton,
          cancelLayout, civFeedPostImage, constraintLayout7, divider, divider2, feedLayout,
          feedPostTypeImg, followersCount, imgBookmark, imgFollowPlus, ivMoreOption, likeFeed,
          likeImage, llFeedComment, previewPdf, shareClick, topContainer, tvFeedPostQuestion,
          tvFeedPostTime, tvFeedPostTitle, tvFeedPostTotalAttempt, tvFeedPostTotalComment,
          tvFeedPostUser, txtFollow);
    }
    // Reached only through a break. getResourceName turns the numeric id into the package:id/entry
    // form, so an absent cancelLayout gives a message ending in id/cancelLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that disagrees with this binding fail as soon as bind runs,
    // instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
