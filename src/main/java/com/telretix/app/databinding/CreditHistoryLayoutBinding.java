/*
 * Binds the credit_history_layout layout: a LinearLayout root with eleven required descendants,
 * among them three ConstraintLayouts, two ImageViews, several TextViews, a LinearLayout and a
 * RecyclerView. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each ID in ASCII order and builds the binding through the private constructor only if
 * none is missing. Otherwise it throws a NullPointerException that names the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class CreditHistoryLayoutBinding implements ViewBinding {
  /**
   * Stored after bind casts its argument to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView creditCheck;

  @NonNull
  public final ConstraintLayout creditContainer;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final TextView debitApply;

  @NonNull
  public final ImageView debitCheck;

  @NonNull
  public final ConstraintLayout debitContainer;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout linNoResult;

  /**
   * Only the view reference is held here. This class sets no adapter or layout manager, so the
   * caller must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewActivity;

  /**
   * Private, so every instance comes from bind with all eleven views already found.
   */
  private CreditHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView creditCheck,
      @NonNull ConstraintLayout creditContainer, @NonNull TextView creditText,
      @NonNull TextView debitApply, @NonNull ImageView debitCheck,
      @NonNull ConstraintLayout debitContainer, @NonNull TextView empty,
      @NonNull LinearLayout linNoResult, @NonNull RecyclerView recyclerView,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.creditCheck = creditCheck;
    this.creditContainer = creditContainer;
    this.creditText = creditText;
    this.debitApply = debitApply;
    this.debitCheck = debitCheck;
    this.debitContainer = debitContainer;
    this.empty = empty;
    this.linNoResult = linNoResult;
    this.recyclerView = recyclerView;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the root, which bind needs. The parent is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.credit_history_layout, parent, false);
    // Attaching by hand needs a non-null parent; it happens before bind, so the root is already
    // added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditHistoryLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID. Success
    // returns from inside the block, so the throw below runs only on failure.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.credit_check;
      ImageView creditCheck = ViewBindings.findChildViewById(rootView, id);
      if (creditCheck == null) {
        break missingId;
      }

      id = R.id.creditContainer;
      ConstraintLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.credit_text;
      TextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.debit_apply;
      TextView debitApply = ViewBindings.findChildViewById(rootView, id);
      if (debitApply == null) {
        break missingId;
      }

      id = R.id.debit_check;
      ImageView debitCheck = ViewBindings.findChildViewById(rootView, id);
      if (debitCheck == null) {
        break missingId;
      }

      id = R.id.debitContainer;
      ConstraintLayout debitContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      // The view under this ID must be a RecyclerView or a subclass, or the typed assignment
      // throws ClassCastException instead of yielding null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; it fails with ClassCastException if the root is not a
      // LinearLayout.
      return new CreditHistoryLayoutBinding((LinearLayout) rootView, constraintLayout6, creditCheck,
          creditContainer, creditText, debitApply, debitCheck, debitContainer, empty, linNoResult,
          recyclerView, viewActivity);
    }
    // Turns the numeric ID into its package:type/entry name, so a missing linNoResult gives a
    // message ending in id/linNoResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
