/*
 * Binds the leaderboard row layout to typed fields: a ConstraintLayout root with two inner
 * containers, a card, a divider, a user image and four text views. The inflate overloads create
 * the row and delegate to bind. bind checks all nine required ids in order and throws a
 * NullPointerException naming the first absent one. Otherwise it passes the cast root and the nine
 * children to the private constructor. Every field is final, so a new row view needs a fresh
 * inflate or bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowLeaderBoardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root, not the root itself, though both have that
   * type.
   */
  @NonNull
  public final ConstraintLayout boardContr;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so any view class carrying divider_view's id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final RelativeLayout userContr;

  /**
   * bind is the sole caller, supplying only references it has checked for null.
   */
  private RowLeaderBoardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boardContr, @NonNull CardView cardView,
      @NonNull View dividerView, @NonNull ImageView imgUser, @NonNull TextView txtPercentage,
      @NonNull TextView txtRank, @NonNull TextView txtScore, @NonNull TextView txtUserName,
      @NonNull RelativeLayout userContr) {
    this.rootView = rootView;
    this.boardContr = boardContr;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.imgUser = imgUser;
    this.txtPercentage = txtPercentage;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.txtUserName = txtUserName;
    this.userContr = userContr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only. Attaching is done separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_leader_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderBoardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failed id available after the break.
      id = R.id.board_contr;
      ConstraintLayout boardContr = ViewBindings.findChildViewById(rootView, id);
      if (boardContr == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.user_contr;
      RelativeLayout userContr = ViewBindings.findChildViewById(rootView, id);
      if (userContr == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException after all
      // nine lookups succeed.
      return new RowLeaderBoardItemBinding((ConstraintLayout) rootView, boardContr, cardView,
          dividerView, imgUser, txtPercentage, txtRank, txtScore, txtUserName, userContr);
    }
    // For example, if both txt_rank and user_contr are absent, only txt_rank is reported, since
    // its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
