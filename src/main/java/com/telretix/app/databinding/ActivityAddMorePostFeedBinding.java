/*
 * View binding for activity_add_more_post_feed, exposing its LinearLayout root and three
 * LinearLayout option rows found by id. inflate creates the tree from the layout and hands it to
 * bind. bind checks the three ids in order and returns a binding only when all of them are
 * present.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityAddMorePostFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field order matches both the lookup order in bind and the constructor's parameter order.
   */
  @NonNull
  public final LinearLayout llAddMoreAddDoubtOption;

  @NonNull
  public final LinearLayout llAddMorePostQuestionOption;

  @NonNull
  public final LinearLayout llAddMoreShareInfoOption;

  private ActivityAddMorePostFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddMoreAddDoubtOption,
      @NonNull LinearLayout llAddMorePostQuestionOption,
      @NonNull LinearLayout llAddMoreShareInfoOption) {
    this.rootView = rootView;
    this.llAddMoreAddDoubtOption = llAddMoreAddDoubtOption;
    this.llAddMorePostQuestionOption = llAddMorePostQuestionOption;
    this.llAddMoreShareInfoOption = llAddMoreShareInfoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMorePostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMorePostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater and applied afterwards through addView, so
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_add_more_post_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMorePostFeedBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id out of the block. The first absent view, checked in the order
    // ll_add_more_add_doubt_option, ll_add_more_post_question_option,
    // ll_add_more_share_info_option, is the one reported.
    missingId: {
      id = R.id.ll_add_more_add_doubt_option;
      LinearLayout llAddMoreAddDoubtOption = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoreAddDoubtOption == null) {
        break missingId;
      }

      id = R.id.ll_add_more_post_question_option;
      LinearLayout llAddMorePostQuestionOption = ViewBindings.findChildViewById(rootView, id);
      if (llAddMorePostQuestionOption == null) {
        break missingId;
      }

      id = R.id.ll_add_more_share_info_option;
      LinearLayout llAddMoreShareInfoOption = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoreShareInfoOption == null) {
        break missingId;
      }

      return new ActivityAddMorePostFeedBinding((LinearLayout) rootView, llAddMoreAddDoubtOption,
          llAddMorePostQuestionOption, llAddMoreShareInfoOption);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
