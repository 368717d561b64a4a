/*
 * Holds typed references to the views of the live_quiz_list_item resource. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each of the nine required child views by
 * id in a fixed order and hands them to the private constructor. If any lookup finds nothing, bind
 * throws a NullPointerException naming that id, so a returned instance always has every field set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LiveQuizListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView goLive;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upload;

  /**
   * Private: only bind calls it, after checking every view for null.
   */
  private LiveQuizListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardView2, @NonNull ImageView copy, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView goLive, @NonNull LinearLayout linearLayout22,
      @NonNull ConstraintLayout planContainer, @NonNull TextView title, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.copy = copy;
    this.delete = delete;
    this.edit = edit;
    this.goLive = goLive;
    this.linearLayout22 = linearLayout22;
    this.planContainer = planContainer;
    this.title = title;
    this.upload = upload;
  }

  /**
   * Returns the root as a ConstraintLayout, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root, not the parent. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.live_quiz_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block with id unchanged, so the error names
    // the missing view. For example, if copy is absent, delete and the later views are never
    // searched.
    missingId: {
      id = R.id.cardView2;
      LinearLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.go_live;
      TextView goLive = ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.plan_container;
      ConstraintLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all nine lookups have succeeded.
      return new LiveQuizListItemBinding((ConstraintLayout) rootView, cardView2, copy, delete, edit,
          goLive, linearLayout22, planContainer, title, upload);
    }
    // getResourceName yields the full name of the failing id for the exception message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
