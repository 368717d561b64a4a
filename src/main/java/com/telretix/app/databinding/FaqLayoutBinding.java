/*
 * Gives typed access to the four required views of faq_layout, which has a LinearLayout root.
 * Inflation feeds bind, which checks the IDs in field order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FaqLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqDesc;

  @NonNull
  public final AppCompatImageView faqImage;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final LinearLayout showLayout;

  private FaqLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView faqDesc,
      @NonNull AppCompatImageView faqImage, @NonNull TextView faqTitle,
      @NonNull LinearLayout showLayout) {
    this.rootView = rootView;
    this.faqDesc = faqDesc;
    this.faqImage = faqImage;
    this.faqTitle = faqTitle;
    this.showLayout = showLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that inflates with no parent and no attaching, leaving the caller to place
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. Attaching happens below so that root stays this
    // layout's top view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first ID not found. faqImage must be an AppCompatImageView, or its
      // assignment raises ClassCastException.
      id = R.id.faqDesc;
      TextView faqDesc = ViewBindings.findChildViewById(rootView, id);
      if (faqDesc == null) {
        break missingId;
      }

      id = R.id.faqImage;
      AppCompatImageView faqImage = ViewBindings.findChildViewById(rootView, id);
      if (faqImage == null) {
        break missingId;
      }

      id = R.id.faqTitle;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.showLayout;
      LinearLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      // showLayout is a LinearLayout found below the root, separate from the root LinearLayout
      // that getRoot returns.
      return new FaqLayoutBinding((LinearLayout) rootView, faqDesc, faqImage, faqTitle, showLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
