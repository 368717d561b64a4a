/*
 * Binds the educator_activity_base_1 layout, whose root is a DrawerLayout holding a side
 * NavigationView, a page area, a RecyclerView and two included sub-layouts. bind resolves plain
 * children by ID. For each include, it finds the included root view and passes it to that layout's
 * own bind, so the result nests a LayoutSideGiftBinding and an EducatorBottomNavigationBinding.
 * The inflate overloads only create the view tree and leave all lookups to bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.telretix.app.R;

public final class EducatorActivityBase1Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * drawerLayout is the same object as the private rootView; it gives public field access to the
   * drawer alongside getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Wraps the included layout found under gift_id; its own child references come from
   * LayoutSideGiftBinding.bind.
   */
  @NonNull
  public final LayoutSideGiftBinding giftId;

  @NonNull
  public final EducatorBottomNavigationBinding navigation;

  @NonNull
  public final RecyclerView navigationRCView;

  @NonNull
  public final LinearLayout pageContent;

  @NonNull
  public final NavigationView sideView;

  private EducatorActivityBase1Binding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutSideGiftBinding giftId, @NonNull EducatorBottomNavigationBinding navigation,
      @NonNull RecyclerView navigationRCView, @NonNull LinearLayout pageContent,
      @NonNull NavigationView sideView) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.giftId = giftId;
    this.navigation = navigation;
    this.navigationRCView = navigationRCView;
    this.pageContent = pageContent;
    this.sideView = sideView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorActivityBase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducatorActivityBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the DrawerLayout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.educator_activity_base_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducatorActivityBase1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout, so no lookup is needed and this view can never be
      // reported missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.gift_id;
      View giftId = ViewBindings.findChildViewById(rootView, id);
      if (giftId == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged instead of this method's
      // missing-ID message.
      LayoutSideGiftBinding binding_giftId = LayoutSideGiftBinding.bind(giftId);

      id = R.id.navigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      // The view found under navigation must itself be a BottomNavigationView, because
      // EducatorBottomNavigationBinding.bind casts it directly.
      EducatorBottomNavigationBinding binding_navigation = EducatorBottomNavigationBinding.bind(navigation);

      id = R.id.navigationRCView;
      RecyclerView navigationRCView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRCView == null) {
        break missingId;
      }

      id = R.id.page_content;
      LinearLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.sideView;
      NavigationView sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout, so both fields hold the same
      // DrawerLayout.
      return new EducatorActivityBase1Binding((DrawerLayout) rootView, container, drawerLayout,
          binding_giftId, binding_navigation, navigationRCView, pageContent, sideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
