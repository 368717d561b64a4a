/*
 * Holds typed references to the live classes screen's views, so callers reach the video players,
 * resolution controls, chat area and class list without repeated lookups. The static inflate
 * methods build R.layout.activity_live_classes and pass its root to bind. bind looks up each
 * required child by ID and calls the private constructor only when all of them are found. A
 * missing child stops binding with a NullPointerException naming its ID. Once built, the object is
 * immutable: getRoot returns the CoordinatorLayout to use as content, and each public field stays
 * fixed to the view found during binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Every field is final and non-null because bind creates an instance only after all lookups
 * succeed, so there is no way to get a partially bound object.
 */
public final class ActivityLiveClassesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, because bind
   * passes the cast layout root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final FrameLayout baseConatiner;

  @NonNull
  public final TextView btnJoinChat;

  @NonNull
  public final LinearLayout chatContainer;

  /**
   * Bound to R.id.chatContainer, while chatContainer is bound to R.id.chat_container; the 1 suffix
   * keeps the two field names apart, so check the ID in bind before swapping their uses.
   */
  @NonNull
  public final FrameLayout chatContainer1;

  @NonNull
  public final ConstraintLayout courseComponentLayout;

  @NonNull
  public final RelativeLayout exoPlayerLayout;

  @NonNull
  public final ProgressBar exoProgressBar;

  @NonNull
  public final CardView exoVideoResolution;

  @NonNull
  public final FrameLayout exoVideoResolutionSpinner;

  @NonNull
  public final StyledPlayerView exoplayer;

  @NonNull
  public final CardView fullScreen;

  /**
   * Bound to R.id.full_screen, while fullScreen is bound to R.id.fullScreen; the two are separate
   * views of different types.
   */
  @NonNull
  public final ImageView fullScreen1;

  @NonNull
  public final CardView fullScreenBtn;

  @NonNull
  public final ImageView imgResolution;

  @NonNull
  public final Spinner imgResolutionSpinner;

  @NonNull
  public final FrameLayout liveclassCourseListFL;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AppCompatImageView qualityBtn;

  /**
   * Not looked up by ID: bind fills it with the layout root itself, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvLiveClassesList;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView txtResolutionSpinner;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final TextView watchNow;

  @NonNull
  public final RelativeLayout youtubePlayerLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private so that bind is the only way in; it only stores the references and does no checking of
   * its own.
   */
  private ActivityLiveClassesBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull FrameLayout baseConatiner, @NonNull TextView btnJoinChat,
      @NonNull LinearLayout chatContainer, @NonNull FrameLayout chatContainer1,
      @NonNull ConstraintLayout courseComponentLayout, @NonNull RelativeLayout exoPlayerLayout,
      @NonNull ProgressBar exoProgressBar, @NonNull CardView exoVideoResolution,
      @NonNull FrameLayout exoVideoResolutionSpinner, @NonNull StyledPlayerView exoplayer,
      @NonNull CardView fullScreen, @NonNull ImageView fullScreen1, @NonNull CardView fullScreenBtn,
      @NonNull ImageView imgResolution, @NonNull Spinner imgResolutionSpinner,
      @NonNull FrameLayout liveclassCourseListFL, @NonNull FrameLayout mainMediaFrame,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull AppCompatImageView qualityBtn, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvLiveClassesList, @NonNull TextView tvClassTitle,
      @NonNull TextView txtResolutionSpinner, @NonNull RelativeLayout videoView,
      @NonNull TextView watchNow, @NonNull RelativeLayout youtubePlayerLayout,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView_ = rootView_;
    this.baseConatiner = baseConatiner;
    this.btnJoinChat = btnJoinChat;
    this.chatContainer = chatContainer;
    this.chatContainer1 = chatContainer1;
    this.courseComponentLayout = courseComponentLayout;
    this.exoPlayerLayout = exoPlayerLayout;
    this.exoProgressBar = exoProgressBar;
    this.exoVideoResolution = exoVideoResolution;
    this.exoVideoResolutionSpinner = exoVideoResolutionSpinner;
    this.exoplayer = exoplayer;
    this.fullScreen = fullScreen;
    this.fullScreen1 = fullScreen1;
    this.fullScreenBtn = fullScreenBtn;
    this.imgResolution = imgResolution;
    this.imgResolutionSpinner = imgResolutionSpinner;
    this.liveclassCourseListFL = liveclassCourseListFL;
    this.mainMediaFrame = mainMediaFrame;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.qualityBtn = qualityBtn;
    this.rootView = rootView;
    this.rvLiveClassesList = rvLiveClassesList;
    this.tvClassTitle = tvClassTitle;
    this.txtResolutionSpinner = txtResolutionSpinner;
    this.videoView = videoView;
    this.watchNow = watchNow;
    this.youtubePlayerLayout = youtubePlayerLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the view to hand to setContentView or add to a container; inflate has already added
    // it to the parent when attachToParent was true.
    return rootView_;
  }

  @NonNull
  public static ActivityLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind gets the
    // layout root rather than the parent that an attaching inflate would return; parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_live_classes, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveClassesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed, and falling through to the return means every view was found.
    // Lookups run in a fixed order, so if both chat_container and watchNow are missing, the
    // exception names chat_container because it is checked first.
    missingId: {
      id = R.id.baseConatiner;
      // findChildViewById searches beneath rootView and returns null instead of throwing when no
      // view has the ID, which is what the null checks rely on.
      FrameLayout baseConatiner = ViewBindings.findChildViewById(rootView, id);
      if (baseConatiner == null) {
        break missingId;
      }

      id = R.id.btn_joinChat;
      TextView btnJoinChat = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinChat == null) {
        break missingId;
      }

      id = R.id.chat_container;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      // A different ID from chat_container above despite the similar name; each one fills its own
      // field.
      id = R.id.chatContainer;
      FrameLayout chatContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer1 == null) {
        break missingId;
      }

      id = R.id.course_component_layout;
      ConstraintLayout courseComponentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseComponentLayout == null) {
        break missingId;
      }

      id = R.id.exoPlayerLayout;
      RelativeLayout exoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.exoProgressBar;
      ProgressBar exoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressBar == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution;
      CardView exoVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoResolution == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution_spinner;
      FrameLayout exoVideoResolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      StyledPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      CardView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      // Distinct from R.id.fullScreen checked just above: that one is a CardView, and this one is
      // an ImageView.
      id = R.id.full_screen;
      ImageView fullScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen1 == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      CardView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.img_resolution;
      ImageView imgResolution = ViewBindings.findChildViewById(rootView, id);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.img_resolution_spinner;
      Spinner imgResolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.liveclassCourseListFL;
      FrameLayout liveclassCourseListFL = ViewBindings.findChildViewById(rootView, id);
      if (liveclassCourseListFL == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.qualityBtn;
      AppCompatImageView qualityBtn = ViewBindings.findChildViewById(rootView, id);
      if (qualityBtn == null) {
        break missingId;
      }

      // The root is cast instead of looked up; if the inflated root is not a CoordinatorLayout,
      // this throws ClassCastException instead of the missing-view exception, and the later
      // lookups never run.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.rv_live_classes_list;
      RecyclerView rvLiveClassesList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveClassesList == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.txt_resolution_spinner;
      TextView txtResolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.watchNow;
      TextView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      id = R.id.youtubePlayerLayout;
      RelativeLayout youtubePlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerLayout == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The private root and the public rootView field both receive the same root object, once
      // through this cast and once through rootView2.
      return new ActivityLiveClassesBinding((CoordinatorLayout) rootView, baseConatiner, btnJoinChat,
          chatContainer, chatContainer1, courseComponentLayout, exoPlayerLayout, exoProgressBar,
          exoVideoResolution, exoVideoResolutionSpinner, exoplayer, fullScreen, fullScreen1,
          fullScreenBtn, imgResolution, imgResolutionSpinner, liveclassCourseListFL, mainMediaFrame,
          progressBar, progressBar2, qualityBtn, rootView2, rvLiveClassesList, tvClassTitle,
          txtResolutionSpinner, videoView, watchNow, youtubePlayerLayout, youtubePlayerView);
    }
    // Turns the numeric ID that failed into its full resource name, so the message shows which
    // view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view even though no null was dereferenced, so
    // code that catches by type must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
