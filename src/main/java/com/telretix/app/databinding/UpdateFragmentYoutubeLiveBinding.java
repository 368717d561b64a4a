/*
 * Holds typed references to the views of the update_fragment_youtube_live layout, so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up each required child by id in a fixed order and
 * throws as soon as one is missing, naming it by its resource name. The private constructor only
 * stores what bind found, so every public field is non-null once a binding exists. The root must
 * be a ConstraintLayout, because bind casts it and also stores it as liveContainer.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Instances come only from bind, so holding one means all 35 id lookups succeeded and the root had
 * the expected type.
 */
public final class UpdateFragmentYoutubeLiveBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; liveContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName1;

  @NonNull
  public final FrameLayout baseConatiner;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView btnBuyCourse;

  @NonNull
  public final TextView btnJoinChat;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ConstraintLayout clProfContr;

  @NonNull
  public final ConstraintLayout courseComponentLayout;

  /**
   * Both this PlayerView and youtubePlayerView are required, so the layout must contain both
   * players for bind to succeed.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final TextView followersBtn;

  @NonNull
  public final TextView followersCount;

  /**
   * Bound from the full_screen id, while fullscreen below is a separate ImageView bound from the
   * fullscreen id; the two fields differ only by letter case, so check which one a change needs.
   */
  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imgDownloadPdf;

  @NonNull
  public final ImageView imgLikeUnlikeView;

  @NonNull
  public final ImageView imgQuiz;

  @NonNull
  public final ImageView imgShareView;

  @NonNull
  public final ImageView ivTutorPic;

  /**
   * Not found by id: bind sets it to the root itself, so it is always the same object as rootView
   * and can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout liveContainer;

  @NonNull
  public final NestedScrollView llYoutubeLiveList;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvYoutubeLiveList;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView txtDownloadPdf;

  @NonNull
  public final TextView txtQuiz;

  @NonNull
  public final TextView txtViewCount;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final Button view1;

  @NonNull
  public final Button view2;

  @NonNull
  public final Button view3;

  @NonNull
  public final TextView watchNow;

  @NonNull
  public final ConstraintLayout youtubeContainer;

  @NonNull
  public final ConstraintLayout youtubeLiveContainer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Stores each reference without checking it, relying on bind having already rejected every null.
   */
  private UpdateFragmentYoutubeLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName1, @NonNull FrameLayout baseConatiner,
      @NonNull View bottomDivider, @NonNull TextView btnBuyCourse, @NonNull TextView btnJoinChat,
      @NonNull FrameLayout chatContainer, @NonNull ConstraintLayout clProfContr,
      @NonNull ConstraintLayout courseComponentLayout, @NonNull PlayerView exoplayer,
      @NonNull TextView followersBtn, @NonNull TextView followersCount,
      @NonNull ImageView fullScreen, @NonNull ImageView fullscreen,
      @NonNull ImageView imgDownloadPdf, @NonNull ImageView imgLikeUnlikeView,
      @NonNull ImageView imgQuiz, @NonNull ImageView imgShareView, @NonNull ImageView ivTutorPic,
      @NonNull ConstraintLayout liveContainer, @NonNull NestedScrollView llYoutubeLiveList,
      @NonNull FrameLayout mainMediaFrame, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvYoutubeLiveList, @NonNull View topDivider,
      @NonNull TextView tvCourseTitle, @NonNull TextView txtDownloadPdf, @NonNull TextView txtQuiz,
      @NonNull TextView txtViewCount, @NonNull RelativeLayout videoView, @NonNull Button view1,
      @NonNull Button view2, @NonNull Button view3, @NonNull TextView watchNow,
      @NonNull ConstraintLayout youtubeContainer, @NonNull ConstraintLayout youtubeLiveContainer,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.authorName1 = authorName1;
    this.baseConatiner = baseConatiner;
    this.bottomDivider = bottomDivider;
    this.btnBuyCourse = btnBuyCourse;
    this.btnJoinChat = btnJoinChat;
    this.chatContainer = chatContainer;
    this.clProfContr = clProfContr;
    this.courseComponentLayout = courseComponentLayout;
    this.exoplayer = exoplayer;
    this.followersBtn = followersBtn;
    this.followersCount = followersCount;
    this.fullScreen = fullScreen;
    this.fullscreen = fullscreen;
    this.imgDownloadPdf = imgDownloadPdf;
    this.imgLikeUnlikeView = imgLikeUnlikeView;
    this.imgQuiz = imgQuiz;
    this.imgShareView = imgShareView;
    this.ivTutorPic = ivTutorPic;
    this.liveContainer = liveContainer;
    this.llYoutubeLiveList = llYoutubeLiveList;
    this.mainMediaFrame = mainMediaFrame;
    this.progressBar = progressBar;
    this.rvYoutubeLiveList = rvYoutubeLiveList;
    this.topDivider = topDivider;
    this.tvCourseTitle = tvCourseTitle;
    this.txtDownloadPdf = txtDownloadPdf;
    this.txtQuiz = txtQuiz;
    this.txtViewCount = txtViewCount;
    this.videoView = videoView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.watchNow = watchNow;
    this.youtubeContainer = youtubeContainer;
    this.youtubeLiveContainer = youtubeLiveContainer;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the inflated root, the same ConstraintLayout that liveContainer holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static UpdateFragmentYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build layout params for the root; the root is added to
   * it afterwards only when attachToParent is true, which then requires a non-null parent or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static UpdateFragmentYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because with true the inflater would return parent instead of
    // this layout's root, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.update_fragment_youtube_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Throws a ClassCastException if the root or a found child has a different view type than
   * expected, and a NullPointerException naming the first id that has no matching descendant.
   */
  @NonNull
  public static UpdateFragmentYoutubeLiveBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The lookups stop at the first null, so only one id is ever reported; for example, if both
    // view1 and view3 are absent, the message names view1 and view3 is never searched.
    missingId: {
      id = R.id.author_name_1;
      TextView authorName1 = ViewBindings.findChildViewById(rootView, id);
      if (authorName1 == null) {
        break missingId;
      }

      id = R.id.baseConatiner;
      FrameLayout baseConatiner = ViewBindings.findChildViewById(rootView, id);
      if (baseConatiner == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_buy_course;
      TextView btnBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCourse == null) {
        break missingId;
      }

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

      id = R.id.cl_prof_contr;
      ConstraintLayout clProfContr = ViewBindings.findChildViewById(rootView, id);
      if (clProfContr == null) {
        break missingId;
      }

      id = R.id.course_component_layout;
      ConstraintLayout courseComponentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseComponentLayout == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.followers_btn;
      TextView followersBtn = ViewBindings.findChildViewById(rootView, id);
      if (followersBtn == null) {
        break missingId;
      }

      id = R.id.followers_count;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.img_download_pdf;
      ImageView imgDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadPdf == null) {
        break missingId;
      }

      id = R.id.img_like_unlike_view;
      ImageView imgLikeUnlikeView = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeUnlikeView == null) {
        break missingId;
      }

      id = R.id.img_quiz;
      ImageView imgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgQuiz == null) {
        break missingId;
      }

      id = R.id.img_share_view;
      ImageView imgShareView = ViewBindings.findChildViewById(rootView, id);
      if (imgShareView == null) {
        break missingId;
      }

      id = R.id.iv_tutor_pic;
      ImageView ivTutorPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorPic == null) {
        break missingId;
      }

      // This step needs no lookup and so cannot break out, but the cast throws a
      // ClassCastException for a root of another type; that happens only after the first 18
      // lookups have succeeded.
      ConstraintLayout liveContainer = (ConstraintLayout) rootView;

      id = R.id.ll_youtube_live_list;
      NestedScrollView llYoutubeLiveList = ViewBindings.findChildViewById(rootView, id);
      if (llYoutubeLiveList == null) {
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

      id = R.id.rv_youtube_live_list;
      RecyclerView rvYoutubeLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvYoutubeLiveList == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.txtDownload_pdf;
      TextView txtDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPdf == null) {
        break missingId;
      }

      id = R.id.txt_quiz;
      TextView txtQuiz = ViewBindings.findChildViewById(rootView, id);
      if (txtQuiz == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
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

      id = R.id.watchNow;
      TextView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      id = R.id.youtube_container;
      ConstraintLayout youtubeContainer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContainer == null) {
        break missingId;
      }

      id = R.id.youtube_live_container;
      ConstraintLayout youtubeLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLiveContainer == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor below only if this one also succeeds.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned views; the root is passed twice, once as
      // rootView and once as liveContainer.
      return new UpdateFragmentYoutubeLiveBinding((ConstraintLayout) rootView, authorName1,
          baseConatiner, bottomDivider, btnBuyCourse, btnJoinChat, chatContainer, clProfContr,
          courseComponentLayout, exoplayer, followersBtn, followersCount, fullScreen, fullscreen,
          imgDownloadPdf, imgLikeUnlikeView, imgQuiz, imgShareView, ivTutorPic, liveContainer,
          llYoutubeLiveList, mainMediaFrame, progressBar, rvYoutubeLiveList, topDivider,
          tvCourseTitle, txtDownloadPdf, txtQuiz, txtViewCount, videoView, view1, view2, view3,
          watchNow, youtubeContainer, youtubeLiveContainer, youtubePlayerView);
    }
    // Turns the numeric id left in id at the break into its package:type/entry name, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and a mismatch between layout
    // and binding fails at bind time rather than on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
