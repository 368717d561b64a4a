/*
 * Binds the layout_list_options layout: a CardView root containing a RecyclerView and a TextView.
 * inflate creates the tree and forwards it to bind. bind finds the two children, casts the root to
 * CardView and returns the holder. If either child is missing, it throws a NullPointerException
 * naming that child's resource.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class LayoutListOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView listvwFilterOptions;

  @NonNull
  public final TextView txtHdr;

  private LayoutListOptionsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView listvwFilterOptions, @NonNull TextView txtHdr) {
    this.rootView = rootView;
    this.listvwFilterOptions = listvwFilterOptions;
    this.txtHdr = txtHdr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListOptionsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The RecyclerView is checked before the TextView, so when both are missing only
    // listvw_filter_options is reported.
    missingId: {
      id = R.id.listvw_filter_options;
      RecyclerView listvwFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (listvwFilterOptions == null) {
        break missingId;
      }

      id = R.id.txt_hdr;
      TextView txtHdr = ViewBindings.findChildViewById(rootView, id);
      if (txtHdr == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed. The CardView cast is where a layout
      // with another root type fails, with a ClassCastException.
      return new LayoutListOptionsBinding((CardView) rootView, listvwFilterOptions, txtHdr);
    }
    // getResourceName converts the int stored in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
