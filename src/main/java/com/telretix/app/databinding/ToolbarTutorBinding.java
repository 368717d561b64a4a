package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Holds the views of the toolbar_tutor layout, the toolbar included at the top of the educator
 * profile page: a back arrow, the title, and the notification and search icons.
 */
public final class ToolbarTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView toNotification;

  @NonNull
  public final ImageView toSearch;

  @NonNull
  public final TextView toolTitle;

  private ToolbarTutorBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull ImageView toNotification, @NonNull ImageView toSearch,
      @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.toNotification = toNotification;
    this.toSearch = toSearch;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply the root's layout params. Attaching
    // is done separately, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.toolbar_tutor, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTutorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The four views are checked in this order. When several are missing, only the first is named.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.toNotification;
      ImageView toNotification = ViewBindings.findChildViewById(rootView, id);
      if (toNotification == null) {
        break missingId;
      }

      id = R.id.toSearch;
      ImageView toSearch = ViewBindings.findChildViewById(rootView, id);
      if (toSearch == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException.
      return new ToolbarTutorBinding((LinearLayout) rootView, goBack, toNotification, toSearch,
          toolTitle);
    }
    // The full resource name, such as com.telretix.app:id/toSearch, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
