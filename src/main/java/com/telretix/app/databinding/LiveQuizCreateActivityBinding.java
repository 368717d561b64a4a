/*
 * Binds the thirteen looked-up child views of the live_quiz_create_activity layout, plus its
 * ConstraintLayout root, to typed non-null fields. Callers either inflate the layout, which passes
 * the new root to bind, or call bind on a view they already hold. bind resolves the children one
 * by one in a fixed order. It stops at the first id not found and throws an exception that names
 * it, so a returned instance always has every field set.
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

public final class LiveQuizCreateActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which is also what ViewBinding requires.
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

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final TextView tvNextButtonMrq;

  @NonNull
  public final TextView tvProfile;

  /**
   * Only bind calls this, since it is private, and bind passes views it has already checked for
   * null.
   */
  private LiveQuizCreateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTitle, @NonNull LinearLayout durationContainer,
      @NonNull EditText durationText, @NonNull EditText etQuestionMrq,
      @NonNull FloatingActionButton floatingActionSend, @NonNull LinearLayout ivCameraMrq,
      @NonNull ImageView ivCrossMrq, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayout llAddMoreOption, @NonNull ImageView previewImage,
      @NonNull RecyclerView recyclerOptions, @NonNull TextView tvNextButtonMrq,
      @NonNull TextView tvProfile) {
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
    this.tvNextButtonMrq = tvNextButtonMrq;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // while attachment stays under the flag below.
    View root = inflater.inflate(R.layout.live_quiz_create_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizCreateActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The thirteen lookups run in the order below. A break from any of them skips the rest and the
    // constructor, landing on the throw after the block.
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
      FloatingActionButton floatingActionSend = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionSend == null) {
        break missingId;
      }

      id = R.id.iv_camera_mrq;
      // findChildViewById returns a generic type, so this assignment casts to LinearLayout. If the
      // view with this id has another type, bind throws ClassCastException here rather than
      // reporting a missing id.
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

      // Reached only when every lookup found its view. The root itself is cast here, so it must be
      // a ConstraintLayout.
      return new LiveQuizCreateActivityBinding((ConstraintLayout) rootView, cardTitle,
          durationContainer, durationText, etQuestionMrq, floatingActionSend, ivCameraMrq,
          ivCrossMrq, ivProfilePic, llAddMoreOption, previewImage, recyclerOptions,
          tvNextButtonMrq, tvProfile);
    }
    // For example, if card_title and duration_container are found but duration_text is not, id is
    // R.id.duration_text here. The exception then reads "Missing required view with ID: " followed
    // by a name of the form package:id/duration_text, and the ten later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
