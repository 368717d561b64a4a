/*
 * Binds the dialog_mcq layout: a LinearLayout root under which bind finds a RadioGroup, four
 * RadioButtons and two TextViews by id. inflate builds the tree and delegates to bind, which
 * either returns every view non-null or throws naming the first missing id. Each field is final
 * and refers into the tree returned by getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class DialogMcqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group and its buttons are fetched separately by id. bind does not check that the buttons
   * sit inside this group, so that grouping rests only on the layout.
   */
  @NonNull
  public final RadioGroup reportPostRadioGroup;

  @NonNull
  public final RadioButton shouldNtBeHere;

  @NonNull
  public final RadioButton spamAbuse;

  @NonNull
  public final RadioButton trueFalse;

  @NonNull
  public final TextView tvCancelClick;

  @NonNull
  public final TextView tvSubmitClick;

  @NonNull
  public final RadioButton wrongAnswer;

  private DialogMcqBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup reportPostRadioGroup, @NonNull RadioButton shouldNtBeHere,
      @NonNull RadioButton spamAbuse, @NonNull RadioButton trueFalse,
      @NonNull TextView tvCancelClick, @NonNull TextView tvSubmitClick,
      @NonNull RadioButton wrongAnswer) {
    this.rootView = rootView;
    this.reportPostRadioGroup = reportPostRadioGroup;
    this.shouldNtBeHere = shouldNtBeHere;
    this.spamAbuse = spamAbuse;
    this.trueFalse = trueFalse;
    this.tvCancelClick = tvCancelClick;
    this.tvSubmitClick = tvSubmitClick;
    this.wrongAnswer = wrongAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the result is the layout's root rather than
    // parent. A non-null parent still provides LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_mcq, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMcqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in parameter order, which here is alphabetical by id. The first null wins, so if
    // both report_post_radio_group and wrong_answer are missing, only report_post_radio_group is
    // named.
    missingId: {
      id = R.id.report_post_radio_group;
      RadioGroup reportPostRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportPostRadioGroup == null) {
        break missingId;
      }

      id = R.id.should_nt_be_here;
      RadioButton shouldNtBeHere = ViewBindings.findChildViewById(rootView, id);
      if (shouldNtBeHere == null) {
        break missingId;
      }

      id = R.id.spam_abuse;
      RadioButton spamAbuse = ViewBindings.findChildViewById(rootView, id);
      if (spamAbuse == null) {
        break missingId;
      }

      id = R.id.true_false;
      RadioButton trueFalse = ViewBindings.findChildViewById(rootView, id);
      if (trueFalse == null) {
        break missingId;
      }

      id = R.id.tv_cancel_click;
      TextView tvCancelClick = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelClick == null) {
        break missingId;
      }

      id = R.id.tv_submit_click;
      TextView tvSubmitClick = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitClick == null) {
        break missingId;
      }

      id = R.id.wrong_answer;
      RadioButton wrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new DialogMcqBinding((LinearLayout) rootView, reportPostRadioGroup, shouldNtBeHere,
          spamAbuse, trueFalse, tvCancelClick, tvSubmitClick, wrongAnswer);
    }
    // Example: if only tvSubmitClick is missing, the message is "Missing required view with ID: "
    // followed by a resource name ending in id/tv_submit_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
