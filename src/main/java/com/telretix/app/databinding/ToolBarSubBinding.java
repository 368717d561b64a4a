/*
 * Binds the tool_bar_sub layout to a text view, a ConstraintLayout and its LinearLayout root. Both
 * inflate overloads delegate to bind, which needs only two lookups by id. rootLayoutToolbar1 is
 * the root itself. toolbarEbook here is a child ConstraintLayout found by the toolbar_ebook id,
 * not a root as in the ebook toolbar binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ToolBarSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout rootLayoutToolbar1;

  @NonNull
  public final TextView textView8;

  /**
   * Must be a ConstraintLayout in this layout. The assignment in bind casts to that type.
   */
  @NonNull
  public final ConstraintLayout toolbarEbook;

  private ToolBarSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayoutToolbar1, @NonNull TextView textView8,
      @NonNull ConstraintLayout toolbarEbook) {
    this.rootView = rootView;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.textView8 = textView8;
    this.toolbarEbook = toolbarEbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind, and the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.tool_bar_sub, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before either child is checked.
      LinearLayout rootLayoutToolbar1 = (LinearLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar_ebook;
      ConstraintLayout toolbarEbook = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEbook == null) {
        break missingId;
      }

      return new ToolBarSubBinding((LinearLayout) rootView, rootLayoutToolbar1, textView8,
          toolbarEbook);
    }
    // Gives a name like com.telretix.app:id/textView8 when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
