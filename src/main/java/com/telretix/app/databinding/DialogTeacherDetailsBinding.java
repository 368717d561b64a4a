/*
 * Binds dialog_teacher_details: under a LinearLayout root, bind finds five TextViews, a CardView
 * and a CircleImageView from the de.hdodenhof circleimageview library. inflate produces the tree
 * and passes its root to bind. bind tries each id in order and either returns all seven views
 * wrapped with the root or throws naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogTeacherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final CardView menuCardView;

  @NonNull
  public final TextView publishedCourseCount;

  @NonNull
  public final TextView ratings;

  /**
   * Typed as CircleImageView, so the layout must place that class or a subclass under
   * R.id.teacher_pic. A plain ImageView there fails with ClassCastException during bind rather
   * than with the missing-view message.
   */
  @NonNull
  public final CircleImageView teacherPic;

  @NonNull
  public final TextView tutorDescription;

  @NonNull
  public final TextView tutorType;

  private DialogTeacherDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followersCount, @NonNull CardView menuCardView,
      @NonNull TextView publishedCourseCount, @NonNull TextView ratings,
      @NonNull CircleImageView teacherPic, @NonNull TextView tutorDescription,
      @NonNull TextView tutorType) {
    this.rootView = rootView;
    this.followersCount = followersCount;
    this.menuCardView = menuCardView;
    this.publishedCourseCount = publishedCourseCount;
    this.ratings = ratings;
    this.teacherPic = teacherPic;
    this.tutorDescription = tutorDescription;
    this.tutorType = tutorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes produce no LayoutParams until the view
    // is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's root rather
    // than parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_teacher_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // There is no partial result: views found before a failed lookup are dropped, and the method
    // either returns a complete binding or throws.
    missingId: {
      id = R.id.followersCount;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.menu_card_view;
      CardView menuCardView = ViewBindings.findChildViewById(rootView, id);
      if (menuCardView == null) {
        break missingId;
      }

      id = R.id.publishedCourseCount;
      TextView publishedCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (publishedCourseCount == null) {
        break missingId;
      }

      id = R.id.ratings;
      TextView ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.teacher_pic;
      CircleImageView teacherPic = ViewBindings.findChildViewById(rootView, id);
      if (teacherPic == null) {
        break missingId;
      }

      id = R.id.tutorDescription;
      TextView tutorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorDescription == null) {
        break missingId;
      }

      id = R.id.tutorType;
      TextView tutorType = ViewBindings.findChildViewById(rootView, id);
      if (tutorType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new DialogTeacherDetailsBinding((LinearLayout) rootView, followersCount, menuCardView,
          publishedCourseCount, ratings, teacherPic, tutorDescription, tutorType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
