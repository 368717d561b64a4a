/*
 * Gives typed access to every view in the R.layout.lo_ebook_pkg_dtl layout, so calling code reads
 * fields instead of calling findViewById itself. Control runs from either inflate overload into
 * bind, which looks up each required view by id and only then calls the private constructor with
 * all of them. If any lookup fails, bind throws right away, naming the resource of the first id it
 * could not find, so a caller never receives a partly filled binding. The two included sub-layouts
 * are wrapped in their own bindings (ToolbarWithShareBinding and LoTutorBasicFollowBinding) and
 * are not stored as plain views. Every field is final and set once, so a binding describes one
 * inflated view tree for its whole life.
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

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; the class is final and holds no state beyond the references it is given.
 */
public final class LoEbookPkgDtlBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so passing a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthorLarge;

  /**
   * Typed as the app's AspectRatioImageView rather than ImageView, so the matching lookup in bind
   * is inferred as that class and fails if the layout holds a plain ImageView under that id.
   */
  @NonNull
  public final AspectRatioImageView imgEbookPkg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPaidEdit;

  @NonNull
  public final LinearLayout linRatings;

  /**
   * Kept as a plain View because nothing more specific is needed to reference it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final RecyclerView recyclerFreeTest;

  @NonNull
  public final RecyclerView recyclerPaidEbooks;

  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the included view by id and wraps it
   * with ToolbarWithShareBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ToolbarWithShareBinding rootLayoutToolbar;

  @NonNull
  public final ProgressBar threeStarProgress;

  /**
   * Also a nested binding, built by LoTutorBasicFollowBinding.bind from the view found under the
   * tutorLayout id.
   */
  @NonNull
  public final LoTutorBasicFollowBinding tutorLayout;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEbookPkgName;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndDateTxt;

  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFourStar;

  @NonNull
  public final TextView txtFreeAll;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtOneStar;

  @NonNull
  public final TextView txtTagFreeTest;

  @NonNull
  public final TextView txtTagLatestReviews;

  @NonNull
  public final TextView txtTagPaidEbooks;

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
  public final TextView txtUserRatedCount;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtValidityCount;

  @NonNull
  public final TextView txtpaidViewAll;

  @NonNull
  public final RecyclerView userReviewdList;

  private LoEbookPkgDtlBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView authorName, @NonNull TextView btnBuyNow,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull AspectRatioImageView imgEbookPkg, @NonNull ImageView imgEdit,
      @NonNull ImageView imgPaidEdit, @NonNull LinearLayout linRatings, @NonNull View line,
      @NonNull ProgressBar oneStarProgress, @NonNull TextView priceText,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RatingBar rbAuthor, @NonNull RatingBar rbAvgRating,
      @NonNull RecyclerView recyclerFreeTest, @NonNull RecyclerView recyclerPaidEbooks,
      @NonNull NestedScrollView rootLayout, @NonNull ToolbarWithShareBinding rootLayoutToolbar,
      @NonNull ProgressBar threeStarProgress, @NonNull LoTutorBasicFollowBinding tutorLayout,
      @NonNull ProgressBar twoStarProgress, @NonNull TextView txtDesc,
      @NonNull TextView txtEbookPkgName, @NonNull TextView txtEndDate,
      @NonNull TextView txtEndDateTxt, @NonNull TextView txtFiveStar, @NonNull TextView txtFourStar,
      @NonNull TextView txtFreeAll, @NonNull TextView txtMore, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagFreeTest, @NonNull TextView txtTagLatestReviews,
      @NonNull TextView txtTagPaidEbooks, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRated,
      @NonNull TextView txtTotalRating, @NonNull TextView txtTwoStar,
      @NonNull TextView txtUserRatedCount, @NonNull TextView txtValidity,
      @NonNull TextView txtValidityCount, @NonNull TextView txtpaidViewAll,
      @NonNull RecyclerView userReviewdList) {
    // Each argument is stored in the field of the same name. Many parameters share the type
    // TextView or ProgressBar, so if two arguments were swapped in the call in bind the code would
    // still compile but the fields would point at the wrong views.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.authorName = authorName;
    this.btnBuyNow = btnBuyNow;
    this.clAvgRatingContr = clAvgRatingContr;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgEbookPkg = imgEbookPkg;
    this.imgEdit = imgEdit;
    this.imgPaidEdit = imgPaidEdit;
    this.linRatings = linRatings;
    this.line = line;
    this.oneStarProgress = oneStarProgress;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.rbAuthor = rbAuthor;
    this.rbAvgRating = rbAvgRating;
    this.recyclerFreeTest = recyclerFreeTest;
    this.recyclerPaidEbooks = recyclerPaidEbooks;
    this.rootLayout = rootLayout;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.threeStarProgress = threeStarProgress;
    this.tutorLayout = tutorLayout;
    this.twoStarProgress = twoStarProgress;
    this.txtDesc = txtDesc;
    this.txtEbookPkgName = txtEbookPkgName;
    this.txtEndDate = txtEndDate;
    this.txtEndDateTxt = txtEndDateTxt;
    this.txtFiveStar = txtFiveStar;
    this.txtFourStar = txtFourStar;
    this.txtFreeAll = txtFreeAll;
    this.txtMore = txtMore;
    this.txtOneStar = txtOneStar;
    this.txtTagFreeTest = txtTagFreeTest;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagPaidEbooks = txtTagPaidEbooks;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRated = txtTotalRated;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUserRatedCount = txtUserRatedCount;
    this.txtValidity = txtValidity;
    this.txtValidityCount = txtValidityCount;
    this.txtpaidViewAll = txtpaidViewAll;
    this.userReviewdList = userReviewdList;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate overloads is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes are not applied; the caller attaches and sizes the returned root itself.
   */
  @NonNull
  public static LoEbookPkgDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEbookPkgDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach
    // set, LayoutInflater.inflate returns the parent instead of the layout root, and bind would
    // then search the wrong tree. The parent is still passed in so the root gets layout params
    // that fit that parent.
    View root = inflater.inflate(R.layout.lo_ebook_pkg_dtl, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent with true throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure in bind throws with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether or not it came from inflate here;
   * rootView must be a ConstraintLayout, and every id listed below must be found within it.
   */
  @NonNull
  public static LoEbookPkgDtlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out of it, skipping the
    // constructor call and falling through to the throw, with id still holding the resource id
    // that was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. For example, if both
      // author_name and txt_desc were absent, the exception would name author_name, since it is
      // checked first.
      id = R.id.ad_container;
      // The result type is inferred from the variable, so if a view under this id exists but has
      // another class, a ClassCastException is thrown at this assignment instead of the
      // NullPointerException below.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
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

      id = R.id.img_ebook_pkg;
      AspectRatioImageView imgEbookPkg = ViewBindings.findChildViewById(rootView, id);
      if (imgEbookPkg == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_paid_edit;
      ImageView imgPaidEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPaidEdit == null) {
        break missingId;
      }

      id = R.id.linRatings;
      LinearLayout linRatings = ViewBindings.findChildViewById(rootView, id);
      if (linRatings == null) {
        break missingId;
      }

      // Checked like every other id, so the binding fails if this view is taken out of the layout,
      // even though it is only held as a View.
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

      // Both this and the rating rows use ProgressBar, so a view registered under the wrong id
      // still passes the type check and only shows up as a wrong reference at run time.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.recycler_paid_ebooks;
      RecyclerView recyclerPaidEbooks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaidEbooks == null) {
        break missingId;
      }

      id = R.id.root_layout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // An included layout is first found as a plain View, because only its own binding knows the
      // view classes inside it.
      View rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included view and may throw its own
      // missing-view exception, which escapes from here without going through the missingId
      // handling of this method.
      ToolbarWithShareBinding binding_rootLayoutToolbar = ToolbarWithShareBinding.bind(rootLayoutToolbar);

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.tutorLayout;
      // Same two-step pattern as the toolbar: find the include by id, check for null, then wrap
      // it.
      View tutorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorLayout == null) {
        break missingId;
      }
      // Any failure inside LoTutorBasicFollowBinding.bind stops this method too, before the
      // lookups that follow it.
      LoTutorBasicFollowBinding binding_tutorLayout = LoTutorBasicFollowBinding.bind(tutorLayout);

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_ebook_pkg_name;
      TextView txtEbookPkgName = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookPkgName == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_end_date_txt;
      TextView txtEndDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDateTxt == null) {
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

      id = R.id.txt_tag_paid_ebooks;
      TextView txtTagPaidEbooks = ViewBindings.findChildViewById(rootView, id);
      if (txtTagPaidEbooks == null) {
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

      // Last lookup; reaching the return below means none of the lookups above broke out of the
      // block.
      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = ViewBindings.findChildViewById(rootView, id);
      if (userReviewdList == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly; the cast of
      // rootView is where a root of the wrong class fails.
      return new LoEbookPkgDtlBinding((ConstraintLayout) rootView, adContainer, authorName,
          btnBuyNow, clAvgRatingContr, fiveStarProgress, fourStarProgress, imgAuthorLarge,
          imgEbookPkg, imgEdit, imgPaidEdit, linRatings, line, oneStarProgress, priceText,
          progressBar, pullToRefresh, rbAuthor, rbAvgRating, recyclerFreeTest, recyclerPaidEbooks,
          rootLayout, binding_rootLayoutToolbar, threeStarProgress, binding_tutorLayout,
          twoStarProgress, txtDesc, txtEbookPkgName, txtEndDate, txtEndDateTxt, txtFiveStar,
          txtFourStar, txtFreeAll, txtMore, txtOneStar, txtTagFreeTest, txtTagLatestReviews,
          txtTagPaidEbooks, txtTagRatingReviews, txtThreeStar, txtTotalRated, txtTotalRating,
          txtTwoStar, txtUserRatedCount, txtValidity, txtValidityCount, txtpaidViewAll,
          userReviewdList);
    }
    // Reached only after a break, so id is the id whose lookup returned null; getResourceName
    // turns it into the full resource name so the message names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a checked exception, so callers are not forced to
    // catch it; a layout missing one of these views fails at bind time instead of at first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
