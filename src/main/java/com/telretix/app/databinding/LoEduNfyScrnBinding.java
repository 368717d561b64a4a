/*
 * Gives typed access to the five views with an ID in the layout R.layout.lo_edu_nfy_scrn, namely a
 * back icon, a TabLayout, a title bar container and title, and a ViewPager. The inflate overloads
 * build the tree and delegate to bind, which looks up each ID in turn and constructs the binding
 * only when every one is found. Fields are final and fixed after construction.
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

public final class LoEduNfyScrnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBack;

  /**
   * TabLayout comes from the Material Components library. The binding only stores it, so pairing
   * it with the ViewPager is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final ViewPager viewPager;

  private LoEduNfyScrnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goBack,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout toolContr, @NonNull TextView toolTitle,
      @NonNull ViewPager viewPager) {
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
  public static LoEduNfyScrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEduNfyScrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching stays manual below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_edu_nfy_scrn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoEduNfyScrnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the first lookup that returns null leaves its ID in id
    // for the error message after the block.
    missingId: {
      id = R.id.goBack;
      // The typed local casts the result, so a view of another class under this ID throws
      // ClassCastException.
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

      // Reached only when all five lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout.
      return new LoEduNfyScrnBinding((ConstraintLayout) rootView, goBack, tabLayout, toolContr,
          toolTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
