/*
 * Wraps the lo_tutor_basic_follow layout. inflate builds the view tree and passes it to bind,
 * which looks up four required descendants by id and stores them with the root in final fields.
 * Callers reach the image and the three text views through the public fields, and the whole tree
 * through getRoot. Binding fails fast: the first view that cannot be found stops the lookup and
 * becomes an exception naming its id.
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

public final class LoTutorBasicFollowBinding implements ViewBinding {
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
   * This view is not looked up: bind casts the root view itself, so rootTutor is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootTutor;

  private LoTutorBasicFollowBinding(@NonNull LinearLayout rootView,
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
  public static LoTutorBasicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoTutorBasicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, and false keeps the
    // returned view as the layout's own root. Attaching is done by hand below, so attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.lo_tutor_basic_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoTutorBasicFollowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that was just searched
    // for.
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

      LinearLayout rootTutor = (LinearLayout) rootView;

      return new LoTutorBasicFollowBinding((LinearLayout) rootView, authorImage, authorName,
          followText, followersCount, rootTutor);
    }
    // For example, if authorName is absent, id still holds R.id.authorName and the message ends
    // with its full resource name, of the form package:id/authorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
