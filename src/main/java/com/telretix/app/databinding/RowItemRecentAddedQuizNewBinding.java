/*
 * Gives typed access to the views of the row_item_recent_added_quiz_new layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * fourteen child views by id and hands them to the private constructor, so an instance only exists
 * once every reference is non-null. Callers that already hold an inflated row can call bind
 * directly. A missing child ends in a NullPointerException naming its id, never in a partly filled
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Only bind creates instances, because the constructor is private. The public final fields let
 * callers read each view directly instead of repeating findViewById lookups.
 */
public final class RowItemRecentAddedQuizNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attempts;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalSection;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Stores references without checking them, so bind must have confirmed that every argument is
   * non-null before calling it.
   */
  private RowItemRecentAddedQuizNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attempts, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull AppCompatImageView ivYoutube,
      @NonNull LinearLayout linearLayout12, @NonNull RatingBar ratingBar,
      @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtMaxValue,
      @NonNull TextView txtQuestionCount, @NonNull TextView txtRateCount, @NonNull TextView txtTime,
      @NonNull TextView txtTotalSection, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.attempts = attempts;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivYoutube = ivYoutube;
    this.linearLayout12 = linearLayout12;
    this.ratingBar = ratingBar;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtMaxValue = txtMaxValue;
    this.txtQuestionCount = txtQuestionCount;
    this.txtRateCount = txtRateCount;
    this.txtTime = txtTime;
    this.txtTotalSection = txtTotalSection;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RowItemRecentAddedQuizNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so the root receives layout params built for that container.
   * Attaching is always passed as false, so the inflater returns the row itself rather than the
   * parent; addView then attaches it on request. A true attachToParent therefore requires a
   * non-null parent.
   */
  @NonNull
  public static RowItemRecentAddedQuizNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_recent_added_quiz_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and only the first missing one is reported: if both
   * attempts and txtTime are absent, the message names attempts. The root is cast to
   * RelativeLayout only after every lookup succeeds, so a root of another type gets through all
   * the lookups and then fails with ClassCastException.
   */
  @NonNull
  public static RowItemRecentAddedQuizNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.attempts;
      TextView attempts = ViewBindings.findChildViewById(rootView, id);
      if (attempts == null) {
        break missingId;
      }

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

      id = R.id.iv_youtube;
      AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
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

      return new RowItemRecentAddedQuizNewBinding((RelativeLayout) rootView, attempts, imageView5,
          imageView6, imageView7, ivYoutube, linearLayout12, ratingBar, tvYoutubeClassTitle,
          txtMaxValue, txtQuestionCount, txtRateCount, txtTime, txtTotalSection, txtTotalTime);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName gives the full name, for example com.telretix.app:id/txt_time when txtTime
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
