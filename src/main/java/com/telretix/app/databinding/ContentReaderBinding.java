/*
 * Binds the content_reader layout, whose only exposed view is its root ConstraintLayout, held both
 * as rootView and as mainContent. inflate builds the tree and passes it to bind, which does no
 * child lookups at all.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ContentReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContent;

  private ContentReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReaderBinding bind(@NonNull View rootView) {
    // No id lookup can report a null here, so this explicit check gives a null root its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainContent is the root itself, not a child, so both fields refer to one object; a root of
    // another type fails the cast.
    ConstraintLayout mainContent = (ConstraintLayout) rootView;

    return new ContentReaderBinding((ConstraintLayout) rootView, mainContent);
  }
}
