/*
 * Binds the lo_course_rating layout: an ImageView, an EditText, a RatingBar and three TextViews,
 * kept in final fields beside the private ConstraintLayout root. The inflate overloads create the
 * layout and hand the root to bind. bind resolves the six ids in order and throws at the first
 * missing one. A binding is built only when all six are found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LoCourseRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Only bind calls this, with each view already non-null.
   */
  private LoCourseRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeDialog,
      @NonNull TextView dummy, @NonNull EditText editComments, @NonNull RatingBar rbAuthor,
      @NonNull TextView txtReview, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dummy = dummy;
    this.editComments = editComments;
    this.rbAuthor = rbAuthor;
    this.txtReview = txtReview;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoCourseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoCourseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root and not the parent. If attaching
    // is requested, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_course_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoCourseRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // The first null lookup breaks out with id left on that view. For example, a missing rb_author
    // stops the search before txt_review and txtSubmit are checked.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dummy;
      TextView dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.edit_comments;
      EditText editComments = ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Arguments follow the
      // constructor's order, not the field names.
      return new LoCourseRatingBinding((ConstraintLayout) rootView, closeDialog, dummy,
          editComments, rbAuthor, txtReview, txtSubmit);
    }
    // The id is resolved to its resource name so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
