/*
 * Gives typed access to the views of the feed_post_details layout, whose root must be a
 * LinearLayout, so callers can reach them without their own lookups. Callers get an instance from
 * either inflate overload, which inflates R.layout.feed_post_details and passes the root to bind,
 * or by calling bind on a view already inflated from that layout. bind resolves each id in a fixed
 * order and hands the results to the private constructor. If any id has no match under the root,
 * it throws a NullPointerException naming that id, so a caller never receives a partly filled
 * instance.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedPostDetailsBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot. bind fills it by casting the view it was given
   * to LinearLayout, so the layout's top element must stay a LinearLayout, or bind throws a
   * ClassCastException once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five CheckBox references, cbMrqAws1 to cbMrqAws5, bound to ids cb_mrq_aws1 to
   * cb_mrq_aws5. The digit in each field name matches the digit in its id. If the layout changes
   * one of these views to a type that is not a CheckBox, the assignment in bind fails with a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final CheckBox cbMrqAws1;

  @NonNull
  public final CheckBox cbMrqAws2;

  @NonNull
  public final CheckBox cbMrqAws3;

  @NonNull
  public final CheckBox cbMrqAws4;

  @NonNull
  public final CheckBox cbMrqAws5;

  /**
   * Declared as CircleImageView from the hdodenhof library rather than a plain ImageView, because
   * the view with id civ_feed_post_image is found and assigned with that exact type.
   */
  @NonNull
  public final CircleImageView civFeedPostImage;

  /**
   * A CardView bound to id cv_mrq_submit_click. Its declared type is CardView, so the matching
   * view in the layout must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView cvMrqSubmitClick;

  @NonNull
  public final ImageView feedPostTypeImg;

  @NonNull
  public final ImageView ivMoreOption;

  /**
   * ivSelected1 to ivSelected5 pair with ids iv_selected_1 to iv_selected_5. ivSelected1False and
   * ivSelected1True are separate views with their own ids, iv_selected_1_false and
   * iv_selected_1_true, and they are not aliases of ivSelected1.
   */
  @NonNull
  public final ImageView ivSelected1;

  @NonNull
  public final ImageView ivSelected1False;

  @NonNull
  public final ImageView ivSelected1True;

  @NonNull
  public final ImageView ivSelected2;

  @NonNull
  public final ImageView ivSelected3;

  @NonNull
  public final ImageView ivSelected4;

  @NonNull
  public final ImageView ivSelected5;

  /**
   * Five ImageView references, ivSelectedMrq1 to ivSelectedMrq5, bound to ids iv_selected_mrq_1 to
   * iv_selected_mrq_5. They are distinct from the ivSelected group above.
   */
  @NonNull
  public final ImageView ivSelectedMrq1;

  @NonNull
  public final ImageView ivSelectedMrq2;

  @NonNull
  public final ImageView ivSelectedMrq3;

  @NonNull
  public final ImageView ivSelectedMrq4;

  @NonNull
  public final ImageView ivSelectedMrq5;

  /**
   * likeFeed is a LinearLayout container with id like_feed, and likeImage is the ImageView with id
   * like_image. They are looked up separately, so code cannot assume one holds the other.
   */
  @NonNull
  public final LinearLayout likeFeed;

  @NonNull
  public final ImageView likeImage;

  /**
   * Both field names keep the camelCase form of their ids, linearLayout2 and linearLayout4,
   * because the ids themselves are written that way in R.id.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * llFalse and llTrue bind the LinearLayouts with ids ll_false and ll_true. Their text and icon
   * companions are the tvFeedPostFalse, tvFeedPostTrue, ivSelected1False and ivSelected1True
   * fields.
   */
  @NonNull
  public final LinearLayout llFalse;

  @NonNull
  public final LinearLayout llFeedComment;

  /**
   * Each answer index from 1 to 5 has three views: a LinearLayout llFeedPostAnswerN plus two
   * CardViews, llFeedPostAnswerNBackMrq and llFeedPostAnswerNMrq. The CardView fields keep the ll
   * prefix of their ids even though their type is CardView.
   */
  @NonNull
  public final LinearLayout llFeedPostAnswer1;

  @NonNull
  public final CardView llFeedPostAnswer1BackMrq;

  @NonNull
  public final CardView llFeedPostAnswer1Mrq;

  @NonNull
  public final LinearLayout llFeedPostAnswer2;

  @NonNull
  public final CardView llFeedPostAnswer2BackMrq;

  @NonNull
  public final CardView llFeedPostAnswer2Mrq;

  @NonNull
  public final LinearLayout llFeedPostAnswer3;

  @NonNull
  public final CardView llFeedPostAnswer3BackMrq;

  @NonNull
  public final CardView llFeedPostAnswer3Mrq;

  @NonNull
  public final LinearLayout llFeedPostAnswer4;

  @NonNull
  public final CardView llFeedPostAnswer4BackMrq;

  @NonNull
  public final CardView llFeedPostAnswer4Mrq;

  @NonNull
  public final LinearLayout llFeedPostAnswer5;

  @NonNull
  public final CardView llFeedPostAnswer5BackMrq;

  @NonNull
  public final CardView llFeedPostAnswer5Mrq;

  /**
   * Three LinearLayout containers bound to ids ll_feed_post_type_mcq, ll_feed_post_type_mrq and
   * ll_feed_post_type_t_f. The field for the last id is llFeedPostTypeTF, because the underscores
   * between t and f are dropped when the name is built.
   */
  @NonNull
  public final LinearLayout llFeedPostTypeMcq;

  @NonNull
  public final LinearLayout llFeedPostTypeMrq;

  @NonNull
  public final LinearLayout llFeedPostTypeTF;

  /**
   * llMrqAnswer1 to llMrqAnswer5 bind ids ll_mrq_answer_1 to ll_mrq_answer_5. They are separate
   * from the llFeedPostAnswerN containers.
   */
  @NonNull
  public final LinearLayout llMrqAnswer1;

  @NonNull
  public final LinearLayout llMrqAnswer2;

  @NonNull
  public final LinearLayout llMrqAnswer3;

  @NonNull
  public final LinearLayout llMrqAnswer4;

  @NonNull
  public final LinearLayout llMrqAnswer5;

  @NonNull
  public final LinearLayout llTrue;

  /**
   * A LinearLayout bound to id share_click. Its type is LinearLayout, so it is a container rather
   * than a Button.
   */
  @NonNull
  public final LinearLayout shareClick;

  /**
   * Answer indexes 1 to 5 each have four TextViews: HintMrq, HintNew, TextMrq and TextNew. That
   * makes twenty fields that follow the pattern tvFeedPostAnswerN plus a suffix, each matching id
   * tv_feed_post_answerN_ with the suffix written in snake case.
   */
  @NonNull
  public final TextView tvFeedPostAnswer1HintMrq;

  @NonNull
  public final TextView tvFeedPostAnswer1HintNew;

  @NonNull
  public final TextView tvFeedPostAnswer1TextMrq;

  @NonNull
  public final TextView tvFeedPostAnswer1TextNew;

  @NonNull
  public final TextView tvFeedPostAnswer2HintMrq;

  @NonNull
  public final TextView tvFeedPostAnswer2HintNew;

  @NonNull
  public final TextView tvFeedPostAnswer2TextMrq;

  @NonNull
  public final TextView tvFeedPostAnswer2TextNew;

  @NonNull
  public final TextView tvFeedPostAnswer3HintMrq;

  @NonNull
  public final TextView tvFeedPostAnswer3HintNew;

  @NonNull
  public final TextView tvFeedPostAnswer3TextMrq;

  @NonNull
  public final TextView tvFeedPostAnswer3TextNew;

  @NonNull
  public final TextView tvFeedPostAnswer4HintMrq;

  @NonNull
  public final TextView tvFeedPostAnswer4HintNew;

  @NonNull
  public final TextView tvFeedPostAnswer4TextMrq;

  @NonNull
  public final TextView tvFeedPostAnswer4TextNew;

  @NonNull
  public final TextView tvFeedPostAnswer5HintMrq;

  @NonNull
  public final TextView tvFeedPostAnswer5HintNew;

  @NonNull
  public final TextView tvFeedPostAnswer5TextMrq;

  @NonNull
  public final TextView tvFeedPostAnswer5TextNew;

  /**
   * tvFeedPostFalse and tvFeedPostFalseHintNew, like tvFeedPostTrue and tvFeedPostTrueHintNew
   * further down, are TextViews separate from the llFalse and llTrue containers.
   */
  @NonNull
  public final TextView tvFeedPostFalse;

  @NonNull
  public final TextView tvFeedPostFalseHintNew;

  /**
   * The remaining TextViews each bind one id named after the field in snake case, for example
   * tvFeedPostTotalAttempt to tv_feed_post_total_attempt.
   */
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

  /**
   * Private, so bind is the only path to an instance. Each argument is stored without a null
   * check, because bind passes only views it has already checked for null. The long parameter list
   * is positional, so its order must match the argument order in bind's final call exactly, or
   * views of the same type would silently be stored in the wrong fields.
   */
  private FeedPostDetailsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMrqAws1,
      @NonNull CheckBox cbMrqAws2, @NonNull CheckBox cbMrqAws3, @NonNull CheckBox cbMrqAws4,
      @NonNull CheckBox cbMrqAws5, @NonNull CircleImageView civFeedPostImage,
      @NonNull CardView cvMrqSubmitClick, @NonNull ImageView feedPostTypeImg,
      @NonNull ImageView ivMoreOption, @NonNull ImageView ivSelected1,
      @NonNull ImageView ivSelected1False, @NonNull ImageView ivSelected1True,
      @NonNull ImageView ivSelected2, @NonNull ImageView ivSelected3, @NonNull ImageView ivSelected4,
      @NonNull ImageView ivSelected5, @NonNull ImageView ivSelectedMrq1,
      @NonNull ImageView ivSelectedMrq2, @NonNull ImageView ivSelectedMrq3,
      @NonNull ImageView ivSelectedMrq4, @NonNull ImageView ivSelectedMrq5,
      @NonNull LinearLayout likeFeed, @NonNull ImageView likeImage,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llFalse, @NonNull LinearLayout llFeedComment,
      @NonNull LinearLayout llFeedPostAnswer1, @NonNull CardView llFeedPostAnswer1BackMrq,
      @NonNull CardView llFeedPostAnswer1Mrq, @NonNull LinearLayout llFeedPostAnswer2,
      @NonNull CardView llFeedPostAnswer2BackMrq, @NonNull CardView llFeedPostAnswer2Mrq,
      @NonNull LinearLayout llFeedPostAnswer3, @NonNull CardView llFeedPostAnswer3BackMrq,
      @NonNull CardView llFeedPostAnswer3Mrq, @NonNull LinearLayout llFeedPostAnswer4,
      @NonNull CardView llFeedPostAnswer4BackMrq, @NonNull CardView llFeedPostAnswer4Mrq,
      @NonNull LinearLayout llFeedPostAnswer5, @NonNull CardView llFeedPostAnswer5BackMrq,
      @NonNull CardView llFeedPostAnswer5Mrq, @NonNull LinearLayout llFeedPostTypeMcq,
      @NonNull LinearLayout llFeedPostTypeMrq, @NonNull LinearLayout llFeedPostTypeTF,
      @NonNull LinearLayout llMrqAnswer1, @NonNull LinearLayout llMrqAnswer2,
      @NonNull LinearLayout llMrqAnswer3, @NonNull LinearLayout llMrqAnswer4,
      @NonNull LinearLayout llMrqAnswer5, @NonNull LinearLayout llTrue,
      @NonNull LinearLayout shareClick, @NonNull TextView tvFeedPostAnswer1HintMrq,
      @NonNull TextView tvFeedPostAnswer1HintNew, @NonNull TextView tvFeedPostAnswer1TextMrq,
      @NonNull TextView tvFeedPostAnswer1TextNew, @NonNull TextView tvFeedPostAnswer2HintMrq,
      @NonNull TextView tvFeedPostAnswer2HintNew, @NonNull TextView tvFeedPostAnswer2TextMrq,
      @NonNull TextView tvFeedPostAnswer2TextNew, @NonNull TextView tvFeedPostAnswer3HintMrq,
      @NonNull TextView tvFeedPostAnswer3HintNew, @NonNull TextView tvFeedPostAnswer3TextMrq,
      @NonNull TextView tvFeedPostAnswer3TextNew, @NonNull TextView tvFeedPostAnswer4HintMrq,
      @NonNull TextView tvFeedPostAnswer4HintNew, @NonNull TextView tvFeedPostAnswer4TextMrq,
      @NonNull TextView tvFeedPostAnswer4TextNew, @NonNull TextView tvFeedPostAnswer5HintMrq,
      @NonNull TextView tvFeedPostAnswer5HintNew, @NonNull TextView tvFeedPostAnswer5TextMrq,
      @NonNull TextView tvFeedPostAnswer5TextNew, @NonNull TextView tvFeedPostFalse,
      @NonNull TextView tvFeedPostFalseHintNew, @NonNull TextView tvFeedPostQuestion,
      @NonNull TextView tvFeedPostTime, @NonNull TextView tvFeedPostTitle,
      @NonNull TextView tvFeedPostTotalAttempt, @NonNull TextView tvFeedPostTotalComment,
      @NonNull TextView tvFeedPostTrue, @NonNull TextView tvFeedPostTrueHintNew) {
    // Keeping the root lets getRoot return the same LinearLayout that bind received, which is the
    // view callers attach or set as content.
    this.rootView = rootView;
    this.cbMrqAws1 = cbMrqAws1;
    this.cbMrqAws2 = cbMrqAws2;
    this.cbMrqAws3 = cbMrqAws3;
    this.cbMrqAws4 = cbMrqAws4;
    this.cbMrqAws5 = cbMrqAws5;
    this.civFeedPostImage = civFeedPostImage;
    this.cvMrqSubmitClick = cvMrqSubmitClick;
    this.feedPostTypeImg = feedPostTypeImg;
    this.ivMoreOption = ivMoreOption;
    this.ivSelected1 = ivSelected1;
    this.ivSelected1False = ivSelected1False;
    this.ivSelected1True = ivSelected1True;
    this.ivSelected2 = ivSelected2;
    this.ivSelected3 = ivSelected3;
    this.ivSelected4 = ivSelected4;
    this.ivSelected5 = ivSelected5;
    this.ivSelectedMrq1 = ivSelectedMrq1;
    this.ivSelectedMrq2 = ivSelectedMrq2;
    this.ivSelectedMrq3 = ivSelectedMrq3;
    this.ivSelectedMrq4 = ivSelectedMrq4;
    this.ivSelectedMrq5 = ivSelectedMrq5;
    this.likeFeed = likeFeed;
    this.likeImage = likeImage;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.llFalse = llFalse;
    this.llFeedComment = llFeedComment;
    this.llFeedPostAnswer1 = llFeedPostAnswer1;
    this.llFeedPostAnswer1BackMrq = llFeedPostAnswer1BackMrq;
    this.llFeedPostAnswer1Mrq = llFeedPostAnswer1Mrq;
    this.llFeedPostAnswer2 = llFeedPostAnswer2;
    this.llFeedPostAnswer2BackMrq = llFeedPostAnswer2BackMrq;
    this.llFeedPostAnswer2Mrq = llFeedPostAnswer2Mrq;
    this.llFeedPostAnswer3 = llFeedPostAnswer3;
    this.llFeedPostAnswer3BackMrq = llFeedPostAnswer3BackMrq;
    this.llFeedPostAnswer3Mrq = llFeedPostAnswer3Mrq;
    this.llFeedPostAnswer4 = llFeedPostAnswer4;
    this.llFeedPostAnswer4BackMrq = llFeedPostAnswer4BackMrq;
    this.llFeedPostAnswer4Mrq = llFeedPostAnswer4Mrq;
    this.llFeedPostAnswer5 = llFeedPostAnswer5;
    this.llFeedPostAnswer5BackMrq = llFeedPostAnswer5BackMrq;
    this.llFeedPostAnswer5Mrq = llFeedPostAnswer5Mrq;
    this.llFeedPostTypeMcq = llFeedPostTypeMcq;
    this.llFeedPostTypeMrq = llFeedPostTypeMrq;
    this.llFeedPostTypeTF = llFeedPostTypeTF;
    this.llMrqAnswer1 = llMrqAnswer1;
    this.llMrqAnswer2 = llMrqAnswer2;
    this.llMrqAnswer3 = llMrqAnswer3;
    this.llMrqAnswer4 = llMrqAnswer4;
    this.llMrqAnswer5 = llMrqAnswer5;
    this.llTrue = llTrue;
    this.shareClick = shareClick;
    this.tvFeedPostAnswer1HintMrq = tvFeedPostAnswer1HintMrq;
    this.tvFeedPostAnswer1HintNew = tvFeedPostAnswer1HintNew;
    this.tvFeedPostAnswer1TextMrq = tvFeedPostAnswer1TextMrq;
    this.tvFeedPostAnswer1TextNew = tvFeedPostAnswer1TextNew;
    this.tvFeedPostAnswer2HintMrq = tvFeedPostAnswer2HintMrq;
    this.tvFeedPostAnswer2HintNew = tvFeedPostAnswer2HintNew;
    this.tvFeedPostAnswer2TextMrq = tvFeedPostAnswer2TextMrq;
    this.tvFeedPostAnswer2TextNew = tvFeedPostAnswer2TextNew;
    this.tvFeedPostAnswer3HintMrq = tvFeedPostAnswer3HintMrq;
    this.tvFeedPostAnswer3HintNew = tvFeedPostAnswer3HintNew;
    this.tvFeedPostAnswer3TextMrq = tvFeedPostAnswer3TextMrq;
    this.tvFeedPostAnswer3TextNew = tvFeedPostAnswer3TextNew;
    this.tvFeedPostAnswer4HintMrq = tvFeedPostAnswer4HintMrq;
    this.tvFeedPostAnswer4HintNew = tvFeedPostAnswer4HintNew;
    this.tvFeedPostAnswer4TextMrq = tvFeedPostAnswer4TextMrq;
    this.tvFeedPostAnswer4TextNew = tvFeedPostAnswer4TextNew;
    this.tvFeedPostAnswer5HintMrq = tvFeedPostAnswer5HintMrq;
    this.tvFeedPostAnswer5HintNew = tvFeedPostAnswer5HintNew;
    this.tvFeedPostAnswer5TextMrq = tvFeedPostAnswer5TextMrq;
    this.tvFeedPostAnswer5TextNew = tvFeedPostAnswer5TextNew;
    this.tvFeedPostFalse = tvFeedPostFalse;
    this.tvFeedPostFalseHintNew = tvFeedPostFalseHintNew;
    this.tvFeedPostQuestion = tvFeedPostQuestion;
    this.tvFeedPostTime = tvFeedPostTime;
    this.tvFeedPostTitle = tvFeedPostTitle;
    this.tvFeedPostTotalAttempt = tvFeedPostTotalAttempt;
    this.tvFeedPostTotalComment = tvFeedPostTotalComment;
    this.tvFeedPostTrue = tvFeedPostTrue;
    this.tvFeedPostTrueHintNew = tvFeedPostTrueHintNew;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant return type, so callers get a LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root is then built without layout params
   * from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FeedPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced by addView, so a caller must pass a
   * non-null parent in that case. When it is false, parent may be null and only affects how the
   * root is inflated.
   */
  @NonNull
  public static FeedPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when attachToParent is true. LayoutInflater still uses
    // a non-null parent to build layout params for the root, but it returns the inflated root
    // rather than the parent. bind needs that root, so attaching is done in a separate step below.
    View root = inflater.inflate(R.layout.feed_post_details, parent, false);
    // Adds the already inflated root as the last child of parent. This has the same end effect as
    // an attaching inflate, but keeps the root reference for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw after the root has been added to parent above, leaving the view
    // attached with no binding returned.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the required ids, not just views from inflate, but the
   * final cast needs rootView to be a LinearLayout. Each lookup goes through
   * ViewBindings.findChildViewById, which searches rootView's children and their descendants
   * rather than rootView itself, and returns null when nothing matches.
   */
  @NonNull
  public static FeedPostDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // A labeled block instead of a loop: each failed lookup runs break missingId, which skips the
    // rest of the block, including the return, and goes straight to the throw after it. The
    // successful path leaves the block only through its return statement.
    missingId: {
      // id is assigned before each lookup so that, at any break, it still holds the id that just
      // failed. The code after the block reports that id and no other.
      id = R.id.cb_mrq_aws1;
      // The result is assigned straight to a CheckBox, so a view that has this id but a different
      // type causes a ClassCastException here rather than a null.
      CheckBox cbMrqAws1 = ViewBindings.findChildViewById(rootView, id);
      if (cbMrqAws1 == null) {
        break missingId;
      }

      id = R.id.cb_mrq_aws2;
      CheckBox cbMrqAws2 = ViewBindings.findChildViewById(rootView, id);
      if (cbMrqAws2 == null) {
        break missingId;
      }

      id = R.id.cb_mrq_aws3;
      CheckBox cbMrqAws3 = ViewBindings.findChildViewById(rootView, id);
      if (cbMrqAws3 == null) {
        break missingId;
      }

      id = R.id.cb_mrq_aws4;
      CheckBox cbMrqAws4 = ViewBindings.findChildViewById(rootView, id);
      if (cbMrqAws4 == null) {
        break missingId;
      }

      id = R.id.cb_mrq_aws5;
      CheckBox cbMrqAws5 = ViewBindings.findChildViewById(rootView, id);
      if (cbMrqAws5 == null) {
        break missingId;
      }

      // The lookup result is assigned to CircleImageView, so the layout element for
      // civ_feed_post_image must be that library class or one of its subclasses.
      id = R.id.civ_feed_post_image;
      CircleImageView civFeedPostImage = ViewBindings.findChildViewById(rootView, id);
      if (civFeedPostImage == null) {
        break missingId;
      }

      id = R.id.cv_mrq_submit_click;
      CardView cvMrqSubmitClick = ViewBindings.findChildViewById(rootView, id);
      if (cvMrqSubmitClick == null) {
        break missingId;
      }

      id = R.id.feed_post_type_img;
      ImageView feedPostTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (feedPostTypeImg == null) {
        break missingId;
      }

      id = R.id.iv_more_option;
      ImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so the order decides which id is reported when
      // several are absent. For example, if both iv_selected_1 and ll_true are absent,
      // iv_selected_1 is checked first and is the one named in the exception.
      id = R.id.iv_selected_1;
      ImageView ivSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected1 == null) {
        break missingId;
      }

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

      id = R.id.iv_selected_2;
      ImageView ivSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected2 == null) {
        break missingId;
      }

      id = R.id.iv_selected_3;
      ImageView ivSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected3 == null) {
        break missingId;
      }

      id = R.id.iv_selected_4;
      ImageView ivSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected4 == null) {
        break missingId;
      }

      id = R.id.iv_selected_5;
      ImageView ivSelected5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected5 == null) {
        break missingId;
      }

      id = R.id.iv_selected_mrq_1;
      ImageView ivSelectedMrq1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMrq1 == null) {
        break missingId;
      }

      id = R.id.iv_selected_mrq_2;
      ImageView ivSelectedMrq2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMrq2 == null) {
        break missingId;
      }

      id = R.id.iv_selected_mrq_3;
      ImageView ivSelectedMrq3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMrq3 == null) {
        break missingId;
      }

      id = R.id.iv_selected_mrq_4;
      ImageView ivSelectedMrq4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMrq4 == null) {
        break missingId;
      }

      id = R.id.iv_selected_mrq_5;
      ImageView ivSelectedMrq5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMrq5 == null) {
        break missingId;
      }

      // like_feed must be a LinearLayout, while like_image, checked next, must be an ImageView. A
      // layout that swaps those two ids fails the cast at this step.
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

      // The id keeps the camelCase spelling of the layout, R.id.linearLayout2, unlike most ids
      // here, which use snake case.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      // From here on, each answer index is checked as a group of three: first the LinearLayout,
      // then its back_mrq CardView, then its mrq CardView. Indexes 1 to 5 run in ascending order.
      id = R.id.ll_feed_post_answer1;
      LinearLayout llFeedPostAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer1 == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer1_back_mrq;
      CardView llFeedPostAnswer1BackMrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer1BackMrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer1_mrq;
      CardView llFeedPostAnswer1Mrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer1Mrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer2;
      LinearLayout llFeedPostAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer2 == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer2_back_mrq;
      CardView llFeedPostAnswer2BackMrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer2BackMrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer2_mrq;
      CardView llFeedPostAnswer2Mrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer2Mrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer3;
      LinearLayout llFeedPostAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer3 == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer3_back_mrq;
      CardView llFeedPostAnswer3BackMrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer3BackMrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer3_mrq;
      CardView llFeedPostAnswer3Mrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer3Mrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer4;
      LinearLayout llFeedPostAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer4 == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer4_back_mrq;
      CardView llFeedPostAnswer4BackMrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer4BackMrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer4_mrq;
      CardView llFeedPostAnswer4Mrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer4Mrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer5;
      LinearLayout llFeedPostAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer5 == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer5_back_mrq;
      CardView llFeedPostAnswer5BackMrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer5BackMrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_answer5_mrq;
      CardView llFeedPostAnswer5Mrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer5Mrq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_type_mcq;
      LinearLayout llFeedPostTypeMcq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostTypeMcq == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_type_mrq;
      LinearLayout llFeedPostTypeMrq = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostTypeMrq == null) {
        break missingId;
      }

      // The id is ll_feed_post_type_t_f, with an underscore between the two letters, while the
      // local variable and field use TF.
      id = R.id.ll_feed_post_type_t_f;
      LinearLayout llFeedPostTypeTF = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostTypeTF == null) {
        break missingId;
      }

      // Same pattern for llMrqAnswer1 to llMrqAnswer5. These ids have an underscore before the
      // digit (ll_mrq_answer_1), unlike ll_feed_post_answer1.
      id = R.id.ll_mrq_answer_1;
      LinearLayout llMrqAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (llMrqAnswer1 == null) {
        break missingId;
      }

      id = R.id.ll_mrq_answer_2;
      LinearLayout llMrqAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (llMrqAnswer2 == null) {
        break missingId;
      }

      id = R.id.ll_mrq_answer_3;
      LinearLayout llMrqAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (llMrqAnswer3 == null) {
        break missingId;
      }

      id = R.id.ll_mrq_answer_4;
      LinearLayout llMrqAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (llMrqAnswer4 == null) {
        break missingId;
      }

      id = R.id.ll_mrq_answer_5;
      LinearLayout llMrqAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (llMrqAnswer5 == null) {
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

      // The twenty answer TextViews are checked by index, and within each index in the order
      // hint_mrq, hint_new, text_mrq, text_new.
      id = R.id.tv_feed_post_answer1_hint_mrq;
      TextView tvFeedPostAnswer1HintMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer1HintMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer1_hint_new;
      TextView tvFeedPostAnswer1HintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer1HintNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer1_text_mrq;
      TextView tvFeedPostAnswer1TextMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer1TextMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer1_text_new;
      TextView tvFeedPostAnswer1TextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer1TextNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer2_hint_mrq;
      TextView tvFeedPostAnswer2HintMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer2HintMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer2_hint_new;
      TextView tvFeedPostAnswer2HintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer2HintNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer2_text_mrq;
      TextView tvFeedPostAnswer2TextMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer2TextMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer2_text_new;
      TextView tvFeedPostAnswer2TextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer2TextNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer3_hint_mrq;
      TextView tvFeedPostAnswer3HintMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer3HintMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer3_hint_new;
      TextView tvFeedPostAnswer3HintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer3HintNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer3_text_mrq;
      TextView tvFeedPostAnswer3TextMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer3TextMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer3_text_new;
      TextView tvFeedPostAnswer3TextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer3TextNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer4_hint_mrq;
      TextView tvFeedPostAnswer4HintMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer4HintMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer4_hint_new;
      TextView tvFeedPostAnswer4HintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer4HintNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer4_text_mrq;
      TextView tvFeedPostAnswer4TextMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer4TextMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer4_text_new;
      TextView tvFeedPostAnswer4TextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer4TextNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer5_hint_mrq;
      TextView tvFeedPostAnswer5HintMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer5HintMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer5_hint_new;
      TextView tvFeedPostAnswer5HintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer5HintNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer5_text_mrq;
      TextView tvFeedPostAnswer5TextMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer5TextMrq == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_answer5_text_new;
      TextView tvFeedPostAnswer5TextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostAnswer5TextNew == null) {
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

      // This is the last required id. Reaching the return below means every lookup in the block
      // returned a non-null view.
      id = R.id.tv_feed_post_true_hint_new;
      TextView tvFeedPostTrueHintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostTrueHintNew == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root that is not a
      // LinearLayout but contains every id still fails here, with a ClassCastException rather than
      // the NullPointerException below.
      return new FeedPostDetailsBinding((LinearLayout) rootView, cbMrqAws1, cbMrqAws2, cbMrqAws3,
          cbMrqAws4, cbMrqAws5, civFeedPostImage, cvMrqSubmitClick, feedPostTypeImg, ivMoreOption,
          ivSelected1, ivSelected1False, ivSelected1True, ivSelected2, ivSelected3, ivSelected4,
          ivSelected5, ivSelectedMrq1, ivSelectedMrq2, ivSelectedMrq3, ivSelectedMrq4,
          ivSelectedMrq5, likeFeed, likeImage, linearLayout2, linearLayout4, llFalse, llFeedComment,
          llFeedPostAnswer1, llFeedPostAnswer1BackMrq, llFeedPostAnswer1Mrq, llFeedPostAnswer2,
          llFeedPostAnswer2BackMrq, llFeedPostAnswer2Mrq, llFeedPostAnswer3, llFeedPostAnswer3BackMrq,
          llFeedPostAnswer3Mrq, llFeedPostAnswer4, llFeedPostAnswer4BackMrq, llFeedPostAnswer4Mrq,
          llFeedPostAnswer5, llFeedPostAnswer5BackMrq, llFeedPostAnswer5Mrq, llFeedPostTypeMcq,
          llFeedPostTypeMrq, llFeedPostTypeTF, llMrqAnswer1, llMrqAnswer2, llMrqAnswer3,
          llMrqAnswer4, llMrqAnswer5, llTrue, shareClick, tvFeedPostAnswer1HintMrq,
          tvFeedPostAnswer1HintNew, tvFeedPostAnswer1TextMrq, tvFeedPostAnswer1TextNew,
          tvFeedPostAnswer2HintMrq, tvFeedPostAnswer2HintNew, tvFeedPostAnswer2TextMrq,
          tvFeedPostAnswer2TextNew, tvFeedPostAnswer3HintMrq, tvFeedPostAnswer3HintNew,
          tvFeedPostAnswer3TextMrq, tvFeedPostAnswer3TextNew, tvFeedPostAnswer4HintMrq,
          tvFeedPostAnswer4HintNew, tvFeedPostAnswer4TextMrq, tvFeedPostAnswer4TextNew,
          tvFeedPostAnswer5HintMrq, tvFeedPostAnswer5HintNew, tvFeedPostAnswer5TextMrq,
          tvFeedPostAnswer5TextNew, tvFeedPostFalse, tvFeedPostFalseHintNew, tvFeedPostQuestion,
          tvFeedPostTime, tvFeedPostTitle, tvFeedPostTotalAttempt, tvFeedPostTotalComment,
          tvFeedPostTrue, tvFeedPostTrueHintNew);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/entry, for example a name ending in id/share_click. The message
    // then names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
    // contract on bind's return value. Callers see a failure at bind time, not at the first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
