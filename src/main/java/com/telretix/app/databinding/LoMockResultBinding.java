/*
 * Binds the lo_mock_result layout to typed fields, so callers reach its views without looking each
 * one up by id again. Callers get an instance from inflate, which inflates the layout and hands
 * the root to bind, or by calling bind on a view they have already inflated. bind looks up every
 * child by id in a fixed order and either builds the instance or throws an exception naming the
 * first id it cannot find. Three children come from included layouts, and bind wraps each one in
 * its own binding type, so their inner views are reached through those objects. Every field is
 * final and set once in the private constructor, and the class keeps no other state.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Instances can only be made through bind, because the constructor is private, and bind never
 * returns a partly filled object. Implementing ViewBinding lets code that only knows that
 * interface still reach the root through getRoot.
 */
public final class LoMockResultBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout or binding fails with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoMockCompareBinding compareLinLayout;

  /**
   * Fields that share a declared type, here ConstraintLayout, can only be told apart by name. Code
   * that swaps two of them still compiles but drives the wrong view at runtime.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView dropDown1;

  @NonNull
  public final TextView hdrSelSection;

  @NonNull
  public final ImageView imgSecTimeTake;

  @NonNull
  public final ImageView imgSecUnattempted;

  @NonNull
  public final ImageView imgSecWrong;

  @NonNull
  public final ImageView imgSectionCorect;

  @NonNull
  public final ConstraintLayout overallDataLayput;

  @NonNull
  public final RelativeLayout percentageContr;

  /**
   * As with compareLinLayout, this is the binding object for an included layout and not a plain
   * view.
   */
  @NonNull
  public final LoMockPerformanceBinding performanceLinLayout;

  /**
   * The binding only finds this RecyclerView. Nothing here sets an adapter or a layout manager, so
   * the caller must supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerPieChart;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final LinearLayout resDtlContr;

  @NonNull
  public final NestedScrollView resultDtlContr;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ConstraintLayout rlShareContr;

  @NonNull
  public final RelativeLayout rlTimeTakenContr;

  /**
   * This is the toolbar's include, wrapped in ToolBar1Binding, so the toolbar's views are reached
   * one level down through this field.
   */
  @NonNull
  public final ToolBar1Binding rootLayoutToolbar;

  @NonNull
  public final ConstraintLayout secTabularContr;

  /**
   * No adapter or selection listener is attached here. The caller must set both before the spinner
   * offers choices or reports selections.
   */
  @NonNull
  public final Spinner sectionSelSpinner;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView txtCutOffScore;

  @NonNull
  public final TextView txtFb;

  @NonNull
  public final TextView txtGraphicalForm;

  @NonNull
  public final TextView txtHdrSection;

  @NonNull
  public final TextView txtLblScore;

  @NonNull
  public final TextView txtLeaderBoard;

  @NonNull
  public final TextView txtMarkObtained;

  @NonNull
  public final TextView txtOopsDataNotFound;

  @NonNull
  public final TextView txtOverAllRank;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPercentageSymbol;

  @NonNull
  public final TextView txtPercentileVal;

  @NonNull
  public final TextView txtQuesCount;

  @NonNull
  public final TextView txtRankObtained;

  @NonNull
  public final TextView txtSecCorrect;

  @NonNull
  public final TextView txtSecCorrectCount;

  @NonNull
  public final TextView txtSecTimeTaken;

  @NonNull
  public final TextView txtSecTimeTakenVal;

  @NonNull
  public final TextView txtSecUnAttempted;

  @NonNull
  public final TextView txtSecUnattemptedVal;

  @NonNull
  public final TextView txtSecWrong;

  @NonNull
  public final TextView txtSecWrongVal;

  @NonNull
  public final TextView txtSectionObtained;

  @NonNull
  public final TextView txtSectionTotalMark;

  @NonNull
  public final TextView txtShareTag;

  @NonNull
  public final TextView txtTabularForm;

  @NonNull
  public final TextView txtTagRank;

  @NonNull
  public final TextView txtTagScore;

  @NonNull
  public final TextView txtTagTimeTaken;

  @NonNull
  public final TextView txtTimeTakenVal;

  @NonNull
  public final TextView txtTotalMark;

  @NonNull
  public final TextView txtUnattemptedCount;

  @NonNull
  public final TextView txtViewSolution;

  @NonNull
  public final TextView txtWhatsapp;

  @NonNull
  public final TextView txtWrongCount;

  /**
   * Parameters come in the same order as the fields. The single call in bind passes about fifty
   * arguments, most of them TextViews, so it must keep exactly this order. Two TextView arguments
   * swapped by position would compile and silently wire each field to the other view.
   */
  private LoMockResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoMockCompareBinding compareLinLayout,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ImageView dropDown1,
      @NonNull TextView hdrSelSection, @NonNull ImageView imgSecTimeTake,
      @NonNull ImageView imgSecUnattempted, @NonNull ImageView imgSecWrong,
      @NonNull ImageView imgSectionCorect, @NonNull ConstraintLayout overallDataLayput,
      @NonNull RelativeLayout percentageContr,
      @NonNull LoMockPerformanceBinding performanceLinLayout,
      @NonNull RecyclerView recyclerPieChart, @NonNull RelativeLayout relativeLayout12,
      @NonNull RelativeLayout relativeLayout13, @NonNull LinearLayout resDtlContr,
      @NonNull NestedScrollView resultDtlContr, @NonNull TextView resultText,
      @NonNull ConstraintLayout rlShareContr, @NonNull RelativeLayout rlTimeTakenContr,
      @NonNull ToolBar1Binding rootLayoutToolbar, @NonNull ConstraintLayout secTabularContr,
      @NonNull Spinner sectionSelSpinner, @NonNull ImageView shareImage,
      @NonNull TextView txtCutOffScore, @NonNull TextView txtFb,
      @NonNull TextView txtGraphicalForm, @NonNull TextView txtHdrSection,
      @NonNull TextView txtLblScore, @NonNull TextView txtLeaderBoard,
      @NonNull TextView txtMarkObtained, @NonNull TextView txtOopsDataNotFound,
      @NonNull TextView txtOverAllRank, @NonNull TextView txtPercentage,
      @NonNull TextView txtPercentageSymbol, @NonNull TextView txtPercentileVal,
      @NonNull TextView txtQuesCount, @NonNull TextView txtRankObtained,
      @NonNull TextView txtSecCorrect, @NonNull TextView txtSecCorrectCount,
      @NonNull TextView txtSecTimeTaken, @NonNull TextView txtSecTimeTakenVal,
      @NonNull TextView txtSecUnAttempted, @NonNull TextView txtSecUnattemptedVal,
      @NonNull TextView txtSecWrong, @NonNull TextView txtSecWrongVal,
      @NonNull TextView txtSectionObtained, @NonNull TextView txtSectionTotalMark,
      @NonNull TextView txtShareTag, @NonNull TextView txtTabularForm,
      @NonNull TextView txtTagRank, @NonNull TextView txtTagScore,
      @NonNull TextView txtTagTimeTaken, @NonNull TextView txtTimeTakenVal,
      @NonNull TextView txtTotalMark, @NonNull TextView txtUnattemptedCount,
      @NonNull TextView txtViewSolution, @NonNull TextView txtWhatsapp,
      @NonNull TextView txtWrongCount) {
    // The fields are assigned with no null checks, because bind checks every view before it calls
    // the constructor. Any other caller added later would have to keep that guarantee itself.
    this.rootView = rootView;
    this.compareLinLayout = compareLinLayout;
    this.constraintLayout1 = constraintLayout1;
    this.dropDown1 = dropDown1;
    this.hdrSelSection = hdrSelSection;
    this.imgSecTimeTake = imgSecTimeTake;
    this.imgSecUnattempted = imgSecUnattempted;
    this.imgSecWrong = imgSecWrong;
    this.imgSectionCorect = imgSectionCorect;
    this.overallDataLayput = overallDataLayput;
    this.percentageContr = percentageContr;
    this.performanceLinLayout = performanceLinLayout;
    this.recyclerPieChart = recyclerPieChart;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.resDtlContr = resDtlContr;
    this.resultDtlContr = resultDtlContr;
    this.resultText = resultText;
    this.rlShareContr = rlShareContr;
    this.rlTimeTakenContr = rlTimeTakenContr;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.secTabularContr = secTabularContr;
    this.sectionSelSpinner = sectionSelSpinner;
    this.shareImage = shareImage;
    this.txtCutOffScore = txtCutOffScore;
    this.txtFb = txtFb;
    this.txtGraphicalForm = txtGraphicalForm;
    this.txtHdrSection = txtHdrSection;
    this.txtLblScore = txtLblScore;
    this.txtLeaderBoard = txtLeaderBoard;
    this.txtMarkObtained = txtMarkObtained;
    this.txtOopsDataNotFound = txtOopsDataNotFound;
    this.txtOverAllRank = txtOverAllRank;
    this.txtPercentage = txtPercentage;
    this.txtPercentageSymbol = txtPercentageSymbol;
    this.txtPercentileVal = txtPercentileVal;
    this.txtQuesCount = txtQuesCount;
    this.txtRankObtained = txtRankObtained;
    this.txtSecCorrect = txtSecCorrect;
    this.txtSecCorrectCount = txtSecCorrectCount;
    this.txtSecTimeTaken = txtSecTimeTaken;
    this.txtSecTimeTakenVal = txtSecTimeTakenVal;
    this.txtSecUnAttempted = txtSecUnAttempted;
    this.txtSecUnattemptedVal = txtSecUnattemptedVal;
    this.txtSecWrong = txtSecWrong;
    this.txtSecWrongVal = txtSecWrongVal;
    this.txtSectionObtained = txtSectionObtained;
    this.txtSectionTotalMark = txtSectionTotalMark;
    this.txtShareTag = txtShareTag;
    this.txtTabularForm = txtTabularForm;
    this.txtTagRank = txtTagRank;
    this.txtTagScore = txtTagScore;
    this.txtTagTimeTaken = txtTagTimeTaken;
    this.txtTimeTakenVal = txtTimeTakenVal;
    this.txtTotalMark = txtTotalMark;
    this.txtUnattemptedCount = txtUnattemptedCount;
    this.txtViewSolution = txtViewSolution;
    this.txtWhatsapp = txtWhatsapp;
    this.txtWrongCount = txtWrongCount;
  }

  /**
   * This returns the same ConstraintLayout each time: the top of the inflated layout, which is the
   * view to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attaching. With a null parent,
   * LayoutInflater has nothing to build layout params from, so the root's layout_ attributes from
   * the XML are not applied. The caller must then add the returned root to a container or set it
   * as content.
   */
  @NonNull
  public static LoMockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the layout params for the root are built from that parent's type.
   * attachToParent decides whether the root is also added to it right away.
   */
  @NonNull
  public static LoMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // from the wrong view. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.lo_mock_result, parent, false);
    // The parent is only dereferenced here. Passing attachToParent as true with a null parent
    // therefore throws a NullPointerException at addView, while false with null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to the parent. If a required id is missing,
    // the exception is thrown while the half-used root stays attached.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches inside rootView for a view
   * with the given id. The lookups run in a fixed order, so when several ids are missing only the
   * first in this order is reported. For example, if both txt_fb and txt_wrong_count are absent,
   * the message names txt_fb.
   */
  @NonNull
  public static LoMockResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // This labeled block is the only way to reach the throw below. The success path returns from
    // inside the block, and every failed lookup breaks out of it. Reaching the code after the
    // block therefore means id still holds the id that was just searched and came back null.
    missingId: {
      // Included layouts are looked up as plain View, because the nested binding's bind takes a
      // View. Only after the null check is the view handed on to be wrapped.
      id = R.id.compareLinLayout;
      View compareLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (compareLinLayout == null) {
        break missingId;
      }
      LoMockCompareBinding binding_compareLinLayout = LoMockCompareBinding.bind(compareLinLayout);

      id = R.id.constraintLayout1;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // If a view with this id exists but has another type, this line throws a ClassCastException
      // rather than taking the missing-view path. The same holds for every typed lookup below.
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      // Field names are the ids turned into camelCase. drop_down_1 becomes dropDown1, while an id
      // already written in camelCase, such as constraintLayout1, keeps its spelling.
      id = R.id.drop_down_1;
      ImageView dropDown1 = ViewBindings.findChildViewById(rootView, id);
      if (dropDown1 == null) {
        break missingId;
      }

      id = R.id.hdr_sel_section;
      TextView hdrSelSection = ViewBindings.findChildViewById(rootView, id);
      if (hdrSelSection == null) {
        break missingId;
      }

      id = R.id.img_sec_time_take;
      ImageView imgSecTimeTake = ViewBindings.findChildViewById(rootView, id);
      if (imgSecTimeTake == null) {
        break missingId;
      }

      id = R.id.img_sec_unattempted;
      ImageView imgSecUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (imgSecUnattempted == null) {
        break missingId;
      }

      id = R.id.img_sec_wrong;
      ImageView imgSecWrong = ViewBindings.findChildViewById(rootView, id);
      if (imgSecWrong == null) {
        break missingId;
      }

      id = R.id.img_section_corect;
      ImageView imgSectionCorect = ViewBindings.findChildViewById(rootView, id);
      if (imgSectionCorect == null) {
        break missingId;
      }

      id = R.id.overallDataLayput;
      ConstraintLayout overallDataLayput = ViewBindings.findChildViewById(rootView, id);
      if (overallDataLayput == null) {
        break missingId;
      }

      id = R.id.percentage_contr;
      RelativeLayout percentageContr = ViewBindings.findChildViewById(rootView, id);
      if (percentageContr == null) {
        break missingId;
      }

      id = R.id.performanceLinLayout;
      // This is the second included layout. It is looked up as a View and checked for null before
      // it is wrapped.
      View performanceLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (performanceLinLayout == null) {
        break missingId;
      }
      // The wrapped binding replaces the raw view in what is passed on. The local
      // performanceLinLayout is not used after this line.
      LoMockPerformanceBinding binding_performanceLinLayout = LoMockPerformanceBinding.bind(performanceLinLayout);

      // Mixed-case ids are converted the same way: recycler_pieChart becomes recyclerPieChart,
      // with the capital C kept.
      id = R.id.recycler_pieChart;
      RecyclerView recyclerPieChart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPieChart == null) {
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

      id = R.id.res_dtl_contr;
      LinearLayout resDtlContr = ViewBindings.findChildViewById(rootView, id);
      if (resDtlContr == null) {
        break missingId;
      }

      id = R.id.result_dtl_contr;
      NestedScrollView resultDtlContr = ViewBindings.findChildViewById(rootView, id);
      if (resultDtlContr == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.rl_share_contr;
      ConstraintLayout rlShareContr = ViewBindings.findChildViewById(rootView, id);
      if (rlShareContr == null) {
        break missingId;
      }

      id = R.id.rl_time_taken_contr;
      RelativeLayout rlTimeTakenContr = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTakenContr == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // This is the third included layout, handled like the other two: a plain View lookup, a null
      // check, then wrapping in ToolBar1Binding.
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      ToolBar1Binding binding_rootLayoutToolbar = ToolBar1Binding.bind(rootLayoutToolbar);

      id = R.id.sec_tabular_contr;
      ConstraintLayout secTabularContr = ViewBindings.findChildViewById(rootView, id);
      if (secTabularContr == null) {
        break missingId;
      }

      id = R.id.section_sel_spinner;
      Spinner sectionSelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelSpinner == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.txt_cut_off_score;
      TextView txtCutOffScore = ViewBindings.findChildViewById(rootView, id);
      if (txtCutOffScore == null) {
        break missingId;
      }

      id = R.id.txt_fb;
      TextView txtFb = ViewBindings.findChildViewById(rootView, id);
      if (txtFb == null) {
        break missingId;
      }

      id = R.id.txt_graphical_form;
      TextView txtGraphicalForm = ViewBindings.findChildViewById(rootView, id);
      if (txtGraphicalForm == null) {
        break missingId;
      }

      id = R.id.txt_hdr_section;
      TextView txtHdrSection = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrSection == null) {
        break missingId;
      }

      id = R.id.txt_lbl_score;
      TextView txtLblScore = ViewBindings.findChildViewById(rootView, id);
      if (txtLblScore == null) {
        break missingId;
      }

      id = R.id.txt_leader_board;
      TextView txtLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderBoard == null) {
        break missingId;
      }

      id = R.id.txt_mark_obtained;
      TextView txtMarkObtained = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkObtained == null) {
        break missingId;
      }

      id = R.id.txt_oops_data_not_found;
      TextView txtOopsDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtOopsDataNotFound == null) {
        break missingId;
      }

      id = R.id.txt_over_all_rank;
      TextView txtOverAllRank = ViewBindings.findChildViewById(rootView, id);
      if (txtOverAllRank == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      // txt_percentage and txt_percentage_symbol are separate ids. Each is looked up, and each can
      // fail, on its own.
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_percentage_symbol;
      TextView txtPercentageSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageSymbol == null) {
        break missingId;
      }

      id = R.id.txt_percentile_val;
      TextView txtPercentileVal = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentileVal == null) {
        break missingId;
      }

      id = R.id.txt_ques_count;
      TextView txtQuesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuesCount == null) {
        break missingId;
      }

      id = R.id.txt_rank_obtained;
      TextView txtRankObtained = ViewBindings.findChildViewById(rootView, id);
      if (txtRankObtained == null) {
        break missingId;
      }

      id = R.id.txt_sec_correct;
      TextView txtSecCorrect = ViewBindings.findChildViewById(rootView, id);
      if (txtSecCorrect == null) {
        break missingId;
      }

      id = R.id.txt_sec_correct_count;
      TextView txtSecCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSecCorrectCount == null) {
        break missingId;
      }

      id = R.id.txt_sec_time_taken;
      TextView txtSecTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtSecTimeTaken == null) {
        break missingId;
      }

      id = R.id.txt_sec_time_taken_val;
      TextView txtSecTimeTakenVal = ViewBindings.findChildViewById(rootView, id);
      if (txtSecTimeTakenVal == null) {
        break missingId;
      }

      id = R.id.txt_sec_un_attempted;
      TextView txtSecUnAttempted = ViewBindings.findChildViewById(rootView, id);
      if (txtSecUnAttempted == null) {
        break missingId;
      }

      id = R.id.txt_sec_unattempted_val;
      TextView txtSecUnattemptedVal = ViewBindings.findChildViewById(rootView, id);
      if (txtSecUnattemptedVal == null) {
        break missingId;
      }

      id = R.id.txt_sec_wrong;
      TextView txtSecWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtSecWrong == null) {
        break missingId;
      }

      id = R.id.txt_sec_wrong_val;
      TextView txtSecWrongVal = ViewBindings.findChildViewById(rootView, id);
      if (txtSecWrongVal == null) {
        break missingId;
      }

      id = R.id.txt_section_obtained;
      TextView txtSectionObtained = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionObtained == null) {
        break missingId;
      }

      id = R.id.txt_section_total_mark;
      TextView txtSectionTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTotalMark == null) {
        break missingId;
      }

      id = R.id.txt_share_tag;
      TextView txtShareTag = ViewBindings.findChildViewById(rootView, id);
      if (txtShareTag == null) {
        break missingId;
      }

      id = R.id.txt_tabular_form;
      TextView txtTabularForm = ViewBindings.findChildViewById(rootView, id);
      if (txtTabularForm == null) {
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

      id = R.id.txt_time_taken_val;
      // Lookups after this point follow the same pattern. Any new id added to the layout needs its
      // own step here, a constructor parameter and a field, or it will not be reachable through
      // the binding.
      TextView txtTimeTakenVal = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTakenVal == null) {
        break missingId;
      }

      id = R.id.txt_total_mark;
      TextView txtTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMark == null) {
        break missingId;
      }

      id = R.id.txt_unattempted_count;
      TextView txtUnattemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnattemptedCount == null) {
        break missingId;
      }

      id = R.id.txt_view_solution;
      TextView txtViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSolution == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      id = R.id.txt_wrong_count;
      TextView txtWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded. A root
      // of the wrong type whose children are all present fails here with a ClassCastException, not
      // with the missing-view message. The argument order must match the constructor exactly.
      return new LoMockResultBinding((ConstraintLayout) rootView, binding_compareLinLayout,
          constraintLayout1, dropDown1, hdrSelSection, imgSecTimeTake, imgSecUnattempted, imgSecWrong,
          imgSectionCorect, overallDataLayput, percentageContr, binding_performanceLinLayout,
          recyclerPieChart, relativeLayout12, relativeLayout13, resDtlContr, resultDtlContr,
          resultText, rlShareContr, rlTimeTakenContr, binding_rootLayoutToolbar, secTabularContr,
          sectionSelSpinner, shareImage, txtCutOffScore, txtFb, txtGraphicalForm, txtHdrSection,
          txtLblScore, txtLeaderBoard, txtMarkObtained, txtOopsDataNotFound, txtOverAllRank,
          txtPercentage, txtPercentageSymbol, txtPercentileVal, txtQuesCount, txtRankObtained,
          txtSecCorrect, txtSecCorrectCount, txtSecTimeTaken, txtSecTimeTakenVal, txtSecUnAttempted,
          txtSecUnattemptedVal, txtSecWrong, txtSecWrongVal, txtSectionObtained, txtSectionTotalMark,
          txtShareTag, txtTabularForm, txtTagRank, txtTagScore, txtTagTimeTaken, txtTimeTakenVal,
          txtTotalMark, txtUnattemptedCount, txtViewSolution, txtWhatsapp, txtWrongCount);
    }
    // getResourceName returns the id in package:type/entry form. A missing txt_fb is therefore
    // reported as the resource package followed by :id/txt_fb, not as a bare number. This line
    // runs only after a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing a NullPointerException rather than returning null. Callers
    // of bind and inflate therefore never receive a binding with absent views, and they must let
    // the exception propagate or catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
