/*
 * Wraps the row_mock_test_item layout in an object whose eight public fields point at views
 * beneath a RelativeLayout root: an ImageView, five TextViews, a RecyclerView and a WebView. The
 * static inflate methods produce the view tree and delegate to bind. bind is also the entry point
 * when a view already exists. It either returns a complete binding or throws, so no field is null
 * on a constructed instance.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowMockTestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView indexItem;

  @NonNull
  public final TextView negativeItem;

  @NonNull
  public final RecyclerView optionsRView;

  @NonNull
  public final TextView positiveItem;

  @NonNull
  public final TextView timeItem;

  @NonNull
  public final TextView webText;

  @NonNull
  public final WebView webView;

  /**
   * Private so instances come only from bind, after every view has been resolved.
   */
  private RowMockTestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull TextView indexItem, @NonNull TextView negativeItem,
      @NonNull RecyclerView optionsRView, @NonNull TextView positiveItem,
      @NonNull TextView timeItem, @NonNull TextView webText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.indexItem = indexItem;
    this.negativeItem = negativeItem;
    this.optionsRView = optionsRView;
    this.positiveItem = positiveItem;
    this.timeItem = timeItem;
    this.webText = webText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mock_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order bookmarkImage, indexItem, negativeItem, optionsRView, positiveItem,
   * timeItem, webText, webView, and the first one returning null ends the block. If both timeItem
   * and webView were absent, only timeItem would be reported, because the search stops before
   * webView.
   */
  @NonNull
  public static RowMockTestItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bookmarkImage;
      ImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.indexItem;
      TextView indexItem = ViewBindings.findChildViewById(rootView, id);
      if (indexItem == null) {
        break missingId;
      }

      id = R.id.negativeItem;
      TextView negativeItem = ViewBindings.findChildViewById(rootView, id);
      if (negativeItem == null) {
        break missingId;
      }

      id = R.id.optionsRView;
      // The RecyclerView is only located here; this binding sets neither its adapter nor its
      // layout manager.
      RecyclerView optionsRView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRView == null) {
        break missingId;
      }

      id = R.id.positiveItem;
      TextView positiveItem = ViewBindings.findChildViewById(rootView, id);
      if (positiveItem == null) {
        break missingId;
      }

      id = R.id.timeItem;
      TextView timeItem = ViewBindings.findChildViewById(rootView, id);
      if (timeItem == null) {
        break missingId;
      }

      id = R.id.webText;
      TextView webText = ViewBindings.findChildViewById(rootView, id);
      if (webText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all eight children are found, so a root of
      // another type fails only once the ID checks have passed.
      return new RowMockTestItemBinding((RelativeLayout) rootView, bookmarkImage, indexItem,
          negativeItem, optionsRView, positiveItem, timeItem, webText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
