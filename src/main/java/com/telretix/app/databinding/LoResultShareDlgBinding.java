/*
 * Binds the views of the lo_result_share_dlg layout to typed fields, so callers can reach its
 * nineteen named child views without their own findViewById calls. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up every required child by resource ID, in a
 * fixed order, and hands the results to the private constructor. A binding therefore exists only
 * when all nineteen children were found; otherwise bind throws before any object is built.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * ViewBinding implementation for R.layout.lo_result_share_dlg
 */
public final class LoResultShareDlgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout overallDataLayput;

  @NonNull
  public final RelativeLayout percentageContr;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout rlTimeTakenContr;

  /**
   * Every public view field is final and set once in the constructor, so a binding always refers
   * to the views of the tree it was bound to. Working with a new tree means calling bind again.
   */
  @NonNull
  public final TextView txtDlgMarkObtained;

  @NonNull
  public final TextView txtDlgOverAllRank;

  @NonNull
  public final TextView txtDlgPercentileVal;

  @NonNull
  public final TextView txtDlgRankObtained;

  @NonNull
  public final TextView txtDlgTimeTakenVal;

  @NonNull
  public final TextView txtDlgTotalMark;

  @NonNull
  public final TextView txtMockTestName;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPercentageSymbol;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtShareTitle;

  @NonNull
  public final TextView txtTagRank;

  @NonNull
  public final TextView txtTagScore;

  @NonNull
  public final TextView txtTagTimeTaken;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private LoResultShareDlgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overallDataLayput, @NonNull RelativeLayout percentageContr,
      @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13,
      @NonNull RelativeLayout rlTimeTakenContr, @NonNull TextView txtDlgMarkObtained,
      @NonNull TextView txtDlgOverAllRank, @NonNull TextView txtDlgPercentileVal,
      @NonNull TextView txtDlgRankObtained, @NonNull TextView txtDlgTimeTakenVal,
      @NonNull TextView txtDlgTotalMark, @NonNull TextView txtMockTestName,
      @NonNull TextView txtPercentage, @NonNull TextView txtPercentageSymbol,
      @NonNull TextView txtShare, @NonNull TextView txtShareTitle, @NonNull TextView txtTagRank,
      @NonNull TextView txtTagScore, @NonNull TextView txtTagTimeTaken) {
    this.rootView = rootView;
    this.overallDataLayput = overallDataLayput;
    this.percentageContr = percentageContr;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.rlTimeTakenContr = rlTimeTakenContr;
    this.txtDlgMarkObtained = txtDlgMarkObtained;
    this.txtDlgOverAllRank = txtDlgOverAllRank;
    this.txtDlgPercentileVal = txtDlgPercentileVal;
    this.txtDlgRankObtained = txtDlgRankObtained;
    this.txtDlgTimeTakenVal = txtDlgTimeTakenVal;
    this.txtDlgTotalMark = txtDlgTotalMark;
    this.txtMockTestName = txtMockTestName;
    this.txtPercentage = txtPercentage;
    this.txtPercentageSymbol = txtPercentageSymbol;
    this.txtShare = txtShare;
    this.txtShareTitle = txtShareTitle;
    this.txtTagRank = txtTagRank;
    this.txtTagScore = txtTagScore;
    this.txtTagTimeTaken = txtTagTimeTaken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoResultShareDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoResultShareDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root. If it attached itself, inflate would return the parent,
    // and bind would get the wrong view.
    View root = inflater.inflate(R.layout.lo_result_share_dlg, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call below fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoResultShareDlgBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. Each step assigns it before its lookup, so when a lookup
    // fails it names the first missing view.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below and skips
    // construction. The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.overallDataLayput;
      // findChildViewById searches the descendants of rootView, not rootView itself, so each ID
      // must belong to a child inside the layout.
      ConstraintLayout overallDataLayput = ViewBindings.findChildViewById(rootView, id);
      if (overallDataLayput == null) {
        break missingId;
      }

      id = R.id.percentage_contr;
      RelativeLayout percentageContr = ViewBindings.findChildViewById(rootView, id);
      if (percentageContr == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = R.id.relativeLayout13;
      RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = R.id.rl_time_taken_contr;
      RelativeLayout rlTimeTakenContr = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTakenContr == null) {
        break missingId;
      }

      id = R.id.txt_dlg_mark_obtained;
      TextView txtDlgMarkObtained = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgMarkObtained == null) {
        break missingId;
      }

      id = R.id.txt_dlg_over_all_rank;
      TextView txtDlgOverAllRank = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgOverAllRank == null) {
        break missingId;
      }

      id = R.id.txt_dlg_percentile_val;
      TextView txtDlgPercentileVal = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgPercentileVal == null) {
        break missingId;
      }

      id = R.id.txt_dlg_rank_obtained;
      TextView txtDlgRankObtained = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgRankObtained == null) {
        break missingId;
      }

      id = R.id.txt_dlg_time_taken_val;
      TextView txtDlgTimeTakenVal = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgTimeTakenVal == null) {
        break missingId;
      }

      id = R.id.txt_dlg_total_mark;
      TextView txtDlgTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgTotalMark == null) {
        break missingId;
      }

      id = R.id.txt_mockTestName;
      TextView txtMockTestName = ViewBindings.findChildViewById(rootView, id);
      if (txtMockTestName == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_percentage_symbol;
      TextView txtPercentageSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageSymbol == null) {
        break missingId;
      }

      // For example, if txt_share is absent, the fourteen lookups before it succeed and this one
      // returns null. id still holds R.id.txt_share, so the message ends in id/txt_share, and the
      // four later lookups never run.
      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_share_title;
      TextView txtShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShareTitle == null) {
        break missingId;
      }

      id = R.id.txt_tag_rank;
      TextView txtTagRank = ViewBindings.findChildViewById(rootView, id);
      if (txtTagRank == null) {
        break missingId;
      }

      id = R.id.txt_tag_score;
      TextView txtTagScore = ViewBindings.findChildViewById(rootView, id);
      if (txtTagScore == null) {
        break missingId;
      }

      id = R.id.txt_tag_time_taken;
      TextView txtTagTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtTagTimeTaken == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even when
      // all nineteen children were found.
      return new LoResultShareDlgBinding((ConstraintLayout) rootView, overallDataLayput,
          percentageContr, relativeLayout12, relativeLayout13, rlTimeTakenContr, txtDlgMarkObtained,
          txtDlgOverAllRank, txtDlgPercentileVal, txtDlgRankObtained, txtDlgTimeTakenVal,
          txtDlgTotalMark, txtMockTestName, txtPercentage, txtPercentageSymbol, txtShare,
          txtShareTitle, txtTagRank, txtTagScore, txtTagTimeTaken);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is undone before throwing. A caller that used inflate with attachToParent true has
    // already added the root to the parent by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
