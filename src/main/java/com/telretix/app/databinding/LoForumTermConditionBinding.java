package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LoForumTermConditionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to NestedScrollView, so a layout with a
   * different root class raises ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final WebView webviewTermsCondition;

  /**
   * Private, so the non-null guarantee established in bind holds for every instance.
   */
  private LoForumTermConditionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull WebView webviewTermsCondition) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.webviewTermsCondition = webviewTermsCondition;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoForumTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoForumTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params while keeping the layout
    // root as the return value.
    View root = inflater.inflate(R.layout.lo_forum_term_condition, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoForumTermConditionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that after a break it holds the ID that was not found;
    // later views in the sequence are not checked.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.webview_terms_condition;
      WebView webviewTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (webviewTermsCondition == null) {
        break missingId;
      }

      // All four views were found; the root cast here must also succeed for a binding to be
      // returned.
      return new LoForumTermConditionBinding((NestedScrollView) rootView, bottomContainer,
          btnAccept, btnCancel, webviewTermsCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
