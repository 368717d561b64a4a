/*
 * Wraps the fragment_banner layout, whose root is a ConstraintLayout. Three children are looked up
 * by id: an ImageView, a CircleIndicator2 and a RecyclerView. inflate creates the tree and passes
 * its root to bind. bind fails with the id of the first absent child, or builds the binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RecyclerView rlBanner;

  private FragmentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull ImageView dropDown,
      @NonNull CircleIndicator2 indicator, @NonNull RecyclerView rlBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.dropDown = dropDown;
    this.indicator = indicator;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that parent, if given, only supplies layout params.
    // attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step sets no id and cannot break out.
      // It throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout banner = (ConstraintLayout) rootView;

      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RecyclerView rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // Reached once drop_down, indicator and rl_banner are all found. rootView is passed twice in
      // effect, as the root and as banner.
      return new FragmentBannerBinding((ConstraintLayout) rootView, banner, dropDown, indicator,
          rlBanner);
    }
    // id holds whichever of the three lookups failed last, for example R.id.indicator if only the
    // indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
