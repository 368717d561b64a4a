/*
 * Binds the fragment_quiz_list layout, rooted at a FrameLayout, to recycler_view_quiz and
 * tv_no_data. Both inflate overloads end in bind, which returns a binding only when both children
 * are found and otherwise throws with the missing id's resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentQuizListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewQuiz;

  @NonNull
  public final TextView tvNoData;

  private FragmentQuizListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewQuiz, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerViewQuiz = recyclerViewQuiz;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView does so only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Looked up first, so a layout missing both children is reported as missing
      // recycler_view_quiz.
      id = R.id.recycler_view_quiz;
      RecyclerView recyclerViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuiz == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentQuizListBinding((FrameLayout) rootView, recyclerViewQuiz, tvNoData);
    }
    // The reported name is the full resource name from getResources, so a missing tv_no_data shows
    // up with its package and type prefix, in the form package:id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
