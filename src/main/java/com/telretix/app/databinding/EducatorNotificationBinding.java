/*
 * Binds the educator_notification layout, a ConstraintLayout holding a RecyclerView, an
 * empty-state container, a floating add button and two text views. inflate creates the view tree,
 * and bind looks up the five children by ID, throwing on the first missing one. A returned
 * instance therefore always has all five fields set. The binding only exposes the views; choosing
 * between the list and the empty state is left to its holder.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class EducatorNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * Field names are camel-cased from the IDs, so this field comes from the feed_add_things ID.
   */
  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewActivity;

  private EducatorNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull FloatingActionButton feedAddThings, @NonNull LinearLayout linNoResult,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.linNoResult = linNoResult;
    this.recyclerView = recyclerView;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducatorNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees the layout root; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.educator_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducatorNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Checks run in field order, so when empty and recyclerView are both absent, the exception
    // names empty.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.feed_add_things;
      FloatingActionButton feedAddThings = ViewBindings.findChildViewById(rootView, id);
      if (feedAddThings == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups succeed.
      return new EducatorNotificationBinding((ConstraintLayout) rootView, empty, feedAddThings,
          linNoResult, recyclerView, viewActivity);
    }
    // getResourceName gives the package:id/entry form, so a missing list yields a message ending
    // in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
