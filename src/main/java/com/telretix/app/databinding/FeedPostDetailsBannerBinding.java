/*
 * Binds feed_post_details_banner, whose only required child is the TemplateView with ID
 * my_template_2 under a LinearLayout root. Inflation passes the new tree to bind, which throws a
 * NullPointerException carrying that ID's resource name if the view is absent.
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

public final class FeedPostDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView myTemplate2;

  private FeedPostDetailsBannerBinding(@NonNull LinearLayout rootView,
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
  public static FeedPostDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.feed_post_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostDetailsBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_template_2;
      // A view with this ID but of another type fails with ClassCastException at this assignment.
      TemplateView myTemplate2 = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FeedPostDetailsBannerBinding((LinearLayout) rootView, myTemplate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
