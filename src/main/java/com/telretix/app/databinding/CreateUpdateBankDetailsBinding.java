/*
 * Ties the views of the create_update_bank_details layout to typed fields, so callers reach each
 * input, title and button without their own lookups. Callers either go through inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree they already hold. bind looks
 * up every required child id in a fixed order. It either returns an instance with all fields
 * filled or throws on the first id it cannot find, so a returned object never holds a null view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Holds nothing but view references; two inflate calls give two instances pointing at two separate
 * view trees.
 */
public final class CreateUpdateBankDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountNameContainer;

  @NonNull
  public final LinearLayout accountNumberContainer;

  @NonNull
  public final EditText accountNumberText;

  @NonNull
  public final TextView accountNumberTitle;

  @NonNull
  public final EditText accountText;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final LinearLayout batchNameContainer;

  @NonNull
  public final LinearLayout branchNameContainer;

  @NonNull
  public final EditText branchNameText;

  @NonNull
  public final TextView branchNameTitle;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout ifscContainer;

  @NonNull
  public final EditText ifscText;

  @NonNull
  public final TextView ifscTitle;

  @NonNull
  public final EditText panCardText;

  @NonNull
  public final TextView panCardTitle;

  /**
   * Private so instances come only from bind, which has found every argument before any field is
   * assigned.
   */
  private CreateUpdateBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountNameContainer, @NonNull LinearLayout accountNumberContainer,
      @NonNull EditText accountNumberText, @NonNull TextView accountNumberTitle,
      @NonNull EditText accountText, @NonNull TextView accountTitle,
      @NonNull LinearLayout batchNameContainer, @NonNull LinearLayout branchNameContainer,
      @NonNull EditText branchNameText, @NonNull TextView branchNameTitle, @NonNull Button cancel,
      @NonNull Button done, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayout ifscContainer, @NonNull EditText ifscText, @NonNull TextView ifscTitle,
      @NonNull EditText panCardText, @NonNull TextView panCardTitle) {
    this.rootView = rootView;
    this.accountNameContainer = accountNameContainer;
    this.accountNumberContainer = accountNumberContainer;
    this.accountNumberText = accountNumberText;
    this.accountNumberTitle = accountNumberTitle;
    this.accountText = accountText;
    this.accountTitle = accountTitle;
    this.batchNameContainer = batchNameContainer;
    this.branchNameContainer = branchNameContainer;
    this.branchNameText = branchNameText;
    this.branchNameTitle = branchNameTitle;
    this.cancel = cancel;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ifscContainer = ifscContainer;
    this.ifscText = ifscText;
    this.ifscTitle = ifscTitle;
    this.panCardText = panCardText;
    this.panCardTitle = panCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root comes back detached, so the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static CreateUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so its layout params
    // apply to the root. Attaching by hand below keeps the inflated LinearLayout as the bound
    // root; an attaching inflate call would return the parent instead.
    View root = inflater.inflate(R.layout.create_update_bank_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top LinearLayout; the cast at the end throws ClassCastException
   * for any other root type.
   */
  @NonNull
  public static CreateUpdateBankDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block means a view was not found; id then holds its resource id.
    int id;
    // Each lookup sets id before searching, so a failed check leaves id naming exactly the missing
    // view. Because the order is fixed, if both cancel and done are absent the error reports
    // cancel, the one checked first.
    missingId: {
      id = R.id.account_name_container;
      // findChildViewById returns null rather than throwing when the id is absent, which lets each
      // check below turn a missing view into a break.
      LinearLayout accountNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountNameContainer == null) {
        break missingId;
      }

      id = R.id.account_number_container;
      LinearLayout accountNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberContainer == null) {
        break missingId;
      }

      id = R.id.account_number_text;
      EditText accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.account_number_title;
      TextView accountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTitle == null) {
        break missingId;
      }

      id = R.id.account_text;
      EditText accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.batch_name_container;
      LinearLayout batchNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (batchNameContainer == null) {
        break missingId;
      }

      id = R.id.branch_name_container;
      LinearLayout branchNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchNameContainer == null) {
        break missingId;
      }

      id = R.id.branch_name_text;
      EditText branchNameText = ViewBindings.findChildViewById(rootView, id);
      if (branchNameText == null) {
        break missingId;
      }

      id = R.id.branch_name_title;
      TextView branchNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.ifsc_container;
      LinearLayout ifscContainer = ViewBindings.findChildViewById(rootView, id);
      if (ifscContainer == null) {
        break missingId;
      }

      id = R.id.ifsc_text;
      EditText ifscText = ViewBindings.findChildViewById(rootView, id);
      if (ifscText == null) {
        break missingId;
      }

      id = R.id.ifsc_title;
      TextView ifscTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifscTitle == null) {
        break missingId;
      }

      id = R.id.pan_card_text;
      EditText panCardText = ViewBindings.findChildViewById(rootView, id);
      if (panCardText == null) {
        break missingId;
      }

      id = R.id.pan_card_title;
      TextView panCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (panCardTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, so every constructor argument is non-null
      // here.
      return new CreateUpdateBankDetailsBinding((LinearLayout) rootView, accountNameContainer,
          accountNumberContainer, accountNumberText, accountNumberTitle, accountText, accountTitle,
          batchNameContainer, branchNameContainer, branchNameText, branchNameTitle, cancel, done,
          guideline2, guideline3, ifscContainer, ifscText, ifscTitle, panCardText, panCardTitle);
    }
    // getResourceName gives the full name, e.g. "com.telretix.app:id/done", so the message
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object, and a
    // layout mismatch shows up at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
