/*
 * Binds the lo_tutor_basic_follow_filled layout the same way as the unfilled tutor binding, but
 * with one more required view, spacer. inflate creates the tree and passes it to bind. bind finds
 * each required descendant by id and stops at the first one it cannot find; otherwise it stores
 * them all in final fields next to the root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoTutorBasicFollowFilledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final LinearLayout rootTutor;

  /**
   * This field is typed as a plain View, so any view that carries the spacer id satisfies the
   * lookup.
   */
  @NonNull
  public final View spacer;

  private LoTutorBasicFollowFilledBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImage, @NonNull TextView authorName,
      @NonNull TextView followText, @NonNull TextView followersCount,
      @NonNull LinearLayout rootTutor, @NonNull View spacer) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.followText = followText;
    this.followersCount = followersCount;
    this.rootTutor = rootTutor;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoTutorBasicFollowFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoTutorBasicFollowFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root rather
    // than parent. Here parent only supplies layout params, and it must be non-null whenever
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.lo_tutor_basic_follow_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoTutorBasicFollowFilledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authorImage;
      CircleImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.followersCount;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      // rootTutor is the root itself, not a lookup, so it can never be missing. Its position
      // before spacer therefore does not change which id gets reported.
      LinearLayout rootTutor = (LinearLayout) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new LoTutorBasicFollowFilledBinding((LinearLayout) rootView, authorImage, authorName,
          followText, followersCount, rootTutor, spacer);
    }
    // This line is reached only through a break. If the first four views exist but spacer does
    // not, id is R.id.spacer and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
