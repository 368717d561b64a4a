/*
 * Holds typed references to the views of the row_mock_side_item_grid layout: a ConstraintLayout
 * root with one ImageView and two TextViews found by ID beneath it. Both inflate overloads create
 * the view tree and hand it to bind. Only bind calls the constructor, so every public field is
 * non-null once an object exists. If the layout lacks one of the three IDs, bind throws instead of
 * returning a partial binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowMockSideItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView indexItem;

  @NonNull
  public final TextView textItem;

  private RowMockSideItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull TextView indexItem, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.indexItem = indexItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockSideItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockSideItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_mock_side_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockSideItemGridBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bookmarkImage;
      ImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.indexItem;
      TextView indexItem = ViewBindings.findChildViewById(rootView, id);
      if (indexItem == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new RowMockSideItemGridBinding((ConstraintLayout) rootView, bookmarkImage, indexItem,
          textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
