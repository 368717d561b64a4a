/*
 * Gives typed access to the twenty child views of the single_row_feed_comment layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * finds every required child by ID and only then calls the private constructor, so no binding
 * exists with a missing view. Callers keep the returned object and read its public final fields or
 * getRoot; nothing in the class changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SingleRowFeedCommentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id entry, here
   * R.id.civ_comment_image; all are final, and bind never passes null for any of them.
   */
  @NonNull
  public final CircleImageView civCommentImage;

  @NonNull
  public final TextView commentType1Text;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivMoreOptionCooment;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llCommentReplyClick;

  @NonNull
  public final LinearLayout llCommentType1;

  @NonNull
  public final LinearLayout llCommentType2;

  @NonNull
  public final TextView tvComment2Details;

  @NonNull
  public final TextView tvCommentDetails;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentOutOfScore;

  @NonNull
  public final TextView tvCommentPathsala;

  @NonNull
  public final TextView tvCommentRank;

  @NonNull
  public final TextView tvCommentRankOutOf;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Private, so bind is the only way to build an instance; it stores each view as given without
   * checks, relying on bind to have rejected nulls first.
   */
  private SingleRowFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCommentImage, @NonNull TextView commentType1Text,
      @NonNull ImageView imgComment, @NonNull ImageView ivCommentLike,
      @NonNull ImageView ivMoreOptionCooment, @NonNull LinearLayout llCommentLike,
      @NonNull LinearLayout llCommentReplyClick, @NonNull LinearLayout llCommentType1,
      @NonNull LinearLayout llCommentType2, @NonNull TextView tvComment2Details,
      @NonNull TextView tvCommentDetails, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentOutOfScore,
      @NonNull TextView tvCommentPathsala, @NonNull TextView tvCommentRank,
      @NonNull TextView tvCommentRankOutOf, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentScore, @NonNull TextView tvCommentTime) {
    this.rootView = rootView;
    this.civCommentImage = civCommentImage;
    this.commentType1Text = commentType1Text;
    this.imgComment = imgComment;
    this.ivCommentLike = ivCommentLike;
    this.ivMoreOptionCooment = ivMoreOptionCooment;
    this.llCommentLike = llCommentLike;
    this.llCommentReplyClick = llCommentReplyClick;
    this.llCommentType1 = llCommentType1;
    this.llCommentType2 = llCommentType2;
    this.tvComment2Details = tvComment2Details;
    this.tvCommentDetails = tvCommentDetails;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentName = tvCommentName;
    this.tvCommentOutOfScore = tvCommentOutOfScore;
    this.tvCommentPathsala = tvCommentPathsala;
    this.tvCommentRank = tvCommentRank;
    this.tvCommentRankOutOf = tvCommentRankOutOf;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTime = tvCommentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
   * view stays detached; use the three-argument overload when parent-derived params are needed.
   */
  @NonNull
  public static SingleRowFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs, rather than parent; a non-null parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.single_row_feed_comment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowFeedCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. Each step stores its ID in id
    // before searching, so after a break, id names the missing view. Lookups run in field
    // declaration order and stop at the first absence, so only one ID is reported even if several
    // views are missing.
    missingId: {
      id = R.id.civ_comment_image;
      // findChildViewById returns null when no view under rootView carries this ID, and that null
      // sends control to the error path.
      CircleImageView civCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (civCommentImage == null) {
        break missingId;
      }

      id = R.id.comment_type1_text;
      TextView commentType1Text = ViewBindings.findChildViewById(rootView, id);
      if (commentType1Text == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_more_option_cooment;
      ImageView ivMoreOptionCooment = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptionCooment == null) {
        break missingId;
      }

      id = R.id.ll_comment_like;
      LinearLayout llCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLike == null) {
        break missingId;
      }

      id = R.id.ll_comment_reply_click;
      LinearLayout llCommentReplyClick = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReplyClick == null) {
        break missingId;
      }

      id = R.id.ll_comment_type_1;
      LinearLayout llCommentType1 = ViewBindings.findChildViewById(rootView, id);
      if (llCommentType1 == null) {
        break missingId;
      }

      id = R.id.ll_comment_type_2;
      LinearLayout llCommentType2 = ViewBindings.findChildViewById(rootView, id);
      if (llCommentType2 == null) {
        break missingId;
      }

      id = R.id.tv_comment2_details;
      TextView tvComment2Details = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2Details == null) {
        break missingId;
      }

      id = R.id.tv_comment_details;
      TextView tvCommentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDetails == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_out_of_score;
      TextView tvCommentOutOfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOutOfScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_pathsala;
      TextView tvCommentPathsala = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPathsala == null) {
        break missingId;
      }

      id = R.id.tv_comment_rank;
      TextView tvCommentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRank == null) {
        break missingId;
      }

      id = R.id.tv_comment_rank_out_of;
      TextView tvCommentRankOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRankOutOf == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      TextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout root is a
      // LinearLayout; a root of another type fails here with ClassCastException.
      return new SingleRowFeedCommentBinding((LinearLayout) rootView, civCommentImage,
          commentType1Text, imgComment, ivCommentLike, ivMoreOptionCooment, llCommentLike,
          llCommentReplyClick, llCommentType1, llCommentType2, tvComment2Details, tvCommentDetails,
          tvCommentLike, tvCommentName, tvCommentOutOfScore, tvCommentPathsala, tvCommentRank,
          tvCommentRankOutOf, tvCommentReply, tvCommentScore, tvCommentTime);
    }
    // getResourceName turns the numeric ID into package:type/entry text. For example, if
    // civ_comment_image exists but comment_type1_text does not, the second check breaks with id
    // set to R.id.comment_type1_text, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local can both be named missingId because Java keeps labels in a
    // namespace separate from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
