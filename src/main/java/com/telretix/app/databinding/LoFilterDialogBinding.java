package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LoFilterDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView listCatg;

  @NonNull
  public final TextView txtHdrFilter;

  /**
   * Private; bind is the single path that creates instances, so every field is known to be
   * non-null.
   */
  private LoFilterDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDone,
      @NonNull View dividerView, @NonNull ImageView imgClose, @NonNull RecyclerView listCatg,
      @NonNull TextView txtHdrFilter) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerView = dividerView;
    this.imgClose = imgClose;
    this.listCatg = listCatg;
    this.txtHdrFilter = txtHdrFilter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but attachToRoot is false, so the inflated root, not
    // the parent, comes back and is attached manually only on request.
    View root = inflater.inflate(R.layout.lo_filter_dialog, parent, false);
    // parent is annotated nullable, yet it must be non-null when attachToParent is true or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched for, so after a break it names the first missing view in
    // this sequence.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Typed as plain View, so any widget class carrying divider_view satisfies the lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list_catg;
      RecyclerView listCatg = ViewBindings.findChildViewById(rootView, id);
      if (listCatg == null) {
        break missingId;
      }

      id = R.id.txt_hdr_filter;
      TextView txtHdrFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrFilter == null) {
        break missingId;
      }

      // The root must actually be a NestedScrollView; any other root class fails this cast with
      // ClassCastException.
      return new LoFilterDialogBinding((NestedScrollView) rootView, btnDone, dividerView, imgClose,
          listCatg, txtHdrFilter);
    }
    // The resource name replaces the raw integer so the exception points at the exact ID the
    // layout file lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
