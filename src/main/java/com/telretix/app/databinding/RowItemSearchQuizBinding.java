/*
 * Wraps the row_item_search_quiz layout in a binding that exposes its root, which doubles as
 * cardRow, plus four descendants found by id. inflate creates the tree and defers to bind. bind
 * casts the root first, then checks the four ids in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemSearchQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so anything set on it affects the whole row.
   */
  @NonNull
  public final ConstraintLayout cardRow;

  @NonNull
  public final AspectRatioImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvSearchDescription;

  @NonNull
  public final TextView tvSearchName;

  private RowItemSearchQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRow, @NonNull AspectRatioImageView ivSearch,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvSearchDescription,
      @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.tvSearchDescription = tvSearchDescription;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSearchQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params and is never told to attach, so it returns
   * the row root. A true attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static RowItemSearchQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_search_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSearchQuizBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of the wrong type fails with ClassCastException before
    // any id is checked.
    ConstraintLayout cardRow = (ConstraintLayout) rootView;

    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_search;
      AspectRatioImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_description;
      TextView tvSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDescription == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      return new RowItemSearchQuizBinding((ConstraintLayout) rootView, cardRow, ivSearch,
          linearLayout, tvSearchDescription, tvSearchName);
    }
    // If linearLayout is the first missing view, id equals R.id.linearLayout here and the message
    // ends with a name such as com.telretix.app:id/linearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
