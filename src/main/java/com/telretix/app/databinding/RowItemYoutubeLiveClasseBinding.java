/*
 * Binds the live-class row layout to typed fields for its eleven required children. These are
 * three linear sections, a nested relative container, three images and four text views under a
 * RelativeLayout root. Callers use either inflate overload, which delegates to bind. bind resolves
 * the children in declaration order, keeps each attempt's id in one variable and leaves the
 * labelled block at the first null so that id can be named in a NullPointerException. The private
 * constructor runs only when all eleven resolve, so a returned binding holds no null child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class RowItemYoutubeLiveClasseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final ImageView menu;

  /**
   * A RelativeLayout found by id below the root, so it is a separate object from rootView despite
   * the shared type.
   */
  @NonNull
  public final RelativeLayout rlContr;

  @NonNull
  public final LinearLayout scheduledLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * Takes the root first, then the eleven children in the order bind resolves them.
   */
  private RowItemYoutubeLiveClasseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imgLive, @NonNull LinearLayout infoSection,
      @NonNull ImageView ivYoutube, @NonNull ImageView menu, @NonNull RelativeLayout rlContr,
      @NonNull LinearLayout scheduledLayout, @NonNull TextView title,
      @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtDate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.header = header;
    this.imgLive = imgLive;
    this.infoSection = infoSection;
    this.ivYoutube = ivYoutube;
    this.menu = menu;
    this.rlContr = rlContr;
    this.scheduledLayout = scheduledLayout;
    this.title = title;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemYoutubeLiveClasseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemYoutubeLiveClasseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the explicit addView below is the only attach step. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_youtube_live_classe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemYoutubeLiveClasseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView and returns null when no view carries
      // the id.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.infoSection;
      LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // rl_contr must be a RelativeLayout, since the generic result is cast to this type on
      // assignment.
      id = R.id.rl_contr;
      RelativeLayout rlContr = ViewBindings.findChildViewById(rootView, id);
      if (rlContr == null) {
        break missingId;
      }

      id = R.id.scheduled_layout;
      LinearLayout scheduledLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduledLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the layout's top.
      return new RowItemYoutubeLiveClasseBinding((RelativeLayout) rootView, header, imgLive,
          infoSection, ivYoutube, menu, rlContr, scheduledLayout, title, tvYoutubeClassTitle,
          txtDate, txtTime);
    }
    // For example, a layout missing only txt_time passes ten lookups before failing here, and the
    // message then ends with txt_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
