/*
 * Holds typed references to the views of the filter_dialog layout, so callers reach them without
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind,
 * which finds sixteen child views in a fixed order. It then either builds an instance holding them
 * or throws, naming the first id it could not find. The public fields form four sets (category,
 * sub category, subject, sort by), each a container, a title and a spinner, plus two buttons and
 * two guidelines. Every field is final and set once in the private constructor, which only bind
 * calls.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FilterDialogBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final Button done;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout sortByContainer;

  @NonNull
  public final Spinner sortBySpinner;

  @NonNull
  public final TextView sortByTitle;

  @NonNull
  public final LinearLayout subCategoryContainer;

  @NonNull
  public final Spinner subCategorySpinner;

  @NonNull
  public final TextView subCategoryTitle;

  @NonNull
  public final LinearLayout subjectContainer;

  @NonNull
  public final Spinner subjectSpinner;

  @NonNull
  public final TextView subjectTitle;

  /**
   * Stores the views as bind found them and does no lookup or null check itself, relying on bind
   * having already rejected any missing view.
   */
  private FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout categoryContainer, @NonNull Spinner categorySpinner,
      @NonNull TextView categoryTitle, @NonNull Button done, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull LinearLayout sortByContainer,
      @NonNull Spinner sortBySpinner, @NonNull TextView sortByTitle,
      @NonNull LinearLayout subCategoryContainer, @NonNull Spinner subCategorySpinner,
      @NonNull TextView subCategoryTitle, @NonNull LinearLayout subjectContainer,
      @NonNull Spinner subjectSpinner, @NonNull TextView subjectTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.categoryContainer = categoryContainer;
    this.categorySpinner = categorySpinner;
    this.categoryTitle = categoryTitle;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.sortByContainer = sortByContainer;
    this.sortBySpinner = sortBySpinner;
    this.sortByTitle = sortByTitle;
    this.subCategoryContainer = subCategoryContainer;
    this.subCategorySpinner = subCategorySpinner;
    this.subCategoryTitle = subCategoryTitle;
    this.subjectContainer = subjectContainer;
    this.subjectSpinner = subjectSpinner;
    this.subjectTitle = subjectTitle;
  }

  /**
   * Returns the very view that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no parent to build the root's layout params from, and nothing
   * is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the layout root, and bind would then search the wrong view; the parent is still
    // passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first one not found; for example, if both done
   * and sort_by_spinner were absent, only done would be reported, since its lookup comes first.
   */
  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw below, with id still holding the view that was not found.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category_container;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.sort_by_container;
      LinearLayout sortByContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortByContainer == null) {
        break missingId;
      }

      id = R.id.sort_by_spinner;
      Spinner sortBySpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortBySpinner == null) {
        break missingId;
      }

      id = R.id.sort_by_title;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      id = R.id.sub_category_container;
      LinearLayout subCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryContainer == null) {
        break missingId;
      }

      id = R.id.sub_category_spinner;
      Spinner subCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (subCategorySpinner == null) {
        break missingId;
      }

      id = R.id.sub_category_title;
      TextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      id = R.id.subject_container;
      LinearLayout subjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subject_spinner;
      Spinner subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast still requires the passed view
      // itself to be a LinearLayout.
      return new FilterDialogBinding((LinearLayout) rootView, cancel, categoryContainer,
          categorySpinner, categoryTitle, done, guideline2, guideline3, sortByContainer,
          sortBySpinner, sortByTitle, subCategoryContainer, subCategorySpinner, subCategoryTitle,
          subjectContainer, subjectSpinner, subjectTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // bind never returns null, so this exception is its only failure signal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
