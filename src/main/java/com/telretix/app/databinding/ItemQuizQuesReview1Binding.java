/*
 * Binds the item_quiz_ques_review1 layout, a RelativeLayout root holding twelve child views: an
 * ImageView, a RadioGroup, five RadioButtons, three TextViews and two WebViews. Callers obtain an
 * instance only through the static inflate or bind methods, since the constructor is private. bind
 * checks each child in the order the fields are declared and returns only when all twelve are
 * present. The first missing child aborts binding with a NullPointerException whose message
 * carries that view's resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ItemQuizQuesReview1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final RadioGroup groupradio;

  /**
   * This button is looked up as its own view, separate from the four numbered buttons, so the
   * layout must contain it for bind to succeed.
   */
  @NonNull
  public final RadioButton rbCorrectAns;

  @NonNull
  public final RadioButton rbQue1;

  @NonNull
  public final RadioButton rbQue2;

  @NonNull
  public final RadioButton rbQue3;

  @NonNull
  public final RadioButton rbQue4;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvQuesNo;

  @NonNull
  public final TextView tvSol;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewSolution;

  private ItemQuizQuesReview1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull RadioGroup groupradio,
      @NonNull RadioButton rbCorrectAns, @NonNull RadioButton rbQue1, @NonNull RadioButton rbQue2,
      @NonNull RadioButton rbQue3, @NonNull RadioButton rbQue4, @NonNull TextView tvExp,
      @NonNull TextView tvQuesNo, @NonNull TextView tvSol, @NonNull WebView webView,
      @NonNull WebView webViewSolution) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.groupradio = groupradio;
    this.rbCorrectAns = rbCorrectAns;
    this.rbQue1 = rbQue1;
    this.rbQue2 = rbQue2;
    this.rbQue3 = rbQue3;
    this.rbQue4 = rbQue4;
    this.tvExp = tvExp;
    this.tvQuesNo = tvQuesNo;
    this.tvSol = tvSol;
    this.webView = webView;
    this.webViewSolution = webViewSolution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizQuesReview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizQuesReview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching here as well would make the
    // addView that follows throw, because the view would already have a parent.
    View root = inflater.inflate(R.layout.item_quiz_ques_review1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizQuesReview1Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup writes id first, then breaks on null. For example, a layout lacking only tv_sol
    // passes the first nine checks and stops at the tenth, leaving id set to R.id.tv_sol.
    missingId: {
      id = R.id.bookmarkImage;
      ImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.groupradio;
      RadioGroup groupradio = ViewBindings.findChildViewById(rootView, id);
      if (groupradio == null) {
        break missingId;
      }

      id = R.id.rb_correct_ans;
      RadioButton rbCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (rbCorrectAns == null) {
        break missingId;
      }

      id = R.id.rb_que_1;
      RadioButton rbQue1 = ViewBindings.findChildViewById(rootView, id);
      if (rbQue1 == null) {
        break missingId;
      }

      id = R.id.rb_que_2;
      RadioButton rbQue2 = ViewBindings.findChildViewById(rootView, id);
      if (rbQue2 == null) {
        break missingId;
      }

      id = R.id.rb_que_3;
      RadioButton rbQue3 = ViewBindings.findChildViewById(rootView, id);
      if (rbQue3 == null) {
        break missingId;
      }

      id = R.id.rb_que_4;
      RadioButton rbQue4 = ViewBindings.findChildViewById(rootView, id);
      if (rbQue4 == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_ques_no;
      TextView tvQuesNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesNo == null) {
        break missingId;
      }

      id = R.id.tv_sol;
      TextView tvSol = ViewBindings.findChildViewById(rootView, id);
      if (tvSol == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_solution;
      WebView webViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (webViewSolution == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null, which is what lets all twelve
      // fields be declared @NonNull.
      return new ItemQuizQuesReview1Binding((RelativeLayout) rootView, bookmarkImage, groupradio,
          rbCorrectAns, rbQue1, rbQue2, rbQue3, rbQue4, tvExp, tvQuesNo, tvSol, webView,
          webViewSolution);
    }
    // Only the break path gets here. getResourceName turns the int ID into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
