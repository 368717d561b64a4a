/*
 * Binds the views of the activity_course_detail_view1 layout to typed final fields so callers can
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up all 42 child ids in a fixed order and stops at the first one that is absent, throwing
 * an exception that names that id. Otherwise it hands every view to the private constructor, so a
 * binding object exists only when every field is set. getRoot returns the LinearLayout root that
 * the lookups searched.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points at; to bind a fresh view tree, call inflate or bind again and use the new
 * instance.
 */
public final class ActivityCourseDetailView1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton chat;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final AppCompatImageView downloadBtn;

  @NonNull
  public final AppCompatImageView downloadDoneBtn;

  @NonNull
  public final AppCompatImageView downloadPauseBtn;

  /**
   * downloadBtn, downloadDoneBtn, downloadPauseBtn and downloadResumeBtn are AppCompatImageView,
   * while downloadProgressBtn is a ProgressBar despite the Btn suffix, so code that handles them
   * together can rely only on the View methods they share.
   */
  @NonNull
  public final ProgressBar downloadProgressBtn;

  @NonNull
  public final AppCompatImageView downloadResumeBtn;

  /**
   * This StyledPlayerView and youtubePlayerView further down are both looked up unconditionally,
   * so the layout must contain both for bind to succeed.
   */
  @NonNull
  public final StyledPlayerView exoPlayerView;

  @NonNull
  public final FrameLayout exoVideoResolution;

  @NonNull
  public final FrameLayout exoVideoResolutionSpinner;

  @NonNull
  public final FrameLayout fullScreen;

  @NonNull
  public final ImageView fullScreenBtn;

  /**
   * fullScreen, fullScreenBtn and fullscreen map to three different ids (R.id.fullScreen,
   * R.id.fullScreenBtn, R.id.fullscreen) that differ only by letter case or suffix, and fullScreen
   * is a FrameLayout while the other two are ImageViews, so pick the field by its id, not by the
   * similar name.
   */
  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView imgLikeUnlike;

  @NonNull
  public final ImageView imgResolution;

  /**
   * imgResolution is an ImageView while imgResolutionSpinner is a Spinner; the names share a
   * prefix but the types differ, and the same prefix pattern holds for
   * exoVideoResolution/exoVideoResolutionSpinner and txtResolution/txtResolutionSpinner.
   */
  @NonNull
  public final Spinner imgResolutionSpinner;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final ImageView lockedImage;

  @NonNull
  public final TextView lockedText;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView toChatScreen;

  @NonNull
  public final TextView toProgressScreen;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtResolutionSpinner;

  @NonNull
  public final TextView txtVideoCount;

  @NonNull
  public final TextView txtViewCount;

  @NonNull
  public final TextView videoTitleText;

  @NonNull
  public final RelativeLayout videoView;

  /**
   * view1, view2 and view3 are Buttons bound to R.id.view1 through R.id.view3, and they are
   * separate from videoView, which is a RelativeLayout under R.id.video_view.
   */
  @NonNull
  public final Button view1;

  @NonNull
  public final Button view2;

  @NonNull
  public final Button view3;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ConstraintLayout youtubeContainer;

  @NonNull
  public final FrameLayout youtubeMediaFrame;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only place an instance is built, and bind passes only views it has
   * already checked for null; the parameter order must stay in step with the call at the end of
   * bind, because many arguments share a type and a swap would still compile.
   */
  private ActivityCourseDetailView1Binding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton chat, @NonNull FrameLayout chatContainer,
      @NonNull TextView courseTitle, @NonNull LinearLayout dataContainer,
      @NonNull AppCompatImageView downloadBtn, @NonNull AppCompatImageView downloadDoneBtn,
      @NonNull AppCompatImageView downloadPauseBtn, @NonNull ProgressBar downloadProgressBtn,
      @NonNull AppCompatImageView downloadResumeBtn, @NonNull StyledPlayerView exoPlayerView,
      @NonNull FrameLayout exoVideoResolution, @NonNull FrameLayout exoVideoResolutionSpinner,
      @NonNull FrameLayout fullScreen, @NonNull ImageView fullScreenBtn,
      @NonNull ImageView fullscreen, @NonNull ImageView goBack, @NonNull ImageView imgLikeUnlike,
      @NonNull ImageView imgResolution, @NonNull Spinner imgResolutionSpinner,
      @NonNull LinearLayout linContent, @NonNull ImageView lockedImage,
      @NonNull TextView lockedText, @NonNull FrameLayout mainMediaFrame,
      @NonNull ProgressBar progressBar, @NonNull ImageView searchIcon,
      @NonNull ImageView shareIcon, @NonNull TabLayout tabs, @NonNull TextView toChatScreen,
      @NonNull TextView toProgressScreen, @NonNull TextView txtResolution,
      @NonNull TextView txtResolutionSpinner, @NonNull TextView txtVideoCount,
      @NonNull TextView txtViewCount, @NonNull TextView videoTitleText,
      @NonNull RelativeLayout videoView, @NonNull Button view1, @NonNull Button view2,
      @NonNull Button view3, @NonNull ViewPager viewpager, @NonNull ConstraintLayout youtubeContainer,
      @NonNull FrameLayout youtubeMediaFrame, @NonNull YouTubePlayerView youtubePlayerView) {
    // Plain assignments with no checks; every field is non-null only because bind, the sole
    // caller, never reaches this constructor with a null view.
    this.rootView = rootView;
    this.chat = chat;
    this.chatContainer = chatContainer;
    this.courseTitle = courseTitle;
    this.dataContainer = dataContainer;
    this.downloadBtn = downloadBtn;
    this.downloadDoneBtn = downloadDoneBtn;
    this.downloadPauseBtn = downloadPauseBtn;
    this.downloadProgressBtn = downloadProgressBtn;
    this.downloadResumeBtn = downloadResumeBtn;
    this.exoPlayerView = exoPlayerView;
    this.exoVideoResolution = exoVideoResolution;
    this.exoVideoResolutionSpinner = exoVideoResolutionSpinner;
    this.fullScreen = fullScreen;
    this.fullScreenBtn = fullScreenBtn;
    this.fullscreen = fullscreen;
    this.goBack = goBack;
    this.imgLikeUnlike = imgLikeUnlike;
    this.imgResolution = imgResolution;
    this.imgResolutionSpinner = imgResolutionSpinner;
    this.linContent = linContent;
    this.lockedImage = lockedImage;
    this.lockedText = lockedText;
    this.mainMediaFrame = mainMediaFrame;
    this.progressBar = progressBar;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.tabs = tabs;
    this.toChatScreen = toChatScreen;
    this.toProgressScreen = toProgressScreen;
    this.txtResolution = txtResolution;
    this.txtResolutionSpinner = txtResolutionSpinner;
    this.txtVideoCount = txtVideoCount;
    this.txtViewCount = txtViewCount;
    this.videoTitleText = videoTitleText;
    this.videoView = videoView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewpager = viewpager;
    this.youtubeContainer = youtubeContainer;
    this.youtubeMediaFrame = youtubeMediaFrame;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Covariant return: the interface declares View, and narrowing the type to LinearLayout lets
   * callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from its layout_*
    // attributes; use the three-argument form when the layout is going into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_* attributes become layout params of the parent's
    // type; attaching is always done through addView below rather than by the inflater, so inflate
    // returns the layout root itself and never the parent.
    View root = inflater.inflate(R.layout.activity_course_detail_view1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a missing id throws here even
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailView1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below; the block can't finish normally, because it ends in a return.
    missingId: {
      id = R.id.chat;
      // findChildViewById searches the children of rootView, and the view's expected type comes
      // from the assignment target, so a view whose id matches but whose class differs fails with
      // a ClassCastException rather than returning null.
      FloatingActionButton chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_container;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      AppCompatImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.downloadDoneBtn;
      AppCompatImageView downloadDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadDoneBtn == null) {
        break missingId;
      }

      id = R.id.downloadPauseBtn;
      AppCompatImageView downloadPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadPauseBtn == null) {
        break missingId;
      }

      id = R.id.downloadProgressBtn;
      ProgressBar downloadProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBtn == null) {
        break missingId;
      }

      id = R.id.downloadResumeBtn;
      AppCompatImageView downloadResumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadResumeBtn == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      StyledPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution;
      FrameLayout exoVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoResolution == null) {
        break missingId;
      }

      id = R.id.exo_video_resolution_spinner;
      FrameLayout exoVideoResolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      FrameLayout fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      ImageView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.img_like_unlike;
      ImageView imgLikeUnlike = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeUnlike == null) {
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

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lockedImage;
      ImageView lockedImage = ViewBindings.findChildViewById(rootView, id);
      if (lockedImage == null) {
        break missingId;
      }

      id = R.id.lockedText;
      TextView lockedText = ViewBindings.findChildViewById(rootView, id);
      if (lockedText == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toChatScreen;
      TextView toChatScreen = ViewBindings.findChildViewById(rootView, id);
      if (toChatScreen == null) {
        break missingId;
      }

      id = R.id.toProgressScreen;
      TextView toProgressScreen = ViewBindings.findChildViewById(rootView, id);
      if (toProgressScreen == null) {
        break missingId;
      }

      id = R.id.txt_resolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txt_resolution_spinner;
      TextView txtResolutionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtResolutionSpinner == null) {
        break missingId;
      }

      id = R.id.txt_video_count;
      TextView txtVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCount == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      id = R.id.videoTitleText;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view1;
      Button view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      Button view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      Button view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.youtube_container;
      ConstraintLayout youtubeContainer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContainer == null) {
        break missingId;
      }

      id = R.id.youtube_media_frame;
      FrameLayout youtubeMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (youtubeMediaFrame == null) {
        break missingId;
      }

      // This is the last lookup; a layout missing several views reports only the earliest one in
      // this order, so if both chat and tabs are absent, the message names chat.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null; rootView is cast to LinearLayout here,
      // so a root of any other type throws ClassCastException even though every child was found.
      return new ActivityCourseDetailView1Binding((LinearLayout) rootView, chat, chatContainer,
          courseTitle, dataContainer, downloadBtn, downloadDoneBtn, downloadPauseBtn,
          downloadProgressBtn, downloadResumeBtn, exoPlayerView, exoVideoResolution,
          exoVideoResolutionSpinner, fullScreen, fullScreenBtn, fullscreen, goBack, imgLikeUnlike,
          imgResolution, imgResolutionSpinner, linContent, lockedImage, lockedText, mainMediaFrame,
          progressBar, searchIcon, shareIcon, tabs, toChatScreen, toProgressScreen, txtResolution,
          txtResolutionSpinner, txtVideoCount, txtViewCount, videoTitleText, videoView, view1, view2,
          view3, viewpager, youtubeContainer, youtubeMediaFrame, youtubePlayerView);
    }
    // id still holds the value of the failed lookup, so the message names the first missing view,
    // for example "Missing required view with ID: com.telretix.app:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended with concat, and this path always ends in the exception, never
    // in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
