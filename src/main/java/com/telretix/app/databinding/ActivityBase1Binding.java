/*
 * Binds the activity_base_1 layout, whose root is a DrawerLayout, to typed fields covering an ad
 * slot, containers, a navigation list, a side navigation view and two included layouts. inflate
 * builds the view tree and delegates to bind, which finds each child by id and wraps each included
 * layout in its own binding. If a child is absent, bind fails with the name of the first missing
 * id. The drawer is not looked up, because it is the root itself.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.telretix.app.R;

public final class ActivityBase1Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout container;

  /**
   * Set from the same object as rootView, so drawerLayout and getRoot() return one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The included layout is exposed through its own binding rather than as a bare View, so its
   * children are reached through this object.
   */
  @NonNull
  public final BottomNavigationBinding navigation;

  @NonNull
  public final RecyclerView navigationRCView;

  @NonNull
  public final LinearLayout pageContent;

  @NonNull
  public final LayoutSideGiftBinding referalContainer;

  @NonNull
  public final NavigationView sideView;

  private ActivityBase1Binding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull BottomNavigationBinding navigation, @NonNull RecyclerView navigationRCView,
      @NonNull LinearLayout pageContent, @NonNull LayoutSideGiftBinding referalContainer,
      @NonNull NavigationView sideView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navigation = navigation;
    this.navigationRCView = navigationRCView;
    this.pageContent = pageContent;
    this.referalContainer = referalContainer;
    this.sideView = sideView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below so that the
    // returned view is the layout root bind expects, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_base_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBase1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the drawer; the cast throws
      // ClassCastException if the layout root is not a DrawerLayout. id still holds R.id.container
      // at this point, but nothing below can break before id is reassigned.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      // The found view is the root of the included layout, and BottomNavigationBinding.bind
      // resolves that layout's own children. This runs only after the null check, so it never
      // receives null.
      BottomNavigationBinding binding_navigation = BottomNavigationBinding.bind(navigation);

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

      id = R.id.referal_container;
      View referalContainer = ViewBindings.findChildViewById(rootView, id);
      if (referalContainer == null) {
        break missingId;
      }
      // Same pattern as navigation: the include's root is checked first and only then wrapped in
      // its own binding.
      LayoutSideGiftBinding binding_referalContainer = LayoutSideGiftBinding.bind(referalContainer);

      id = R.id.sideView;
      NavigationView sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      return new ActivityBase1Binding((DrawerLayout) rootView, adContainer, container, drawerLayout,
          binding_navigation, navigationRCView, pageContent, binding_referalContainer, sideView);
    }
    // Reached only through a break. For example, a missing sideView leaves id at R.id.sideView,
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
