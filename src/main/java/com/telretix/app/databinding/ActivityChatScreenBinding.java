/*
 * Wraps the inflated chat screen layout and gives typed access to its message list, input box,
 * send and attachment icons, reply preview, progress bars, toolbar and a zoomable image view.
 * inflate builds the view tree from the layout resource and passes it to bind. bind looks up each
 * required child by id in a fixed order and then calls the private constructor, so every instance
 * carries a non-null reference in each field. container is the one exception to the lookups: bind
 * takes it from the root view itself, which makes it the same object getRoot returns. A layout
 * missing any other expected id makes bind throw.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.telretix.app.R;

public final class ActivityChatScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ProgressBar chatProgress;

  /**
   * Same object as rootView and the result of getRoot, not a separate child. Changes made through
   * either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView exitChat;

  /**
   * Typed as the library's ZoomageView, so the view under this id in the layout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ZoomageView expanded;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linChat;

  @NonNull
  public final LinearLayout linChatResponse;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final RecyclerView recyclerChatList;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final LinearLayout replyContr;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyUser;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final CardView tvMsgSentCard;

  @NonNull
  public final ImageView tvMsgSentImage;

  @NonNull
  public final TextView tvMsgSentTime;

  /**
   * Private and called only from bind, once every lookup has succeeded. It assigns the references
   * as given and performs no checks of its own.
   */
  private ActivityChatScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachImage, @NonNull ImageView cancel,
      @NonNull ProgressBar chatProgress, @NonNull RelativeLayout container,
      @NonNull EditText etChat, @NonNull ImageView exitChat, @NonNull ZoomageView expanded,
      @NonNull ImageView fullscreen, @NonNull ImageView goBack, @NonNull ImageView ivSend,
      @NonNull LinearLayout layout, @NonNull LinearLayout linChat,
      @NonNull LinearLayout linChatResponse, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull RecyclerView recyclerChatList, @NonNull ImageView refreshImage,
      @NonNull LinearLayout replyContr, @NonNull ImageView replyImage,
      @NonNull TextView replyText, @NonNull TextView replyUser, @NonNull LinearLayout rootToolbar,
      @NonNull TextView toolTitle, @NonNull CardView tvMsgSentCard,
      @NonNull ImageView tvMsgSentImage, @NonNull TextView tvMsgSentTime) {
    this.rootView = rootView;
    this.attachImage = attachImage;
    this.cancel = cancel;
    this.chatProgress = chatProgress;
    this.container = container;
    this.etChat = etChat;
    this.exitChat = exitChat;
    this.expanded = expanded;
    this.fullscreen = fullscreen;
    this.goBack = goBack;
    this.ivSend = ivSend;
    this.layout = layout;
    this.linChat = linChat;
    this.linChatResponse = linChatResponse;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.recyclerChatList = recyclerChatList;
    this.refreshImage = refreshImage;
    this.replyContr = replyContr;
    this.replyImage = replyImage;
    this.replyText = replyText;
    this.replyUser = replyUser;
    this.rootToolbar = rootToolbar;
    this.toolTitle = toolTitle;
    this.tvMsgSentCard = tvMsgSentCard;
    this.tvMsgSentImage = tvMsgSentImage;
    this.tvMsgSentTime = tvMsgSentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, which is also stored as container.
    return rootView;
  }

  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached. The
    // caller places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of the
    // parent, which bind needs. The parent still lets the inflater derive layout params, and
    // attaching happens next through addView.
    View root = inflater.inflate(R.layout.activity_chat_screen, parent, false);
    // addView is called on parent without a null check, so passing attachToParent as true requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is reassigned before each lookup. A null result breaks out of this labeled
    // block and leaves id at the failing lookup, so the code after the block can name it. Lookups
    // run in a fixed order, so if several views are absent, only the first in that order is
    // reported.
    missingId: {
      id = R.id.attachImage;
      // findChildViewById looks beneath rootView and returns null when no descendant has the id.
      // The result is cast to the declared variable type, so a view of another class under this id
      // surfaces as a ClassCastException.
      ImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chat_progress;
      ProgressBar chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      // The root is not looked up among its own children but cast directly, so container can never
      // be reported missing and no id is set for it. A root that is not a RelativeLayout fails
      // here with a ClassCastException, before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.exitChat;
      ImageView exitChat = ViewBindings.findChildViewById(rootView, id);
      if (exitChat == null) {
        break missingId;
      }

      id = R.id.expanded;
      ZoomageView expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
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

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linChat;
      LinearLayout linChat = ViewBindings.findChildViewById(rootView, id);
      if (linChat == null) {
        break missingId;
      }

      id = R.id.linChatResponse;
      LinearLayout linChatResponse = ViewBindings.findChildViewById(rootView, id);
      if (linChatResponse == null) {
        break missingId;
      }

      id = R.id.loadMoreProgressBar;
      ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_chat_list;
      RecyclerView recyclerChatList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatList == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.reply_contr;
      LinearLayout replyContr = ViewBindings.findChildViewById(rootView, id);
      if (replyContr == null) {
        break missingId;
      }

      id = R.id.replyImage;
      ImageView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.replyUser;
      TextView replyUser = ViewBindings.findChildViewById(rootView, id);
      if (replyUser == null) {
        break missingId;
      }

      id = R.id.root_toolbar;
      LinearLayout rootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbar == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_card;
      CardView tvMsgSentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSentCard == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_image;
      ImageView tvMsgSentImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSentImage == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent_time;
      TextView tvMsgSentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSentTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. After the earlier cast for container this
      // cannot fail, and both fields end up holding the same object.
      return new ActivityChatScreenBinding((RelativeLayout) rootView, attachImage, cancel,
          chatProgress, container, etChat, exitChat, expanded, fullscreen, goBack, ivSend, layout,
          linChat, linChatResponse, loadMoreProgressBar, recyclerChatList, refreshImage,
          replyContr, replyImage, replyText, replyUser, rootToolbar, toolTitle, tvMsgSentCard,
          tvMsgSentImage, tvMsgSentTime);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name, so a missing et_chat yields a message ending in :id/et_chat. If the
    // id has no name in the resources, getResourceName itself throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers relying on bind's @NonNull result never
    // receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
