/*
 * Holds typed references to the four text views of the row_progress_quiz layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up each child by id and builds an instance only when every child is found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowProgressQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quizDate;

  @NonNull
  public final TextView quizName;

  @NonNull
  public final TextView quizScore;

  @NonNull
  public final TextView quizStatus;

  private RowProgressQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView quizDate,
      @NonNull TextView quizName, @NonNull TextView quizScore, @NonNull TextView quizStatus) {
    this.rootView = rootView;
    this.quizDate = quizDate;
    this.quizName = quizName;
    this.quizScore = quizScore;
    this.quizStatus = quizStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgressQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgressQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root, and attaching is
    // left to the addView below. So attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.row_progress_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgressQuizBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the id of that view.
    int id;
    // Lookups run in a fixed order, so when several children are missing the exception names the
    // first one checked, quizDate before quizName and so on.
    missingId: {
      id = R.id.quizDate;
      TextView quizDate = ViewBindings.findChildViewById(rootView, id);
      if (quizDate == null) {
        break missingId;
      }

      id = R.id.quizName;
      TextView quizName = ViewBindings.findChildViewById(rootView, id);
      if (quizName == null) {
        break missingId;
      }

      id = R.id.quizScore;
      TextView quizScore = ViewBindings.findChildViewById(rootView, id);
      if (quizScore == null) {
        break missingId;
      }

      id = R.id.quizStatus;
      TextView quizStatus = ViewBindings.findChildViewById(rootView, id);
      if (quizStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new RowProgressQuizBinding((LinearLayout) rootView, quizDate, quizName, quizScore,
          quizStatus);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing score view gives "Missing required view with ID: com.telretix.app:id/quizScore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
