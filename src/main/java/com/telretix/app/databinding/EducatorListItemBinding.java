/*
 * Holds references to every view in one educator_list_item entry: a CardView with text fields such
 * as title, category, subcategory, status, validity and counts, plus image views including edit,
 * delete and upload icons. inflate creates the entry. bind resolves its thirteen children by ID in
 * a fixed order and fails on the first one absent. The binding keeps no state beyond these
 * references, so once built it can update the same entry repeatedly without new lookups.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * Every field is final and non-null, set once by the private constructor that only bind calls.
 */
public final class EducatorListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView classCount;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  /**
   * This field uses the app class AspectRatioImageView; a view of another type under this ID
   * throws ClassCastException during bind.
   */
  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView studentCount;

  @NonNull
  public final TextView subcategory;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upload;

  @NonNull
  public final TextView validity;

  private EducatorListItemBinding(@NonNull CardView rootView, @NonNull TextView category,
      @NonNull TextView classCount, @NonNull ImageView delete, @NonNull ImageView edit,
      @NonNull AspectRatioImageView imageView, @NonNull ImageView imageView14,
      @NonNull ImageView imageView18, @NonNull TextView status, @NonNull TextView studentCount,
      @NonNull TextView subcategory, @NonNull TextView title, @NonNull ImageView upload,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.category = category;
    this.classCount = classCount;
    this.delete = delete;
    this.edit = edit;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.imageView18 = imageView18;
    this.status = status;
    this.studentCount = studentCount;
    this.subcategory = subcategory;
    this.title = title;
    this.upload = upload;
    this.validity = validity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root CardView gets no layout params from a container, so any sizing
    // that depends on them is not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the inflater build the root's layout params
    // from that parent without adding the view to it.
    View root = inflater.inflate(R.layout.educator_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducatorListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The thirteen lookups follow field order; if, for example, edit and title are both missing,
    // the block is left at edit and only that ID is named.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.classCount;
      TextView classCount = ViewBindings.findChildViewById(rootView, id);
      if (classCount == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageView;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.studentCount;
      TextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      id = R.id.subcategory;
      TextView subcategory = ViewBindings.findChildViewById(rootView, id);
      if (subcategory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The cast requires a CardView root, so a layout with another root type fails here with
      // ClassCastException.
      return new EducatorListItemBinding((CardView) rootView, category, classCount, delete, edit,
          imageView, imageView14, imageView18, status, studentCount, subcategory, title, upload,
          validity);
    }
    // The message carries the full resource name, package:id/entry, of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
