package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Binding for the read-only notification settings screen: the back button and one text view per
 * stored value (token, topics, subscribed and purchased ids, last refresh time).
 */
public final class ActivityViewNotificationSettingBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot() returns it with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseIds;

  @NonNull
  public final TextView lastRefreshed;

  @NonNull
  public final TextView liveCourseId;

  @NonNull
  public final TextView myBatchIds;

  @NonNull
  public final TextView myCourseIds;

  @NonNull
  public final TextView myEbookIds;

  @NonNull
  public final TextView myMocktestIds;

  @NonNull
  public final TextView myQuesIds;

  @NonNull
  public final TextView token;

  @NonNull
  public final TextView topics;

  @NonNull
  public final TextView tutorId;

  /**
   * This is private, so instances come only from bind(), after every view has been found.
   */
  private ActivityViewNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView courseIds, @NonNull TextView lastRefreshed,
      @NonNull TextView liveCourseId, @NonNull TextView myBatchIds, @NonNull TextView myCourseIds,
      @NonNull TextView myEbookIds, @NonNull TextView myMocktestIds, @NonNull TextView myQuesIds,
      @NonNull TextView token, @NonNull TextView topics, @NonNull TextView tutorId) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.courseIds = courseIds;
    this.lastRefreshed = lastRefreshed;
    this.liveCourseId = liveCourseId;
    this.myBatchIds = myBatchIds;
    this.myCourseIds = myCourseIds;
    this.myEbookIds = myEbookIds;
    this.myMocktestIds = myMocktestIds;
    this.myQuesIds = myQuesIds;
    this.token = token;
    this.topics = topics;
    this.tutorId = tutorId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters from its XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_notification_setting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewNotificationSettingBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block with its id left in 'id'.
    int id;
    missingId: {
      // All twelve views are required, so the layout must keep each of these ids under this root.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.course_ids;
      TextView courseIds = ViewBindings.findChildViewById(rootView, id);
      if (courseIds == null) {
        break missingId;
      }

      id = R.id.last_refreshed;
      TextView lastRefreshed = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshed == null) {
        break missingId;
      }

      id = R.id.live_course_id;
      TextView liveCourseId = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseId == null) {
        break missingId;
      }

      id = R.id.my_batch_ids;
      TextView myBatchIds = ViewBindings.findChildViewById(rootView, id);
      if (myBatchIds == null) {
        break missingId;
      }

      id = R.id.my_course_ids;
      TextView myCourseIds = ViewBindings.findChildViewById(rootView, id);
      if (myCourseIds == null) {
        break missingId;
      }

      id = R.id.my_ebook_ids;
      TextView myEbookIds = ViewBindings.findChildViewById(rootView, id);
      if (myEbookIds == null) {
        break missingId;
      }

      id = R.id.my_mocktest_ids;
      TextView myMocktestIds = ViewBindings.findChildViewById(rootView, id);
      if (myMocktestIds == null) {
        break missingId;
      }

      id = R.id.my_ques_ids;
      TextView myQuesIds = ViewBindings.findChildViewById(rootView, id);
      if (myQuesIds == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      id = R.id.topics;
      TextView topics = ViewBindings.findChildViewById(rootView, id);
      if (topics == null) {
        break missingId;
      }

      id = R.id.tutor_id;
      TextView tutorId = ViewBindings.findChildViewById(rootView, id);
      if (tutorId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root stops being a LinearLayout.
      return new ActivityViewNotificationSettingBinding((LinearLayout) rootView, backBtn, courseIds,
          lastRefreshed, liveCourseId, myBatchIds, myCourseIds, myEbookIds, myMocktestIds,
          myQuesIds, token, topics, tutorId);
    }
    // This is reached only by a break, and id still names the failed lookup, for example back_btn
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
