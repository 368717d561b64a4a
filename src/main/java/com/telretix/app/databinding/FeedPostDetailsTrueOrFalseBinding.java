/*
 * Holds typed references to every view in the feed_post_details_true_or_false layout, so callers
 * reach each view through a field instead of looking it up by id. A call to inflate(inflater) goes
 * to inflate(inflater, parent, attachToParent), which goes to bind(root), which calls the private
 * constructor. bind can also be called directly on a view tree that was inflated elsewhere. bind
 * looks up each required child in a fixed order and throws at the first one that is absent, so a
 * binding exists only when every field is filled. All fields are final and are set once, and the
 * class keeps no other state.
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

public final class FeedPostDetailsTrueOrFalseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  /**
   * The field type is the library's CircleImageView, so a view of any other class under
   * civ_feed_post_image makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CircleImageView civFeedPostImage;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Typed as a plain View, so any kind of view under this id is accepted.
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
  public final ImageView ivSelected1False;

  @NonNull
  public final ImageView ivSelected1True;

  @NonNull
  public final LinearLayout likeFeed;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout llFalse;

  @NonNull
  public final LinearLayout llFeedComment;

  @NonNull
  public final LinearLayout llFeedPostTypeTF;

  @NonNull
  public final LinearLayout llTrue;

  @NonNull
  public final LinearLayout shareClick;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvFeedPostFalse;

  @NonNull
  public final TextView tvFeedPostFalseHintNew;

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
  public final TextView tvFeedPostTrue;

  @NonNull
  public final TextView tvFeedPostTrueHintNew;

  @NonNull
  public final TextView tvFeedPostUser;

  @NonNull
  public final TextView txtFollow;

  private FeedPostDetailsTrueOrFalseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout cancelLayout, @NonNull CircleImageView civFeedPostImage,
      @NonNull ConstraintLayout constraintLayout7, @NonNull View divider,
      @NonNull View divider2, @NonNull LinearLayout feedLayout,
      @NonNull ImageView feedPostTypeImg, @NonNull TextView followersCount,
      @NonNull ImageView imgBookmark, @NonNull ImageView imgFollowPlus,
      @NonNull ImageView ivMoreOption, @NonNull ImageView ivSelected1False,
      @NonNull ImageView ivSelected1True, @NonNull LinearLayout likeFeed,
      @NonNull ImageView likeImage, @NonNull LinearLayout llFalse,
      @NonNull LinearLayout llFeedComment, @NonNull LinearLayout llFeedPostTypeTF,
      @NonNull LinearLayout llTrue, @NonNull LinearLayout shareClick,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvFeedPostFalse,
      @NonNull TextView tvFeedPostFalseHintNew, @NonNull TextView tvFeedPostQuestion,
      @NonNull TextView tvFeedPostTime, @NonNull TextView tvFeedPostTitle,
      @NonNull TextView tvFeedPostTotalAttempt, @NonNull TextView tvFeedPostTotalComment,
      @NonNull TextView tvFeedPostTrue, @NonNull TextView tvFeedPostTrueHintNew,
      @NonNull TextView tvFeedPostUser, @NonNull TextView txtFollow) {
    // Every argument here has already passed a null check in bind, the only caller, which is what
    // makes the @NonNull promises on the public fields hold.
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
    this.ivSelected1False = ivSelected1False;
    this.ivSelected1True = ivSelected1True;
    this.likeFeed = likeFeed;
    this.likeImage = likeImage;
    this.llFalse = llFalse;
    this.llFeedComment = llFeedComment;
    this.llFeedPostTypeTF = llFeedPostTypeTF;
    this.llTrue = llTrue;
    this.shareClick = shareClick;
    this.topContainer = topContainer;
    this.tvFeedPostFalse = tvFeedPostFalse;
    this.tvFeedPostFalseHintNew = tvFeedPostFalseHintNew;
    this.tvFeedPostQuestion = tvFeedPostQuestion;
    this.tvFeedPostTime = tvFeedPostTime;
    this.tvFeedPostTitle = tvFeedPostTitle;
    this.tvFeedPostTotalAttempt = tvFeedPostTotalAttempt;
    this.tvFeedPostTotalComment = tvFeedPostTotalComment;
    this.tvFeedPostTrue = tvFeedPostTrue;
    this.tvFeedPostTrueHintNew = tvFeedPostTrueHintNew;
    this.tvFeedPostUser = tvFeedPostUser;
    this.txtFollow = txtFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, so it can be handed straight to
    // setContentView or added to a container.
    return rootView;
  }

  @NonNull
  public static FeedPostDetailsTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostDetailsTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the inflater returns the layout's own
    // root rather than the parent. bind needs that root to find the children. When a parent is
    // given, the inflater still creates LayoutParams for the root from that parent.
    View root = inflater.inflate(R.layout.feed_post_details_true_or_false, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      // The child keeps the LayoutParams the inflater set from this same parent.
      parent.addView(root);
    }
    // Binding happens after the view is attached, so the fields refer to the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FeedPostDetailsTrueOrFalseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The order of the lookups decides which id gets reported. For example, if bottomContainer is
    // found but cancelButton is not, id still holds R.id.cancelButton at the break, and the
    // exception names that entry.
    missingId: {
      id = R.id.bottomContainer;
      // A null result means no view under rootView has this id. The generic return value is cast
      // to the variable's type, so a view of the wrong class fails here with a ClassCastException
      // rather than with the missing-view error.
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

      // The layout must contain all four views: the two selection images and the two ll_true and
      // ll_false rows. Leaving any one of them out of an alternate layout stops bind.
      id = R.id.iv_selected_1_false;
      ImageView ivSelected1False = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected1False == null) {
        break missingId;
      }

      id = R.id.iv_selected_1_true;
      ImageView ivSelected1True = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected1True == null) {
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

      id = R.id.ll_false;
      LinearLayout llFalse = ViewBindings.findChildViewById(rootView, id);
      if (llFalse == null) {
        break missingId;
      }

      id = R.id.ll_feed_comment;
      LinearLayout llFeedComment = ViewBindings.findChildViewById(rootView, id);
      if (llFeedComment == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_type_t_f;
      LinearLayout llFeedPostTypeTF = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostTypeTF == null) {
        break missingId;
      }

      id = R.id.ll_true;
      LinearLayout llTrue = ViewBindings.findChildViewById(rootView, id);
      if (llTrue == null) {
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

      id = R.id.tv_feed_post_false;
      TextView tvFeedPostFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostFalse == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_false_hint_new;
      TextView tvFeedPostFalseHintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostFalseHintNew == null) {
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

      id = R.id.tv_feed_post_true;
      TextView tvFeedPostTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostTrue == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_true_hint_new;
      TextView tvFeedPostTrueHintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostTrueHintNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_user;
      TextView tvFeedPostUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostUser == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all 34 child views were
      // found.
      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      // The cast of rootView comes only after every lookup has succeeded. A root that is not a
      // LinearLayout but holds every id therefore fails with a ClassCastException, not with the
      // missing-view exception.
      return new FeedPostDetailsTrueOrFalseBinding((LinearLayout) rootView, bottomContainer,
          cancelButton, cancelLayout, civFeedPostImage, constraintLayout7, divider, divider2,
          feedLayout, feedPostTypeImg, followersCount, imgBookmark, imgFollowPlus, ivMoreOption,
          ivSelected1False, ivSelected1True, likeFeed, likeImage, llFalse, llFeedComment,
          llFeedPostTypeTF, llTrue, shareClick, topContainer, tvFeedPostFalse,
          tvFeedPostFalseHintNew, tvFeedPostQuestion, tvFeedPostTime, tvFeedPostTitle,
          tvFeedPostTotalAttempt, tvFeedPostTotalComment, tvFeedPostTrue, tvFeedPostTrueHintNew,
          tvFeedPostUser, txtFollow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
