package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Holds the views of the toolbar_mock_detail layout, included at the top of the package detail,
 * view-all and subscribed package screens: back arrow, title, filter button, a search field and
 * the list the subscribed package screens fill.
 */
public final class ToolbarMockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final RecyclerView subscriptionRCView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SearchView viewAllSearchView;

  private ToolbarMockDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView filterBtn, @NonNull RecyclerView subscriptionRCView,
      @NonNull TextView title, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.filterBtn = filterBtn;
    this.subscriptionRCView = subscriptionRCView;
    this.title = title;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply the root's layout params. Attaching
    // is done separately below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.toolbar_mock_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMockDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are looked up in this order, so when several are missing only the first is named. id
    // always holds the last id tried.
    missingId: {
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionRCView;
      RecyclerView subscriptionRCView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRCView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // A layout root of any type other than LinearLayout throws ClassCastException here.
      return new ToolbarMockDetailBinding((LinearLayout) rootView, backPress, filterBtn,
          subscriptionRCView, title, viewAllSearchView);
    }
    // getResourceName gives the full name, such as com.telretix.app:id/filter_btn when filter_btn
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
