/*
 * Binds the activity_subscription layout: twelve required views under a ConstraintLayout root, one
 * of them an included toolbar wrapped as a ToolbarWithShareBinding. inflate creates the view tree
 * and passes it to bind. bind looks each child up by ID in field order, wraps the include as soon
 * as it is found, and builds an instance only when every lookup succeeds. The first absent view
 * stops the process with a NullPointerException carrying its resource name. Instances hold final
 * references set once in the constructor.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so the root keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView filterBtn;

  /**
   * Held as a nested binding, so the toolbar's children are reached through include15 rather than
   * directly from this class.
   */
  @NonNull
  public final ToolbarWithShareBinding include15;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final Spinner sectionSpinnerMock;

  @NonNull
  public final FrameLayout subContainer;

  @NonNull
  public final ImageView subscriptionBtn;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final Spinner subscriptionSpinner;

  @NonNull
  public final TextView viewActivity;

  /**
   * Private: only bind creates instances, after confirming every argument exists, and the
   * constructor stores them without checks.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull TextView empty, @NonNull ImageView filterBtn,
      @NonNull ToolbarWithShareBinding include15, @NonNull LinearLayout linNoResult,
      @NonNull Spinner sectionSpinnerMock, @NonNull FrameLayout subContainer,
      @NonNull ImageView subscriptionBtn, @NonNull ConstraintLayout subscriptionContainer,
      @NonNull Spinner subscriptionSpinner, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.include15 = include15;
    this.linNoResult = linNoResult;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.subContainer = subContainer;
    this.subscriptionBtn = subscriptionBtn;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionSpinner = subscriptionSpinner;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the failing
    // view. For example, if filter_btn is absent, the first three lookups succeed, id is
    // R.id.filter_btn at the break, and the later views are never searched.
    missingId: {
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

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.include15;
      // Looked up as a plain View, since its concrete type comes from the included layout.
      View include15 = ViewBindings.findChildViewById(rootView, id);
      if (include15 == null) {
        break missingId;
      }
      // Built immediately, before the remaining seven lookups run, so the nested binding exists
      // even when a later view turns out to be missing.
      ToolbarWithShareBinding binding_include15 = ToolbarWithShareBinding.bind(include15);

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      Spinner sectionSpinnerMock = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.sub_container;
      FrameLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.subscription_btn;
      ImageView subscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.subscription_container;
      ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionSpinner;
      Spinner subscriptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSpinner == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // Reached only after all twelve lookups pass; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, constraintLayout6,
          dropDownBtn, empty, filterBtn, binding_include15, linNoResult, sectionSpinnerMock,
          subContainer, subscriptionBtn, subscriptionContainer, subscriptionSpinner, viewActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
