/*
 * Binds dialog_post_question_add_more_post, a LinearLayout root with four ImageViews and three
 * LinearLayouts found beneath it by id. inflate builds the tree and calls bind. bind checks the
 * seven ids in a fixed order and either returns a binding holding all of them or throws with the
 * resource name of the first one absent. getRoot returns the same root that bind was given.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class DialogPostQuestionAddMorePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivAskADoubt;

  @NonNull
  public final ImageView ivAskDoubtArrow1;

  @NonNull
  public final ImageView ivPostQuestionArrow1;

  /**
   * Comes from R.id.ll_mcq__add_post, whose double underscore differs from the single underscores
   * of the two sibling ids. If the layout id were renamed, this lookup would fail and bind would
   * throw.
   */
  @NonNull
  public final LinearLayout llMcqAddPost;

  @NonNull
  public final LinearLayout llMrqAddPost;

  @NonNull
  public final LinearLayout llTrueFalseAddPost;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private DialogPostQuestionAddMorePostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivAskADoubt,
      @NonNull ImageView ivAskDoubtArrow1, @NonNull ImageView ivPostQuestionArrow1,
      @NonNull LinearLayout llMcqAddPost, @NonNull LinearLayout llMrqAddPost,
      @NonNull LinearLayout llTrueFalseAddPost) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivAskADoubt = ivAskADoubt;
    this.ivAskDoubtArrow1 = ivAskDoubtArrow1;
    this.ivPostQuestionArrow1 = ivPostQuestionArrow1;
    this.llMcqAddPost = llMcqAddPost;
    this.llMrqAddPost = llMrqAddPost;
    this.llTrueFalseAddPost = llTrueFalseAddPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostQuestionAddMorePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostQuestionAddMorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view returned is the layout's own root. parent, when
    // given, still shapes that root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_post_question_add_more_post, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostQuestionAddMorePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves id holding the value of the lookup that failed. A full pass returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_ask_a_doubt;
      ImageView ivAskADoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivAskADoubt == null) {
        break missingId;
      }

      id = R.id.iv_ask_doubt_arrow1;
      ImageView ivAskDoubtArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAskDoubtArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_post_question_arrow1;
      ImageView ivPostQuestionArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPostQuestionArrow1 == null) {
        break missingId;
      }

      id = R.id.ll_mcq__add_post;
      LinearLayout llMcqAddPost = ViewBindings.findChildViewById(rootView, id);
      if (llMcqAddPost == null) {
        break missingId;
      }

      id = R.id.ll_mrq_add_post;
      LinearLayout llMrqAddPost = ViewBindings.findChildViewById(rootView, id);
      if (llMrqAddPost == null) {
        break missingId;
      }

      id = R.id.ll_true_false_add_post;
      LinearLayout llTrueFalseAddPost = ViewBindings.findChildViewById(rootView, id);
      if (llTrueFalseAddPost == null) {
        break missingId;
      }

      return new DialogPostQuestionAddMorePostBinding((LinearLayout) rootView, ivArrow1,
          ivAskADoubt, ivAskDoubtArrow1, ivPostQuestionArrow1, llMcqAddPost, llMrqAddPost,
          llTrueFalseAddPost);
    }
    // Example: if iv_ask_a_doubt is missing, id holds R.id.iv_ask_a_doubt after the second lookup,
    // and the remaining five lookups are skipped. The message names that id, and the ivArrow1
    // found earlier is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
