/*
 * Binds the tool_bar_mock_solution layout to a header text, two image views and an androidx
 * Toolbar, all found beneath a LinearLayout root. The inflate overloads build the view tree and
 * delegate to bind. bind checks the four ids in order and either builds an instance holding every
 * child or throws for the first id it cannot find. Unlike some sibling bindings, the root is kept
 * only in rootView and is not exposed as a public field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ToolBarMockSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView mockLanguage;

  /**
   * The androidx Toolbar, so the layout's toolbar element must be that class or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolBarMockSolutionBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView iconView, @NonNull ImageView mockLanguage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.iconView = iconView;
    this.mockLanguage = mockLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMockSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMockSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent provide layout params without attaching. The explicit addView below
    // does the attaching, and bind still receives this layout's root.
    View root = inflater.inflate(R.layout.tool_bar_mock_solution, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMockSolutionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mockLanguage;
      ImageView mockLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mockLanguage == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other layouts. The lookup only searches under this rootView,
      // so a toolbar elsewhere on screen cannot satisfy it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout. This only happens
      // after all four lookups have succeeded.
      return new ToolBarMockSolutionBinding((LinearLayout) rootView, headerText, iconView,
          mockLanguage, toolbar);
    }
    // Builds the message from the resource name, for example com.telretix.app:id/mockLanguage when
    // that icon is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
