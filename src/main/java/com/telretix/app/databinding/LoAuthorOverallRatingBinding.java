/*
 * Binds the lo_author_overall_rating layout: one Button, four RatingBars and nine TextViews, each
 * held as a final public field next to the private ConstraintLayout root. Both inflate overloads
 * create the layout and pass its root to bind. bind checks the fourteen ids in a fixed order and
 * builds the object only if all are found. Otherwise it throws with the resource name of the first
 * missing id. Callers set ratings and text directly on these fields; the binding holds no other
 * state.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LoAuthorOverallRatingBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed only through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final RatingBar rbCourseRating;

  @NonNull
  public final RatingBar rbEbookRating;

  @NonNull
  public final RatingBar rbMockRating;

  @NonNull
  public final RatingBar rbOverAllRating;

  @NonNull
  public final TextView txtCourseRating;

  @NonNull
  public final TextView txtCourseRatingCount;

  @NonNull
  public final TextView txtEbookRating;

  @NonNull
  public final TextView txtEbookRatingCount;

  @NonNull
  public final TextView txtMockRatingCount;

  @NonNull
  public final TextView txtMocktestRating;

  @NonNull
  public final TextView txtOverAllRbCount;

  @NonNull
  public final TextView txtRbOverAllRating;

  /**
   * Argument order must match the call at the end of bind. Nine parameters are TextViews, so
   * swapping two of them in a change would still compile but would bind each field to the wrong
   * view.
   */
  private LoAuthorOverallRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView dummy, @NonNull RatingBar rbCourseRating, @NonNull RatingBar rbEbookRating,
      @NonNull RatingBar rbMockRating, @NonNull RatingBar rbOverAllRating,
      @NonNull TextView txtCourseRating, @NonNull TextView txtCourseRatingCount,
      @NonNull TextView txtEbookRating, @NonNull TextView txtEbookRatingCount,
      @NonNull TextView txtMockRatingCount, @NonNull TextView txtMocktestRating,
      @NonNull TextView txtOverAllRbCount, @NonNull TextView txtRbOverAllRating) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dummy = dummy;
    this.rbCourseRating = rbCourseRating;
    this.rbEbookRating = rbEbookRating;
    this.rbMockRating = rbMockRating;
    this.rbOverAllRating = rbOverAllRating;
    this.txtCourseRating = txtCourseRating;
    this.txtCourseRatingCount = txtCourseRatingCount;
    this.txtEbookRating = txtEbookRating;
    this.txtEbookRatingCount = txtEbookRatingCount;
    this.txtMockRatingCount = txtMockRatingCount;
    this.txtMocktestRating = txtMocktestRating;
    this.txtOverAllRbCount = txtOverAllRbCount;
    this.txtRbOverAllRating = txtRbOverAllRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoAuthorOverallRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached anywhere, and its layout params
    // are left for whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoAuthorOverallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params because attachToRoot is false. This
    // keeps root as the layout's own root, which bind needs, rather than the parent that attaching
    // inflation would return.
    View root = inflater.inflate(R.layout.lo_author_overall_rating, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoAuthorOverallRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out of the label. For example, if
    // btn_ok exists but rb_course_rating does not, id ends as R.id.rb_course_rating and no later
    // id is checked.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dummy;
      TextView dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.rb_course_rating;
      RatingBar rbCourseRating = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseRating == null) {
        break missingId;
      }

      id = R.id.rb_ebook_rating;
      RatingBar rbEbookRating = ViewBindings.findChildViewById(rootView, id);
      if (rbEbookRating == null) {
        break missingId;
      }

      id = R.id.rb_mock_rating;
      RatingBar rbMockRating = ViewBindings.findChildViewById(rootView, id);
      if (rbMockRating == null) {
        break missingId;
      }

      id = R.id.rb_over_all_rating;
      RatingBar rbOverAllRating = ViewBindings.findChildViewById(rootView, id);
      if (rbOverAllRating == null) {
        break missingId;
      }

      id = R.id.txt_course_rating;
      TextView txtCourseRating = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseRating == null) {
        break missingId;
      }

      id = R.id.txt_course_rating_count;
      TextView txtCourseRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseRatingCount == null) {
        break missingId;
      }

      id = R.id.txt_ebook_rating;
      TextView txtEbookRating = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookRating == null) {
        break missingId;
      }

      id = R.id.txt_ebook_rating_count;
      TextView txtEbookRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookRatingCount == null) {
        break missingId;
      }

      id = R.id.txt_mock_rating_count;
      TextView txtMockRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMockRatingCount == null) {
        break missingId;
      }

      id = R.id.txt_mocktest_rating;
      TextView txtMocktestRating = ViewBindings.findChildViewById(rootView, id);
      if (txtMocktestRating == null) {
        break missingId;
      }

      id = R.id.txt_over_all_rb_count;
      TextView txtOverAllRbCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOverAllRbCount == null) {
        break missingId;
      }

      id = R.id.txt_rb_over_all_rating;
      TextView txtRbOverAllRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRbOverAllRating == null) {
        break missingId;
      }

      // Every found view is passed in the constructor's parameter order. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new LoAuthorOverallRatingBinding((ConstraintLayout) rootView, btnOk, dummy,
          rbCourseRating, rbEbookRating, rbMockRating, rbOverAllRating, txtCourseRating,
          txtCourseRatingCount, txtEbookRating, txtEbookRatingCount, txtMockRatingCount,
          txtMocktestRating, txtOverAllRbCount, txtRbOverAllRating);
    }
    // Reached only through a break, so id is always the id that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a mismatch between this class and the layout file at bind time, rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
