/*
 * Binds the layout_educator_unfollow layout: a LinearLayout root with a RecyclerView, two nested
 * LinearLayouts, a ProgressBar and a TextView. inflate builds the tree and passes it to bind,
 * which resolves those five children by ID in a fixed order, casts the root and returns the
 * holder. A missing child stops binding with a NullPointerException naming its ID. The binding
 * only holds references and sets no adapter, visibility or text.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LayoutEducatorUnfollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView educatorFollowedList;

  @NonNull
  public final LinearLayout llEducator;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtHdr;

  private LayoutEducatorUnfollowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView educatorFollowedList, @NonNull LinearLayout llEducator,
      @NonNull LinearLayout menuLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView txtHdr) {
    this.rootView = rootView;
    this.educatorFollowedList = educatorFollowedList;
    this.llEducator = llEducator;
    this.menuLayout = menuLayout;
    this.progressBar = progressBar;
    this.txtHdr = txtHdr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducatorUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEducatorUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the root. The if below does the attaching, so a
    // true flag adds the root to parent exactly once.
    View root = inflater.inflate(R.layout.layout_educator_unfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEducatorUnfollowBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order educator_followed_list, ll_educator, menu_layout, progressBar,
    // txtHdr. If the first two are found but menu_layout is not, id ends as R.id.menu_layout and
    // that name appears in the exception.
    missingId: {
      id = R.id.educator_followed_list;
      RecyclerView educatorFollowedList = ViewBindings.findChildViewById(rootView, id);
      if (educatorFollowedList == null) {
        break missingId;
      }

      id = R.id.ll_educator;
      LinearLayout llEducator = ViewBindings.findChildViewById(rootView, id);
      if (llEducator == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtHdr;
      TextView txtHdr = ViewBindings.findChildViewById(rootView, id);
      if (txtHdr == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutEducatorUnfollowBinding((LinearLayout) rootView, educatorFollowedList,
          llEducator, menuLayout, progressBar, txtHdr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
