/*
 * Binds the views of the row_item_live_classes layout to typed fields, so callers reach each child
 * without repeated lookups. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves fourteen children by id, takes the RelativeLayout root itself as liveContainer,
 * and passes everything to the private constructor. Because bind is the only caller of that
 * constructor, every public field is non-null once an instance exists. A missing child instead
 * aborts with an exception that names its id.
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

public final class RowItemLiveClassesBinding implements ViewBinding {
  /**
   * Same object as liveContainer, stored so getRoot can return the narrower RelativeLayout type
   * that the ViewBinding contract allows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadAttachment;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgQuiz;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final ImageView ivYoutube;

  /**
   * Not looked up by id: bind casts the root view itself, so this view is never reported as
   * missing.
   */
  @NonNull
  public final RelativeLayout liveContainer;

  @NonNull
  public final LinearLayout ltAttachment;

  @NonNull
  public final LinearLayout ltQuiz;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout scheduledLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtQuiz;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null here.
   */
  private RowItemLiveClassesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadAttachment, @NonNull LinearLayout header,
      @NonNull ImageView imgDownload, @NonNull ImageView imgQuiz, @NonNull LinearLayout infoSection,
      @NonNull ImageView ivYoutube, @NonNull RelativeLayout liveContainer,
      @NonNull LinearLayout ltAttachment, @NonNull LinearLayout ltQuiz, @NonNull ImageView menu,
      @NonNull LinearLayout scheduledLayout, @NonNull TextView title,
      @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtDescription,
      @NonNull TextView txtQuiz) {
    this.rootView = rootView;
    this.downloadAttachment = downloadAttachment;
    this.header = header;
    this.imgDownload = imgDownload;
    this.imgQuiz = imgQuiz;
    this.infoSection = infoSection;
    this.ivYoutube = ivYoutube;
    this.liveContainer = liveContainer;
    this.ltAttachment = ltAttachment;
    this.ltQuiz = ltQuiz;
    this.menu = menu;
    this.scheduledLayout = scheduledLayout;
    this.title = title;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtDescription = txtDescription;
    this.txtQuiz = txtQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not resolve the root's layout_* attributes against any
   * container; use the three-argument form when the row goes into a parent.
   */
  @NonNull
  public static RowItemLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated. Attaching is left to
    // addView below so that bind always receives the inflated row root and not the parent.
    View root = inflater.inflate(R.layout.row_item_live_classes, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLiveClassesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.downloadAttachment;
      TextView downloadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (downloadAttachment == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_quiz;
      ImageView imgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgQuiz == null) {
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

      // Cast rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout liveContainer = (RelativeLayout) rootView;

      id = R.id.lt_attachment;
      LinearLayout ltAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ltAttachment == null) {
        break missingId;
      }

      id = R.id.lt_quiz;
      LinearLayout ltQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ltQuiz == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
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

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_quiz;
      TextView txtQuiz = ViewBindings.findChildViewById(rootView, id);
      if (txtQuiz == null) {
        break missingId;
      }

      return new RowItemLiveClassesBinding((RelativeLayout) rootView, downloadAttachment, header,
          imgDownload, imgQuiz, infoSection, ivYoutube, liveContainer, ltAttachment, ltQuiz, menu,
          scheduledLayout, title, tvYoutubeClassTitle, txtDescription, txtQuiz);
    }
    // For example, if only img_quiz is absent, the first three lookups succeed, the fourth breaks
    // with id = R.id.img_quiz, and the message ends with "id/img_quiz".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
