/*
 * Binds the row_mock_side_item_list layout to typed fields: a ConstraintLayout root plus
 * bookmarkImage, indexItem and textItem. Inflation and binding run in a fixed order. inflate
 * creates the view tree, optionally adds it to a parent, then calls bind, which resolves each ID
 * and builds the object through the private constructor. Because bind either finds all three views
 * or throws, callers can use the fields without null checks.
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

public final class RowMockSideItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView indexItem;

  @NonNull
  public final TextView textItem;

  private RowMockSideItemListBinding(@NonNull ConstraintLayout rootView,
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
  public static RowMockSideItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockSideItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mock_side_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss. For example, if bookmarkImage
   * resolves but indexItem does not, id still holds R.id.indexItem when the break jumps out, so
   * the exception names that ID.
   */
  @NonNull
  public static RowMockSideItemListBinding bind(@NonNull View rootView) {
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

      // The cast assumes rootView is a ConstraintLayout. A view of another type fails with
      // ClassCastException even when all three IDs were found.
      return new RowMockSideItemListBinding((ConstraintLayout) rootView, bookmarkImage, indexItem,
          textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
