/*
 * Gives typed access to the row_mock_test_item_option_solution layout: a LinearLayout root with
 * two TextViews, a RadioButton and a WebView. It follows the option row binding but adds
 * optionInfoText, which bind looks up first, before optionRadioButton, optionText and
 * optionWebView. inflate creates the tree and hands it to bind. bind either returns a binding with
 * every field set or throws a NullPointerException naming the first absent ID.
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

public final class RowMockTestItemOptionSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionInfoText;

  @NonNull
  public final RadioButton optionRadioButton;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final WebView optionWebView;

  /**
   * Same object as rootView; both getRoot and this field return the inflated root LinearLayout.
   */
  @NonNull
  public final LinearLayout rootItem;

  private RowMockTestItemOptionSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionInfoText, @NonNull RadioButton optionRadioButton,
      @NonNull TextView optionText, @NonNull WebView optionWebView,
      @NonNull LinearLayout rootItem) {
    this.rootView = rootView;
    this.optionInfoText = optionInfoText;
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
  public static RowMockTestItemOptionSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockTestItemOptionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false keeps the returned view the row's own root. If the
    // inflater attached it, inflate would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.row_mock_test_item_option_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockTestItemOptionSolutionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the exception code
    // below, and only a full pass reaches the return.
    missingId: {
      id = R.id.optionInfoText;
      TextView optionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (optionInfoText == null) {
        break missingId;
      }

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

      // Not searched for by ID. The root itself serves as rootItem, so only the four child lookups
      // can fail.
      LinearLayout rootItem = (LinearLayout) rootView;

      return new RowMockTestItemOptionSolutionBinding((LinearLayout) rootView, optionInfoText,
          optionRadioButton, optionText, optionWebView, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
