/*
 * Wraps an inflated lo_mock_package_detail_new layout and hands out typed references to its views
 * as public final fields. The entry points are inflate, which builds the view tree and passes it
 * to bind, and bind, which looks up every required view by id under the root. bind also turns two
 * included sub-layouts into their own binding objects, then passes everything to the private
 * constructor. If any id is absent, bind throws NullPointerException naming that resource instead
 * of returning a partly filled binding. getRoot exposes the outermost ConstraintLayout for the
 * caller to attach or display.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * Holds one reference per required view, so callers skip repeated findViewById calls. Instances
 * come only from bind, because the constructor is private, and every field is assigned exactly
 * once there. Implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class LoMockPackageDetailNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. Unlike the other fields it is private and
   * reachable only through getRoot.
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
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthorLarge;

  /**
   * Typed as the app's own AspectRatioImageView, so the view with id img_mock_test must be that
   * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView imgMockTest;

  @NonNull
  public final LinearLayout linRatings;

  @NonNull
  public final RelativeLayout linUnlock;

  /**
   * Declared as plain View, so any widget type carrying the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final RecyclerView recyclerFreeTest;

  @NonNull
  public final RecyclerView recyclerPaidMockTest;

  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * A nested binding for the included toolbar layout rather than a View. Its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarWithShareBinding rootLayoutToolbar;

  @NonNull
  public final ProgressBar threeStarProgress;

  /**
   * Also a nested binding, built from the view with id tutorLayout; its children are not fields of
   * this class.
   */
  @NonNull
  public final LoTutorBasicFollowBinding tutorLayout;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtAvailable;

  @NonNull
  public final TextView txtAvailableMedium;

  @NonNull
  public final TextView txtEnroll;

  @NonNull
  public final TextView txtEnrollLastDate;

  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFourStar;

  @NonNull
  public final TextView txtFreeAll;

  @NonNull
  public final TextView txtFreeTest;

  @NonNull
  public final TextView txtFreeTestCount;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtOneStar;

  @NonNull
  public final TextView txtPaidTest;

  @NonNull
  public final TextView txtPaidTestCount;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtStartAt;

  @NonNull
  public final TextView txtTagFreeTest;

  @NonNull
  public final TextView txtTagLatestReviews;

  @NonNull
  public final TextView txtTagPaidMockTest;

  @NonNull
  public final TextView txtTagRatingReviews;

  @NonNull
  public final TextView txtThreeStar;

  @NonNull
  public final TextView txtTotalRated;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTwoStar;

  @NonNull
  public final TextView txtUnlockPackage;

  @NonNull
  public final TextView txtUserRatedCount;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtValidityCount;

  @NonNull
  public final TextView txtpaidViewAll;

  @NonNull
  public final RecyclerView userReviewdList;

  /**
   * Private, so bind is the only caller. It copies each argument into the same-named field with no
   * checks of its own, relying on bind to have rejected nulls. The parameter list is long and many
   * neighbouring parameters share the TextView type, so swapping two of them in the call from bind
   * would still compile. That is why the call's order must follow this list exactly.
   */
  private LoMockPackageDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView authorName,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull AspectRatioImageView imgMockTest, @NonNull LinearLayout linRatings,
      @NonNull RelativeLayout linUnlock, @NonNull View line, @NonNull ProgressBar oneStarProgress,
      @NonNull TextView priceText, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RatingBar rbAuthor, @NonNull RatingBar rbAvgRating,
      @NonNull RecyclerView recyclerFreeTest, @NonNull RecyclerView recyclerPaidMockTest,
      @NonNull NestedScrollView rootLayout, @NonNull ToolbarWithShareBinding rootLayoutToolbar,
      @NonNull ProgressBar threeStarProgress, @NonNull LoTutorBasicFollowBinding tutorLayout,
      @NonNull ProgressBar twoStarProgress, @NonNull TextView txtAvailable,
      @NonNull TextView txtAvailableMedium, @NonNull TextView txtEnroll,
      @NonNull TextView txtEnrollLastDate, @NonNull TextView txtFiveStar,
      @NonNull TextView txtFourStar, @NonNull TextView txtFreeAll, @NonNull TextView txtFreeTest,
      @NonNull TextView txtFreeTestCount, @NonNull TextView txtMore, @NonNull TextView txtOneStar,
      @NonNull TextView txtPaidTest, @NonNull TextView txtPaidTestCount, @NonNull TextView txtStart,
      @NonNull TextView txtStartAt, @NonNull TextView txtTagFreeTest,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagPaidMockTest,
      @NonNull TextView txtTagRatingReviews, @NonNull TextView txtThreeStar,
      @NonNull TextView txtTotalRated, @NonNull TextView txtTotalRating,
      @NonNull TextView txtTwoStar, @NonNull TextView txtUnlockPackage,
      @NonNull TextView txtUserRatedCount, @NonNull TextView txtValidity,
      @NonNull TextView txtValidityCount, @NonNull TextView txtpaidViewAll,
      @NonNull RecyclerView userReviewdList) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.authorName = authorName;
    this.clAvgRatingContr = clAvgRatingContr;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgMockTest = imgMockTest;
    this.linRatings = linRatings;
    this.linUnlock = linUnlock;
    this.line = line;
    this.oneStarProgress = oneStarProgress;
    this.priceText = priceText;
    this.pullToRefresh = pullToRefresh;
    this.rbAuthor = rbAuthor;
    this.rbAvgRating = rbAvgRating;
    this.recyclerFreeTest = recyclerFreeTest;
    this.recyclerPaidMockTest = recyclerPaidMockTest;
    this.rootLayout = rootLayout;
    // Receives the already-built ToolbarWithShareBinding from bind, not the raw included View.
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.threeStarProgress = threeStarProgress;
    // Likewise stores the LoTutorBasicFollowBinding created in bind for the tutorLayout include.
    this.tutorLayout = tutorLayout;
    this.twoStarProgress = twoStarProgress;
    this.txtAvailable = txtAvailable;
    this.txtAvailableMedium = txtAvailableMedium;
    this.txtEnroll = txtEnroll;
    this.txtEnrollLastDate = txtEnrollLastDate;
    this.txtFiveStar = txtFiveStar;
    this.txtFourStar = txtFourStar;
    this.txtFreeAll = txtFreeAll;
    this.txtFreeTest = txtFreeTest;
    this.txtFreeTestCount = txtFreeTestCount;
    this.txtMore = txtMore;
    this.txtOneStar = txtOneStar;
    this.txtPaidTest = txtPaidTest;
    this.txtPaidTestCount = txtPaidTestCount;
    this.txtStart = txtStart;
    this.txtStartAt = txtStartAt;
    this.txtTagFreeTest = txtTagFreeTest;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagPaidMockTest = txtTagPaidMockTest;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRated = txtTotalRated;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUnlockPackage = txtUnlockPackage;
    this.txtUserRatedCount = txtUserRatedCount;
    this.txtValidity = txtValidity;
    this.txtValidityCount = txtValidityCount;
    this.txtpaidViewAll = txtpaidViewAll;
    this.userReviewdList = userReviewdList;
  }

  /**
   * Returns the ConstraintLayout stored at construction; it is the outermost view of the inflated
   * tree. Use it when attaching or displaying the layout, since every other field is a descendant
   * of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Android's LayoutInflater then cannot resolve the
   * layout_ attributes of the XML root against a parent, and the result is a detached tree.
   */
  @NonNull
  public static LoMockPackageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Passing true with a null parent
   * makes the addView call below throw NullPointerException.
   */
  @NonNull
  public static LoMockPackageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach. LayoutInflater
    // would return the parent rather than the new root when attaching, and bind needs the root.
    // Passing parent still lets layout params be generated for the root.
    View root = inflater.inflate(R.layout.lo_mock_package_detail_new, parent, false);
    // The manual addView gives the caller the requested attachment while root stays the value
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind, so inflate fails the same way
    // bind does.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. The cast at the final construction
   * step runs only after every lookup has succeeded, so a wrong root type surfaces as
   * ClassCastException there, not as a missing-id error.
   */
  @NonNull
  public static LoMockPackageDetailNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code,
    // with id still holding the failing resource id. For example, if the tree lacks
    // R.id.priceText, the first eleven lookups succeed, then id is set to R.id.priceText,
    // findChildViewById yields null, and break leaves the block. The thrown message then names
    // priceText.
    missingId: {
      id = R.id.ad_container;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches. The target type comes from the assigned variable, so a view found
      // with the right id but an incompatible class throws ClassCastException here instead of
      // taking the break.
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

      id = R.id.img_mock_test;
      AspectRatioImageView imgMockTest = ViewBindings.findChildViewById(rootView, id);
      if (imgMockTest == null) {
        break missingId;
      }

      // The lookup order in this block decides which missing id gets reported when several are
      // absent: only the first one in this sequence is named.
      id = R.id.linRatings;
      LinearLayout linRatings = ViewBindings.findChildViewById(rootView, id);
      if (linRatings == null) {
        break missingId;
      }

      id = R.id.linUnlock;
      RelativeLayout linUnlock = ViewBindings.findChildViewById(rootView, id);
      if (linUnlock == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup cannot fail on type, only on absence.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.recycler_free_test;
      RecyclerView recyclerFreeTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFreeTest == null) {
        break missingId;
      }

      id = R.id.recycler_paid_mock_test;
      RecyclerView recyclerPaidMockTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaidMockTest == null) {
        break missingId;
      }

      id = R.id.root_layout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The included layout's root is first looked up as a plain View by the include's id, so only
      // its presence is checked here.
      id = R.id.root_layout_toolbar;
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own children and throws from inside that call
      // if one is missing. That error does not pass through this block's break. The nested binding
      // is built before the later lookups, so it is simply discarded if a later id turns out to be
      // absent.
      ToolbarWithShareBinding binding_rootLayoutToolbar = ToolbarWithShareBinding.bind(rootLayoutToolbar);

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStarProgress == null) {
        break missingId;
      }

      // Same pattern as the toolbar include: presence is checked here, and the nested bind below
      // checks the include's inner views.
      id = R.id.tutorLayout;
      View tutorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorLayout == null) {
        break missingId;
      }
      // Any NullPointerException raised inside LoTutorBasicFollowBinding.bind propagates directly,
      // naming an id from that nested layout rather than from this one.
      LoTutorBasicFollowBinding binding_tutorLayout = LoTutorBasicFollowBinding.bind(tutorLayout);

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_available;
      TextView txtAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailable == null) {
        break missingId;
      }

      id = R.id.txt_available_medium;
      TextView txtAvailableMedium = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableMedium == null) {
        break missingId;
      }

      id = R.id.txt_enroll;
      TextView txtEnroll = ViewBindings.findChildViewById(rootView, id);
      if (txtEnroll == null) {
        break missingId;
      }

      id = R.id.txt_enroll_last_date;
      TextView txtEnrollLastDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollLastDate == null) {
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

      id = R.id.txt_free_all;
      TextView txtFreeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeAll == null) {
        break missingId;
      }

      id = R.id.txt_free_test;
      TextView txtFreeTest = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTest == null) {
        break missingId;
      }

      id = R.id.txt_free_test_count;
      TextView txtFreeTestCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTestCount == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_one_star;
      TextView txtOneStar = ViewBindings.findChildViewById(rootView, id);
      if (txtOneStar == null) {
        break missingId;
      }

      id = R.id.txt_paid_test;
      TextView txtPaidTest = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidTest == null) {
        break missingId;
      }

      id = R.id.txt_paid_test_count;
      TextView txtPaidTestCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidTestCount == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_start_at;
      TextView txtStartAt = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAt == null) {
        break missingId;
      }

      id = R.id.txt_tag_free_test;
      TextView txtTagFreeTest = ViewBindings.findChildViewById(rootView, id);
      if (txtTagFreeTest == null) {
        break missingId;
      }

      id = R.id.txt_tag_latest_reviews;
      TextView txtTagLatestReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLatestReviews == null) {
        break missingId;
      }

      id = R.id.txt_tag_paid_mock_test;
      TextView txtTagPaidMockTest = ViewBindings.findChildViewById(rootView, id);
      if (txtTagPaidMockTest == null) {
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

      id = R.id.txt_total_rated;
      TextView txtTotalRated = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRated == null) {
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

      id = R.id.txt_unlock_package;
      TextView txtUnlockPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockPackage == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txt_validity_count;
      TextView txtValidityCount = ViewBindings.findChildViewById(rootView, id);
      if (txtValidityCount == null) {
        break missingId;
      }

      id = R.id.txtpaid_view_all;
      TextView txtpaidViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtpaidViewAll == null) {
        break missingId;
      }

      // The final lookup in the sequence; reaching the return below means every required view and
      // both nested bindings exist.
      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = ViewBindings.findChildViewById(rootView, id);
      if (userReviewdList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout and passes the locals in exactly the constructor's
      // parameter order. The two included layouts are passed as their binding objects, not as
      // Views.
      return new LoMockPackageDetailNewBinding((ConstraintLayout) rootView, adContainer, authorName,
          clAvgRatingContr, fiveStarProgress, fourStarProgress, imgAuthorLarge, imgMockTest,
          linRatings, linUnlock, line, oneStarProgress, priceText, pullToRefresh, rbAuthor,
          rbAvgRating, recyclerFreeTest, recyclerPaidMockTest, rootLayout,
          binding_rootLayoutToolbar, threeStarProgress, binding_tutorLayout, twoStarProgress,
          txtAvailable, txtAvailableMedium, txtEnroll, txtEnrollLastDate, txtFiveStar, txtFourStar,
          txtFreeAll, txtFreeTest, txtFreeTestCount, txtMore, txtOneStar, txtPaidTest,
          txtPaidTestCount, txtStart, txtStartAt, txtTagFreeTest, txtTagLatestReviews,
          txtTagPaidMockTest, txtTagRatingReviews, txtThreeStar, txtTotalRated, txtTotalRating,
          txtTwoStar, txtUnlockPackage, txtUserRatedCount, txtValidity, txtValidityCount,
          txtpaidViewAll, userReviewdList);
    }
    // Reached only through a break, so id holds the first resource id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form for the message. It throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is returned on this path, so callers never see a binding with null fields.
    // The failure surfaces at inflate or bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
