/*
 * Binds the activity_home_youtube_live layout, whose LinearLayout root holds a YouTube player
 * view, a title, a chat container with a join button, and image buttons for full screen, PDF
 * download and quiz. Each inflate overload creates the hierarchy and passes it to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only if all are present. If
 * one is missing, bind throws with that view's resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Every public field is final and non-null once built, so callers can use them without null
 * checks.
 */
public final class ActivityHomeYoutubeLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnJoinChat;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final AppCompatImageView fullScreenBtn;

  @NonNull
  public final AppCompatImageView imgDownloadPdf;

  @NonNull
  public final AppCompatImageView imgQuiz;

  @NonNull
  public final TextView title;

  /**
   * Typed as the player library's view class, so a layout that declares a different class under
   * this id makes the lookup's generic return fail with ClassCastException at this assignment in
   * bind.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityHomeYoutubeLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnJoinChat, @NonNull FrameLayout chatContainer,
      @NonNull AppCompatImageView fullScreenBtn, @NonNull AppCompatImageView imgDownloadPdf,
      @NonNull AppCompatImageView imgQuiz, @NonNull TextView title,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.btnJoinChat = btnJoinChat;
    this.chatContainer = chatContainer;
    this.fullScreenBtn = fullScreenBtn;
    this.imgDownloadPdf = imgDownloadPdf;
    this.imgQuiz = imgQuiz;
    this.title = title;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true it is added below
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_youtube_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeYoutubeLiveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it tried, which the
    // code after the block uses to name the missing view.
    missingId: {
      id = R.id.btn_joinChat;
      TextView btnJoinChat = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinChat == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      AppCompatImageView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.img_download_pdf;
      AppCompatImageView imgDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadPdf == null) {
        break missingId;
      }

      id = R.id.img_quiz;
      AppCompatImageView imgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgQuiz == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last required lookup; when it succeeds, all seven children have been found.
      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityHomeYoutubeLiveBinding((LinearLayout) rootView, btnJoinChat, chatContainer,
          fullScreenBtn, imgDownloadPdf, imgQuiz, title, youtubePlayerView);
    }
    // For example, a layout without img_quiz stops at that lookup and produces a message ending in
    // id/img_quiz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
