/*
 * Binds the transation_layout resource to an object holding typed references to its views. inflate
 * builds the view tree and passes it to bind. bind looks up six child views by id and hands them,
 * with the root, to the private constructor. Instances come only from bind, so every public field
 * is final and non-null once a binding exists.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class TransationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout newCourseViewAll;

  /**
   * Holds the child found under id root. It is a different view from rootView, the layout's top
   * view returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView transationRecycylerview;

  /**
   * Mapped from tv_view_all, while tvViewall below comes from tv_viewall. The two fields differ
   * only in letter case, so pick the one whose id matches the intended view.
   */
  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvViewall;

  private TransationLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout newCourseViewAll, @NonNull LinearLayout root,
      @NonNull RecyclerView transationRecycylerview, @NonNull TextView tvViewAll,
      @NonNull TextView tvViewall) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.root = root;
    this.transationRecycylerview = transationRecycylerview;
    this.tvViewAll = tvViewAll;
    this.tvViewall = tvViewall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params to the root, and false
    // keeps it unattached so the addView below is the only attach step. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.transation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before the lookup, so after any break, id still names the view that
    // was not found. For example, if tv_view_all is absent, the four earlier finds succeed, id is
    // R.id.tv_view_all, and the views already found are dropped.
    missingId: {
      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      LinearLayout newCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.transation_recycylerview;
      RecyclerView transationRecycylerview = ViewBindings.findChildViewById(rootView, id);
      if (transationRecycylerview == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_viewall;
      TextView tvViewall = ViewBindings.findChildViewById(rootView, id);
      if (tvViewall == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Binding any other root type
      // throws ClassCastException here.
      return new TransationLayoutBinding((LinearLayout) rootView, menuLayout, newCourseViewAll,
          root, transationRecycylerview, tvViewAll, tvViewall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int into a package:type/entry string, so the message shows a name
    // such as id/tv_view_all rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
