/*
 * Wraps the view tree of layout nav_header_real_mock so callers reach its children through typed
 * final fields instead of repeated id lookups. Both inflate overloads lead into bind, which
 * resolves every required child by id once. It either returns a fully populated instance or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout because bind
 * casts it, and getRoot hands that same root back for placing on screen. Instances hold no other
 * state, so the fields are useful only while that view tree is in use.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Immutable holder: every field is set once in the private constructor, which only bind calls
 * after each lookup succeeded, so no field is ever null.
 */
public final class NavHeaderRealMockBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; the ViewBinding contract exposes it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeredText;

  @NonNull
  public final TextView attemptedText;

  @NonNull
  public final TextView bookmarkedText;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout mockInfo;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager,
   * so the caller must do that.
   */
  @NonNull
  public final RecyclerView mockSideRecyclerView;

  @NonNull
  public final LinearLayout mockSideToolbar;

  @NonNull
  public final TextView mockSubmit;

  @NonNull
  public final TextView notAttemptedText;

  @NonNull
  public final Spinner sectionSpinner;

  @NonNull
  public final ImageView showGrid;

  @NonNull
  public final ImageView showList;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found under
   * the given root.
   */
  private NavHeaderRealMockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answeredText, @NonNull TextView attemptedText,
      @NonNull TextView bookmarkedText, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView dropDownBtn, @NonNull ImageView filterBtn, @NonNull ImageView goBack,
      @NonNull LinearLayout mockInfo, @NonNull RecyclerView mockSideRecyclerView,
      @NonNull LinearLayout mockSideToolbar, @NonNull TextView mockSubmit,
      @NonNull TextView notAttemptedText, @NonNull Spinner sectionSpinner,
      @NonNull ImageView showGrid, @NonNull ImageView showList) {
    this.rootView = rootView;
    this.answeredText = answeredText;
    this.attemptedText = attemptedText;
    this.bookmarkedText = bookmarkedText;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.goBack = goBack;
    this.mockInfo = mockInfo;
    this.mockSideRecyclerView = mockSideRecyclerView;
    this.mockSideToolbar = mockSideToolbar;
    this.mockSubmit = mockSubmit;
    this.notAttemptedText = notAttemptedText;
    this.sectionSpinner = sectionSpinner;
    this.showGrid = showGrid;
    this.showList = showList;
  }

  /**
   * Returns the same root object that bind received, so adding it to a container brings every
   * bound child along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderRealMockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce params
    // from and the root stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderRealMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot false lets the inflater build layout params from the
    // parent while still returning the inflated root rather than the parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.nav_header_real_mock, parent, false);
    // Attachment happens here instead, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout; children are searched below rootView in
   * field order, and the first absent one ends the search.
   */
  @NonNull
  public static NavHeaderRealMockBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The labeled block acts as a forward jump: any break skips the constructor call and falls to
    // the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.answeredText;
      TextView answeredText = ViewBindings.findChildViewById(rootView, id);
      if (answeredText == null) {
        break missingId;
      }

      id = R.id.attemptedText;
      TextView attemptedText = ViewBindings.findChildViewById(rootView, id);
      // Example: if answeredText resolved but this lookup returns null, id is R.id.attemptedText
      // at the break, so the message names attemptedText.
      if (attemptedText == null) {
        break missingId;
      }

      id = R.id.bookmarkedText;
      TextView bookmarkedText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedText == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.mockInfo;
      LinearLayout mockInfo = ViewBindings.findChildViewById(rootView, id);
      if (mockInfo == null) {
        break missingId;
      }

      id = R.id.mockSideRecyclerView;
      RecyclerView mockSideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mockSideRecyclerView == null) {
        break missingId;
      }

      id = R.id.mockSideToolbar;
      LinearLayout mockSideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mockSideToolbar == null) {
        break missingId;
      }

      id = R.id.mockSubmit;
      TextView mockSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mockSubmit == null) {
        break missingId;
      }

      id = R.id.notAttemptedText;
      TextView notAttemptedText = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptedText == null) {
        break missingId;
      }

      id = R.id.sectionSpinner;
      Spinner sectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinner == null) {
        break missingId;
      }

      id = R.id.showGrid;
      ImageView showGrid = ViewBindings.findChildViewById(rootView, id);
      if (showGrid == null) {
        break missingId;
      }

      id = R.id.showList;
      ImageView showList = ViewBindings.findChildViewById(rootView, id);
      if (showList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, for instance a view from another layout.
      return new NavHeaderRealMockBinding((ConstraintLayout) rootView, answeredText, attemptedText,
          bookmarkedText, constraintLayout6, dropDownBtn, filterBtn, goBack, mockInfo,
          mockSideRecyclerView, mockSideToolbar, mockSubmit, notAttemptedText, sectionSpinner,
          showGrid, showList);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a field declared non-null could not be filled, even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
