/*
 * Inflates the fragment_quiz_result layout, or wraps a root that is already inflated, and exposes
 * its LinearLayout root plus fifteen descendant views, one RelativeLayout, one LinearLayout and
 * thirteen TextViews, as final fields. Both inflate overloads delegate to bind. bind searches for
 * the IDs one by one and returns a populated object only if every search succeeds. The first
 * failed search stops it and raises a NullPointerException that carries that view's resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentQuizResultBinding implements ViewBinding {
  /**
   * This field is the View passed to bind, narrowed to LinearLayout. getRoot returns it, and no
   * public field exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView incorrectCount;

  @NonNull
  public final RelativeLayout linResult;

  @NonNull
  public final TextView quizDuration;

  @NonNull
  public final TextView quizPercent;

  @NonNull
  public final TextView quizRank;

  @NonNull
  public final TextView quizRankTotal;

  @NonNull
  public final TextView quizScore;

  @NonNull
  public final TextView quizTime;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final TextView reattempt;

  @NonNull
  public final TextView shareResult;

  @NonNull
  public final TextView skippedCount;

  @NonNull
  public final TextView toSolutions;

  /**
   * The constructor is private, so every instance comes from bind and every public field is
   * non-null.
   */
  private FragmentQuizResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLine, @NonNull TextView correctCount,
      @NonNull TextView incorrectCount, @NonNull RelativeLayout linResult,
      @NonNull TextView quizDuration, @NonNull TextView quizPercent, @NonNull TextView quizRank,
      @NonNull TextView quizRankTotal, @NonNull TextView quizScore, @NonNull TextView quizTime,
      @NonNull TextView quizTitle, @NonNull TextView reattempt, @NonNull TextView shareResult,
      @NonNull TextView skippedCount, @NonNull TextView toSolutions) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.correctCount = correctCount;
    this.incorrectCount = incorrectCount;
    this.linResult = linResult;
    this.quizDuration = quizDuration;
    this.quizPercent = quizPercent;
    this.quizRank = quizRank;
    this.quizRankTotal = quizRankTotal;
    this.quizScore = quizScore;
    this.quizTime = quizTime;
    this.quizTitle = quizTitle;
    this.reattempt = reattempt;
    this.shareResult = shareResult;
    this.skippedCount = skippedCount;
    this.toSolutions = toSolutions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Both the parent and attachToParent default here, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params of the inflated root. Attaching is done separately
    // below, so passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomLine;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.correctCount;
      TextView correctCount = ViewBindings.findChildViewById(rootView, id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.incorrectCount;
      TextView incorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCount == null) {
        break missingId;
      }

      id = R.id.linResult;
      // Each local's declared type fixes the type that findChildViewById returns. A view of
      // another class under linResult, which must be a RelativeLayout, would fail with a
      // ClassCastException rather than break to the message below.
      RelativeLayout linResult = ViewBindings.findChildViewById(rootView, id);
      if (linResult == null) {
        break missingId;
      }

      id = R.id.quizDuration;
      TextView quizDuration = ViewBindings.findChildViewById(rootView, id);
      if (quizDuration == null) {
        break missingId;
      }

      id = R.id.quizPercent;
      TextView quizPercent = ViewBindings.findChildViewById(rootView, id);
      if (quizPercent == null) {
        break missingId;
      }

      id = R.id.quizRank;
      TextView quizRank = ViewBindings.findChildViewById(rootView, id);
      if (quizRank == null) {
        break missingId;
      }

      id = R.id.quizRankTotal;
      TextView quizRankTotal = ViewBindings.findChildViewById(rootView, id);
      if (quizRankTotal == null) {
        break missingId;
      }

      id = R.id.quizScore;
      TextView quizScore = ViewBindings.findChildViewById(rootView, id);
      if (quizScore == null) {
        break missingId;
      }

      id = R.id.quizTime;
      TextView quizTime = ViewBindings.findChildViewById(rootView, id);
      if (quizTime == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.reattempt;
      TextView reattempt = ViewBindings.findChildViewById(rootView, id);
      if (reattempt == null) {
        break missingId;
      }

      id = R.id.shareResult;
      TextView shareResult = ViewBindings.findChildViewById(rootView, id);
      if (shareResult == null) {
        break missingId;
      }

      id = R.id.skippedCount;
      TextView skippedCount = ViewBindings.findChildViewById(rootView, id);
      if (skippedCount == null) {
        break missingId;
      }

      id = R.id.toSolutions;
      TextView toSolutions = ViewBindings.findChildViewById(rootView, id);
      if (toSolutions == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails at this cast after all
      // fifteen lookups succeed.
      return new FragmentQuizResultBinding((LinearLayout) rootView, bottomLine, correctCount,
          incorrectCount, linResult, quizDuration, quizPercent, quizRank, quizRankTotal, quizScore,
          quizTime, quizTitle, reattempt, shareResult, skippedCount, toSolutions);
    }
    // For example, if quizRank is the missing view, the six lookups before it succeed and id is
    // R.id.quizRank here. The eight lookups from quizRankTotal through toSolutions never run.
    // getResourceName yields the package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
