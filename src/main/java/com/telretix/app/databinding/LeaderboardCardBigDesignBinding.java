/*
 * Binds leaderboard_card_big_design, a ConstraintLayout with two CircleImageViews from the
 * circleimageview library, three TextViews, an ImageView and a nested ConstraintLayout. inflate
 * passes its fresh tree to bind, which resolves the seven children by id one after another. bind
 * throws a NullPointerException naming the first child not found; otherwise it builds the binding
 * with the root cast to ConstraintLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderboardCardBigDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final TextView duration;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final CircleImageView profileBackground;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView text;

  /**
   * Private; instances exist only after all seven children were found, so no field is null.
   */
  private LeaderboardCardBigDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull ConstraintLayout constraintLayout19,
      @NonNull TextView duration, @NonNull CircleImageView profile,
      @NonNull CircleImageView profileBackground, @NonNull TextView rank,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.constraintLayout19 = constraintLayout19;
    this.duration = duration;
    this.profile = profile;
    this.profileBackground = profileBackground;
    this.rank = rank;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardCardBigDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and the layout params from the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardCardBigDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.leaderboard_card_big_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardCardBigDesignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // The order is add, constraintLayout19, duration, profile, profile_background, rank, text. For
    // example, if profile is present but profile_background is absent, id holds profile_background
    // when the block exits, and rank and text are never searched.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_background;
      CircleImageView profileBackground = ViewBindings.findChildViewById(rootView, id);
      if (profileBackground == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // all lookups, so a missing child is reported first.
      return new LeaderboardCardBigDesignBinding((ConstraintLayout) rootView, add,
          constraintLayout19, duration, profile, profileBackground, rank, text);
    }
    // getResourceName turns the recorded id into its qualified package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
