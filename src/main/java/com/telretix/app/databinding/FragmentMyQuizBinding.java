/*
 * Binds the fragment_my_quiz layout, whose root is a FrameLayout, to typed references for its two
 * required children, a RecyclerView and a TextView. Both inflate overloads pass the inflated root
 * to bind, which either returns a complete binding or throws an exception naming the first missing
 * ID.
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

public final class FragmentMyQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewQuiz;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so the only way to get an instance is through bind after both lookups succeed.
   */
  private FragmentMyQuizBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent; attaching is
    // done by hand only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order matters only for the message. If recycler_view_quiz is missing, tv_no_data is never
   * checked and the message names recycler_view_quiz, even if both are absent.
   */
  @NonNull
  public static FragmentMyQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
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

      // The cast happens only after both lookups, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentMyQuizBinding((FrameLayout) rootView, recyclerViewQuiz, tvNoData);
    }
    // Resolves the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
