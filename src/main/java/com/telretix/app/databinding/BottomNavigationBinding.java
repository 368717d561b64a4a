package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telretix.app.R;

/**
 * Binding whose layout consists of a single BottomNavigationView, so the root and the navigation
 * field are the same object.
 */
public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView navigation;

  private BottomNavigationBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root's layout parameters from its XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if requested, is attached below and must then be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after addView, so a bind failure leaves the root attached.
    return bind(root);
  }

  /**
   * No child can be missing here; only a null or wrongly typed root makes this fail.
   */
  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so the only checks are this null test and the cast below.
    if (rootView == null) {
      // This is reached only if a null gets past the @NonNull annotation, which is not enforced at
      // run time.
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BottomNavigationView throws ClassCastException here.
    BottomNavigationView navigation = (BottomNavigationView) rootView;

    // The same view is passed twice: getRoot() and navigation always return the same instance.
    return new BottomNavigationBinding(navigation, navigation);
  }
}
