/*
 * Binds the share_subscription_detail layout, whose root is a LinearLayout, to seven typed child
 * views: three ImageViews and four TextViews. Callers get an instance from either inflate overload
 * or by handing an existing root to bind. bind resolves the ids one after another and stops at the
 * first one that cannot be found, reporting its resource name in a NullPointerException. Only a
 * complete set of views produces an instance.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ShareSubscriptionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout rooted in another view
   * type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChkOut;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView referalText;

  @NonNull
  public final ImageView teacherPic;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtInfo;

  private ShareSubscriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChkOut, @NonNull ImageView imgCancel, @NonNull ImageView imgInfo,
      @NonNull TextView referalText, @NonNull ImageView teacherPic, @NonNull TextView textView12,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnChkOut = btnChkOut;
    this.imgCancel = imgCancel;
    this.imgInfo = imgInfo;
    this.referalText = referalText;
    this.teacherPic = teacherPic;
    this.textView12 = textView12;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach set to false, the root still receives layout parameters
    // generated by that parent, and the inflater hands back the root rather than the parent.
    // addView below then attaches it if asked.
    View root = inflater.inflate(R.layout.share_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSubscriptionDetailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // The order of the ids sets which absent view gets named: if btn_chk_out and txt_info are both
    // missing, only btn_chk_out appears in the message.
    missingId: {
      id = R.id.btn_chk_out;
      TextView btnChkOut = ViewBindings.findChildViewById(rootView, id);
      if (btnChkOut == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.referal_text;
      TextView referalText = ViewBindings.findChildViewById(rootView, id);
      if (referalText == null) {
        break missingId;
      }

      id = R.id.teacher_pic;
      ImageView teacherPic = ViewBindings.findChildViewById(rootView, id);
      if (teacherPic == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new ShareSubscriptionDetailBinding((LinearLayout) rootView, btnChkOut, imgCancel,
          imgInfo, referalText, teacherPic, textView12, txtInfo);
    }
    // The resource name, not the raw integer, goes into the message so the failing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
