/*
 * Binds layout new_content_subscription_pref: the inflate overloads create the view tree and pass
 * its root to bind, which resolves each required child by id and stores it in a final field next
 * to the ConstraintLayout root. A missing child aborts binding with an exception naming its id, so
 * a successfully returned instance never holds a null view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * All view references are fixed at construction; the class keeps no listeners or data, which
 * remain the caller's to attach.
 */
public final class NewContentSubscriptionPrefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final Button preferenceDone;

  @NonNull
  public final RecyclerView preferenceRecyclerView;

  @NonNull
  public final RelativeLayout rlHdr;

  @NonNull
  public final SearchView searchView;

  /**
   * Only the refresh container is held; this class registers no refresh listener, so
   * pull-to-refresh does nothing until a caller sets one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtCatg;

  @NonNull
  public final TextView txtLabelQues;

  /**
   * Private so that only bind, after every lookup succeeded, can create an instance.
   */
  private NewContentSubscriptionPrefBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView imgEdit, @NonNull Button preferenceDone,
      @NonNull RecyclerView preferenceRecyclerView, @NonNull RelativeLayout rlHdr,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView txtCatg, @NonNull TextView txtLabelQues) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.imgEdit = imgEdit;
    this.preferenceDone = preferenceDone;
    this.preferenceRecyclerView = preferenceRecyclerView;
    this.rlHdr = rlHdr;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
    this.txtCatg = txtCatg;
    this.txtLabelQues = txtLabelQues;
  }

  /**
   * Returns the exact root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewContentSubscriptionPrefBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must place
    // getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewContentSubscriptionPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent,
    // while the parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.new_content_subscription_pref, parent, false);
    // A true flag with a null parent cannot attach, so callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children below rootView in the order of the fields; the first missing one stops the
   * search and is the only one reported.
   */
  @NonNull
  public static NewContentSubscriptionPrefBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id holding the last
    // lookup tried.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Example: when emptyText was found but this search returns null, id equals R.id.img_edit at
      // the break, so the error names img_edit.
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.preference_done;
      Button preferenceDone = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDone == null) {
        break missingId;
      }

      id = R.id.preference_recyclerView;
      RecyclerView preferenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_hdr;
      RelativeLayout rlHdr = ViewBindings.findChildViewById(rootView, id);
      if (rlHdr == null) {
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

      id = R.id.txt_catg;
      TextView txtCatg = ViewBindings.findChildViewById(rootView, id);
      if (txtCatg == null) {
        break missingId;
      }

      id = R.id.txt_label_ques;
      TextView txtLabelQues = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelQues == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout, even if
      // all children were found.
      return new NewContentSubscriptionPrefBinding((ConstraintLayout) rootView, emptyText, imgEdit,
          preferenceDone, preferenceRecyclerView, rlHdr, searchView, swipeToRefresh, txtCatg,
          txtLabelQues);
    }
    // Converts the failing numeric id to its package:type/entry resource name; an id unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
