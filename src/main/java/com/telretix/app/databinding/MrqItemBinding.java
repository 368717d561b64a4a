/*
 * Binds a list item layout and exposes its check box, tick image, serial-number text, a second
 * text view, a ProgressView bar and two inner containers as typed fields. inflate loads the layout
 * and passes the root to bind. bind resolves all seven children by ID in a set order and only then
 * constructs the instance. A missing child stops construction with a NullPointerException naming
 * that ID, so callers never receive a partly filled binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.skydoves.progressview.ProgressView;

public final class MrqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * An inner ConstraintLayout found by ID, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView mrqText;

  /**
   * The progress bar type comes from the skydoves progressview library, not from the platform.
   */
  @NonNull
  public final ProgressView pollProgressBar;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ImageView tick;

  private MrqItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout5, @NonNull LinearLayout linearLayout5,
      @NonNull TextView mrqText, @NonNull ProgressView pollProgressBar,
      @NonNull TextView serialNumber, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout5 = constraintLayout5;
    this.linearLayout5 = linearLayout5;
    this.mrqText = mrqText;
    this.pollProgressBar = pollProgressBar;
    this.serialNumber = serialNumber;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout params but not attached. The addView below attaches
    // it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mrq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrqItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break leaves it holding the ID that could not be found. For
    // example, if poll_progress_bar is absent, the first four lookups succeed and the message
    // names poll_progress_bar.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.mrq_text;
      TextView mrqText = ViewBindings.findChildViewById(rootView, id);
      if (mrqText == null) {
        break missingId;
      }

      id = R.id.poll_progress_bar;
      ProgressView pollProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pollProgressBar == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new MrqItemBinding((ConstraintLayout) rootView, checkBox, constraintLayout5,
          linearLayout5, mrqText, pollProgressBar, serialNumber, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
