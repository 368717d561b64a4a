/*
 * Binds the activity_teacher_screen layout, exposing its LinearLayout root and thirty-five
 * required children. These include an included tutor toolbar held as its own binding, banner and
 * profile views, counters, a rating bar, tabs with a ViewPager, a pull-to-refresh container and a
 * floating button. Both inflate overloads end in bind, which resolves every child by id in a fixed
 * order and passes them all at once to the private constructor. All fields are final, so one
 * holder always refers to a single inflated hierarchy.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;
import com.telretix.app.utils.MovableFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private. Callers read the public fields
 * directly.
 */
public final class ActivityTeacherScreenBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final AspectRatioImageView bannerImage;

  @NonNull
  public final ConstraintLayout bannerMainContainer;

  @NonNull
  public final ConstraintLayout cardTutor;

  /**
   * Declared and looked up as a LinearLayout, so ConstraintLayout-specific calls on this field
   * will not compile.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dropDown;

  /**
   * Project-specific button class from the utils package. bind throws ClassCastException if the
   * layout places a different view class under this id.
   */
  @NonNull
  public final MovableFloatingActionButton floating;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  /**
   * Not a view but the nested binding built from the included toolbar's root. Its inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarTutorBinding include6;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final NestedScrollView nestedScrollView4;

  @NonNull
  public final ImageView notificationBtn;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView studentsCount;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherName2;

  /**
   * This picture view is a CircleImageView from the hdodenhof library, while teacherPic2 below is
   * a plain ImageView.
   */
  @NonNull
  public final CircleImageView teacherPic;

  @NonNull
  public final ImageView teacherPic2;

  @NonNull
  public final ProgressBar teacherProgressBar;

  @NonNull
  public final RatingBar teacherRatingBar;

  @NonNull
  public final TextView teacherRatingNumber;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ConstraintLayout tutorContainer;

  @NonNull
  public final TextView txtCourseSoldCount;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters arrive in the same order, alphabetical by id, in which bind resolves them. Swapping
   * two arguments of the same type, such as two of the many TextViews, would still compile and
   * would wire the wrong views to those fields.
   */
  private ActivityTeacherScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull AspectRatioImageView bannerImage,
      @NonNull ConstraintLayout bannerMainContainer, @NonNull ConstraintLayout cardTutor,
      @NonNull LinearLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView dropDown, @NonNull MovableFloatingActionButton floating,
      @NonNull TextView follow, @NonNull TextView followerCount, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView13, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ToolbarTutorBinding include6, @NonNull LinearLayout linNoResult,
      @NonNull NestedScrollView nestedScrollView4, @NonNull ImageView notificationBtn,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull ImageView shareBtn,
      @NonNull TextView studentsCount, @NonNull TextView subscription, @NonNull TabLayout tabs,
      @NonNull TextView teacherName, @NonNull TextView teacherName2,
      @NonNull CircleImageView teacherPic, @NonNull ImageView teacherPic2,
      @NonNull ProgressBar teacherProgressBar, @NonNull RatingBar teacherRatingBar,
      @NonNull TextView teacherRatingNumber, @NonNull TextView textView20,
      @NonNull ConstraintLayout tutorContainer, @NonNull TextView txtCourseSoldCount,
      @NonNull TextView viewActivity, @NonNull ViewPager viewpager) {
    // Plain assignments with no further checks; bind has already made sure that no argument is
    // null.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.bannerMainContainer = bannerMainContainer;
    this.cardTutor = cardTutor;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.dropDown = dropDown;
    this.floating = floating;
    this.follow = follow;
    this.followerCount = followerCount;
    this.frameLayout = frameLayout;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.include6 = include6;
    this.linNoResult = linNoResult;
    this.nestedScrollView4 = nestedScrollView4;
    this.notificationBtn = notificationBtn;
    this.pullToRefresh = pullToRefresh;
    this.shareBtn = shareBtn;
    this.studentsCount = studentsCount;
    this.subscription = subscription;
    this.tabs = tabs;
    this.teacherName = teacherName;
    this.teacherName2 = teacherName2;
    this.teacherPic = teacherPic;
    this.teacherPic2 = teacherPic2;
    this.teacherProgressBar = teacherProgressBar;
    this.teacherRatingBar = teacherRatingBar;
    this.teacherRatingNumber = teacherRatingNumber;
    this.textView20 = textView20;
    this.tutorContainer = tutorContainer;
    this.txtCourseSoldCount = txtCourseSoldCount;
    this.viewActivity = viewActivity;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same instance bind received, after its cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach stays
    // false so that the branch below makes that decision.
    View root = inflater.inflate(R.layout.activity_teacher_screen, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. The binding is then built from that same root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherScreenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Only the first absent view is reported. If both follow and tabs were missing, follow is
    // checked first, so the message names follow and tabs is never looked up.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view of another class under this id throws ClassCastException instead of
      // breaking out.
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_image;
      AspectRatioImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_main_container;
      ConstraintLayout bannerMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainContainer == null) {
        break missingId;
      }

      id = R.id.card_tutor;
      ConstraintLayout cardTutor = ViewBindings.findChildViewById(rootView, id);
      if (cardTutor == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.floating;
      MovableFloatingActionButton floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follower_count;
      TextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // The include is first found as a plain View, because only its root carries this id. Its
      // inner views are then resolved by ToolbarTutorBinding.bind.
      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here. They propagate straight out of this
      // method and never reach the missing-id message below.
      ToolbarTutorBinding binding_include6 = ToolbarTutorBinding.bind(include6);

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.nestedScrollView4;
      NestedScrollView nestedScrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView4 == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      ImageView notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.students_count;
      TextView studentsCount = ViewBindings.findChildViewById(rootView, id);
      if (studentsCount == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_name_2;
      TextView teacherName2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherName2 == null) {
        break missingId;
      }

      id = R.id.teacher_pic;
      CircleImageView teacherPic = ViewBindings.findChildViewById(rootView, id);
      if (teacherPic == null) {
        break missingId;
      }

      id = R.id.teacher_pic_2;
      // The lookup expects only an ImageView, so any ImageView subclass placed under teacher_pic_2
      // is accepted.
      ImageView teacherPic2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherPic2 == null) {
        break missingId;
      }

      id = R.id.teacher_progress_bar;
      ProgressBar teacherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (teacherProgressBar == null) {
        break missingId;
      }

      id = R.id.teacher_rating_bar;
      RatingBar teacherRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (teacherRatingBar == null) {
        break missingId;
      }

      id = R.id.teacher_rating_number;
      TextView teacherRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (teacherRatingNumber == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tutor_container;
      ConstraintLayout tutorContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorContainer == null) {
        break missingId;
      }

      id = R.id.txt_course_sold_count;
      TextView txtCourseSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseSoldCount == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // Last of the thirty-five lookups. Reaching the return below means every required view was
      // found with the expected type.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with ClassCastException even when every child was found.
      return new ActivityTeacherScreenBinding((LinearLayout) rootView, bannerContainer, bannerImage,
          bannerMainContainer, cardTutor, constraintLayout2, constraintLayout4, dropDown, floating,
          follow, followerCount, frameLayout, imageView13, imageView15, imageView16, binding_include6,
          linNoResult, nestedScrollView4, notificationBtn, pullToRefresh, shareBtn, studentsCount,
          subscription, tabs, teacherName, teacherName2, teacherPic, teacherPic2, teacherProgressBar,
          teacherRatingBar, teacherRatingNumber, textView20, tutorContainer, txtCourseSoldCount,
          viewActivity, viewpager);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view
    // by its id entry rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch that type also catch a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
