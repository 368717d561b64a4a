/*
 * Binds the five child views of the activity_user_social_detail layout: a back icon, a toolbar row
 * with a title, a TabLayout and a ViewPager. inflate builds the layout and passes its root to
 * bind, and bind checks each child in order and throws on the first one missing. The binding never
 * links the tabs to the pager; the caller must do that through these fields.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivityUserSocialDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  /**
   * The ViewPager gets no adapter here; tabLayout and viewPager are separate fields, and any link
   * between them must be made by the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityUserSocialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goBack, @NonNull TabLayout tabLayout, @NonNull LinearLayout toolContr,
      @NonNull TextView toolTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.tabLayout = tabLayout;
    this.toolContr = toolContr;
    this.toolTitle = toolTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSocialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSocialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent;
    // attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_user_social_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSocialDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If goBack and tabLayout are found but tool_contr is not, id remains R.id.tool_contr and the
    // exception names that view.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_contr;
      LinearLayout toolContr = ViewBindings.findChildViewById(rootView, id);
      if (toolContr == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws even when all five
      // children exist.
      return new ActivityUserSocialDetailBinding((ConstraintLayout) rootView, goBack, tabLayout,
          toolContr, toolTitle, viewPager);
    }
    // Converts the id that caused the failure into its full resource name, giving the exact layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
