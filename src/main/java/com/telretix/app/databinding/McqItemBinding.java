/*
 * Binds the mcq_item layout: a ConstraintLayout root containing three TextViews, two ImageViews, a
 * ProgressView, a nested ConstraintLayout and a LinearLayout. inflate builds the tree and passes
 * it to bind, which finds all eight required descendants by id and stores them in final fields
 * alongside the root. Nothing is cached between calls, so each inflate or bind call yields an
 * independent binding over whatever view tree it was given.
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

public final class McqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final ImageView cancel;

  /**
   * A nested ConstraintLayout found by id among the descendants, distinct from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSingleRowMcqBackground;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressView pollProgressBar;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ImageView tick;

  private McqItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTitle,
      @NonNull ImageView cancel, @NonNull ConstraintLayout clSingleRowMcqBackground,
      @NonNull LinearLayout linearLayout3, @NonNull TextView percentage,
      @NonNull ProgressView pollProgressBar, @NonNull TextView serialNumber,
      @NonNull ImageView tick) {
    this.rootView = rootView;
    this.answerTitle = answerTitle;
    this.cancel = cancel;
    this.clSingleRowMcqBackground = clSingleRowMcqBackground;
    this.linearLayout3 = linearLayout3;
    this.percentage = percentage;
    this.pollProgressBar = pollProgressBar;
    this.serialNumber = serialNumber;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the result is this layout's root. It is then
    // added to parent by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mcq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McqItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one. When several views are
    // missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.answer_title;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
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

      // The lookup checks only that a view with this id exists. A view of another type under this
      // id fails with ClassCastException where the generic result is assigned.
      id = R.id.poll_progress_bar;
      ProgressView pollProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pollProgressBar == null) {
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

      return new McqItemBinding((ConstraintLayout) rootView, answerTitle, cancel,
          clSingleRowMcqBackground, linearLayout3, percentage, pollProgressBar, serialNumber, tick);
    }
    // Example: with answer_title present but cancel missing, the block breaks with id equal to
    // R.id.cancel, and the message ends with that id's full resource name, such as
    // package:id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
