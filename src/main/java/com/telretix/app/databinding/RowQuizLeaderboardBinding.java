/*
 * Binds the row_quiz_leaderboard layout, a LinearLayout row of four text views, to fields a caller
 * can fill directly. inflate builds the view tree and hands it to bind. bind can also be called
 * alone on a view inflated elsewhere, and either way it returns an instance only when all four
 * children resolve.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowQuizLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexItem;

  @NonNull
  public final TextView resultItem;

  @NonNull
  public final TextView scoreItem;

  @NonNull
  public final TextView userItem;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private RowQuizLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull TextView indexItem,
      @NonNull TextView resultItem, @NonNull TextView scoreItem, @NonNull TextView userItem) {
    this.rootView = rootView;
    this.indexItem = indexItem;
    this.resultItem = resultItem;
    this.scoreItem = scoreItem;
    this.userItem = userItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back unattached and the inflater ignores the root's layout
    // params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_quiz_leaderboard, parent, false);
    if (attachToParent) {
      // This is the only place attaching happens, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizLeaderboardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the id of that view.
    int id;
    // Children are checked as indexItem, resultItem, scoreItem, userItem. If resultItem and
    // userItem are both absent, the exception reports resultItem.
    missingId: {
      id = R.id.indexItem;
      TextView indexItem = ViewBindings.findChildViewById(rootView, id);
      if (indexItem == null) {
        break missingId;
      }

      id = R.id.resultItem;
      TextView resultItem = ViewBindings.findChildViewById(rootView, id);
      if (resultItem == null) {
        break missingId;
      }

      id = R.id.scoreItem;
      TextView scoreItem = ViewBindings.findChildViewById(rootView, id);
      if (scoreItem == null) {
        break missingId;
      }

      id = R.id.userItem;
      TextView userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new RowQuizLeaderboardBinding((LinearLayout) rootView, indexItem, resultItem,
          scoreItem, userItem);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.telretix.app:id/userItem for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
