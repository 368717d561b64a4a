/*
 * Binds the fragment_common layout, a LinearLayout root with five required children that are found
 * by id. inflate builds the tree and passes its root to bind. bind searches for the children in a
 * fixed order and stops at the first one that is absent, throwing with its name. When all five are
 * found, bind wraps them with the root in a binding whose fields never change.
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

public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * In this layout newCourseViewAll is a LinearLayout, not a TextView, so callers treat it as a
   * container.
   */
  @NonNull
  public final LinearLayout newCourseViewAll;

  /**
   * A child whose id is root. It is separate from rootView, which getRoot returns, and bind finds
   * it by searching under the root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView transationRecycylerview;

  @NonNull
  public final TextView tvViewAll;

  private FragmentCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout newCourseViewAll, @NonNull LinearLayout root,
      @NonNull RecyclerView transationRecycylerview, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.root = root;
    this.transationRecycylerview = transationRecycylerview;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. addView attaches the root when
    // attachToParent is true, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The order here decides which id a failure reports. If menu_layout and tv_view_all are both
    // absent, the message names menu_layout only.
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

      // The search runs under rootView, so this finds a descendant with id root, not the root view
      // itself.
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

      // Reached only when all five children exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentCommonBinding((LinearLayout) rootView, menuLayout, newCourseViewAll, root,
          transationRecycylerview, tvViewAll);
    }
    // The message carries the resource name of the child whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
