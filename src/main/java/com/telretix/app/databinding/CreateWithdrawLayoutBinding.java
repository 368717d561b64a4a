/*
 * Binds the create_withdraw_layout layout: a LinearLayout root with twelve required descendants,
 * mostly TextViews and LinearLayout containers plus one AppCompatEditText. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds each ID in turn and builds the
 * binding through the private constructor only when all are present; otherwise it throws, naming
 * the first missing ID. The final fields then give direct, non-null access to those views for as
 * long as the binding is kept.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class CreateWithdrawLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  /**
   * The only text-entry view in this layout. The view under R.id.amount must be an
   * AppCompatEditText or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout bankContainer;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout enterCreditContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView pendingMessage;

  @NonNull
  public final LinearLayout pendingMessageContainer;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, with bind as its only caller, so every argument has already been checked for null.
   */
  private CreateWithdrawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumber, @NonNull AppCompatEditText amount, @NonNull TextView apply,
      @NonNull LinearLayout bankContainer, @NonNull TextView edit,
      @NonNull LinearLayout enterCreditContainer, @NonNull TextView message,
      @NonNull LinearLayout messageContainer, @NonNull TextView pendingMessage,
      @NonNull LinearLayout pendingMessageContainer, @NonNull TextView textView26,
      @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.apply = apply;
    this.bankContainer = bankContainer;
    this.edit = edit;
    this.enterCreditContainer = enterCreditContainer;
    this.message = message;
    this.messageContainer = messageContainer;
    this.pendingMessage = pendingMessage;
    this.pendingMessageContainer = pendingMessageContainer;
    this.textView26 = textView26;
    this.withdraw = withdraw;
  }

  /**
   * Returns the LinearLayout that bind was given, for the caller to place in a container or
   * window.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.create_withdraw_layout, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWithdrawLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported in the exception.
    int id;
    // Each lookup sets id first, so the first null breaks out with id still naming the missing
    // view; the lookups run in ASCII order of the IDs.
    missingId: {
      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.bank_container;
      LinearLayout bankContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankContainer == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // This ID is already in camel case, so the field name matches it unchanged.
      id = R.id.enterCreditContainer;
      LinearLayout enterCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterCreditContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.pending_message;
      TextView pendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (pendingMessage == null) {
        break missingId;
      }

      id = R.id.pending_message_container;
      LinearLayout pendingMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingMessageContainer == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CreateWithdrawLayoutBinding((LinearLayout) rootView, accountNumber, amount, apply,
          bankContainer, edit, enterCreditContainer, message, messageContainer, pendingMessage,
          pendingMessageContainer, textView26, withdraw);
    }
    // Reached only through a break; it turns the stored ID into its resource name, such as one
    // ending in id/withdraw, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
