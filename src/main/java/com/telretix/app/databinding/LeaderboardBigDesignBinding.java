/*
 * Binds leaderboard_big_design, a CardView holding a RecyclerView, a TextView, two ImageViews and
 * a ConstraintLayout. inflate always hands its new tree to bind, which finds the children by id in
 * a fixed order and throws a NullPointerException naming the first one that is absent. The root
 * CardView is exposed both through getRoot() and as addMemberContainer.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LeaderboardBigDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child: bind sets it from the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CardView addMemberContainer;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView dropUp;

  @NonNull
  public final RecyclerView leaderboardBigRecyclerView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ConstraintLayout viewAll;

  private LeaderboardBigDesignBinding(@NonNull CardView rootView,
      @NonNull CardView addMemberContainer, @NonNull ImageView cancel, @NonNull ImageView dropUp,
      @NonNull RecyclerView leaderboardBigRecyclerView, @NonNull TextView textView17,
      @NonNull ConstraintLayout viewAll) {
    this.rootView = rootView;
    this.addMemberContainer = addMemberContainer;
    this.cancel = cancel;
    this.dropUp = dropUp;
    this.leaderboardBigRecyclerView = leaderboardBigRecyclerView;
    this.textView17 = textView17;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardBigDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardBigDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when asked. If parent is null
    // at that point, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.leaderboard_big_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardBigDesignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Children are searched in the order cancel, drop_up, leaderboard_big_recyclerView,
    // textView17, view_all. If cancel is missing, the message names cancel and the rest are never
    // searched.
    missingId: {
      // Taken from the root without a lookup, so it cannot lead to the missing-id path. A root
      // that is not a CardView throws ClassCastException here, before any child is searched.
      CardView addMemberContainer = (CardView) rootView;

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.drop_up;
      ImageView dropUp = ViewBindings.findChildViewById(rootView, id);
      if (dropUp == null) {
        break missingId;
      }

      id = R.id.leaderboard_big_recyclerView;
      RecyclerView leaderboardBigRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardBigRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view_all;
      ConstraintLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new LeaderboardBigDesignBinding((CardView) rootView, addMemberContainer, cancel,
          dropUp, leaderboardBigRecyclerView, textView17, viewAll);
    }
    // The reported name is qualified, for example ending in id/view_all when that ConstraintLayout
    // is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
