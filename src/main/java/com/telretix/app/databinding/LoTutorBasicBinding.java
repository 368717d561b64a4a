/*
 * Binds the lo_tutor_basic layout, a LinearLayout root holding a CircleImageView and three text
 * views. bind looks up the four children by ID in order and fails with the name of the first one
 * missing. It exposes the root twice, as getRoot and as rootTutor.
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

/**
 * ViewBinding implementation for R.layout.lo_tutor_basic
 */
public final class LoTutorBasicBinding implements ViewBinding {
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

  /**
   * Same object as the private rootView. bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootTutor;

  private LoTutorBasicBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImage, @NonNull TextView authorName,
      @NonNull TextView followText, @NonNull TextView followersCount,
      @NonNull LinearLayout rootTutor) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.followText = followText;
    this.followersCount = followersCount;
    this.rootTutor = rootTutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoTutorBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoTutorBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout root. A true attachToParent adds the root
    // to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.lo_tutor_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoTutorBasicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that returned null.
    missingId: {
      id = R.id.authorImage;
      // findChildViewById skips rootView itself and searches its descendants, so these four views
      // must be children of the root.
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

      // The root view itself is the rootTutor layout
      LinearLayout rootTutor = (LinearLayout) rootView;

      // rootView and rootTutor here are the same LinearLayout. If the root were another type, the
      // cast just above would already have thrown ClassCastException.
      return new LoTutorBasicBinding((LinearLayout) rootView, authorImage, authorName, followText,
          followersCount, rootTutor);
    }
    // For example, if followText is missing, authorImage and authorName are found and id holds
    // R.id.followText. followersCount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
