/*
 * Gives typed access to the tool_bar_mock_test layout: a countdown text, language and pause icons,
 * and an androidx Toolbar under a LinearLayout root. Either inflate overload creates the tree and
 * passes it to bind. bind looks up the four ids in a fixed order and throws for the first one that
 * is absent. Only a fully resolved set of children reaches the private constructor.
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

public final class ToolBarMockTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the mockCountDown id. It must be a TextView or subclass, because bind's assignment
   * casts to this type.
   */
  @NonNull
  public final TextView mockCountDown;

  /**
   * Same id name as in the mock solution toolbar. Each binding searches only its own root, so the
   * two do not collide.
   */
  @NonNull
  public final ImageView mockLanguage;

  @NonNull
  public final ImageView mockPause;

  @NonNull
  public final Toolbar toolbar;

  private ToolBarMockTestBinding(@NonNull LinearLayout rootView, @NonNull TextView mockCountDown,
      @NonNull ImageView mockLanguage, @NonNull ImageView mockPause, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mockCountDown = mockCountDown;
    this.mockLanguage = mockLanguage;
    this.mockPause = mockPause;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the parent's layout params while still
    // handing bind the layout's own root view.
    View root = inflater.inflate(R.layout.tool_bar_mock_test, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMockTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for reporting: if both mockCountDown and mockPause are absent, only
      // mockCountDown is named.
      id = R.id.mockCountDown;
      TextView mockCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mockCountDown == null) {
        break missingId;
      }

      id = R.id.mockLanguage;
      ImageView mockLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mockLanguage == null) {
        break missingId;
      }

      id = R.id.mockPause;
      ImageView mockPause = ViewBindings.findChildViewById(rootView, id);
      if (mockPause == null) {
        break missingId;
      }

      // A Toolbar from androidx.appcompat. The layout must declare that class for the cast at this
      // assignment to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A non-LinearLayout root with all
      // children present throws ClassCastException here.
      return new ToolBarMockTestBinding((LinearLayout) rootView, mockCountDown, mockLanguage,
          mockPause, toolbar);
    }
    // Translates the failing id into a readable name, such as com.telretix.app:id/mockPause when
    // the pause icon is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
