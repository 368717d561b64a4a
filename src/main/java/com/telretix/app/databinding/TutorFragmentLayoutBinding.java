/*
 * Binds the tutor_fragment_layout resource, whose top view is a NestedScrollView, to an object
 * with nine typed child references: three RecyclerView lists and six TextViews. inflate produces
 * the tree, optionally attaches it, and delegates to bind. bind checks every id in a fixed order
 * and either builds the binding through the private constructor or throws for the first id it
 * cannot find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class TutorFragmentLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind must cast the given root to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView freeCourseText;

  @NonNull
  public final TextView freeCourseViewAll;

  /**
   * Comes from new_course_list, while the free and paid lists come from recycle_free_course and
   * recycle_paid_course.
   */
  @NonNull
  public final RecyclerView newCourseList;

  @NonNull
  public final TextView newCourseText;

  @NonNull
  public final TextView newCourseViewAll;

  @NonNull
  public final TextView paidCourseText;

  @NonNull
  public final TextView paidCourseViewAll;

  @NonNull
  public final RecyclerView recycleFreeCourse;

  @NonNull
  public final RecyclerView recyclePaidCourse;

  private TutorFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView freeCourseText, @NonNull TextView freeCourseViewAll,
      @NonNull RecyclerView newCourseList, @NonNull TextView newCourseText,
      @NonNull TextView newCourseViewAll, @NonNull TextView paidCourseText,
      @NonNull TextView paidCourseViewAll, @NonNull RecyclerView recycleFreeCourse,
      @NonNull RecyclerView recyclePaidCourse) {
    this.rootView = rootView;
    this.freeCourseText = freeCourseText;
    this.freeCourseViewAll = freeCourseViewAll;
    this.newCourseList = newCourseList;
    this.newCourseText = newCourseText;
    this.newCourseViewAll = newCourseViewAll;
    this.paidCourseText = paidCourseText;
    this.paidCourseViewAll = paidCourseViewAll;
    this.recycleFreeCourse = recycleFreeCourse;
    this.recyclePaidCourse = recyclePaidCourse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually means the same root object is
    // handed to bind whether or not it was attached.
    View root = inflater.inflate(R.layout.tutor_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before looking it up, so a break leaves the failing id behind. If
    // paidCourseViewAll is absent, the six earlier finds succeed, the seventh breaks with id equal
    // to R.id.paidCourseViewAll, and nothing is constructed.
    missingId: {
      id = R.id.freeCourseText;
      TextView freeCourseText = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseText == null) {
        break missingId;
      }

      id = R.id.freeCourseViewAll;
      TextView freeCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseViewAll == null) {
        break missingId;
      }

      id = R.id.new_course_list;
      RecyclerView newCourseList = ViewBindings.findChildViewById(rootView, id);
      if (newCourseList == null) {
        break missingId;
      }

      id = R.id.newCourseText;
      TextView newCourseText = ViewBindings.findChildViewById(rootView, id);
      if (newCourseText == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      id = R.id.paidCourseText;
      TextView paidCourseText = ViewBindings.findChildViewById(rootView, id);
      if (paidCourseText == null) {
        break missingId;
      }

      id = R.id.paidCourseViewAll;
      TextView paidCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (paidCourseViewAll == null) {
        break missingId;
      }

      id = R.id.recycle_free_course;
      RecyclerView recycleFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (recycleFreeCourse == null) {
        break missingId;
      }

      id = R.id.recycle_paid_course;
      RecyclerView recyclePaidCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclePaidCourse == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // layout's top view is not a NestedScrollView.
      return new TutorFragmentLayoutBinding((NestedScrollView) rootView, freeCourseText,
          freeCourseViewAll, newCourseList, newCourseText, newCourseViewAll, paidCourseText,
          paidCourseViewAll, recycleFreeCourse, recyclePaidCourse);
    }
    // Resolves the int id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
