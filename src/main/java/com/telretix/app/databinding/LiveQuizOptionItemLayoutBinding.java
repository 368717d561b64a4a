/*
 * Holds typed references to the views of the live_quiz_option_item_layout resource, including two
 * ProgressView widgets from the skydoves progressview library. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up ten required child views by id in a fixed order
 * and passes them with the root to the private constructor. A missing view makes bind throw a
 * NullPointerException naming the first absent id, so each public field of a returned instance is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.skydoves.progressview.ProgressView;

public final class LiveQuizOptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final LinearLayout borderContainer;

  /**
   * Uses the same id name, cancel, as a field of LiveQuizLayoutBinding; each binding searches only
   * the tree it is given, so the two lookups never see each other's views.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clSingleRowMcqBackground;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView percentage;

  /**
   * Typed as the library's ProgressView rather than the platform ProgressBar, so a layout element
   * of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProgressView pollProgressBar1;

  @NonNull
  public final ProgressView pollProgressBar2;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ImageView tick;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private LiveQuizOptionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTitle, @NonNull LinearLayout borderContainer,
      @NonNull ImageView cancel, @NonNull ConstraintLayout clSingleRowMcqBackground,
      @NonNull LinearLayout linearLayout3, @NonNull TextView percentage,
      @NonNull ProgressView pollProgressBar1, @NonNull ProgressView pollProgressBar2,
      @NonNull TextView serialNumber, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.answerTitle = answerTitle;
    this.borderContainer = borderContainer;
    this.cancel = cancel;
    this.clSingleRowMcqBackground = clSingleRowMcqBackground;
    this.linearLayout3 = linearLayout3;
    this.percentage = percentage;
    this.pollProgressBar1 = pollProgressBar1;
    this.pollProgressBar2 = pollProgressBar2;
    this.serialNumber = serialNumber;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than the parent;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.live_quiz_option_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizOptionItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null, jumping past this block. For
    // example, if percentage is missing, the two progress views, serialNumber and tick are never
    // searched, and the message names percentage.
    missingId: {
      id = R.id.answer_title;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.border_container;
      LinearLayout borderContainer = ViewBindings.findChildViewById(rootView, id);
      if (borderContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_single_row_mcq_background;
      ConstraintLayout clSingleRowMcqBackground = ViewBindings.findChildViewById(rootView, id);
      if (clSingleRowMcqBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.poll_progress_bar_1;
      ProgressView pollProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (pollProgressBar1 == null) {
        break missingId;
      }

      id = R.id.poll_progress_bar_2;
      ProgressView pollProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (pollProgressBar2 == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new LiveQuizOptionItemLayoutBinding((ConstraintLayout) rootView, answerTitle,
          borderContainer, cancel, clSingleRowMcqBackground, linearLayout3, percentage,
          pollProgressBar1, pollProgressBar2, serialNumber, tick);
    }
    // Converts the id left by the failing lookup into its resource name for the exception message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
