/*
 * Binds the dialog_filter layout, whose LinearLayout root holds seventeen views looked up by id:
 * eight TextViews, three RecyclerViews, two LinearLayouts, a ConstraintLayout, an ImageView, a
 * SearchView and a plain View. inflate turns the layout into views and hands its root to bind.
 * bind fetches each view in a fixed order and stops at the first absent one, throwing with that
 * id's resource name. A successful bind yields an object whose fields all point into the one tree
 * that getRoot returns.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * The same view that bind received, kept as its narrower LinearLayout type so that getRoot
   * returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyFilter;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final RecyclerView commonRCView;

  /**
   * Bound from R.id.date_range_contr; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ConstraintLayout dateRangeContr;

  /**
   * Typed as plain View, so any widget carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView lblFrom;

  @NonNull
  public final TextView lblTo;

  @NonNull
  public final RecyclerView listRCView;

  @NonNull
  public final LinearLayout pageHeader;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView. A framework
   * SearchView under this id would fail the assignment with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView sortRCView;

  @NonNull
  public final TextView tvLblFilterBy;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  private DialogFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView applyFilter,
      @NonNull LinearLayout bottomLine, @NonNull TextView clearFilter,
      @NonNull RecyclerView commonRCView, @NonNull ConstraintLayout dateRangeContr,
      @NonNull View divider, @NonNull ImageView goBack, @NonNull TextView headerText,
      @NonNull TextView lblFrom, @NonNull TextView lblTo, @NonNull RecyclerView listRCView,
      @NonNull LinearLayout pageHeader, @NonNull SearchView searchView,
      @NonNull RecyclerView sortRCView, @NonNull TextView tvLblFilterBy,
      @NonNull TextView txtEndDate, @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.bottomLine = bottomLine;
    this.clearFilter = clearFilter;
    this.commonRCView = commonRCView;
    this.dateRangeContr = dateRangeContr;
    this.divider = divider;
    this.goBack = goBack;
    this.headerText = headerText;
    this.lblFrom = lblFrom;
    this.lblTo = lblTo;
    this.listRCView = listRCView;
    this.pageHeader = pageHeader;
    this.searchView = searchView;
    this.sortRCView = sortRCView;
    this.tvLblFilterBy = tvLblFilterBy;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its XML layout attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to one shared error path below. Execution can
    // leave the block only through a break, because its last statement returns.
    missingId: {
      id = R.id.applyFilter;
      TextView applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clearFilter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.commonRCView;
      RecyclerView commonRCView = ViewBindings.findChildViewById(rootView, id);
      if (commonRCView == null) {
        break missingId;
      }

      id = R.id.date_range_contr;
      ConstraintLayout dateRangeContr = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeContr == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lbl_from;
      TextView lblFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblFrom == null) {
        break missingId;
      }

      id = R.id.lbl_to;
      TextView lblTo = ViewBindings.findChildViewById(rootView, id);
      if (lblTo == null) {
        break missingId;
      }

      id = R.id.listRCView;
      RecyclerView listRCView = ViewBindings.findChildViewById(rootView, id);
      if (listRCView == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      LinearLayout pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortRCView;
      RecyclerView sortRCView = ViewBindings.findChildViewById(rootView, id);
      if (sortRCView == null) {
        break missingId;
      }

      id = R.id.tv_lbl_filter_by;
      TextView tvLblFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (tvLblFilterBy == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (eight
      // TextViews, three RecyclerViews), so swapping two of them would still compile and bind the
      // wrong view to a field.
      return new DialogFilterBinding((LinearLayout) rootView, applyFilter, bottomLine, clearFilter,
          commonRCView, dateRangeContr, divider, goBack, headerText, lblFrom, lblTo, listRCView,
          pageHeader, searchView, sortRCView, tvLblFilterBy, txtEndDate, txtStartDate);
    }
    // Example: if lblTo is absent but every earlier view is found, id still holds R.id.lbl_to.
    // getResourceName then returns a name of the form package:id/lbl_to, and the exception message
    // ends with it. Views later in the order, such as listRCView, are never checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
