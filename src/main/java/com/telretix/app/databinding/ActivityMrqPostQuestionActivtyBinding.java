/*
 * Gives typed references to the fifteen required views of the activity_mrq_post_question_activty
 * layout, whose root is a ConstraintLayout. The flow runs inflate, then bind, then the private
 * constructor. inflate builds the tree, and bind resolves each child ID in a fixed order, throwing
 * on the first one that is absent. The views include a CardView, two EditTexts, a
 * FloatingActionButton, a CircleImageView and two separate RecyclerViews. The constructor only
 * runs once all of them are found, so none of the final public fields is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMrqPostQuestionActivtyBinding implements ViewBinding {
  /**
   * The View handed to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTitle;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final EditText durationText;

  @NonNull
  public final EditText etQuestionMrq;

  @NonNull
  public final FloatingActionButton floatingActionSend;

  /**
   * Holds a LinearLayout, as the lookup in bind requires; code that uses it as an ImageView would
   * not compile.
   */
  @NonNull
  public final LinearLayout ivCameraMrq;

  @NonNull
  public final ImageView ivCrossMrq;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout llAddMoreOption;

  @NonNull
  public final ImageView previewImage;

  /**
   * recyclerOptions and recyclerOptionsAdded are distinct views under different IDs. Each is
   * looked up and checked on its own.
   */
  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final RecyclerView recyclerOptionsAdded;

  @NonNull
  public final TextView tvNextButtonMrq;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView txtCorrectAns;

  /**
   * Private, so instances come only from bind, after all fifteen lookups have succeeded.
   */
  private ActivityMrqPostQuestionActivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTitle, @NonNull LinearLayout durationContainer,
      @NonNull EditText durationText, @NonNull EditText etQuestionMrq,
      @NonNull FloatingActionButton floatingActionSend, @NonNull LinearLayout ivCameraMrq,
      @NonNull ImageView ivCrossMrq, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayout llAddMoreOption, @NonNull ImageView previewImage,
      @NonNull RecyclerView recyclerOptions, @NonNull RecyclerView recyclerOptionsAdded,
      @NonNull TextView tvNextButtonMrq, @NonNull TextView tvProfile,
      @NonNull TextView txtCorrectAns) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.durationContainer = durationContainer;
    this.durationText = durationText;
    this.etQuestionMrq = etQuestionMrq;
    this.floatingActionSend = floatingActionSend;
    this.ivCameraMrq = ivCameraMrq;
    this.ivCrossMrq = ivCrossMrq;
    this.ivProfilePic = ivProfilePic;
    this.llAddMoreOption = llAddMoreOption;
    this.previewImage = previewImage;
    this.recyclerOptions = recyclerOptions;
    this.recyclerOptionsAdded = recyclerOptionsAdded;
    this.tvNextButtonMrq = tvNextButtonMrq;
    this.tvProfile = tvProfile;
    this.txtCorrectAns = txtCorrectAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMrqPostQuestionActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element have no container to
    // produce LayoutParams for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMrqPostQuestionActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. The parent
    // still supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.activity_mrq_post_question_activty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMrqPostQuestionActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out to the throw after it, with id naming the view
    // that failed. Only a run with no misses reaches the constructor call inside.
    missingId: {
      id = R.id.card_title;
      CardView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_text;
      EditText durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.et_question_mrq;
      EditText etQuestionMrq = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionMrq == null) {
        break missingId;
      }

      id = R.id.floating_action_send;
      // The generic lookup result is cast to FloatingActionButton on assignment, so a different
      // view class under this ID throws ClassCastException here.
      FloatingActionButton floatingActionSend = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionSend == null) {
        break missingId;
      }

      id = R.id.iv_camera_mrq;
      LinearLayout ivCameraMrq = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMrq == null) {
        break missingId;
      }

      id = R.id.iv_cross_mrq;
      ImageView ivCrossMrq = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossMrq == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // CircleImageView comes from de.hdodenhof.circleimageview. The view under ivProfilePic must
      // be that class or a subclass for this assignment to succeed.
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ll_add_more_option;
      LinearLayout llAddMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoreOption == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.recycler_options_added;
      RecyclerView recyclerOptionsAdded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptionsAdded == null) {
        break missingId;
      }

      id = R.id.tv_next_button_mrq;
      TextView tvNextButtonMrq = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonMrq == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.txt_correct_ans;
      TextView txtCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAns == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityMrqPostQuestionActivtyBinding((ConstraintLayout) rootView, cardTitle,
          durationContainer, durationText, etQuestionMrq, floatingActionSend, ivCameraMrq,
          ivCrossMrq, ivProfilePic, llAddMoreOption, previewImage, recyclerOptions,
          recyclerOptionsAdded, tvNextButtonMrq, tvProfile, txtCorrectAns);
    }
    // Example: if preview_image is missing after the first nine lookups succeed, id equals
    // R.id.preview_image. The message ends with "package:id/preview_image", and the remaining five
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
