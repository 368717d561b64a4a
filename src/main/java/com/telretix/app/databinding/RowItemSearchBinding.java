/*
 * Binds the row_item_search layout to typed fields; its ConstraintLayout root also serves as the
 * cardRow view. The inflate overloads build the tree and delegate to bind, which casts the root
 * and then resolves eleven descendants by id in a fixed sequence. The binding is built only when
 * all of them are present. Any missing id stops the sequence and raises a NullPointerException
 * carrying that id's resource name, so no instance holds a null view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both. Padding or listeners set on
   * cardRow therefore apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout cardRow;

  @NonNull
  public final LinearLayout dtlContr;

  @NonNull
  public final ImageView imgShare;

  /**
   * Declared as the app's AspectRatioImageView, so the view under iv_search must be of that class.
   * A plain ImageView there would fail with ClassCastException in bind.
   */
  @NonNull
  public final AspectRatioImageView ivSearch;

  @NonNull
  public final ConstraintLayout llContr;

  @NonNull
  public final RelativeLayout ratingContr;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final TextView tvCourseSold;

  @NonNull
  public final TextView tvSearchDescription;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchPrice;

  @NonNull
  public final TextView txtUserRatedCount;

  private RowItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRow, @NonNull LinearLayout dtlContr, @NonNull ImageView imgShare,
      @NonNull AspectRatioImageView ivSearch, @NonNull ConstraintLayout llContr,
      @NonNull RelativeLayout ratingContr, @NonNull RatingBar rbAvgRating,
      @NonNull TextView tvCourseSold, @NonNull TextView tvSearchDescription,
      @NonNull TextView tvSearchName, @NonNull TextView tvSearchPrice,
      @NonNull TextView txtUserRatedCount) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.dtlContr = dtlContr;
    this.imgShare = imgShare;
    this.ivSearch = ivSearch;
    this.llContr = llContr;
    this.ratingContr = ratingContr;
    this.rbAvgRating = rbAvgRating;
    this.tvCourseSold = tvCourseSold;
    this.tvSearchDescription = tvSearchDescription;
    this.tvSearchName = tvSearchName;
    this.tvSearchPrice = tvSearchPrice;
    this.txtUserRatedCount = txtUserRatedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params, but never lets the inflater attach,
   * since it would then return parent instead of the row root. addView attaches the row when
   * requested, which needs a non-null parent.
   */
  @NonNull
  public static RowItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSearchBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing children are ever checked.
    ConstraintLayout cardRow = (ConstraintLayout) rootView;

    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dtl_contr;
      LinearLayout dtlContr = ViewBindings.findChildViewById(rootView, id);
      if (dtlContr == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AspectRatioImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_contr;
      ConstraintLayout llContr = ViewBindings.findChildViewById(rootView, id);
      if (llContr == null) {
        break missingId;
      }

      id = R.id.rating_contr;
      RelativeLayout ratingContr = ViewBindings.findChildViewById(rootView, id);
      if (ratingContr == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.tv_course_sold;
      TextView tvCourseSold = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSold == null) {
        break missingId;
      }

      id = R.id.tv_search_description;
      TextView tvSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDescription == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_search_price;
      TextView tvSearchPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPrice == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both of the first two arguments are the same
      // view.
      return new RowItemSearchBinding((ConstraintLayout) rootView, cardRow, dtlContr, imgShare,
          ivSearch, llContr, ratingContr, rbAvgRating, tvCourseSold, tvSearchDescription,
          tvSearchName, tvSearchPrice, txtUserRatedCount);
    }
    // id still holds the last value assigned before the break. For example, if rb_avg_rating is
    // absent while the five views before it exist, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
