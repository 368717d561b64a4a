/*
 * Wraps the activity_post_question layout, a LinearLayout root holding a question field, five
 * option fields and their rows, close icons and next controls, in one object with a typed
 * reference per required view. Either inflate method builds the tree without letting the inflater
 * attach it, optionally adds it to a parent, then hands the root to bind. bind checks the IDs in a
 * fixed order, returns a binding only if all are found and the root is a LinearLayout, and
 * otherwise throws a NullPointerException naming the first missing ID. Fields are set once, so the
 * object reflects the tree at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityPostQuestionBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes it; its LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOption1Mcq;

  @NonNull
  public final EditText etOption2Mcq;

  @NonNull
  public final EditText etOption3Mcq;

  @NonNull
  public final EditText etOption4Mcq;

  @NonNull
  public final EditText etOption5Mcq;

  @NonNull
  public final EditText etQuestionMcq;

  /**
   * Bound as a LinearLayout, so code using it gets container methods and no ImageView ones.
   */
  @NonNull
  public final LinearLayout ivCameraMcq;

  @NonNull
  public final ImageView ivCrossPostQuestion;

  /**
   * The three close icons pair by number with etOption3Mcq to etOption5Mcq; no close icon is bound
   * for the first two options.
   */
  @NonNull
  public final ImageView ivOption3Close;

  @NonNull
  public final ImageView ivOption4Close;

  @NonNull
  public final ImageView ivOption5Close;

  /**
   * Six answer-option rows are bound but only five option fields, so llAnswerOption6 has no
   * EditText field of its own here.
   */
  @NonNull
  public final LinearLayout llAnswerOption1;

  @NonNull
  public final LinearLayout llAnswerOption2;

  @NonNull
  public final LinearLayout llAnswerOption3;

  @NonNull
  public final LinearLayout llAnswerOption4;

  @NonNull
  public final LinearLayout llAnswerOption5;

  @NonNull
  public final LinearLayout llAnswerOption6;

  /**
   * The C, D and E containers match the third to fifth option fields in count; how they relate in
   * the layout is not fixed by this code.
   */
  @NonNull
  public final LinearLayout llEtOptionCMcq;

  @NonNull
  public final LinearLayout llEtOptionDMcq;

  @NonNull
  public final LinearLayout llEtOptionEMcq;

  @NonNull
  public final LinearLayout llMoreOptionMcq;

  @NonNull
  public final TextView tvNextButtonAskADoubt;

  @NonNull
  public final TextView tvNextMcq;

  /**
   * Private, so every instance comes from bind and holds only non-null views.
   */
  private ActivityPostQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText etOption1Mcq,
      @NonNull EditText etOption2Mcq, @NonNull EditText etOption3Mcq,
      @NonNull EditText etOption4Mcq, @NonNull EditText etOption5Mcq,
      @NonNull EditText etQuestionMcq, @NonNull LinearLayout ivCameraMcq,
      @NonNull ImageView ivCrossPostQuestion, @NonNull ImageView ivOption3Close,
      @NonNull ImageView ivOption4Close, @NonNull ImageView ivOption5Close,
      @NonNull LinearLayout llAnswerOption1, @NonNull LinearLayout llAnswerOption2,
      @NonNull LinearLayout llAnswerOption3, @NonNull LinearLayout llAnswerOption4,
      @NonNull LinearLayout llAnswerOption5, @NonNull LinearLayout llAnswerOption6,
      @NonNull LinearLayout llEtOptionCMcq, @NonNull LinearLayout llEtOptionDMcq,
      @NonNull LinearLayout llEtOptionEMcq, @NonNull LinearLayout llMoreOptionMcq,
      @NonNull TextView tvNextButtonAskADoubt, @NonNull TextView tvNextMcq) {
    this.rootView = rootView;
    this.etOption1Mcq = etOption1Mcq;
    this.etOption2Mcq = etOption2Mcq;
    this.etOption3Mcq = etOption3Mcq;
    this.etOption4Mcq = etOption4Mcq;
    this.etOption5Mcq = etOption5Mcq;
    this.etQuestionMcq = etQuestionMcq;
    this.ivCameraMcq = ivCameraMcq;
    this.ivCrossPostQuestion = ivCrossPostQuestion;
    this.ivOption3Close = ivOption3Close;
    this.ivOption4Close = ivOption4Close;
    this.ivOption5Close = ivOption5Close;
    this.llAnswerOption1 = llAnswerOption1;
    this.llAnswerOption2 = llAnswerOption2;
    this.llAnswerOption3 = llAnswerOption3;
    this.llAnswerOption4 = llAnswerOption4;
    this.llAnswerOption5 = llAnswerOption5;
    this.llAnswerOption6 = llAnswerOption6;
    this.llEtOptionCMcq = llEtOptionCMcq;
    this.llEtOptionDMcq = llEtOptionDMcq;
    this.llEtOptionEMcq = llEtOptionEMcq;
    this.llMoreOptionMcq = llMoreOptionMcq;
    this.tvNextButtonAskADoubt = tvNextButtonAskADoubt;
    this.tvNextMcq = tvNextMcq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the same LinearLayout given to bind on every call.
    return rootView;
  }

  @NonNull
  public static ActivityPostQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach it would return the parent and
    // bind would then fail to find its IDs under it.
    View root = inflater.inflate(R.layout.activity_post_question, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind can leave the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPostQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the error path with id left at the failing
    // ID.
    missingId: {
      // Lookups run in this order; if et_option_3_mcq were missing, the first two would succeed,
      // id would hold R.id.et_option_3_mcq, and nothing after it would be looked up.
      id = R.id.et_option_1_mcq;
      // The found view is cast to EditText, so a view with this ID of another class throws
      // ClassCastException instead of the missing-view error.
      EditText etOption1Mcq = ViewBindings.findChildViewById(rootView, id);
      if (etOption1Mcq == null) {
        break missingId;
      }

      id = R.id.et_option_2_mcq;
      EditText etOption2Mcq = ViewBindings.findChildViewById(rootView, id);
      if (etOption2Mcq == null) {
        break missingId;
      }

      id = R.id.et_option_3_mcq;
      EditText etOption3Mcq = ViewBindings.findChildViewById(rootView, id);
      if (etOption3Mcq == null) {
        break missingId;
      }

      id = R.id.et_option_4_mcq;
      EditText etOption4Mcq = ViewBindings.findChildViewById(rootView, id);
      if (etOption4Mcq == null) {
        break missingId;
      }

      id = R.id.et_option_5_mcq;
      EditText etOption5Mcq = ViewBindings.findChildViewById(rootView, id);
      if (etOption5Mcq == null) {
        break missingId;
      }

      id = R.id.et_question_mcq;
      EditText etQuestionMcq = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionMcq == null) {
        break missingId;
      }

      id = R.id.iv_camera_mcq;
      LinearLayout ivCameraMcq = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMcq == null) {
        break missingId;
      }

      id = R.id.iv_cross_post_question;
      ImageView ivCrossPostQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossPostQuestion == null) {
        break missingId;
      }

      id = R.id.iv_option3_close;
      ImageView ivOption3Close = ViewBindings.findChildViewById(rootView, id);
      if (ivOption3Close == null) {
        break missingId;
      }

      id = R.id.iv_option4_close;
      ImageView ivOption4Close = ViewBindings.findChildViewById(rootView, id);
      if (ivOption4Close == null) {
        break missingId;
      }

      id = R.id.iv_option5_close;
      ImageView ivOption5Close = ViewBindings.findChildViewById(rootView, id);
      if (ivOption5Close == null) {
        break missingId;
      }

      id = R.id.ll_answer_option1;
      LinearLayout llAnswerOption1 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerOption1 == null) {
        break missingId;
      }

      id = R.id.ll_answer_option2;
      LinearLayout llAnswerOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerOption2 == null) {
        break missingId;
      }

      id = R.id.ll_answer_option3;
      LinearLayout llAnswerOption3 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerOption3 == null) {
        break missingId;
      }

      id = R.id.ll_answer_option4;
      LinearLayout llAnswerOption4 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerOption4 == null) {
        break missingId;
      }

      id = R.id.ll_answer_option5;
      LinearLayout llAnswerOption5 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerOption5 == null) {
        break missingId;
      }

      id = R.id.ll_answer_option6;
      LinearLayout llAnswerOption6 = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerOption6 == null) {
        break missingId;
      }

      id = R.id.ll_et_option_c_mcq;
      LinearLayout llEtOptionCMcq = ViewBindings.findChildViewById(rootView, id);
      if (llEtOptionCMcq == null) {
        break missingId;
      }

      id = R.id.ll_et_option_d_mcq;
      LinearLayout llEtOptionDMcq = ViewBindings.findChildViewById(rootView, id);
      if (llEtOptionDMcq == null) {
        break missingId;
      }

      id = R.id.ll_et_option_e_mcq;
      LinearLayout llEtOptionEMcq = ViewBindings.findChildViewById(rootView, id);
      if (llEtOptionEMcq == null) {
        break missingId;
      }

      id = R.id.ll_more_option_mcq;
      LinearLayout llMoreOptionMcq = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOptionMcq == null) {
        break missingId;
      }

      id = R.id.tv_next_button_ask_a_doubt;
      TextView tvNextButtonAskADoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonAskADoubt == null) {
        break missingId;
      }

      id = R.id.tv_next_mcq;
      TextView tvNextMcq = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMcq == null) {
        break missingId;
      }

      // Only this return leaves the block normally; a root that is not a LinearLayout throws
      // ClassCastException here after all lookups have passed.
      return new ActivityPostQuestionBinding((LinearLayout) rootView, etOption1Mcq, etOption2Mcq,
          etOption3Mcq, etOption4Mcq, etOption5Mcq, etQuestionMcq, ivCameraMcq,
          ivCrossPostQuestion, ivOption3Close, ivOption4Close, ivOption5Close, llAnswerOption1,
          llAnswerOption2, llAnswerOption3, llAnswerOption4, llAnswerOption5, llAnswerOption6,
          llEtOptionCMcq, llEtOptionDMcq, llEtOptionEMcq, llMoreOptionMcq, tvNextButtonAskADoubt,
          tvNextMcq);
    }
    // Turns the numeric ID into its full resource name for the message; an ID unknown to the
    // resources would throw Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once with a NullPointerException, never with a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
