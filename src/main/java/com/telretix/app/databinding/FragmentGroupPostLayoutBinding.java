/*
 * Binds the fragment_group_post_layout layout to the same twelve view fields, with the same types,
 * that FragmentGroupPostLayout2Binding uses; only the inflated layout differs. Callers go through
 * inflate, or through bind with an existing root. bind checks the ids one by one and constructs
 * the binding only when all are present, so every field is non-null once an instance exists.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentGroupPostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

  /**
   * Bound as a FrameLayout, so a click listener or child set here applies to the whole frame
   * around whatever it contains.
   */
  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private and without checks of its own; it trusts bind, its only caller, to pass non-null
   * views.
   */
  private FragmentGroupPostLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ImageView dropDownBtn, @NonNull TextView empty,
      @NonNull FrameLayout filterBtn, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout linearLayout13, @NonNull FrameLayout memberLayout,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar topProgress,
      @NonNull Spinner typeSpinner, @NonNull TextView viewActivity,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.memberLayout = memberLayout;
    this.recyclerView = recyclerView;
    this.topProgress = topProgress;
    this.typeSpinner = typeSpinner;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root
    // into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields LayoutParams matched to the parent
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_group_post_layout, parent, false);
    // Attaching here requires a non-null parent; with null, addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupPostLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's single exit lets every failed lookup share one error path, with id left on the
    // view that was not found.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // A missing drop_down_btn is reported only if bottom_progress was found first, because the
      // checks stop at the first absent id.
      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.member_layout;
      FrameLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_progress;
      ProgressBar topProgress = ViewBindings.findChildViewById(rootView, id);
      if (topProgress == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      // A view with this id that is a different SearchView class fails with a ClassCastException
      // at this assignment, before the null check.
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root element to be one; otherwise a
      // ClassCastException is thrown here.
      return new FragmentGroupPostLayoutBinding((LinearLayout) rootView, bottomProgress,
          dropDownBtn, empty, filterBtn, linNoResult, linearLayout13, memberLayout, recyclerView,
          topProgress, typeSpinner, viewActivity, viewAllSearchView);
    }
    // getResourceName gives a readable package:id/entry name, so the exception names the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
