/*
 * Binds the row_mock_test_item_option layout, a LinearLayout holding a RadioButton, a TextView and
 * a WebView, to typed fields. inflate builds and optionally attaches the tree, then bind resolves
 * the three child IDs in order and throws on the first that is absent. The root appears twice in
 * the result, once behind getRoot and once as the public rootItem field.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowMockTestItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton optionRadioButton;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final WebView optionWebView;

  /**
   * Refers to the same LinearLayout object as rootView, exposed as a public field rather than only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout rootItem;

  private RowMockTestItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton optionRadioButton, @NonNull TextView optionText,
      @NonNull WebView optionWebView, @NonNull LinearLayout rootItem) {
    this.rootView = rootView;
    this.optionRadioButton = optionRadioButton;
    this.optionText = optionText;
    this.optionWebView = optionWebView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockTestItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockTestItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mock_test_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockTestItemOptionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.optionRadioButton;
      RadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.optionWebView;
      WebView optionWebView = ViewBindings.findChildViewById(rootView, id);
      if (optionWebView == null) {
        break missingId;
      }

      // rootItem is taken from the root itself, not from a child lookup, so it can never trigger
      // the missing-view exception. The cast needs the root to be a LinearLayout.
      LinearLayout rootItem = (LinearLayout) rootView;

      return new RowMockTestItemOptionBinding((LinearLayout) rootView, optionRadioButton, optionText,
          optionWebView, rootItem);
    }
    // id still holds the failed lookup's ID here. For a layout lacking only optionWebView, the
    // first two lookups succeed and the message names optionWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
