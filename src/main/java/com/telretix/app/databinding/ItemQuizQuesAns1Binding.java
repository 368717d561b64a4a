/*
 * Binds the item_quiz_ques_ans1 layout, rooted at a RelativeLayout, and exposes an ImageView, a
 * RadioGroup, four RadioButtons, two TextViews and a WebView as final fields. Inflation always
 * goes through inflate to bind, because the constructor is private. bind resolves all nine
 * children in declaration order and constructs the instance only when every one exists; otherwise
 * it throws a NullPointerException naming the first absent ID. Because the fields are final, one
 * instance stays tied to the single view tree it was built from.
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

public final class ItemQuizQuesAns1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  /**
   * The group is looked up on its own, apart from the four buttons, and bind does not check which
   * of them sit inside it.
   */
  @NonNull
  public final RadioGroup groupradio;

  @NonNull
  public final RadioButton rbQue1;

  @NonNull
  public final RadioButton rbQue2;

  @NonNull
  public final RadioButton rbQue3;

  @NonNull
  public final RadioButton rbQue4;

  @NonNull
  public final TextView tvQuesNo;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webViewText;

  private ItemQuizQuesAns1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull RadioGroup groupradio, @NonNull RadioButton rbQue1,
      @NonNull RadioButton rbQue2, @NonNull RadioButton rbQue3, @NonNull RadioButton rbQue4,
      @NonNull TextView tvQuesNo, @NonNull WebView webView, @NonNull TextView webViewText) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.groupradio = groupradio;
    this.rbQue1 = rbQue1;
    this.rbQue2 = rbQue2;
    this.rbQue3 = rbQue3;
    this.rbQue4 = rbQue4;
    this.tvQuesNo = tvQuesNo;
    this.webView = webView;
    this.webViewText = webViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizQuesAns1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from and
    // does not attach it. The caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizQuesAns1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quiz_ques_ans1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizQuesAns1Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The nine lookups run in sequence, and each stores its ID in id before searching, so a break
    // from any check leaves id naming exactly that view. For example, a missing rb_que_3 is
    // reported after bookmarkImage, groupradio, rb_que_1 and rb_que_2 have been found.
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

      id = R.id.tv_ques_no;
      TextView tvQuesNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesNo == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_text;
      TextView webViewText = ViewBindings.findChildViewById(rootView, id);
      if (webViewText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A root of another type makes
      // this throw ClassCastException rather than the missing-view error.
      return new ItemQuizQuesAns1Binding((RelativeLayout) rootView, bookmarkImage, groupradio,
          rbQue1, rbQue2, rbQue3, rbQue4, tvQuesNo, webView, webViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
