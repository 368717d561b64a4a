/*
 * Binds feed_post_details_banner_small the same way as the larger banner binding, with a
 * LinearLayout root and one required TemplateView found by my_template_2. The two classes share
 * that ID but inflate different layouts. bind itself succeeds on any tree whose root is a
 * LinearLayout holding a TemplateView with that ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;

public final class FeedPostDetailsBannerSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView myTemplate2;

  private FeedPostDetailsBannerSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView myTemplate2) {
    this.rootView = rootView;
    this.myTemplate2 = myTemplate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's top view. addView below does the attaching
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.feed_post_details_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_template_2;
      TemplateView myTemplate2 = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate2 == null) {
        break missingId;
      }

      return new FeedPostDetailsBannerSmallBinding((LinearLayout) rootView, myTemplate2);
    }
    // Reached only when my_template_2 is not found, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
