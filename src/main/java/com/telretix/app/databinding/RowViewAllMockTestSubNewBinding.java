/*
 * Wraps one inflated row_view_all_mock_test_sub_new layout and exposes its five required children
 * as final fields. inflate builds the tree and passes it to bind. bind looks up each id and
 * throws, naming the first one that is absent, before the private constructor runs.
 */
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
import com.telretix.app.utils.AspectRatioImageView;

public final class RowViewAllMockTestSubNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id, R.id.imageView4, is an ImageView field in RowViewAllMockTestNewBinding but is
   * typed AspectRatioImageView here. The lookup requires this layout's view to be that class.
   */
  @NonNull
  public final AspectRatioImageView imageView4;

  @NonNull
  public final TextView lastAttempt;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView txtMockTestName;

  private RowViewAllMockTestSubNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView imageView4, @NonNull TextView lastAttempt,
      @NonNull TextView score, @NonNull TextView tvAction, @NonNull TextView txtMockTestName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.lastAttempt = lastAttempt;
    this.score = score;
    this.tvAction = tvAction;
    this.txtMockTestName = txtMockTestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewAllMockTestSubNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. It is dereferenced only when
   * attachToParent is true.
   */
  @NonNull
  public static RowViewAllMockTestSubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_view_all_mock_test_sub_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks five ids in order. For example, if score is missing, tvAction and txtMockTestName
   * are never looked up, and the message names score.
   */
  @NonNull
  public static RowViewAllMockTestSubNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView4;
      AspectRatioImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.last_attempt;
      TextView lastAttempt = ViewBindings.findChildViewById(rootView, id);
      if (lastAttempt == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.txt_mock_test_name;
      TextView txtMockTestName = ViewBindings.findChildViewById(rootView, id);
      if (txtMockTestName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new RowViewAllMockTestSubNewBinding((ConstraintLayout) rootView, imageView4,
          lastAttempt, score, tvAction, txtMockTestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
