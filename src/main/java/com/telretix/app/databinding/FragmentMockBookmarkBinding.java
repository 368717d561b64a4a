/*
 * Holds the view tree of the fragment_mock_bookmark layout and exposes each required child view as
 * a typed field. The two inflate overloads build the tree and hand its root to bind. bind looks up
 * eleven children by ID in a fixed order and constructs the object only when every one is present.
 * A missing child raises an exception naming its ID, and a root that is not a LinearLayout fails
 * on the final cast.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentMockBookmarkBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView bookmarkSearchView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout functions;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView mockBookmarkRecyclerView;

  @NonNull
  public final ImageView mockLanguage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView viewActivity;

  /**
   * Private, so instances come only from bind after all eleven lookups returned non-null.
   */
  private FragmentMockBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView bookmarkSearchView, @NonNull TextView empty,
      @NonNull LinearLayout functions, @NonNull LinearLayout linNoResult,
      @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull RecyclerView mockBookmarkRecyclerView, @NonNull ImageView mockLanguage,
      @NonNull ImageView refreshImage, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.bookmarkSearchView = bookmarkSearchView;
    this.empty = empty;
    this.functions = functions;
    this.linNoResult = linNoResult;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockBookmarkRecyclerView = mockBookmarkRecyclerView;
    this.mockLanguage = mockLanguage;
    this.refreshImage = refreshImage;
    this.swipeToRefresh = swipeToRefresh;
    this.viewActivity = viewActivity;
  }

  /**
   * Returns the LinearLayout root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and is not
   * attached.
   */
  @NonNull
  public static FragmentMockBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_mock_bookmark, parent, false);
    // With attachToParent true the root is added by hand, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first missing view in the order below. For example, if loadingBar is
   * absent, the three views before it are found, the views after it are never checked, and the
   * message ends in id/loadingBar.
   */
  @NonNull
  public static FragmentMockBookmarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the ID that failed.
      id = R.id.bookmarkSearchView;
      SearchView bookmarkSearchView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkSearchView == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.functions;
      LinearLayout functions = ViewBindings.findChildViewById(rootView, id);
      if (functions == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mockBookmarkRecyclerView;
      RecyclerView mockBookmarkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mockBookmarkRecyclerView == null) {
        break missingId;
      }

      id = R.id.mockLanguage;
      ImageView mockLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mockLanguage == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // Unlike the layouts whose root doubles as a container field, the root is cast only here, so
      // a wrong root type shows up as ClassCastException after every child was found.
      return new FragmentMockBookmarkBinding((LinearLayout) rootView, bookmarkSearchView, empty,
          functions, linNoResult, loadingBar, loadingText, mockBookmarkRecyclerView, mockLanguage,
          refreshImage, swipeToRefresh, viewActivity);
    }
    // Resolves the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partial result, so callers get either a fully bound object or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
