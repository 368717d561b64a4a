/*
 * Binds the fragment_quiz_bookmark layout, rooted at a LinearLayout, to eleven of its children,
 * among them a SearchView, a SwipeRefreshLayout, a RecyclerView, a ProgressBar and several text
 * and image views. Callers inflate through either inflate overload or hand an existing root to
 * bind. bind resolves the eleven ids one after another in field order and constructs the binding
 * only when every one is found. Any gap stops the sequence at that id and throws, so the public
 * fields are always non-null once an instance exists.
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

public final class FragmentQuizBookmarkBinding implements ViewBinding {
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
  public final ImageView mockLanguage;

  @NonNull
  public final RecyclerView quizBookmarkRecyclerView;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView viewActivity;

  /**
   * Takes the root plus the eleven children in the order bind finds them; private so that bind's
   * checks cannot be skipped.
   */
  private FragmentQuizBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView bookmarkSearchView, @NonNull TextView empty,
      @NonNull LinearLayout functions, @NonNull LinearLayout linNoResult,
      @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull ImageView mockLanguage, @NonNull RecyclerView quizBookmarkRecyclerView,
      @NonNull ImageView refreshImage, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.bookmarkSearchView = bookmarkSearchView;
    this.empty = empty;
    this.functions = functions;
    this.linNoResult = linNoResult;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockLanguage = mockLanguage;
    this.quizBookmarkRecyclerView = quizBookmarkRecyclerView;
    this.refreshImage = refreshImage;
    this.swipeToRefresh = swipeToRefresh;
    this.viewActivity = viewActivity;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to addView. attachToParent
    // true needs a non-null parent, because the root is added to it before bind runs.
    View root = inflater.inflate(R.layout.fragment_quiz_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBookmarkBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bookmarkSearchView;
      // SearchView here is the androidx.appcompat class, so the layout must use that widget. A
      // framework SearchView under this id fails the cast in this assignment with a
      // ClassCastException.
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
      // Example of the order: if both loadingBar and refreshImage are absent, the first four
      // lookups pass and this fifth one returns null. The exception then names loadingBar, leaving
      // refreshImage unchecked.
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mockLanguage;
      ImageView mockLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mockLanguage == null) {
        break missingId;
      }

      id = R.id.quizBookmarkRecyclerView;
      RecyclerView quizBookmarkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quizBookmarkRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      // The id is swipe_to_refresh while the field is swipeToRefresh, and the lookup uses the id.
      // Renaming either side must keep this line in step with the layout.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      return new FragmentQuizBookmarkBinding((LinearLayout) rootView, bookmarkSearchView, empty,
          functions, linNoResult, loadingBar, loadingText, mockLanguage, quizBookmarkRecyclerView,
          refreshImage, swipeToRefresh, viewActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
