/*
 * Wraps an inflated my_post_questions layout in an object whose final fields point straight at its
 * child views, so callers avoid repeated id lookups. Control runs from either inflate overload to
 * bind. bind looks up each of 81 required ids beneath the root in a fixed order. Only when every
 * one is found does it call the private constructor, which stores them together with the root. The
 * first id that finds no view ends the lookups and surfaces as a NullPointerException naming that
 * id's resource entry, and nothing here changes the views after binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private and the class is final. Each
 * instance refers to the View objects found in one tree, so a freshly inflated layout needs its
 * own call to bind before its views can be reached through fields.
 */
public final class MyPostQuestionsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, with getRoot as its only reader. The cast in bind is
   * what guarantees the type, so changing the layout's root element to another class breaks bind
   * at runtime rather than at compile time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five checkboxes are bound from ids cb_mrq_aws1 through cb_mrq_aws5. Fields sharing a digit
   * suffix come from ids sharing that digit, but the binding records no link between them, so any
   * grouping by number is up to the code that reads these fields.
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
   * Typed with the CircleImageView library class rather than ImageView. bind assigns the lookup
   * result to a variable of this type, so if the layout declares a plain ImageView under
   * civ_feed_post_image, the failure is a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final CircleImageView civFeedPostImage;

  /**
   * A CardView, so a listener or state set here applies to the card as a whole. A layout change
   * that swaps the card for another widget class must be mirrored in this declaration, in the
   * constructor parameter and in the local variable in bind.
   */
  @NonNull
  public final CardView cvMrqSubmitClick;

  @NonNull
  public final ImageView feedPostTypeImg;

  @NonNull
  public final ImageView ivMoreOption;

  /**
   * ivSelected1 to ivSelected5 and the separate ivSelectedMrq1 to ivSelectedMrq5 group come from
   * distinct ids, iv_selected_1 versus iv_selected_mrq_1. Setting one image therefore never
   * affects the other, even when the digit matches.
   */
  @NonNull
  public final ImageView ivSelected1;

  @NonNull
  public final ImageView ivSelected2;

  @NonNull
  public final ImageView ivSelected3;

  @NonNull
  public final ImageView ivSelected4;

  @NonNull
  public final ImageView ivSelected5;

  /**
   * ivSelectedFalse and ivSelectedTrue are two independent views found by separate ids, and
   * nothing in this class keeps their visibility or images in step with each other.
   */
  @NonNull
  public final ImageView ivSelectedFalse;

  @NonNull
  public final ImageView ivSelectedImageClose;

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

  @NonNull
  public final ImageView ivSelectedTrue;

  /**
   * The container likeFeed and the image likeImage are distinct fields, each found by its own id
   * in bind, so either can be restyled or given a listener without touching the other.
   */
  @NonNull
  public final LinearLayout likeFeed;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout llFalse;

  @NonNull
  public final LinearLayout llFeedComment;

  /**
   * Each numbered answer has three views: a LinearLayout llFeedPostAnswerN and two CardViews,
   * llFeedPostAnswerNBackMrq and llFeedPostAnswerNMrq, each found by its own id. For N = 3 these
   * are ll_feed_post_answer3, ll_feed_post_answer3_back_mrq and ll_feed_post_answer3_mrq.
   */
  @NonNull
  public final LinearLayout llFeedPostAnswer1;

  /**
   * Despite its ll prefix this field is a CardView, as are the other Mrq and BackMrq answer
   * fields. Code that treats it as a LinearLayout does not compile, and the layout must declare a
   * CardView under this id for bind to succeed.
   */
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
   * A RelativeLayout despite the ll prefix. As with the CardView fields, the layout must declare
   * this exact class under ll_feed_post_type_image, or the typed assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout llFeedPostTypeImage;

  /**
   * llFeedPostTypeMcq, llFeedPostTypeMrq and llFeedPostTypeTF are three sibling containers found
   * by separate ids. bind requires all three to exist in the layout, even if a caller later hides
   * some of them.
   */
  @NonNull
  public final LinearLayout llFeedPostTypeMcq;

  @NonNull
  public final LinearLayout llFeedPostTypeMrq;

  @NonNull
  public final LinearLayout llFeedPostTypeTF;

  /**
   * llMrqAnswer1 to llMrqAnswer5 come from ll_mrq_answer_1 to ll_mrq_answer_5, ids with an
   * underscore before the digit, unlike ll_feed_post_answer1. A renamed id must keep the exact
   * spelling used in bind for the lookup to succeed.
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

  /**
   * llTrue and llFalse are looked up separately and are both required, so a layout variant that
   * drops either one makes bind throw.
   */
  @NonNull
  public final LinearLayout llTrue;

  @NonNull
  public final ImageView shareClick;

  /**
   * The answer text views come in four kinds per number N: HintMrq, HintNew, TextMrq and TextNew,
   * 20 fields in all for N from 1 to 5. Each is independent, so text set on one leaves the others
   * unchanged.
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
   * tvFeedPostFalse and tvFeedPostTrue, each with its own HintNew view, are bound the same way as
   * the numbered answers, from four separate ids.
   */
  @NonNull
  public final TextView tvFeedPostFalse;

  @NonNull
  public final TextView tvFeedPostFalseHintNew;

  /**
   * The remaining text views for question, time, title, total attempt and total comment each come
   * from a single id starting with tv_feed_post_. They are required like every other field, so
   * removing any one from the layout makes bind throw.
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
   * Private so that only bind can build an instance, after every view has been found. The 82
   * parameters follow field order, and many share a type, so swapping two same-typed arguments
   * here or in the call from bind still compiles but wires a field to the wrong view.
   */
  private MyPostQuestionsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMrqAws1,
      @NonNull CheckBox cbMrqAws2, @NonNull CheckBox cbMrqAws3, @NonNull CheckBox cbMrqAws4,
      @NonNull CheckBox cbMrqAws5, @NonNull CircleImageView civFeedPostImage,
      @NonNull CardView cvMrqSubmitClick, @NonNull ImageView feedPostTypeImg,
      @NonNull ImageView ivMoreOption, @NonNull ImageView ivSelected1, @NonNull ImageView ivSelected2,
      @NonNull ImageView ivSelected3, @NonNull ImageView ivSelected4, @NonNull ImageView ivSelected5,
      @NonNull ImageView ivSelectedFalse, @NonNull ImageView ivSelectedImageClose,
      @NonNull ImageView ivSelectedMrq1, @NonNull ImageView ivSelectedMrq2,
      @NonNull ImageView ivSelectedMrq3, @NonNull ImageView ivSelectedMrq4,
      @NonNull ImageView ivSelectedMrq5, @NonNull ImageView ivSelectedTrue,
      @NonNull LinearLayout likeFeed, @NonNull ImageView likeImage, @NonNull LinearLayout llFalse,
      @NonNull LinearLayout llFeedComment, @NonNull LinearLayout llFeedPostAnswer1,
      @NonNull CardView llFeedPostAnswer1BackMrq, @NonNull CardView llFeedPostAnswer1Mrq,
      @NonNull LinearLayout llFeedPostAnswer2, @NonNull CardView llFeedPostAnswer2BackMrq,
      @NonNull CardView llFeedPostAnswer2Mrq, @NonNull LinearLayout llFeedPostAnswer3,
      @NonNull CardView llFeedPostAnswer3BackMrq, @NonNull CardView llFeedPostAnswer3Mrq,
      @NonNull LinearLayout llFeedPostAnswer4, @NonNull CardView llFeedPostAnswer4BackMrq,
      @NonNull CardView llFeedPostAnswer4Mrq, @NonNull LinearLayout llFeedPostAnswer5,
      @NonNull CardView llFeedPostAnswer5BackMrq, @NonNull CardView llFeedPostAnswer5Mrq,
      @NonNull RelativeLayout llFeedPostTypeImage, @NonNull LinearLayout llFeedPostTypeMcq,
      @NonNull LinearLayout llFeedPostTypeMrq, @NonNull LinearLayout llFeedPostTypeTF,
      @NonNull LinearLayout llMrqAnswer1, @NonNull LinearLayout llMrqAnswer2,
      @NonNull LinearLayout llMrqAnswer3, @NonNull LinearLayout llMrqAnswer4,
      @NonNull LinearLayout llMrqAnswer5, @NonNull LinearLayout llTrue,
      @NonNull ImageView shareClick, @NonNull TextView tvFeedPostAnswer1HintMrq,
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
    // Every field is final, so each must be assigned exactly once here. A field added without an
    // assignment fails to compile, which keeps the declarations, the parameters and these lines in
    // step.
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
    this.ivSelected2 = ivSelected2;
    this.ivSelected3 = ivSelected3;
    this.ivSelected4 = ivSelected4;
    this.ivSelected5 = ivSelected5;
    this.ivSelectedFalse = ivSelectedFalse;
    this.ivSelectedImageClose = ivSelectedImageClose;
    this.ivSelectedMrq1 = ivSelectedMrq1;
    this.ivSelectedMrq2 = ivSelectedMrq2;
    this.ivSelectedMrq3 = ivSelectedMrq3;
    this.ivSelectedMrq4 = ivSelectedMrq4;
    this.ivSelectedMrq5 = ivSelectedMrq5;
    this.ivSelectedTrue = ivSelectedTrue;
    this.likeFeed = likeFeed;
    this.likeImage = likeImage;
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
    this.llFeedPostTypeImage = llFeedPostTypeImage;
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
   * Returns the root handed to bind, the LinearLayout at the top of my_post_questions. When the
   * binding came from the one-argument inflate, this view is not yet in any parent and must be
   * added by the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater builds no layout params for the
   * root from a parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MyPostQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root. With attachToParent false, parent may be null or may serve only to supply layout params.
   */
  @NonNull
  public static MyPostQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater returns
    // the parent instead of the layout root, and bind needs the layout root. Passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.my_post_questions, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If a required view is absent, the root stays added to
      // parent while the exception propagates.
      parent.addView(root);
    }
    // The freshly inflated root is passed on unchanged, so both inflate overloads share bind's
    // lookup order and failure behavior.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, for example one already in an activity's hierarchy.
   * rootView must be the LinearLayout root of my_post_questions, with every required id beneath
   * it.
   */
  @NonNull
  public static MyPostQuestionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so after a break
    // it names exactly the view that was not found.
    int id;
    // The labeled block gives a single exit for failure. A successful run returns from inside it,
    // so the code after the block runs only after some break, with no per-view throw needed.
    missingId: {
      id = R.id.cb_mrq_aws1;
      // findChildViewById searches the views under rootView's children and returns null when
      // rootView is not a ViewGroup. Passing a non-container view therefore fails at this first
      // lookup and reports cb_mrq_aws1.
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

      // The result is assigned to a CircleImageView variable, so a view of another class under
      // this id throws ClassCastException here instead of taking the missing-id path.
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

      id = R.id.iv_selected_1;
      ImageView ivSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected1 == null) {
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

      id = R.id.iv_selected_false;
      ImageView ivSelectedFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFalse == null) {
        break missingId;
      }

      id = R.id.iv_selected_image_close;
      ImageView ivSelectedImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImageClose == null) {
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

      id = R.id.iv_selected_true;
      ImageView ivSelectedTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTrue == null) {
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

      id = R.id.ll_feed_post_answer1;
      LinearLayout llFeedPostAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostAnswer1 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If ll_feed_post_answer1_back_mrq and
      // ll_feed_post_answer1_mrq were both absent, only the first, checked here, would appear in
      // the message.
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

      id = R.id.ll_feed_post_type_image;
      RelativeLayout llFeedPostTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostTypeImage == null) {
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

      // The resource id is ll_feed_post_type_t_f while the field is llFeedPostTypeTF. Renaming
      // either side must keep this pairing, or the lookup returns null and bind throws.
      id = R.id.ll_feed_post_type_t_f;
      LinearLayout llFeedPostTypeTF = ViewBindings.findChildViewById(rootView, id);
      if (llFeedPostTypeTF == null) {
        break missingId;
      }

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

      // As an example of ordering, if ll_true and share_click were both absent, ll_true would be
      // reported, because this lookup runs before the one for share_click.
      id = R.id.ll_true;
      LinearLayout llTrue = ViewBindings.findChildViewById(rootView, id);
      if (llTrue == null) {
        break missingId;
      }

      id = R.id.share_click;
      ImageView shareClick = ViewBindings.findChildViewById(rootView, id);
      if (shareClick == null) {
        break missingId;
      }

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

      // Last required lookup. Reaching the constructor call below means all 81 views were found
      // beneath the root.
      id = R.id.tv_feed_post_true_hint_new;
      TextView tvFeedPostTrueHintNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPostTrueHintNew == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a root of another class with
      // every child present throws ClassCastException here. The arguments must stay in the
      // constructor's parameter order.
      return new MyPostQuestionsBinding((LinearLayout) rootView, cbMrqAws1, cbMrqAws2, cbMrqAws3,
          cbMrqAws4, cbMrqAws5, civFeedPostImage, cvMrqSubmitClick, feedPostTypeImg, ivMoreOption,
          ivSelected1, ivSelected2, ivSelected3, ivSelected4, ivSelected5, ivSelectedFalse,
          ivSelectedImageClose, ivSelectedMrq1, ivSelectedMrq2, ivSelectedMrq3, ivSelectedMrq4,
          ivSelectedMrq5, ivSelectedTrue, likeFeed, likeImage, llFalse, llFeedComment,
          llFeedPostAnswer1, llFeedPostAnswer1BackMrq, llFeedPostAnswer1Mrq, llFeedPostAnswer2,
          llFeedPostAnswer2BackMrq, llFeedPostAnswer2Mrq, llFeedPostAnswer3,
          llFeedPostAnswer3BackMrq, llFeedPostAnswer3Mrq, llFeedPostAnswer4,
          llFeedPostAnswer4BackMrq, llFeedPostAnswer4Mrq, llFeedPostAnswer5,
          llFeedPostAnswer5BackMrq, llFeedPostAnswer5Mrq, llFeedPostTypeImage, llFeedPostTypeMcq,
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
    // id here is the value set just before the failed lookup, always one of the R.id constants
    // above, so getResourceName resolves it through the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name attached, for
    // example "Missing required view with ID: com.telretix.app:id/ll_true". Callers that catch
    // this exception will see that message only when the layout and this binding no longer agree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
