/*
 * Binds student_classes_layout, a ConstraintLayout root, to six typed fields, including a
 * RecyclerView, a SearchView, a SwipeRefreshLayout and a FloatingActionButton. Both inflate
 * overloads lead into bind. bind looks up each child by ID and builds the object only when all six
 * are found; otherwise it throws with the name of the first missing ID. The fields are final, so a
 * binding always refers to the views of one inflated tree.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class StudentClassesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.Reconcile; like every field here, it is set once by the constructor and is
   * never null.
   */
  @NonNull
  public final FrameLayout Reconcile;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private StudentClassesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout Reconcile, @NonNull FloatingActionButton feedAddThings,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.Reconcile = Reconcile;
    this.feedAddThings = feedAddThings;
    this.linearLayout13 = linearLayout13;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentClassesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout_ attributes, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentClassesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind needs; the addView
    // below attaches it afterward, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.student_classes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentClassesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, and a null result breaks out with id still
    // naming that view. The error below therefore reports the first missing view in declaration
    // order, starting with Reconcile.
    missingId: {
      id = R.id.Reconcile;
      FrameLayout Reconcile = ViewBindings.findChildViewById(rootView, id);
      if (Reconcile == null) {
        break missingId;
      }

      id = R.id.feed_add_things;
      FloatingActionButton feedAddThings = ViewBindings.findChildViewById(rootView, id);
      if (feedAddThings == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new StudentClassesLayoutBinding((ConstraintLayout) rootView, Reconcile, feedAddThings,
          linearLayout13, recyclerView, searchView, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
