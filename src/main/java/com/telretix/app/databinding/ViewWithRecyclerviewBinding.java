/*
 * Holds typed references to the twelve required children of the view_with_recyclerview layout,
 * among them a RecyclerView, two ProgressBars, a Spinner, an appcompat SearchView, text views and
 * container layouts. Both inflate methods end in bind, which looks up each child by id in a fixed
 * order and throws, naming the first one missing. Unlike the no-data binding, the LinearLayout
 * root has no public field and is reached only through getRoot.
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

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * root.
 */
public final class ViewWithRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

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

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView; if the layout
   * declares the other class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Stores the references without checks, relying on bind to pass no nulls.
   */
  private ViewWithRecyclerviewBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static ViewWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params during inflation; the root is added afterwards when
   * attachToParent is true, which then requires a non-null parent or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewWithRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root and not parent, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.view_with_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that was already inflated from this layout; it throws a ClassCastException
   * for a wrong root or child type, and a NullPointerException naming the first missing id.
   */
  @NonNull
  public static ViewWithRecyclerviewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set before each search so that after a break it still holds the id that failed; for
    // example, if type_spinner is absent, the block stops there, and viewActivity and
    // viewAllSearchView are never looked up.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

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
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast here, after the children,
      // so a wrong root type that also lacks a child reports the missing id rather than a
      // ClassCastException.
      return new ViewWithRecyclerviewBinding((LinearLayout) rootView, bottomProgress, dropDownBtn,
          empty, filterBtn, linNoResult, linearLayout13, memberLayout, recyclerView, topProgress,
          typeSpinner, viewActivity, viewAllSearchView);
    }
    // Turns the id left at the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
