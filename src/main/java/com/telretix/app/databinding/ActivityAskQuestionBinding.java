/*
 * Holds direct references to the views of the activity_ask_question layout so callers can reach
 * them without repeated id lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a root that is
 * already inflated. bind resolves each required child by its id in a fixed order. It then either
 * returns a binding whose fields are all final and non-null, or throws an exception naming the
 * first view it could not find. The root is kept private and handed back only through getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityAskQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeForum;

  @NonNull
  public final ImageView ivCamOptA;

  @NonNull
  public final ImageView ivCamOptB;

  @NonNull
  public final ImageView ivCamOptC;

  @NonNull
  public final ImageView ivCamOptD;

  @NonNull
  public final ImageView ivCamOptE;

  @NonNull
  public final ImageView ivOptA;

  @NonNull
  public final ImageView ivOptB;

  @NonNull
  public final ImageView ivOptC;

  @NonNull
  public final ImageView ivOptD;

  @NonNull
  public final LinearLayout llAskBody;

  @NonNull
  public final LinearLayout llIntrest;

  @NonNull
  public final LinearLayout llLayoutMcq;

  @NonNull
  public final LinearLayout llLayoutMrq;

  @NonNull
  public final LinearLayout llLayoutTrueFalse;

  @NonNull
  public final LinearLayout llMcqClick;

  @NonNull
  public final RadioButton rvFalse;

  @NonNull
  public final RadioButton rvTrue;

  @NonNull
  public final TextView tvHhMmClick;

  @NonNull
  public final TextView tvSelectedText;

  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeForum, @NonNull ImageView ivCamOptA,
      @NonNull ImageView ivCamOptB, @NonNull ImageView ivCamOptC, @NonNull ImageView ivCamOptD,
      @NonNull ImageView ivCamOptE, @NonNull ImageView ivOptA, @NonNull ImageView ivOptB,
      @NonNull ImageView ivOptC, @NonNull ImageView ivOptD, @NonNull LinearLayout llAskBody,
      @NonNull LinearLayout llIntrest, @NonNull LinearLayout llLayoutMcq,
      @NonNull LinearLayout llLayoutMrq, @NonNull LinearLayout llLayoutTrueFalse,
      @NonNull LinearLayout llMcqClick, @NonNull RadioButton rvFalse, @NonNull RadioButton rvTrue,
      @NonNull TextView tvHhMmClick, @NonNull TextView tvSelectedText) {
    this.rootView = rootView;
    this.closeForum = closeForum;
    this.ivCamOptA = ivCamOptA;
    this.ivCamOptB = ivCamOptB;
    this.ivCamOptC = ivCamOptC;
    this.ivCamOptD = ivCamOptD;
    this.ivCamOptE = ivCamOptE;
    this.ivOptA = ivOptA;
    this.ivOptB = ivOptB;
    this.ivOptC = ivOptC;
    this.ivOptD = ivOptD;
    this.llAskBody = llAskBody;
    this.llIntrest = llIntrest;
    this.llLayoutMcq = llLayoutMcq;
    this.llLayoutMrq = llLayoutMrq;
    this.llLayoutTrueFalse = llLayoutTrueFalse;
    this.llMcqClick = llMcqClick;
    this.rvFalse = rvFalse;
    this.rvTrue = rvTrue;
    this.tvHhMmClick = tvHhMmClick;
    this.tvSelectedText = tvSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters suited to it.
    // Attaching is done separately below because inflating with attach set to true would return
    // the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still set to the missing view. The code after the block runs only on that failure, since the
    // success path returns from inside the block.
    missingId: {
      // id is assigned before each lookup rather than after, so that when a lookup fails the
      // message built below names that exact view.
      id = R.id.close_forum;
      LinearLayout closeForum = ViewBindings.findChildViewById(rootView, id);
      if (closeForum == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_a;
      ImageView ivCamOptA = ViewBindings.findChildViewById(rootView, id);
      if (ivCamOptA == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_b;
      ImageView ivCamOptB = ViewBindings.findChildViewById(rootView, id);
      if (ivCamOptB == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_c;
      ImageView ivCamOptC = ViewBindings.findChildViewById(rootView, id);
      if (ivCamOptC == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_d;
      ImageView ivCamOptD = ViewBindings.findChildViewById(rootView, id);
      if (ivCamOptD == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_e;
      ImageView ivCamOptE = ViewBindings.findChildViewById(rootView, id);
      if (ivCamOptE == null) {
        break missingId;
      }

      id = R.id.iv_opt_a;
      ImageView ivOptA = ViewBindings.findChildViewById(rootView, id);
      if (ivOptA == null) {
        break missingId;
      }

      id = R.id.iv_opt_b;
      ImageView ivOptB = ViewBindings.findChildViewById(rootView, id);
      if (ivOptB == null) {
        break missingId;
      }

      id = R.id.iv_opt_c;
      ImageView ivOptC = ViewBindings.findChildViewById(rootView, id);
      if (ivOptC == null) {
        break missingId;
      }

      id = R.id.iv_opt_d;
      ImageView ivOptD = ViewBindings.findChildViewById(rootView, id);
      if (ivOptD == null) {
        break missingId;
      }

      id = R.id.ll_ask_body;
      LinearLayout llAskBody = ViewBindings.findChildViewById(rootView, id);
      if (llAskBody == null) {
        break missingId;
      }

      // Worked case: if no view with ll_intrest is found, the eleven lookups before this one
      // succeed and this one returns null. The break then leaves id equal to R.id.ll_intrest, so
      // the exception names that view, and the remaining lookups are never attempted.
      id = R.id.ll_intrest;
      LinearLayout llIntrest = ViewBindings.findChildViewById(rootView, id);
      if (llIntrest == null) {
        break missingId;
      }

      id = R.id.ll_layout_mcq;
      LinearLayout llLayoutMcq = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMcq == null) {
        break missingId;
      }

      id = R.id.ll_layout_mrq;
      LinearLayout llLayoutMrq = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMrq == null) {
        break missingId;
      }

      id = R.id.ll_layout_true_false;
      LinearLayout llLayoutTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutTrueFalse == null) {
        break missingId;
      }

      id = R.id.ll_mcq_click;
      LinearLayout llMcqClick = ViewBindings.findChildViewById(rootView, id);
      if (llMcqClick == null) {
        break missingId;
      }

      id = R.id.rv_false;
      RadioButton rvFalse = ViewBindings.findChildViewById(rootView, id);
      if (rvFalse == null) {
        break missingId;
      }

      id = R.id.rv_true;
      RadioButton rvTrue = ViewBindings.findChildViewById(rootView, id);
      if (rvTrue == null) {
        break missingId;
      }

      id = R.id.tv_hh_mm_click;
      TextView tvHhMmClick = ViewBindings.findChildViewById(rootView, id);
      if (tvHhMmClick == null) {
        break missingId;
      }

      id = R.id.tv_selected_text;
      TextView tvSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A different root type would
      // raise ClassCastException here even though every child was found.
      return new ActivityAskQuestionBinding((LinearLayout) rootView, closeForum, ivCamOptA,
          ivCamOptB, ivCamOptC, ivCamOptD, ivCamOptE, ivOptA, ivOptB, ivOptC, ivOptD, llAskBody,
          llIntrest, llLayoutMcq, llLayoutMrq, llLayoutTrueFalse, llMcqClick, rvFalse, rvTrue,
          tvHhMmClick, tvSelectedText);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
