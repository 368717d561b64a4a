/*
 * Gives typed access to the views of the fragment_follow_tab layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind, which looks up fifteen
 * child views by id in a fixed order and builds the binding only when every one is found. The
 * first missing view stops the search and is reported by name in a NullPointerException, so a
 * binding that exists never holds a null field. The root is cast rather than searched for and is
 * reached through getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentFollowTabBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the top of the view tree, not one of the fifteen
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final TextView forumInvite;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ConstraintLayout noDataContainer;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ProgressBar topProgress;

  /**
   * Only copies references; private, so the sole caller is bind after all fifteen lookups pass.
   */
  private FragmentFollowTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull ImageView filterBtn, @NonNull TextView forumInvite, @NonNull Spinner homeCatgList,
      @NonNull TextView inviteBtn, @NonNull RecyclerView listItem,
      @NonNull ConstraintLayout noDataContainer, @NonNull LinearLayout searchLayout,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView textView4, @NonNull ProgressBar topProgress) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.cardView = cardView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.forumInvite = forumInvite;
    this.homeCatgList = homeCatgList;
    this.inviteBtn = inviteBtn;
    this.listItem = listItem;
    this.noDataContainer = noDataContainer;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
    this.textView4 = textView4;
    this.topProgress = topProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentFollowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply layout params without adding the view;
   * addView then attaches it only when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static FragmentFollowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed: with
    // bottom_progress, cardView and constraintLayout6 found but drop_down_btn missing, the error
    // names drop_down_btn and the eleven later lookups are skipped.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.forum_invite;
      TextView forumInvite = ViewBindings.findChildViewById(rootView, id);
      if (forumInvite == null) {
        break missingId;
      }

      id = R.id.home_catg_list;
      Spinner homeCatgList = ViewBindings.findChildViewById(rootView, id);
      if (homeCatgList == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // SearchView here is the androidx.appcompat widget, so the view at this id must be that
      // class, or the typed assignment fails with a ClassCastException.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.top_progress;
      ProgressBar topProgress = ViewBindings.findChildViewById(rootView, id);
      if (topProgress == null) {
        break missingId;
      }

      // Arguments are matched by position and many share a type, such as two ProgressBars, two
      // ImageViews, three TextViews and two ConstraintLayouts, so a swapped pair still compiles
      // but binds the wrong views.
      return new FragmentFollowTabBinding((ConstraintLayout) rootView, bottomProgress, cardView,
          constraintLayout6, dropDownBtn, filterBtn, forumInvite, homeCatgList, inviteBtn, listItem,
          noDataContainer, searchLayout, searchView, swipeToRefresh, textView4, topProgress);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
