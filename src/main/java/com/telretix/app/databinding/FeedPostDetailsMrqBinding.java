/*
 * Binds the views of the feed_post_details_mrq layout to typed fields, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. The constructor is private, so inflate or bind is
 * the only way to get an instance, and bind casts the root to LinearLayout, so the root must be
 * one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the view
 * tree it was built from; inflating again yields a new instance.
 */
public final class FeedPostDetailsMrqBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, not a
   * child found by id.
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
   * Typed as the library's CircleImageView, so the view with this id in the layout must be that
   * class or a subclass; otherwise the assignment in bind fails with a ClassCastException rather
   * than a null.
   */
  @NonNull
  public final CircleImageView civFeedPostImage;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final CardView cvMrqSubmitClick;

  /**
   * Typed as plain View, so the layout may use any view class for the dividers without affecting
   * this binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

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
  public final RecyclerView mrqRecyclerView;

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
   * Arguments are positional and many share a type, so swapping two TextViews in the call from
   * bind would still compile but put views in the wrong fields; keep the order identical in both
   * places.
   */
  private FeedPostDetailsMrqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout cancelLayout, @NonNull CircleImageView civFeedPostImage,
      @NonNull ConstraintLayout constraintLayout7, @NonNull CardView cvMrqSubmitClick,
      @NonNull View divider, @NonNull View divider2, @NonNull LinearLayout feedLayout,
      @NonNull ImageView feedPostTypeImg, @NonNull TextView followersCount,
      @NonNull ImageView imgBookmark, @NonNull ImageView imgFollowPlus,
      @NonNull ImageView ivMoreOption, @NonNull LinearLayout likeFeed,
      @NonNull ImageView likeImage, @NonNull LinearLayout llFeedComment,
      @NonNull RecyclerView mrqRecyclerView, @NonNull LinearLayout shareClick,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvFeedPostQuestion,
      @NonNull TextView tvFeedPostTime, @NonNull TextView tvFeedPostTitle,
      @NonNull TextView tvFeedPostTotalAttempt, @NonNull TextView tvFeedPostTotalComment,
      @NonNull TextView tvFeedPostUser, @NonNull TextView txtFollow) {
    // There are no null checks here; the constructor relies on bind having verified every view
    // before calling it.
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.civFeedPostImage = civFeedPostImage;
    this.constraintLayout7 = constraintLayout7;
    this.cvMrqSubmitClick = cvMrqSubmitClick;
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
    this.mrqRecyclerView = mrqRecyclerView;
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
    // Returns the root LinearLayout, which satisfies ViewBinding and is what callers hand to
    // setContentView or return from a fragment.
    return rootView;
  }

  @NonNull
  public static FeedPostDetailsMrqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the layout's root element are not turned
    // into layout params; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostDetailsMrqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.feed_post_details_mrq, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, and by then root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FeedPostDetailsMrqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block ends in a return, so code after it runs only when a break exits early,
    // with id still holding the failing lookup.
    missingId: {
      id = R.id.bottomContainer;
      // ViewBindings.findChildViewById searches the children of rootView, so an id placed on
      // rootView itself would not be found here.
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

      // Lookups run in a fixed order and stop at the first null: if both cancelLayout and
      // civ_feed_post_image are absent, only cancelLayout is reported.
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

      id = R.id.cv_mrq_submit_click;
      CardView cvMrqSubmitClick = ViewBindings.findChildViewById(rootView, id);
      if (cvMrqSubmitClick == null) {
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

      // The RecyclerView is only located here; no adapter or layout manager is attached by this
      // binding.
      id = R.id.mrq_recycler_view;
      RecyclerView mrqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mrqRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_click;
      LinearLayout shareClick = ViewBindings.findChildViewById(rootView, id);
      if (shareClick == null) {
        break missingId;
      }

      // topContainer and constraintLayout7 share the ConstraintLayout type, so each is told apart
      // only by its id.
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

      // Reached only when every lookup returned non-null. The cast throws a ClassCastException if
      // the root element of the layout is not a LinearLayout.
      return new FeedPostDetailsMrqBinding((LinearLayout) rootView, bottomContainer, cancelButton,
          cancelLayout, civFeedPostImage, constraintLayout7, cvMrqSubmitClick, divider, divider2,
          feedLayout, feedPostTypeImg, followersCount, imgBookmark, imgFollowPlus, ivMoreOption,
          likeFeed, likeImage, llFeedComment, mrqRecyclerView, shareClick, topContainer,
          tvFeedPostQuestion, tvFeedPostTime, tvFeedPostTitle, tvFeedPostTotalAttempt,
          tvFeedPostTotalComment, tvFeedPostUser, txtFollow);
    }
    // Turns the numeric id into its resource name, for example ending in id/txt_follow, so the
    // message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partially filled binding is ever returned, so every field in a built
    // instance can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
