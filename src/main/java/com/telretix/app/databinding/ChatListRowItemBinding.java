/*
 * Binds the chat_list_row_item layout, exposing the views for both a sent and a received message
 * along with their reply preview parts: text, time, image and card for each side, plus reply
 * containers, user names and reply icons. inflate builds the tree and passes it to bind. bind
 * resolves nineteen child ids in turn, stops at the first absent one, and takes container straight
 * from the root. The constructor only stores references, so each field points into the one
 * inflated row for as long as the binding lives.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ChatListRowItemBinding implements ViewBinding {
  /**
   * rootView holds the row's top LinearLayout, the same object that container refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRecedContr;

  /**
   * container is not a child lookup; bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgActionReply;

  @NonNull
  public final ImageView imgRecdReply;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final LinearLayout replyContr;

  @NonNull
  public final LinearLayout replyReceivedContr;

  @NonNull
  public final ConstraintLayout sentContr;

  @NonNull
  public final TextView tvMsgRecdReplay;

  @NonNull
  public final TextView tvMsgReceived;

  @NonNull
  public final CardView tvMsgReceivedCard;

  @NonNull
  public final ImageView tvMsgReceivedImage;

  @NonNull
  public final TextView tvMsgReceivedTime;

  @NonNull
  public final TextView tvMsgReplay;

  @NonNull
  public final TextView tvMsgSent;

  @NonNull
  public final CardView tvMsgSentCard;

  @NonNull
  public final ImageView tvMsgSentImage;

  @NonNull
  public final TextView tvMsgSentTime;

  @NonNull
  public final TextView tvReplyRecdUser;

  @NonNull
  public final TextView tvReplyUser;

  /**
   * Arguments must come in this exact order; several share a type (TextView, ImageView,
   * LinearLayout), so swapping two would still compile but point fields at the wrong views.
   */
  private ChatListRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintRecedContr, @NonNull LinearLayout container,
      @NonNull ImageView imgActionReply, @NonNull ImageView imgRecdReply,
      @NonNull ImageView imgReply, @NonNull LinearLayout replyContr,
      @NonNull LinearLayout replyReceivedContr, @NonNull ConstraintLayout sentContr,
      @NonNull TextView tvMsgRecdReplay, @NonNull TextView tvMsgReceived,
      @NonNull CardView tvMsgReceivedCard, @NonNull ImageView tvMsgReceivedImage,
      @NonNull TextView tvMsgReceivedTime, @NonNull TextView tvMsgReplay, @NonNull TextView tvMsgSent,
      @NonNull CardView tvMsgSentCard, @NonNull ImageView tvMsgSentImage,
      @NonNull TextView tvMsgSentTime, @NonNull TextView tvReplyRecdUser,
      @NonNull TextView tvReplyUser) {
    this.rootView = rootView;
    this.constraintRecedContr = constraintRecedContr;
    this.container = container;
    this.imgActionReply = imgActionReply;
    this.imgRecdReply = imgRecdReply;
    this.imgReply = imgReply;
    this.replyContr = replyContr;
    this.replyReceivedContr = replyReceivedContr;
    this.sentContr = sentContr;
    this.tvMsgRecdReplay = tvMsgRecdReplay;
    this.tvMsgReceived = tvMsgReceived;
    this.tvMsgReceivedCard = tvMsgReceivedCard;
    this.tvMsgReceivedImage = tvMsgReceivedImage;
    this.tvMsgReceivedTime = tvMsgReceivedTime;
    this.tvMsgReplay = tvMsgReplay;
    this.tvMsgSent = tvMsgSent;
    this.tvMsgSentCard = tvMsgSentCard;
    this.tvMsgSentImage = tvMsgSentImage;
    this.tvMsgSentTime = tvMsgSentTime;
    this.tvReplyRecdUser = tvReplyRecdUser;
    this.tvReplyUser = tvReplyUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only takes layout params from parent; the conditional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.chat_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListRowItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Nineteen lookups follow, each storing its id in id before the search; a null result breaks
    // to the throw after the block, which reports that stored id.
    missingId: {
      id = R.id.constraint_reced_contr;
      ConstraintLayout constraintRecedContr = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecedContr == null) {
        break missingId;
      }

      // findChildViewById searches beneath the given view and does not match the view itself, so
      // the root is cast directly rather than looked up; this step can fail only with a
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_action_reply;
      ImageView imgActionReply = ViewBindings.findChildViewById(rootView, id);
      if (imgActionReply == null) {
        break missingId;
      }

      id = R.id.img_recd_reply;
      ImageView imgRecdReply = ViewBindings.findChildViewById(rootView, id);
      if (imgRecdReply == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.reply_contr;
      LinearLayout replyContr = ViewBindings.findChildViewById(rootView, id);
      if (replyContr == null) {
        break missingId;
      }

      id = R.id.reply_received_contr;
      LinearLayout replyReceivedContr = ViewBindings.findChildViewById(rootView, id);
      if (replyReceivedContr == null) {
        break missingId;
      }

      id = R.id.sent_contr;
      ConstraintLayout sentContr = ViewBindings.findChildViewById(rootView, id);
      if (sentContr == null) {
        break missingId;
      }

      id = R.id.tv_msg_recd_replay;
      TextView tvMsgRecdReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRecdReplay == null) {
        break missingId;
      }

      id = R.id.tv_msg_received;
      TextView tvMsgReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReceived == null) {
        break missingId;
      }

      id = R.id.tv_msg_received_card;
      CardView tvMsgReceivedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReceivedCard == null) {
        break missingId;
      }

      id = R.id.tv_msg_received_image;
      ImageView tvMsgReceivedImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReceivedImage == null) {
        break missingId;
      }

      id = R.id.tv_msg_received_time;
      TextView tvMsgReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReceivedTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_replay;
      TextView tvMsgReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReplay == null) {
        break missingId;
      }

      id = R.id.tv_msg_sent;
      TextView tvMsgSent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSent == null) {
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

      id = R.id.tv_reply_recd_user;
      TextView tvReplyRecdUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyRecdUser == null) {
        break missingId;
      }

      id = R.id.tv_reply_user;
      TextView tvReplyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUser == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, so rootView and container end up as the
      // same LinearLayout instance.
      return new ChatListRowItemBinding((LinearLayout) rootView, constraintRecedContr, container,
          imgActionReply, imgRecdReply, imgReply, replyContr, replyReceivedContr, sentContr,
          tvMsgRecdReplay, tvMsgReceived, tvMsgReceivedCard, tvMsgReceivedImage, tvMsgReceivedTime,
          tvMsgReplay, tvMsgSent, tvMsgSentCard, tvMsgSentImage, tvMsgSentTime, tvReplyRecdUser,
          tvReplyUser);
    }
    // Reached only through a break, and every break follows an assignment to id, so id is always
    // set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
