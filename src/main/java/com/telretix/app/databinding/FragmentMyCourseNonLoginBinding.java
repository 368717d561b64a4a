/*
 * Binds the fragment_my_course_non_login layout, whose RelativeLayout root also serves as
 * container, and locates its single required child, tv_login. Both inflate overloads end in bind,
 * which either returns a complete binding or throws.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentMyCourseNonLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, stored without any lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvLogin;

  private FragmentMyCourseNonLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.container = container;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCourseNonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attach false so it returns this layout's root, and the root is added by
   * hand only when asked, which requires a non-null parent.
   */
  @NonNull
  public static FragmentMyCourseNonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_course_non_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCourseNonLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before tv_login is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when tv_login was found.
      return new FragmentMyCourseNonLoginBinding((RelativeLayout) rootView, container, tvLogin);
    }
    // id can only be tv_login here, since it is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
