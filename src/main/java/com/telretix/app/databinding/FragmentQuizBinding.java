/*
 * Binds the fragment_quiz layout, whose root is a FrameLayout, to its two children
 * recycler_quiz_category and sections_container. inflate builds the tree, and bind checks both ids
 * before constructing the binding, throwing with the missing id's resource name otherwise.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerQuizCategory;

  @NonNull
  public final LinearLayout sectionsContainer;

  private FragmentQuizBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerQuizCategory, @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.recyclerQuizCategory = recyclerQuizCategory;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attachToParent flag alone decides, via addView, whether
    // the root joins parent; with the flag set, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // recycler_quiz_category is checked first, so if both children are absent the exception
      // names it and never sections_container.
      id = R.id.recycler_quiz_category;
      RecyclerView recyclerQuizCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuizCategory == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a root of another class
      // gives a ClassCastException, not the missing-view message.
      return new FragmentQuizBinding((FrameLayout) rootView, recyclerQuizCategory, sectionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
