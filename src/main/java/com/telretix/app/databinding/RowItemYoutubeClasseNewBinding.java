/*
 * Binds a newer YouTube class row to typed fields. Its RelativeLayout root holds a constraint
 * layout, an app-specific aspect-ratio image view and four text views. inflate produces the view
 * tree and hands it to bind. bind resolves the six required ids one by one and builds the binding
 * only if all of them resolve. The first missing id ends the search and becomes a
 * NullPointerException message, so lookup order decides which id a broken layout reports.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemYoutubeClasseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  /**
   * The generic lookup result is cast to AspectRatioImageView on assignment. A plain ImageView
   * under iv_youtube would therefore fail with a ClassCastException rather than be reported as
   * missing.
   */
  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView tvYoutubeLive;

  @NonNull
  public final TextView txtTime;

  /**
   * bind is the only caller, and it passes views already checked for null.
   */
  private RowItemYoutubeClasseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull AspectRatioImageView ivYoutube,
      @NonNull TextView subjectName, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView tvYoutubeLive, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.constraintLayout15 = constraintLayout15;
    this.ivYoutube = ivYoutube;
    this.subjectName = subjectName;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.tvYoutubeLive = tvYoutubeLive;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemYoutubeClasseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemYoutubeClasseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_youtube_classe_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemYoutubeClasseNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was
      // missing.
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AspectRatioImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_youtube_live;
      TextView tvYoutubeLive = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeLive == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowItemYoutubeClasseNewBinding((RelativeLayout) rootView, constraintLayout15,
          ivYoutube, subjectName, tvYoutubeClassTitle, tvYoutubeLive, txtTime);
    }
    // The message carries the full resource name rather than the bare integer, so a missing
    // subject_name shows up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
