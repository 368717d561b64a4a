/*
 * Holds direct references to 27 views of the profile screen layout, so callers read fields instead
 * of searching the view tree. inflate builds the layout from R.layout.activity_profile and hands
 * its root to bind. bind looks up each id under that root, stops at the first one it cannot find,
 * and otherwise passes every view to the private constructor. The root must be a ConstraintLayout,
 * because bind casts it to that type and getRoot returns it as one. Every field is final and
 * non-null after construction, so a binding stays tied to the one view tree it was built from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final FrameLayout flMyPostContr;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView joinedText;

  @NonNull
  public final ConstraintLayout llProfile;

  @NonNull
  public final RecyclerView recycleUserCatg;

  @NonNull
  public final TextView refreshSetting;

  @NonNull
  public final RelativeLayout rlFollowerContr;

  @NonNull
  public final RelativeLayout rlFollowingContr;

  @NonNull
  public final RelativeLayout rlPostContr;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView txtFollowersCount;

  @NonNull
  public final TextView txtFollowingCount;

  @NonNull
  public final TextView txtHdrLblPost;

  @NonNull
  public final TextView txtLblFollwer;

  @NonNull
  public final TextView txtLblFollwing;

  @NonNull
  public final TextView txtLblPost;

  @NonNull
  public final TextView txtPostCount;

  @NonNull
  public final ConstraintLayout usrFollowDtlsContr;

  @NonNull
  public final View viewFollowerDiv;

  @NonNull
  public final View viewFollowingDiv;

  @NonNull
  public final View viewPostDiv;

  @NonNull
  public final TextView viewSetting;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all of
   * bind's null checks. Many parameters share the type TextView, so if two arguments are swapped
   * here or in bind the code still compiles and the fields silently point at the wrong views.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEdit,
      @NonNull FrameLayout flMyPostContr, @NonNull ImageView goBack,
      @NonNull CircleImageView ivProfile, @NonNull TextView joinedText,
      @NonNull ConstraintLayout llProfile, @NonNull RecyclerView recycleUserCatg,
      @NonNull TextView refreshSetting, @NonNull RelativeLayout rlFollowerContr,
      @NonNull RelativeLayout rlFollowingContr, @NonNull RelativeLayout rlPostContr,
      @NonNull LinearLayout toolContr, @NonNull TextView toolTitle, @NonNull TextView tvFullName,
      @NonNull TextView tvUserDesc, @NonNull TextView txtFollowersCount,
      @NonNull TextView txtFollowingCount, @NonNull TextView txtHdrLblPost,
      @NonNull TextView txtLblFollwer, @NonNull TextView txtLblFollwing, @NonNull TextView txtLblPost,
      @NonNull TextView txtPostCount, @NonNull ConstraintLayout usrFollowDtlsContr,
      @NonNull View viewFollowerDiv, @NonNull View viewFollowingDiv, @NonNull View viewPostDiv,
      @NonNull TextView viewSetting) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.flMyPostContr = flMyPostContr;
    this.goBack = goBack;
    this.ivProfile = ivProfile;
    this.joinedText = joinedText;
    this.llProfile = llProfile;
    this.recycleUserCatg = recycleUserCatg;
    this.refreshSetting = refreshSetting;
    this.rlFollowerContr = rlFollowerContr;
    this.rlFollowingContr = rlFollowingContr;
    this.rlPostContr = rlPostContr;
    this.toolContr = toolContr;
    this.toolTitle = toolTitle;
    this.tvFullName = tvFullName;
    this.tvUserDesc = tvUserDesc;
    this.txtFollowersCount = txtFollowersCount;
    this.txtFollowingCount = txtFollowingCount;
    this.txtHdrLblPost = txtHdrLblPost;
    this.txtLblFollwer = txtLblFollwer;
    this.txtLblFollwing = txtLblFollwing;
    this.txtLblPost = txtLblPost;
    this.txtPostCount = txtPostCount;
    this.usrFollowDtlsContr = usrFollowDtlsContr;
    this.viewFollowerDiv = viewFollowerDiv;
    this.viewFollowingDiv = viewFollowingDiv;
    this.viewPostDiv = viewPostDiv;
    this.viewSetting = viewSetting;
  }

  /**
   * Returns ConstraintLayout rather than the View that ViewBinding declares, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the inflated root gets no LayoutParams from
   * a parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * and addView on null throws a NullPointerException.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, and the parent is used only to build LayoutParams. This guarantees that
    // bind receives the ConstraintLayout root even when the caller asked for attachment.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView finds the same views, since every lookup searches below root and not
    // through the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one produced by inflate. The
   * lookups run in a fixed order, so when several views are absent only the first is reported. For
   * example, if both btn_edit and goBack are missing, the message names btn_edit and goBack is
   * never looked up.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, which is what leaves the failing id in place once
    // control breaks out of the block.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.fl_my_post_contr;
      FrameLayout flMyPostContr = ViewBindings.findChildViewById(rootView, id);
      if (flMyPostContr == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.joinedText;
      TextView joinedText = ViewBindings.findChildViewById(rootView, id);
      if (joinedText == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      ConstraintLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.recycle_user_catg;
      RecyclerView recycleUserCatg = ViewBindings.findChildViewById(rootView, id);
      if (recycleUserCatg == null) {
        break missingId;
      }

      id = R.id.refreshSetting;
      TextView refreshSetting = ViewBindings.findChildViewById(rootView, id);
      if (refreshSetting == null) {
        break missingId;
      }

      id = R.id.rl_follower_contr;
      RelativeLayout rlFollowerContr = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowerContr == null) {
        break missingId;
      }

      id = R.id.rl_following_contr;
      RelativeLayout rlFollowingContr = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowingContr == null) {
        break missingId;
      }

      id = R.id.rl_post_contr;
      RelativeLayout rlPostContr = ViewBindings.findChildViewById(rootView, id);
      if (rlPostContr == null) {
        break missingId;
      }

      id = R.id.tool_contr;
      LinearLayout toolContr = ViewBindings.findChildViewById(rootView, id);
      if (toolContr == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.txt_followers_count;
      TextView txtFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txt_following_count;
      TextView txtFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowingCount == null) {
        break missingId;
      }

      id = R.id.txt_Hdr_lbl_post;
      TextView txtHdrLblPost = ViewBindings.findChildViewById(rootView, id);
      if (txtHdrLblPost == null) {
        break missingId;
      }

      id = R.id.txt_lbl_follwer;
      TextView txtLblFollwer = ViewBindings.findChildViewById(rootView, id);
      if (txtLblFollwer == null) {
        break missingId;
      }

      id = R.id.txt_lbl_follwing;
      TextView txtLblFollwing = ViewBindings.findChildViewById(rootView, id);
      if (txtLblFollwing == null) {
        break missingId;
      }

      id = R.id.txt_lbl_post;
      TextView txtLblPost = ViewBindings.findChildViewById(rootView, id);
      if (txtLblPost == null) {
        break missingId;
      }

      id = R.id.txt_post_count;
      TextView txtPostCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPostCount == null) {
        break missingId;
      }

      id = R.id.usr_follow_dtls_contr;
      ConstraintLayout usrFollowDtlsContr = ViewBindings.findChildViewById(rootView, id);
      if (usrFollowDtlsContr == null) {
        break missingId;
      }

      id = R.id.view_follower_div;
      View viewFollowerDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowerDiv == null) {
        break missingId;
      }

      id = R.id.view_following_div;
      View viewFollowingDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowingDiv == null) {
        break missingId;
      }

      id = R.id.view_post_div;
      View viewPostDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewPostDiv == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      TextView viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast comes after the lookups, so a
      // root of another type fails here with a ClassCastException rather than with the
      // missing-view message.
      return new ActivityProfileBinding((ConstraintLayout) rootView, btnEdit, flMyPostContr, goBack,
          ivProfile, joinedText, llProfile, recycleUserCatg, refreshSetting, rlFollowerContr,
          rlFollowingContr, rlPostContr, toolContr, toolTitle, tvFullName, tvUserDesc,
          txtFollowersCount, txtFollowingCount, txtHdrLblPost, txtLblFollwer, txtLblFollwing,
          txtLblPost, txtPostCount, usrFollowDtlsContr, viewFollowerDiv, viewFollowingDiv,
          viewPostDiv, viewSetting);
    }
    // getResourceName returns the full package:type/entry form, so a missing btn_edit produces a
    // message ending in ":id/btn_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the method's @NonNull return true on every
    // path that returns normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
