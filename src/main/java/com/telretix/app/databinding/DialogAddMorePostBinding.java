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

/**
 * A view binding class for the layout file {@code dialog_add_more_post.xml}.
 */
public final class DialogAddMorePostBinding implements ViewBinding {
  /**
   * The dialog root; its child rows and icons are bound below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field for the {@code cross_add_more_post} resource.
   */
  @NonNull
  public final ImageView crossAddMorePost;

  /**
   * The binding field for the {@code iv_arrow1} resource.
   */
  @NonNull
  public final ImageView ivArrow1;

  /**
   * The binding field for the {@code iv_ask_a_doubt} resource.
   */
  @NonNull
  public final ImageView ivAskADoubt;

  /**
   * The binding field for the {@code iv_ask_doubt_arrow1} resource.
   */
  @NonNull
  public final ImageView ivAskDoubtArrow1;

  /**
   * The binding field for the {@code iv_post_question_arrow1} resource.
   */
  @NonNull
  public final ImageView ivPostQuestionArrow1;

  /**
   * The binding field for the {@code ll_as_a_doubt_add_post} resource.
   */
  @NonNull
  public final LinearLayout llAsADoubtAddPost;

  /**
   * The binding field for the {@code ll_ask_a_doubt_add_post} resource.
   */
  @NonNull
  public final LinearLayout llAskADoubtAddPost;

  /**
   * The binding field for the {@code ll_create_poll} resource.
   */
  @NonNull
  public final LinearLayout llCreatePoll;

  /**
   * The binding field for the {@code ll_share_information_add_post} resource.
   */
  @NonNull
  public final LinearLayout llShareInformationAddPost;

  /**
   * Private, so every instance holds nine non-null child views that bind() has already found.
   */
  private DialogAddMorePostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossAddMorePost, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivAskADoubt, @NonNull ImageView ivAskDoubtArrow1,
      @NonNull ImageView ivPostQuestionArrow1, @NonNull LinearLayout llAsADoubtAddPost,
      @NonNull LinearLayout llAskADoubtAddPost, @NonNull LinearLayout llCreatePoll,
      @NonNull LinearLayout llShareInformationAddPost) {
    this.rootView = rootView;
    this.crossAddMorePost = crossAddMorePost;
    this.ivArrow1 = ivArrow1;
    this.ivAskADoubt = ivAskADoubt;
    this.ivAskDoubtArrow1 = ivAskDoubtArrow1;
    this.ivPostQuestionArrow1 = ivPostQuestionArrow1;
    this.llAsADoubtAddPost = llAsADoubtAddPost;
    this.llAskADoubtAddPost = llAskADoubtAddPost;
    this.llCreatePoll = llCreatePoll;
    this.llShareInformationAddPost = llShareInformationAddPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static DialogAddMorePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static DialogAddMorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_add_more_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} with the data binding class.
   */
  @NonNull
  public static DialogAddMorePostBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups sets id first, so a break reports exactly the view that is absent.
    // The views after it are never searched.
    missingId: {
      id = R.id.cross_add_more_post;
      ImageView crossAddMorePost = ViewBindings.findChildViewById(rootView, id);
      if (crossAddMorePost == null) {
        break missingId;
      }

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

      id = R.id.ll_as_a_doubt_add_post;
      LinearLayout llAsADoubtAddPost = ViewBindings.findChildViewById(rootView, id);
      if (llAsADoubtAddPost == null) {
        break missingId;
      }

      id = R.id.ll_ask_a_doubt_add_post;
      LinearLayout llAskADoubtAddPost = ViewBindings.findChildViewById(rootView, id);
      if (llAskADoubtAddPost == null) {
        break missingId;
      }

      id = R.id.ll_create_poll;
      LinearLayout llCreatePoll = ViewBindings.findChildViewById(rootView, id);
      if (llCreatePoll == null) {
        break missingId;
      }

      id = R.id.ll_share_information_add_post;
      LinearLayout llShareInformationAddPost = ViewBindings.findChildViewById(rootView, id);
      if (llShareInformationAddPost == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogAddMorePostBinding((LinearLayout) rootView, crossAddMorePost, ivArrow1,
          ivAskADoubt, ivAskDoubtArrow1, ivPostQuestionArrow1, llAsADoubtAddPost,
          llAskADoubtAddPost, llCreatePoll, llShareInformationAddPost);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
