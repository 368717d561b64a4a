/*
 * Ties the views of the activity_follow_screen layout to typed fields. Both inflate methods end in
 * bind, which looks up ten required children by id in a fixed order and calls the private
 * constructor only when all are found; the first missing id is reported in an exception.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityFollowScreenBinding implements ViewBinding {
  /**
   * Private top view returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout educatorLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final FrameLayout insitituteLayout;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final Button preferenceDone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Only bind calls this, after null-checking each argument, so all fields are non-null and belong
   * to one tree.
   */
  private ActivityFollowScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout educatorLayout, @NonNull TextView emptyText,
      @NonNull ImageView filterBtn, @NonNull FrameLayout insitituteLayout,
      @NonNull LinearLayout linearLayout13, @NonNull Button preferenceDone,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView textView3, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.educatorLayout = educatorLayout;
    this.emptyText = emptyText;
    this.filterBtn = filterBtn;
    this.insitituteLayout = insitituteLayout;
    this.linearLayout13 = linearLayout13;
    this.preferenceDone = preferenceDone;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.textView3 = textView3;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root, not the parent;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_follow_screen, parent, false);
    // A true flag with a null parent throws from addView, so a caller asking for attachment must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView holds views with all ten ids under a LinearLayout root, as a tree
   * inflated from activity_follow_screen does.
   */
  @NonNull
  public static ActivityFollowScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block jumps to the throw after it, carrying the id that was last
    // assigned.
    missingId: {
      id = R.id.educator_layout;
      FrameLayout educatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (educatorLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.insititute_layout;
      FrameLayout insitituteLayout = ViewBindings.findChildViewById(rootView, id);
      if (insitituteLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.preference_done;
      Button preferenceDone = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Runs only if no break fired; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityFollowScreenBinding((LinearLayout) rootView, educatorLayout, emptyText,
          filterBtn, insitituteLayout, linearLayout13, preferenceDone, progressBar, swipeToRefresh,
          textView3, viewAllSearchView);
    }
    // Turns the numeric id back into its resource name, e.g. a missing filter_btn yields a name
    // ending in id/filter_btn, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
