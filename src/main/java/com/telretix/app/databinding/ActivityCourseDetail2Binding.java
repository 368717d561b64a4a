/*
 * Holds typed references to the views of the course detail layout, so an activity can reach them
 * without repeated id lookups. A caller either passes a LayoutInflater to one of the inflate
 * overloads, which inflate R.layout.activity_course_detail2 and pass its root to bind, or calls
 * bind directly on a view tree inflated elsewhere. bind looks up every listed id beneath the root
 * in a fixed order and builds an instance only when each one is found; otherwise it throws, naming
 * the first id that is missing. Once built, the references never change: every view field is final
 * and set once by the private constructor, and getRoot returns the RelativeLayout the lookups
 * started from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.multilevelview.MultiLevelRecyclerView;
import com.telretix.app.R;

/**
 * Each public field is a view found under one id of the layout. Since fields are final and
 * instances come only from bind, none of them is null once an instance exists, so callers need no
 * null checks. The binding keeps strong references to all of these views, so it keeps the whole
 * tree alive for as long as the binding itself is held.
 */
public final class ActivityCourseDetail2Binding implements ViewBinding {
  /**
   * The top of the bound tree. It is private and exposed only through getRoot, as the view to show
   * or attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final TextView courseDesc;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final RecyclerView faqRecycler;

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

  /**
   * Typed AppCompatImageView, unlike imgAuthorLarge and the other ImageView fields, so the view
   * under this id must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView mCourseImage;

  @NonNull
  public final TextView mCourseName;

  @NonNull
  public final RatingBar mCourseRatingBar;

  @NonNull
  public final TextView mCourseSold;

  @NonNull
  public final AppCompatImageView mPreviewBtn;

  @NonNull
  public final TextView mRatingText;

  @NonNull
  public final AppCompatImageView mShareBtn;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final AppCompatImageView play;

  /**
   * A second RatingBar, separate from mCourseRatingBar. The two are found under different ids,
   * rb_avg_rating and mCourseRatingBar, and this class sets neither of them.
   */
  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final MultiLevelRecyclerView recyclerCourseList;

  @NonNull
  public final LinearLayout recyclerViewInclude;

  @NonNull
  public final LinearLayout recyclerViewNeed;

  /**
   * A SwipeRefreshLayout found beneath the root. The root itself is a RelativeLayout, so this is a
   * different view from the one getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshingLayout;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final LinearLayout tutorLayout;

  @NonNull
  public final TextView tvAboutCourse;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvContentDuration;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCourseLevel;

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

  @NonNull
  public final TextView tvViewCourse;

  @NonNull
  public final ProgressBar twoStarProgress;

  /**
   * Looked up under txt_five_star, separately from five_star_progress. Nothing in this class links
   * a label to its progress bar.
   */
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
   * Keeps the spelling of the id user_reviewd_list. Renaming this field does not change the
   * lookup, which reads R.id.user_reviewd_list in bind.
   */
  @NonNull
  public final RecyclerView userReviewdList;

  @NonNull
  public final TextView validity;

  @NonNull
  public final TextView viewAllBtn;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument list at the end of bind
   * exactly. Many neighbouring parameters share a type, so a swap would still compile but would
   * wire the wrong view to a field.
   */
  private ActivityCourseDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorName, @NonNull AppCompatImageView backBtn,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ConstraintLayout constraintLayout13,
      @NonNull TextView courseDesc, @NonNull TextView createdBy,
      @NonNull RecyclerView faqRecycler, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull ImageView imgLrEdit, @NonNull ImageView imgRrEdit,
      @NonNull ConstraintLayout layoutAddViewCart, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout llIncludes,
      @NonNull LinearLayout llNeed, @NonNull AppCompatImageView mCourseImage,
      @NonNull TextView mCourseName, @NonNull RatingBar mCourseRatingBar,
      @NonNull TextView mCourseSold, @NonNull AppCompatImageView mPreviewBtn,
      @NonNull TextView mRatingText, @NonNull AppCompatImageView mShareBtn,
      @NonNull ProgressBar oneStarProgress, @NonNull AppCompatImageView play,
      @NonNull RatingBar rbAvgRating, @NonNull MultiLevelRecyclerView recyclerCourseList,
      @NonNull LinearLayout recyclerViewInclude, @NonNull LinearLayout recyclerViewNeed,
      @NonNull SwipeRefreshLayout refreshingLayout, @NonNull ProgressBar threeStarProgress,
      @NonNull LinearLayout tutorLayout, @NonNull TextView tvAboutCourse,
      @NonNull TextView tvActualPrice, @NonNull TextView tvAddToCart,
      @NonNull TextView tvContentDuration, @NonNull TextView tvCourseDuration,
      @NonNull TextView tvCourseLevel, @NonNull TextView tvCourseTutor,
      @NonNull TextView tvCourseType, @NonNull TextView tvCourseValidity,
      @NonNull TextView tvGoToCart, @NonNull TextView tvPrice, @NonNull TextView tvViewCourse,
      @NonNull ProgressBar twoStarProgress, @NonNull TextView txtFiveStar,
      @NonNull TextView txtFourStar, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRating,
      @NonNull TextView txtTwoStar, @NonNull TextView txtUserRatedCount,
      @NonNull RecyclerView userReviewdList, @NonNull TextView validity,
      @NonNull TextView viewAllBtn) {
    // Plain assignments: no view is read or changed here, so building the binding has no effect on
    // the layout itself.
    this.rootView = rootView;
    this.authorName = authorName;
    this.backBtn = backBtn;
    this.clAvgRatingContr = clAvgRatingContr;
    this.constraintLayout13 = constraintLayout13;
    this.courseDesc = courseDesc;
    this.createdBy = createdBy;
    this.faqRecycler = faqRecycler;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgLrEdit = imgLrEdit;
    this.imgRrEdit = imgRrEdit;
    this.layoutAddViewCart = layoutAddViewCart;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.llIncludes = llIncludes;
    this.llNeed = llNeed;
    this.mCourseImage = mCourseImage;
    this.mCourseName = mCourseName;
    this.mCourseRatingBar = mCourseRatingBar;
    this.mCourseSold = mCourseSold;
    this.mPreviewBtn = mPreviewBtn;
    this.mRatingText = mRatingText;
    this.mShareBtn = mShareBtn;
    this.oneStarProgress = oneStarProgress;
    this.play = play;
    this.rbAvgRating = rbAvgRating;
    this.recyclerCourseList = recyclerCourseList;
    this.recyclerViewInclude = recyclerViewInclude;
    this.recyclerViewNeed = recyclerViewNeed;
    this.refreshingLayout = refreshingLayout;
    this.threeStarProgress = threeStarProgress;
    this.tutorLayout = tutorLayout;
    this.tvAboutCourse = tvAboutCourse;
    this.tvActualPrice = tvActualPrice;
    this.tvAddToCart = tvAddToCart;
    this.tvContentDuration = tvContentDuration;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseLevel = tvCourseLevel;
    this.tvCourseTutor = tvCourseTutor;
    this.tvCourseType = tvCourseType;
    this.tvCourseValidity = tvCourseValidity;
    this.tvGoToCart = tvGoToCart;
    this.tvPrice = tvPrice;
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
    this.viewAllBtn = viewAllBtn;
  }

  /**
   * Returns the view bind started from, typed as RelativeLayout because bind casts it to that.
   * This narrows the ViewBinding method, which is declared to return View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater creates no
   * LayoutParams for the root, so its layout_width and layout_height take effect only once it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityCourseDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * with addView.
   */
  @NonNull
  public static ActivityCourseDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater would return parent instead of the inflated root, and bind needs the inflated
    // root. Passing parent still lets the root get layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_course_detail2, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating with attachToRoot true,
    // while keeping the root in hand. Example: inflate(inflater, container, true) adds the
    // RelativeLayout as the last child of container and returns a binding whose getRoot is that
    // RelativeLayout, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception comes only after the root is
    // already attached to parent, so the caller gets no binding while the inflated tree stays in
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout with all the listed ids beneath it,
   * whether the tree came from inflate or was inflated elsewhere. It throws NullPointerException
   * naming the first missing id. It throws ClassCastException if the root is not a RelativeLayout,
   * or if the view under an id has a different type than its field.
   */
  @NonNull
  public static ActivityCourseDetail2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported after the block.
    int id;
    // The labeled block replaces a chain of nested ifs. Any failed lookup jumps past the
    // constructor call to the error code below, and reaching the return inside the block means
    // every view was found.
    missingId: {
      // Each step stores the id in the shared variable before searching, so after a break the
      // variable still holds the id that failed. The lookups run in field-name order, which
      // decides which id is reported when several are absent. Example: with both tv_price and
      // validity missing, the search stops at tv_price and only that id is named.
      id = R.id.author_name;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // and returns null when nothing has the id. The result is cast to the declared local type,
      // so a view of another type under this id throws ClassCastException here instead of being
      // reported as missing.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cl_avg_rating_contr;
      ConstraintLayout clAvgRatingContr = ViewBindings.findChildViewById(rootView, id);
      if (clAvgRatingContr == null) {
        break missingId;
      }

      // Numbered ids such as constraintLayout13, linearLayout10 and linearLayout11 are required
      // like every other id. Removing one from the layout makes bind throw, even if no caller
      // reads that field.
      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.courseDesc;
      TextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.faqRecycler;
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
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

      id = R.id.mCourseImage;
      AppCompatImageView mCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (mCourseImage == null) {
        break missingId;
      }

      id = R.id.mCourseName;
      TextView mCourseName = ViewBindings.findChildViewById(rootView, id);
      if (mCourseName == null) {
        break missingId;
      }

      id = R.id.mCourseRatingBar;
      RatingBar mCourseRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mCourseRatingBar == null) {
        break missingId;
      }

      id = R.id.mCourseSold;
      TextView mCourseSold = ViewBindings.findChildViewById(rootView, id);
      if (mCourseSold == null) {
        break missingId;
      }

      id = R.id.mPreviewBtn;
      AppCompatImageView mPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewBtn == null) {
        break missingId;
      }

      id = R.id.mRatingText;
      TextView mRatingText = ViewBindings.findChildViewById(rootView, id);
      if (mRatingText == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      AppCompatImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAvgRating == null) {
        break missingId;
      }

      // The same cast applies to MultiLevelRecyclerView, a class from the com.multilevelview
      // library, not a plain RecyclerView. The layout must therefore declare that class, or a
      // subclass of it, under recycler_course_list.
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

      id = R.id.refreshingLayout;
      SwipeRefreshLayout refreshingLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshingLayout == null) {
        break missingId;
      }

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.tutorLayout;
      LinearLayout tutorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorLayout == null) {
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

      id = R.id.tv_course_duration;
      TextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_level;
      TextView tvCourseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLevel == null) {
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
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      id = R.id.viewAllBtn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast to RelativeLayout only at
      // this point, so a tree whose root has another type fails with ClassCastException after all
      // lookups, never with the missing-view error. The arguments must stay in constructor order.
      return new ActivityCourseDetail2Binding((RelativeLayout) rootView, authorName, backBtn,
          clAvgRatingContr, constraintLayout13, courseDesc, createdBy, faqRecycler,
          fiveStarProgress, fourStarProgress, imgAuthorLarge, imgLrEdit, imgRrEdit,
          layoutAddViewCart, linearLayout10, linearLayout11, llIncludes, llNeed, mCourseImage,
          mCourseName, mCourseRatingBar, mCourseSold, mPreviewBtn, mRatingText, mShareBtn,
          oneStarProgress, play, rbAvgRating, recyclerCourseList, recyclerViewInclude,
          recyclerViewNeed, refreshingLayout, threeStarProgress, tutorLayout, tvAboutCourse,
          tvActualPrice, tvAddToCart, tvContentDuration, tvCourseDuration, tvCourseLevel,
          tvCourseTutor, tvCourseType, tvCourseValidity, tvGoToCart, tvPrice, tvViewCourse,
          twoStarProgress, txtFiveStar, txtFourStar, txtOneStar, txtTagLatestReviews,
          txtTagRatingReviews, txtThreeStar, txtTotalRating, txtTwoStar, txtUserRatedCount,
          userReviewdList, validity, viewAllBtn);
    }
    // Turns the numeric id into its resource name in package:type/entry form, ending for example
    // in id/author_name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither inflate nor bind ever hands out a partly
    // filled binding. The message reads "Missing required view with ID: " followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
