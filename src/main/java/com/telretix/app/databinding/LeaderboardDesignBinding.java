/*
 * Holds typed references to the views of the leaderboard_design layout, whose root is a CardView.
 * inflate creates the layout and passes its root to bind, which looks up four children by id in
 * order and throws naming the first one absent. addMemberContainer is not looked up at all; it is
 * the root view itself.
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

public final class LeaderboardDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView addMemberContainer;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout dropDown;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final TextView textView17;

  private LeaderboardDesignBinding(@NonNull CardView rootView, @NonNull CardView addMemberContainer,
      @NonNull ImageView cancel, @NonNull ConstraintLayout dropDown,
      @NonNull RecyclerView leaderboardRecyclerView, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.addMemberContainer = addMemberContainer;
    this.cancel = cancel;
    this.dropDown = dropDown;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the parent here only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.leaderboard_design, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // addMemberContainer is the root cast to CardView, so it and getRoot return the same object.
      // A root that is not a CardView fails here with ClassCastException before any lookup runs.
      CardView addMemberContainer = (CardView) rootView;

      // This is the first assignment to id and no break precedes it, so every break below leaves a
      // real id for the error message.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ConstraintLayout dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.leaderboard_recyclerView;
      RecyclerView leaderboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      return new LeaderboardDesignBinding((CardView) rootView, addMemberContainer, cancel, dropDown,
          leaderboardRecyclerView, textView17);
    }
    // For example, if cancel is found but drop_down is absent, id holds R.id.drop_down and the
    // message ends with a name of the form package:id/drop_down. leaderboard_recyclerView and
    // textView17 are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
