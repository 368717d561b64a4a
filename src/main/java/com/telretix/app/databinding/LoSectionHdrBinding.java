/*
 * Wraps the lo_section_hdr layout, whose root is itself a single TextView, in a binding so callers
 * get that view as txtSectionHdr.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * ViewBinding implementation for R.layout.lo_section_hdr
 */
public final class LoSectionHdrBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSectionHdr;

  private LoSectionHdrBinding(@NonNull TextView rootView, @NonNull TextView txtSectionHdr) {
    this.rootView = rootView;
    this.txtSectionHdr = txtSectionHdr;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSectionHdrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSectionHdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_section_hdr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSectionHdrBinding bind(@NonNull View rootView) {
    // Explicit check, so a null argument fails here with the message rootView instead of at the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root is the header text view. txtSectionHdr and getRoot
    // return the same object, and a root that is not a TextView throws ClassCastException.
    TextView txtSectionHdr = (TextView) rootView;

    return new LoSectionHdrBinding((TextView) rootView, txtSectionHdr);
  }
}
