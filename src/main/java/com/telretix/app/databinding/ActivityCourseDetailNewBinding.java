/*
 * Holds typed references to the views of the activity_course_detail_new layout, so callers can
 * reach them without their own id lookups. A caller gets an instance in one of two ways: from an
 * inflate method, which inflates the layout and hands its root to bind, or from bind directly with
 * a root that is already inflated. bind finds each required view under that root by id and wraps
 * two of them in nested bindings of their own. Only when every lookup succeeds does it call the
 * private constructor, which stores the results in final public fields. The first id that cannot
 * be found ends the search and raises a NullPointerException naming that id, so no instance is
 * ever built with a view missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.multilevelview.MultiLevelRecyclerView;
import com.telretix.app.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the root that bind received.
 * Every public field is final and set once at construction, so an instance describes one inflated
 * hierarchy and is never rebound to another.
 */
public final class ActivityCourseDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type requires the bound root to be a
   * ConstraintLayout, which bind enforces with a cast after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * Unlike the plain view fields, this holds a nested binding built from the view with id
   * constraintLayout11. The views inside that included layout are reached through the nested
   * binding's own fields, not directly from this class.
   */
  @NonNull
  public final LoTutorBasicFollowFilledBinding constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final TextView courseSold;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthorLarge;

  @NonNull
  public final ImageView imgLrEdit;

  @NonNull
  public final ImageView imgRrEdit;

  /**
   * Also a nested binding, built from the view with id include4. This class stores only that
   * binding, not the raw view.
   */
  @NonNull
  public final ToolbarCourseDetailBinding include4;

  @NonNull
  public final ImageView ivCoursePreview;

  @NonNull
  public final ConstraintLayout layoutAddViewCart;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout llIncludes;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playPreview;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar rbAvgRating;

  /**
   * Typed as MultiLevelRecyclerView from the com.multilevelview library, so bind's lookup of
   * recycler_course_list expects a view of that class and not a plain RecyclerView.
   */
  @NonNull
  public final MultiLevelRecyclerView recyclerCourseList;

  @NonNull
  public final LinearLayout recyclerViewInclude;

  @NonNull
  public final LinearLayout recyclerViewNeed;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final TextView tvAboutCourse;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvContentDuration;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCourseEnroll;

  @NonNull
  public final TextView tvCourseLevel;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseRating;

  @NonNull
  public final TextView tvCourseTutor;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvCourseValidity;

  @NonNull
  public final TextView tvGoToCart;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as ImageView whatever its name suggests, matching the class bind expects for
   * tv_share, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvViewCourse;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFourStar;

  @NonNull
  public final TextView txtOneStar;

  @NonNull
  public final TextView txtTagLatestReviews;

  @NonNull
  public final TextView txtTagRatingReviews;

  @NonNull
  public final TextView txtThreeStar;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTwoStar;

  @NonNull
  public final TextView txtUserRatedCount;

  /**
   * A plain androidx RecyclerView, unlike recyclerCourseList. bind only checks that it exists, and
   * this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView userReviewdList;

  @NonNull
  public final TextView validity;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view. Each parameter maps positionally onto the field of the same name. A reorder
   * here must be matched in bind's call, or views of the same type, such as two TextViews, would
   * swap fields without any compile error.
   */
  private ActivityCourseDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView authorName,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ConstraintLayout constraintLayout10,
      @NonNull LoTutorBasicFollowFilledBinding constraintLayout11,
      @NonNull ConstraintLayout constraintLayout13, @NonNull TextView courseSold,
      @NonNull TextView createdBy, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull ImageView imgLrEdit, @NonNull ImageView imgRrEdit,
      @NonNull ToolbarCourseDetailBinding include4, @NonNull ImageView ivCoursePreview,
      @NonNull ConstraintLayout layoutAddViewCart, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout llIncludes,
      @NonNull LinearLayout llNeed, @NonNull NestedScrollView nestedScrollView3,
      @NonNull ProgressBar oneStarProgress, @NonNull ImageView play,
      @NonNull ImageView playPreview, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RatingBar ratingBar, @NonNull RatingBar rbAvgRating,
      @NonNull MultiLevelRecyclerView recyclerCourseList, @NonNull LinearLayout recyclerViewInclude,
      @NonNull LinearLayout recyclerViewNeed, @NonNull ImageView seperator,
      @NonNull ProgressBar threeStarProgress, @NonNull TextView tvAboutCourse,
      @NonNull TextView tvActualPrice, @NonNull TextView tvAddToCart,
      @NonNull TextView tvContentDuration, @NonNull TextView tvCourseDes,
      @NonNull TextView tvCourseDuration, @NonNull TextView tvCourseEnroll,
      @NonNull TextView tvCourseLevel, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseRating, @NonNull TextView tvCourseTutor,
      @NonNull TextView tvCourseType, @NonNull TextView tvCourseValidity,
      @NonNull TextView tvGoToCart, @NonNull TextView tvPrice, @NonNull ImageView tvShare,
      @NonNull TextView tvViewCourse, @NonNull ProgressBar twoStarProgress,
      @NonNull TextView txtFiveStar, @NonNull TextView txtFourStar, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRating, @NonNull TextView txtTwoStar,
      @NonNull TextView txtUserRatedCount, @NonNull RecyclerView userReviewdList,
      @NonNull TextView validity) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // rejected any missing view before this constructor runs.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.authorName = authorName;
    this.clAvgRatingContr = clAvgRatingContr;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout13 = constraintLayout13;
    this.courseSold = courseSold;
    this.createdBy = createdBy;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgLrEdit = imgLrEdit;
    this.imgRrEdit = imgRrEdit;
    this.include4 = include4;
    this.ivCoursePreview = ivCoursePreview;
    this.layoutAddViewCart = layoutAddViewCart;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.llIncludes = llIncludes;
    this.llNeed = llNeed;
    this.nestedScrollView3 = nestedScrollView3;
    this.oneStarProgress = oneStarProgress;
    this.play = play;
    this.playPreview = playPreview;
    this.pullToRefresh = pullToRefresh;
    this.ratingBar = ratingBar;
    this.rbAvgRating = rbAvgRating;
    this.recyclerCourseList = recyclerCourseList;
    this.recyclerViewInclude = recyclerViewInclude;
    this.recyclerViewNeed = recyclerViewNeed;
    this.seperator = seperator;
    this.threeStarProgress = threeStarProgress;
    this.tvAboutCourse = tvAboutCourse;
    this.tvActualPrice = tvActualPrice;
    this.tvAddToCart = tvAddToCart;
    this.tvContentDuration = tvContentDuration;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseEnroll = tvCourseEnroll;
    this.tvCourseLevel = tvCourseLevel;
    this.tvCourseName = tvCourseName;
    this.tvCourseRating = tvCourseRating;
    this.tvCourseTutor = tvCourseTutor;
    this.tvCourseType = tvCourseType;
    this.tvCourseValidity = tvCourseValidity;
    this.tvGoToCart = tvGoToCart;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvViewCourse = tvViewCourse;
    this.twoStarProgress = twoStarProgress;
    this.txtFiveStar = txtFiveStar;
    this.txtFourStar = txtFourStar;
    this.txtOneStar = txtOneStar;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUserRatedCount = txtUserRatedCount;
    this.userReviewdList = userReviewdList;
    this.validity = validity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind. For the inflate paths this is the freshly inflated
    // layout root, never the parent it may have been added to.
    return rootView;
  }

  /**
   * Overload for inflating with no parent. With a null parent, the inflater has no parent from
   * which to generate layout params for the layout's root.
   */
  @NonNull
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the attach branch in the other
    // overload never runs and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. With attachToParent false, the parent, if given, is used only during
   * inflation.
   */
  @NonNull
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root instead of
    // parent, and that root is what bind needs. Passing parent still lets the root's layout params
    // be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_course_detail_new, parent, false);
    // Attaching by hand after inflation honours attachToParent while keeping the returned root
    // unchanged. The root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's exception, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view, but the view must be a ConstraintLayout containing every listed id.
   * The result depends only on the hierarchy under rootView at the time of the call.
   */
  @NonNull
  public static ActivityCourseDetailNewBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; `id` then holds the id that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error path with a single break, with no flags or nested ifs. Control leaves the block
    // normally only through a break, because the block ends in a return.
    missingId: {
      // Setting id before each lookup is what lets the error path report the exact failing id.
      // Example: if ad_container and author_name are present but cl_avg_rating_contr is absent,
      // the third check breaks while id still equals R.id.cl_avg_rating_contr.
      id = R.id.ad_container;
      // findChildViewById is generic, so the assignment target sets the expected class. A view
      // with this id but of another class fails with a ClassCastException instead of returning
      // null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.cl_avg_rating_contr;
      ConstraintLayout clAvgRatingContr = ViewBindings.findChildViewById(rootView, id);
      if (clAvgRatingContr == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      // Looked up as a plain View because it is the root of an included layout. Only its presence
      // is checked here, and the views inside it are resolved in the next step.
      View constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }
      // Builds the nested binding from the found view. Whatever that binding requires of its own
      // children is checked inside its bind, and its result, not the raw view, is what the
      // constructor stores.
      LoTutorBasicFollowFilledBinding binding_constraintLayout11 = LoTutorBasicFollowFilledBinding.bind(constraintLayout11);

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.course_sold;
      TextView courseSold = ViewBindings.findChildViewById(rootView, id);
      if (courseSold == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.five_star_progress;
      ProgressBar fiveStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarProgress == null) {
        break missingId;
      }

      id = R.id.four_star_progress;
      ProgressBar fourStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourStarProgress == null) {
        break missingId;
      }

      id = R.id.img_author_large;
      ImageView imgAuthorLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorLarge == null) {
        break missingId;
      }

      id = R.id.img_lr_edit;
      ImageView imgLrEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgLrEdit == null) {
        break missingId;
      }

      id = R.id.img_rr_edit;
      ImageView imgRrEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgRrEdit == null) {
        break missingId;
      }

      id = R.id.include4;
      // Same pattern as constraintLayout11: presence is checked as a plain View, then the view
      // becomes the root of a nested binding.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // Created before the remaining lookups, so a failure inside this nested bind is raised
      // before any later id in this method is checked.
      ToolbarCourseDetailBinding binding_include4 = ToolbarCourseDetailBinding.bind(include4);

      id = R.id.iv_course_preview;
      ImageView ivCoursePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePreview == null) {
        break missingId;
      }

      id = R.id.layout_add_view_cart;
      ConstraintLayout layoutAddViewCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddViewCart == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.ll_includes;
      LinearLayout llIncludes = ViewBindings.findChildViewById(rootView, id);
      if (llIncludes == null) {
        break missingId;
      }

      id = R.id.ll_need;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_preview;
      ImageView playPreview = ViewBindings.findChildViewById(rootView, id);
      if (playPreview == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.recycler_course_list;
      MultiLevelRecyclerView recyclerCourseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourseList == null) {
        break missingId;
      }

      id = R.id.recycler_view_include;
      LinearLayout recyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInclude == null) {
        break missingId;
      }

      id = R.id.recycler_view_need;
      LinearLayout recyclerViewNeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNeed == null) {
        break missingId;
      }

      id = R.id.seperator;
      ImageView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.tv_about_course;
      TextView tvAboutCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCourse == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_content_duration;
      TextView tvContentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_des;
      TextView tvCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_course_duration;
      TextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_enroll;
      TextView tvCourseEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseEnroll == null) {
        break missingId;
      }

      id = R.id.tv_course_level;
      TextView tvCourseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLevel == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_rating;
      TextView tvCourseRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRating == null) {
        break missingId;
      }

      id = R.id.tv_course_tutor;
      TextView tvCourseTutor = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTutor == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_course_validity;
      TextView tvCourseValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseValidity == null) {
        break missingId;
      }

      id = R.id.tv_go_to_cart;
      TextView tvGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToCart == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_view_course;
      TextView tvViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCourse == null) {
        break missingId;
      }

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_five_star;
      TextView txtFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (txtFiveStar == null) {
        break missingId;
      }

      id = R.id.txt_four_star;
      TextView txtFourStar = ViewBindings.findChildViewById(rootView, id);
      if (txtFourStar == null) {
        break missingId;
      }

      id = R.id.txt_one_star;
      TextView txtOneStar = ViewBindings.findChildViewById(rootView, id);
      if (txtOneStar == null) {
        break missingId;
      }

      id = R.id.txt_tag_latest_reviews;
      TextView txtTagLatestReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLatestReviews == null) {
        break missingId;
      }

      id = R.id.txt_tag_rating_reviews;
      TextView txtTagRatingReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtTagRatingReviews == null) {
        break missingId;
      }

      id = R.id.txt_three_star;
      TextView txtThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (txtThreeStar == null) {
        break missingId;
      }

      id = R.id.txt_total_rating;
      TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = R.id.txt_two_star;
      TextView txtTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (txtTwoStar == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = ViewBindings.findChildViewById(rootView, id);
      if (userReviewdList == null) {
        break missingId;
      }

      id = R.id.validity;
      // The last required id. Once it is found, every local passed to the constructor is non-null.
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups succeed. A root of
      // another class therefore passes every lookup and then fails here with a ClassCastException,
      // not with the missing-view error. The arguments follow the constructor's positional order
      // exactly.
      return new ActivityCourseDetailNewBinding((ConstraintLayout) rootView, adContainer,
          authorName, clAvgRatingContr, constraintLayout10, binding_constraintLayout11,
          constraintLayout13, courseSold, createdBy, fiveStarProgress, fourStarProgress,
          imgAuthorLarge, imgLrEdit, imgRrEdit, binding_include4, ivCoursePreview,
          layoutAddViewCart, linearLayout10, linearLayout11, llIncludes, llNeed, nestedScrollView3,
          oneStarProgress, play, playPreview, pullToRefresh, ratingBar, rbAvgRating,
          recyclerCourseList, recyclerViewInclude, recyclerViewNeed, seperator, threeStarProgress,
          tvAboutCourse, tvActualPrice, tvAddToCart, tvContentDuration, tvCourseDes,
          tvCourseDuration, tvCourseEnroll, tvCourseLevel, tvCourseName, tvCourseRating,
          tvCourseTutor, tvCourseType, tvCourseValidity, tvGoToCart, tvPrice, tvShare, tvViewCourse,
          twoStarProgress, txtFiveStar, txtFourStar, txtOneStar, txtTagLatestReviews,
          txtTagRatingReviews, txtThreeStar, txtTotalRating, txtTwoStar, txtUserRatedCount,
          userReviewdList, validity);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view, and it throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and
    // the inflate methods pass it to their callers unchanged. The message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
