package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code dashboard_item_layout.xml}.
 */
public final class DashboardItemLayoutBinding implements ViewBinding {
  /**
   * Holds the item root for getRoot(); it is also what the caller attaches to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the {@code image} resource.
   */
  @NonNull
  public final CircleImageView image;

  /**
   * The binding field for the {@code number} resource.
   */
  @NonNull
  public final TextView number;

  /**
   * The binding field for the {@code title} resource.
   */
  @NonNull
  public final TextView title;

  /**
   * The constructor is private so that callers must go through bind().
   */
  private DashboardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView image, @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.number = number;
    this.title = title;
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
  public static DashboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static DashboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; when attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dashboard_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} with the data binding class.
   */
  @NonNull
  public static DashboardItemLayoutBinding bind(@NonNull View rootView) {
    int viewId;
    // The lookups stop at the first missing view, and viewId keeps that view's ID for the error
    // message.
    missingId: {
      viewId = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, viewId);
      if (image == null) {
        break missingId;
      }

      viewId = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, viewId);
      if (number == null) {
        break missingId;
      }

      viewId = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, viewId);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new DashboardItemLayoutBinding((ConstraintLayout) rootView, image, number, title);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
