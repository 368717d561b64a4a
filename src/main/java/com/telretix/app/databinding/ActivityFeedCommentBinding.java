/*
 * Ties the views of the activity_feed_comment layout to typed fields, so callers can use them
 * without looking each one up. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated tree to bind, and both routes end in bind. Bind finds each
 * required child by id, wraps the included toolbar in its own binding, and only then calls the
 * private constructor. The result is an immutable holder whose fields are all final and set once.
 * A missing view stops construction with an exception instead of leaving a null field.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.telretix.app.R;

public final class ActivityFeedCommentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout must have one at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etCommentText;

  @NonNull
  public final ZoomageView expanded;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgSendComment;

  /**
   * Holds a nested binding rather than a view: bind finds the included toolbar view by id and
   * passes it to ToolbarNormalBinding.bind, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarNormalBinding include;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivDropUp;

  @NonNull
  public final LinearLayout llAttachmentComment;

  @NonNull
  public final LinearLayout llCameraComment;

  @NonNull
  public final LinearLayout llCommentSend;

  @NonNull
  public final LinearLayout llPostDropDown;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pdfPreview;

  @NonNull
  public final RecyclerView postRecyclerView;

  @NonNull
  public final TextView reloadAllComments;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvPost;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; each field therefore refers to a view of the same tree.
   */
  private ActivityFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomContainer, @NonNull ConstraintLayout clContainer,
      @NonNull EditText etCommentText, @NonNull ZoomageView expanded,
      @NonNull ImageView imageView11, @NonNull ImageView imgSendComment,
      @NonNull ToolbarNormalBinding include, @NonNull ImageView ivDropDown,
      @NonNull ImageView ivDropUp, @NonNull LinearLayout llAttachmentComment,
      @NonNull LinearLayout llCameraComment, @NonNull LinearLayout llCommentSend,
      @NonNull LinearLayout llPostDropDown, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pdfPreview, @NonNull RecyclerView postRecyclerView,
      @NonNull TextView reloadAllComments, @NonNull RecyclerView rvCommentList,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.clContainer = clContainer;
    this.etCommentText = etCommentText;
    this.expanded = expanded;
    this.imageView11 = imageView11;
    this.imgSendComment = imgSendComment;
    this.include = include;
    this.ivDropDown = ivDropDown;
    this.ivDropUp = ivDropUp;
    this.llAttachmentComment = llAttachmentComment;
    this.llCameraComment = llCameraComment;
    this.llCommentSend = llCommentSend;
    this.llPostDropDown = llPostDropDown;
    this.nestedScrollView = nestedScrollView;
    this.pdfPreview = pdfPreview;
    this.postRecyclerView = postRecyclerView;
    this.reloadAllComments = reloadAllComments;
    this.rvCommentList = rvCommentList;
    this.swipeToRefresh = swipeToRefresh;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; it delegates to the three-argument form with null and false.
   */
  @NonNull
  public static ActivityFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachment is fixed at false here and done by hand below, so that bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feed_comment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Lookups run in a fixed order and
   * stop at the first id not found, so views after it are not checked.
   */
  @NonNull
  public static ActivityFeedCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break from this labeled block skips the return and lands on the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.bottomContainer;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.et_comment_text;
      EditText etCommentText = ViewBindings.findChildViewById(rootView, id);
      if (etCommentText == null) {
        break missingId;
      }

      id = R.id.expanded;
      ZoomageView expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.img_send_comment;
      ImageView imgSendComment = ViewBindings.findChildViewById(rootView, id);
      if (imgSendComment == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because its binding, not the view itself, is what gets stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      ToolbarNormalBinding binding_include = ToolbarNormalBinding.bind(include);

      id = R.id.iv_drop_down;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_drop_up;
      ImageView ivDropUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDropUp == null) {
        break missingId;
      }

      id = R.id.ll_attachment_comment;
      LinearLayout llAttachmentComment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentComment == null) {
        break missingId;
      }

      id = R.id.ll_camera_comment;
      LinearLayout llCameraComment = ViewBindings.findChildViewById(rootView, id);
      if (llCameraComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_send;
      LinearLayout llCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSend == null) {
        break missingId;
      }

      id = R.id.ll_post_drop_down;
      LinearLayout llPostDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llPostDropDown == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pdf_preview;
      TextView pdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (pdfPreview == null) {
        break missingId;
      }

      id = R.id.postRecyclerView;
      RecyclerView postRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postRecyclerView == null) {
        break missingId;
      }

      id = R.id.reload_all_comments;
      TextView reloadAllComments = ViewBindings.findChildViewById(rootView, id);
      if (reloadAllComments == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root to be a LinearLayout;
      // any other root type would throw ClassCastException here.
      return new ActivityFeedCommentBinding((LinearLayout) rootView, bottomContainer, clContainer,
          etCommentText, expanded, imageView11, imgSendComment, binding_include, ivDropDown,
          ivDropUp, llAttachmentComment, llCameraComment, llCommentSend, llPostDropDown,
          nestedScrollView, pdfPreview, postRecyclerView, reloadAllComments, rvCommentList,
          swipeToRefresh, tvPost);
    }
    // getResourceName gives the full package:type/entry form, so if et_comment_text were absent
    // the message would end with id/et_comment_text after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException naming the view, thrown before any binding
    // exists, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
