/*
 * Wraps the fragment_course_detail_more layout in an object holding its LinearLayout root and the
 * cv_chat TextView, so callers reach the text view through a field instead of searching by id.
 * Either inflate overload builds the views and hands the root to bind. bind looks up the child and
 * constructs the holder, and it can also be called on a root inflated elsewhere.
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

public final class FragmentCourseDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvChat;

  private FragmentCourseDetailMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cvChat) {
    this.rootView = rootView;
    this.cvChat = cvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null, or
    // the addView call below fails.
    View root = inflater.inflate(R.layout.fragment_course_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cv_chat;
      TextView cvChat = ViewBindings.findChildViewById(rootView, id);
      if (cvChat == null) {
        break missingId;
      }

      return new FragmentCourseDetailMoreBinding((LinearLayout) rootView, cvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
