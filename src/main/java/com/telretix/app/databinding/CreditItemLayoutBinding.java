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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * A view binding class for the layout file {@code credit_item_layout.xml}.
 */
public final class CreditItemLayoutBinding implements ViewBinding {
  /**
   * The root view is held privately and exposed only through getRoot(), so callers attach or
   * detach the whole row as one unit.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the {@code credit_amount} resource.
   */
  @NonNull
  public final TextView creditAmount;

  /**
   * The binding field for the {@code credit_name} resource.
   */
  @NonNull
  public final TextView creditName;

  /**
   * The binding field for the {@code credit_type} resource.
   */
  @NonNull
  public final TextView creditType;

  /**
   * The binding field for the {@code imageView4} resource.
   */
  @NonNull
  public final ImageView imageView4;

  /**
   * The binding field for the {@code imageView6} resource.
   */
  @NonNull
  public final ImageView imageView6;

  /**
   * The binding field for the {@code linearLayout12} resource.
   */
  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * The binding field for the {@code transation_type} resource.
   */
  @NonNull
  public final TextView transationType;

  /**
   * Private, so every instance comes from bind(), which has already checked that each child view
   * exists and is non-null.
   */
  private CreditItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditAmount,
      @NonNull TextView creditName, @NonNull TextView creditType, @NonNull ImageView imageView4,
      @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout12,
      @NonNull TextView transationType) {
    this.rootView = rootView;
    this.creditAmount = creditAmount;
    this.creditName = creditName;
    this.creditType = creditType;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.linearLayout12 = linearLayout12;
    this.transationType = transationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static CreditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static CreditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params; adding the
    // view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.credit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} with the data binding class.
   */
  @NonNull
  public static CreditItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before the null check, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.credit_amount;
      TextView creditAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.credit_name;
      TextView creditName = ViewBindings.findChildViewById(rootView, id);
      if (creditName == null) {
        break missingId;
      }

      id = R.id.credit_type;
      TextView creditType = ViewBindings.findChildViewById(rootView, id);
      if (creditType == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.transation_type;
      TextView transationType = ViewBindings.findChildViewById(rootView, id);
      if (transationType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CreditItemLayoutBinding((ConstraintLayout) rootView, creditAmount,
          creditName, creditType, imageView4, imageView6, linearLayout12, transationType);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
