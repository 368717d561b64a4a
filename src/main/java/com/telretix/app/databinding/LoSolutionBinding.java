/*
 * Binds the lo_solution layout to typed fields. Its LinearLayout root holds a RecyclerView, a
 * spinner, three count text views with their containers, and an included toolbar that gets its own
 * ToolBarMockSolutionBinding. inflate builds the tree and calls bind, which looks up the twelve
 * required children in a fixed order and builds the binding only when all were found. The toolbar
 * is found here as a plain view and its inner views are bound by the nested binding, so callers
 * reach them through rootLayoutToolbar.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * ViewBinding implementation for R.layout.lo_solution
 */
public final class LoSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final LinearLayout correctContr;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final LinearLayout incorrectContr;

  @NonNull
  public final RecyclerView recyclerSolution;

  @NonNull
  public final LinearLayout resDtlContr;

  /**
   * Holds the nested binding that bind creates from the view with ID root_layout_toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolBarMockSolutionBinding rootLayoutToolbar;

  @NonNull
  public final TextView txtCorrectQuesCount;

  @NonNull
  public final AppCompatSpinner txtSpinner;

  @NonNull
  public final TextView txtUnattemptedCount;

  @NonNull
  public final TextView txtWrongCount;

  @NonNull
  public final LinearLayout unattemptedContr;

  /**
   * Private, so a binding exists only through bind, after every lookup has succeeded.
   */
  private LoSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull LinearLayout correctContr,
      @NonNull ImageView dropDownBtn, @NonNull LinearLayout incorrectContr,
      @NonNull RecyclerView recyclerSolution, @NonNull LinearLayout resDtlContr,
      @NonNull ToolBarMockSolutionBinding rootLayoutToolbar,
      @NonNull TextView txtCorrectQuesCount, @NonNull AppCompatSpinner txtSpinner,
      @NonNull TextView txtUnattemptedCount, @NonNull TextView txtWrongCount,
      @NonNull LinearLayout unattemptedContr) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.correctContr = correctContr;
    this.dropDownBtn = dropDownBtn;
    this.incorrectContr = incorrectContr;
    this.recyclerSolution = recyclerSolution;
    this.resDtlContr = resDtlContr;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.txtCorrectQuesCount = txtCorrectQuesCount;
    this.txtSpinner = txtSpinner;
    this.txtUnattemptedCount = txtUnattemptedCount;
    this.txtWrongCount = txtWrongCount;
    this.unattemptedContr = unattemptedContr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps attach false, so the inflater returns the
    // layout's own root for bind. Attaching, when requested, is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lo_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSolutionBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so the error path reports the first view found missing.
    // A null result breaks out of the labeled block and skips the constructor.
    int id;
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.correct_contr;
      LinearLayout correctContr = ViewBindings.findChildViewById(rootView, id);
      if (correctContr == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.incorrect_contr;
      LinearLayout incorrectContr = ViewBindings.findChildViewById(rootView, id);
      if (incorrectContr == null) {
        break missingId;
      }

      id = R.id.recycler_solution;
      RecyclerView recyclerSolution = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSolution == null) {
        break missingId;
      }

      id = R.id.res_dtl_contr;
      LinearLayout resDtlContr = ViewBindings.findChildViewById(rootView, id);
      if (resDtlContr == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // Looked up as a plain View because the nested binding does its own typing; here only its
      // presence is checked.
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // Delegates the toolbar's children to ToolBarMockSolutionBinding.bind. An exception from
      // that call leaves this method directly, not through the missing-ID message below.
      ToolBarMockSolutionBinding binding_rootLayoutToolbar = ToolBarMockSolutionBinding.bind(rootLayoutToolbar);

      id = R.id.txt_correct_ques_count;
      TextView txtCorrectQuesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectQuesCount == null) {
        break missingId;
      }

      id = R.id.txt_spinner;
      AppCompatSpinner txtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinner == null) {
        break missingId;
      }

      id = R.id.txt_unattempted_count;
      TextView txtUnattemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnattemptedCount == null) {
        break missingId;
      }

      id = R.id.txt_wrong_count;
      TextView txtWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongCount == null) {
        break missingId;
      }

      id = R.id.unattempted_contr;
      LinearLayout unattemptedContr = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedContr == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given a view of
      // another type.
      return new LoSolutionBinding((LinearLayout) rootView, constraintLayout6, correctContr,
          dropDownBtn, incorrectContr, recyclerSolution, resDtlContr, binding_rootLayoutToolbar,
          txtCorrectQuesCount, txtSpinner, txtUnattemptedCount, txtWrongCount, unattemptedContr);
    }
    // For example, with no view under txt_spinner, the eight earlier lookups succeed and the
    // nested toolbar binding is already built. id then holds R.id.txt_spinner, so the message ends
    // in id/txt_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
