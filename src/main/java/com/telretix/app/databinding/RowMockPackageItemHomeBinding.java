/*
 * Binds the row_mock_package_item_home layout, whose root is a ConstraintLayout, to four typed
 * fields. One of those fields, rootLayout, is the root itself. bind looks up the other three views
 * in a fixed order, throws naming the first one it cannot find and builds the binding only when
 * all three exist. Both inflate overloads create the view tree and then delegate to bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowMockPackageItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mockChildRecyclerView;

  @NonNull
  public final TextView newCourseViewAll;

  /**
   * Holds the same object as the private rootView, so rootLayout and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this constructor, after its checks pass, so every field is non-null.
   */
  private RowMockPackageItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mockChildRecyclerView, @NonNull TextView newCourseViewAll,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.mockChildRecyclerView = mockChildRecyclerView;
    this.newCourseViewAll = newCourseViewAll;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockPackageItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes without a parent from which to build
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockPackageItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and addView below attaches the view.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.row_mock_package_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockPackageItemHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it holding the first view not found.
    missingId: {
      id = R.id.mockChildRecyclerView;
      RecyclerView mockChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mockChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      // rootLayout is taken by casting the root rather than by a lookup, so this step sets no id
      // and cannot cause a break. This cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowMockPackageItemHomeBinding((ConstraintLayout) rootView, mockChildRecyclerView,
          newCourseViewAll, rootLayout, titleText);
    }
    // For example, if mockChildRecyclerView and newCourseViewAll are found but titleText is not,
    // the message ends in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
