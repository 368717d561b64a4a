/*
 * Binds the lo_subject_choose layout, a LinearLayout root with one required RecyclerView child, so
 * callers reach the list as recyclerSubjects.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * ViewBinding implementation for R.layout.lo_subject_choose
 */
public final class LoSubjectChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSubjects;

  private LoSubjectChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSubjects) {
    this.rootView = rootView;
    this.recyclerSubjects = recyclerSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSubjectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSubjectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout root itself. When attachToParent is
    // true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_subject_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSubjectChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds a single lookup; a null result skips the constructor and falls
    // through to the error path.
    missingId: {
      id = R.id.recycler_subjects;
      // Searches only below rootView, so a root that is itself the RecyclerView would not satisfy
      // this lookup.
      RecyclerView recyclerSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubjects == null) {
        break missingId;
      }

      return new LoSubjectChooseBinding((LinearLayout) rootView, recyclerSubjects);
    }
    // Converts the ID to its resource name, so the message ends in id/recycler_subjects rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
