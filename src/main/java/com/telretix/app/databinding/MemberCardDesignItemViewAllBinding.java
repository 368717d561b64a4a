/*
 * Wraps the inflated member card item layout and holds typed references to its add icon, badge
 * text, circular profile image and text view, so callers need no repeated lookups. Both inflate
 * overloads load the layout and pass it to bind, which finds each child by ID and builds the
 * instance. bind can also be called on a view inflated elsewhere. Every reference is set once in
 * the private constructor and never changes afterward.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MemberCardDesignItemViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView badge;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final TextView text;

  private MemberCardDesignItemViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull TextView badge, @NonNull CircleImageView profile,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.badge = badge;
    this.profile = profile;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardDesignItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardDesignItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets LayoutInflater build layout params that
    // suit that parent. The explicit addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.member_card_design_item_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardDesignItemViewAllBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names exactly the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new MemberCardDesignItemViewAllBinding((ConstraintLayout) rootView, add, badge,
          profile, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
