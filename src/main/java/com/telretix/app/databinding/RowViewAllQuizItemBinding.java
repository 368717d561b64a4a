/*
 * Binds the row_view_all_quiz_item layout to eighteen typed child views and its ConstraintLayout
 * root, so a caller reaches each child without doing its own lookups. A caller either inflates the
 * layout through one of the two inflate overloads, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required child id in a fixed order and
 * builds the instance only when all of them are present. The first absent id stops the lookup and
 * is reported by resource name in a NullPointerException. Every reference is final, so one
 * instance describes one inflated view tree for its whole life.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowViewAllQuizItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView txtSecondTitle;

  @NonNull
  public final TextView txtTotalSection;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private RowViewAllQuizItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imgMenu, @NonNull AspectRatioImageView ivYoutube,
      @NonNull LinearLayout linearLayout12, @NonNull RatingBar ratingBar,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView tvAction,
      @NonNull TextView tvPopularRating, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView txtMaxValue, @NonNull TextView txtQuestionCount,
      @NonNull TextView txtRateCount, @NonNull TextView txtSecondTitle,
      @NonNull TextView txtTotalSection, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgMenu = imgMenu;
    this.ivYoutube = ivYoutube;
    this.linearLayout12 = linearLayout12;
    this.ratingBar = ratingBar;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.tvAction = tvAction;
    this.tvPopularRating = tvPopularRating;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtMaxValue = txtMaxValue;
    this.txtQuestionCount = txtQuestionCount;
    this.txtRateCount = txtRateCount;
    this.txtSecondTitle = txtSecondTitle;
    this.txtTotalSection = txtTotalSection;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewAllQuizItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewAllQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply layout parameters
    // for the root, and it makes inflate return the root itself rather than the parent. Attaching
    // is then done by hand below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_view_all_quiz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Checks the children in the order they appear below, searching the children of rootView. If,
   * say, both img_menu and tv_action are absent, only img_menu is reported, because the lookup
   * stops at the first miss.
   */
  @NonNull
  public static RowViewAllQuizItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // The success path returns from inside the block, so the code after the block runs only when a
    // break was taken.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      // The view found under iv_youtube is assigned as the app's AspectRatioImageView, so a view
      // of another class with that id fails here with a ClassCastException.
      AspectRatioImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = ViewBindings.findChildViewById(rootView, id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.txt_Max_value;
      TextView txtMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxValue == null) {
        break missingId;
      }

      id = R.id.txt_question_count;
      TextView txtQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionCount == null) {
        break missingId;
      }

      id = R.id.txt_rate_count;
      TextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCount == null) {
        break missingId;
      }

      id = R.id.txt_second_title;
      TextView txtSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_section;
      TextView txtTotalSection = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSection == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new RowViewAllQuizItemBinding((ConstraintLayout) rootView, imageView5, imageView6,
          imageView7, imgMenu, ivYoutube, linearLayout12, ratingBar, rbPopular, shareButton,
          tvAction, tvPopularRating, tvYoutubeClassTitle, txtMaxValue, txtQuestionCount,
          txtRateCount, txtSecondTitle, txtTotalSection, txtTotalTime);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // identifies the exact view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
