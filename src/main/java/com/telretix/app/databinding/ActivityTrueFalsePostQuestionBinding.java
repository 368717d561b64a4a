/*
 * Gives typed, final references to the views of the activity_true_false_post_question layout, so
 * callers need no repeated id lookups. Both inflate overloads hand the new root to bind, and bind
 * is also public for a root the caller already holds. bind checks the fourteen child views in a
 * fixed order and throws on the first one it cannot find. Only bind calls the private constructor,
 * so every field of a built instance is non-null, and getRoot returns the ConstraintLayout that
 * contains them.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTrueFalsePostQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout because bind
   * has already cast the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final EditText etEnterQuestionTf;

  /**
   * This field is typed TextView even though its name starts with et, so EditText methods are not
   * available on it; the view with this id must be a TextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView etFalseAnswer;

  @NonNull
  public final TextView etTrueAnswer;

  @NonNull
  public final FloatingActionButton floatingActionButtonSend;

  /**
   * The view with this id is a LinearLayout, not an ImageView, so it is used as a container or
   * click target, not as an image.
   */
  @NonNull
  public final LinearLayout ivCameraTf;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llFalse;

  @NonNull
  public final LinearLayout llTrue;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView tvNextButtonTf;

  @NonNull
  public final TextView tvProfile;

  /**
   * Only bind reaches this constructor, after it has checked every argument for null; the
   * constructor just stores the references.
   */
  private ActivityTrueFalsePostQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull EditText etEnterQuestionTf,
      @NonNull TextView etFalseAnswer, @NonNull TextView etTrueAnswer,
      @NonNull FloatingActionButton floatingActionButtonSend, @NonNull LinearLayout ivCameraTf,
      @NonNull ImageView ivCrossIcon, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llFalse,
      @NonNull LinearLayout llTrue, @NonNull ImageView previewImage,
      @NonNull TextView tvNextButtonTf, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.etEnterQuestionTf = etEnterQuestionTf;
    this.etFalseAnswer = etFalseAnswer;
    this.etTrueAnswer = etTrueAnswer;
    this.floatingActionButtonSend = floatingActionButtonSend;
    this.ivCameraTf = ivCameraTf;
    this.ivCrossIcon = ivCrossIcon;
    this.ivProfilePic = ivProfilePic;
    this.linearLayout6 = linearLayout6;
    this.llFalse = llFalse;
    this.llTrue = llTrue;
    this.previewImage = previewImage;
    this.tvNextButtonTf = tvNextButtonTf;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrueFalsePostQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached; the caller
    // must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueFalsePostQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind would then
    // cast and search the wrong view; the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.activity_true_false_post_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, so an inflated instance never has a null field.
    return bind(root);
  }

  @NonNull
  public static ActivityTrueFalsePostQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the last id tried. For example, if card_top is found but
    // et_enter_question_tf is not, the break leaves id set to R.id.et_enter_question_tf for the
    // message below.
    missingId: {
      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.et_enter_question_tf;
      EditText etEnterQuestionTf = ViewBindings.findChildViewById(rootView, id);
      if (etEnterQuestionTf == null) {
        break missingId;
      }

      id = R.id.et_false_answer;
      TextView etFalseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etFalseAnswer == null) {
        break missingId;
      }

      id = R.id.et_true_answer;
      TextView etTrueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etTrueAnswer == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_send;
      FloatingActionButton floatingActionButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonSend == null) {
        break missingId;
      }

      id = R.id.iv_camera_tf;
      LinearLayout ivCameraTf = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraTf == null) {
        break missingId;
      }

      id = R.id.iv_cross_icon;
      ImageView ivCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossIcon == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_false;
      LinearLayout llFalse = ViewBindings.findChildViewById(rootView, id);
      if (llFalse == null) {
        break missingId;
      }

      id = R.id.ll_true;
      LinearLayout llTrue = ViewBindings.findChildViewById(rootView, id);
      if (llTrue == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_next_button_tf;
      TextView tvNextButtonTf = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonTf == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityTrueFalsePostQuestionBinding((ConstraintLayout) rootView, cardTop,
          etEnterQuestionTf, etFalseAnswer, etTrueAnswer, floatingActionButtonSend, ivCameraTf,
          ivCrossIcon, ivProfilePic, linearLayout6, llFalse, llTrue, previewImage, tvNextButtonTf,
          tvProfile);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // something like id/et_enter_question_tf, which names the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
