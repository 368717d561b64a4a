/*
 * Inflates the fragment_quiz_ques_ans layout, or wraps a root that is already inflated, and
 * exposes its RelativeLayout root plus nine descendant views as final typed fields. Both inflate
 * overloads end in bind. bind looks up the required IDs in a fixed order and builds the object
 * only when all nine are found; otherwise it throws a NullPointerException naming the first ID it
 * could not find. The object holds nothing but these references, so another one can be built from
 * the same root at any time.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentQuizQuesAnsBinding implements ViewBinding {
  /**
   * Only getRoot returns this field. It is the same View that bind searched, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView orderButtonLayout;

  @NonNull
  public final RecyclerView rlQuesAnswer;

  @NonNull
  public final LinearLayout rootLayoutToolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeRemaining;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private FragmentQuizQuesAnsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLine, @NonNull ImageView ivBack,
      @NonNull CardView orderButtonLayout, @NonNull RecyclerView rlQuesAnswer,
      @NonNull LinearLayout rootLayoutToolbar, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull TextView tvSubmit, @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivBack = ivBack;
    this.orderButtonLayout = orderButtonLayout;
    this.rlQuesAnswer = rlQuesAnswer;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvSubmit = tvSubmit;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuesAnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing from which to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuesAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can create the root's layout
    // params from it while adding stays under the flag below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_ques_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuesAnsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomLine;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.order_button_layout;
      CardView orderButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonLayout == null) {
        break missingId;
      }

      id = R.id.rl_ques_answer;
      RecyclerView rlQuesAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlQuesAnswer == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      LinearLayout rootLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a RelativeLayout. Any other root type fails
      // here with a ClassCastException even when all nine IDs were found.
      return new FragmentQuizQuesAnsBinding((RelativeLayout) rootView, bottomLine, ivBack,
          orderButtonLayout, rlQuesAnswer, rootLayoutToolbar, tvNext, tvPrevious, tvSubmit,
          tvTimeRemaining);
    }
    // This line is reached only through a break, with id holding the lookup that failed. For
    // example, if tv_next is absent, the first five lookups succeed, id is R.id.tv_next, and
    // tv_previous, tv_submit and tv_time_remaining are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
