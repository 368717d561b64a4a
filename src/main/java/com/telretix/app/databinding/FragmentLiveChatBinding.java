/*
 * Holds the view tree of the fragment_live_chat layout along with one typed reference for each
 * required child view, so callers can reach the views without repeated lookups. Both inflate
 * overloads build the tree and pass its root to bind. bind resolves every child by ID in a fixed
 * order and calls the private constructor only when all of them are present. The root must be a
 * RelativeLayout, and the first child found missing stops binding with an exception that names its
 * ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveChatBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatItems;

  @NonNull
  public final ProgressBar chatProgress;

  /**
   * The same object as rootView, because bind stores the root itself here instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView handRise;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout linChat;

  @NonNull
  public final LinearLayout linChatResponse;

  @NonNull
  public final FrameLayout quizFragment;

  @NonNull
  public final RecyclerView recyclerChatList;

  @NonNull
  public final ConstraintLayout rlFooter;

  @NonNull
  public final CircleImageView scrollToBottom;

  @NonNull
  public final CardView tvMsgSentCard;

  @NonNull
  public final ImageView tvMsgSentImage;

  @NonNull
  public final TextView tvMsgSentTime;

  /**
   * Private, so instances come only from bind, and bind passes each argument only after its lookup
   * has returned non-null.
   */
  private FragmentLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatItems, @NonNull ProgressBar chatProgress,
      @NonNull RelativeLayout container, @NonNull EditText etChat, @NonNull ImageView handRise,
      @NonNull ImageView info, @NonNull ImageView ivSend, @NonNull LinearLayout linChat,
      @NonNull LinearLayout linChatResponse, @NonNull FrameLayout quizFragment,
      @NonNull RecyclerView recyclerChatList, @NonNull ConstraintLayout rlFooter,
      @NonNull CircleImageView scrollToBottom, @NonNull CardView tvMsgSentCard,
      @NonNull ImageView tvMsgSentImage, @NonNull TextView tvMsgSentTime) {
    this.rootView = rootView;
    this.chatItems = chatItems;
    this.chatProgress = chatProgress;
    this.container = container;
    this.etChat = etChat;
    this.handRise = handRise;
    this.info = info;
    this.ivSend = ivSend;
    this.linChat = linChat;
    this.linChatResponse = linChatResponse;
    this.quizFragment = quizFragment;
    this.recyclerChatList = recyclerChatList;
    this.rlFooter = rlFooter;
    this.scrollToBottom = scrollToBottom;
    this.tvMsgSentCard = tvMsgSentCard;
    this.tvMsgSentImage = tvMsgSentImage;
    this.tvMsgSentTime = tvMsgSentTime;
  }

  /**
   * Returns the RelativeLayout that bind received, which is also the object held in container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from any
   * parent.
   */
  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_live_chat, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and the first missing one ends the search. For example, if
   * chatItems and chat_progress are found but et_chat is not, the later views are never looked up
   * and the message ends in id/et_chat.
   */
  @NonNull
  public static FragmentLiveChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was
      // missing.
      id = R.id.chatItems;
      LinearLayout chatItems = ViewBindings.findChildViewById(rootView, id);
      if (chatItems == null) {
        break missingId;
      }

      id = R.id.chat_progress;
      ProgressBar chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes container, so this cast throws ClassCastException if
      // the layout root is not a RelativeLayout, before et_chat is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.handRise;
      ImageView handRise = ViewBindings.findChildViewById(rootView, id);
      if (handRise == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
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

      id = R.id.quiz_fragment;
      FrameLayout quizFragment = ViewBindings.findChildViewById(rootView, id);
      if (quizFragment == null) {
        break missingId;
      }

      id = R.id.recycler_chat_list;
      RecyclerView recyclerChatList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatList == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      ConstraintLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.scroll_to_bottom;
      CircleImageView scrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottom == null) {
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

      // Reached only when all fifteen lookups succeeded.
      return new FragmentLiveChatBinding((RelativeLayout) rootView, chatItems, chatProgress,
          container, etChat, handRise, info, ivSend, linChat, linChatResponse, quizFragment,
          recyclerChatList, rlFooter, scrollToBottom, tvMsgSentCard, tvMsgSentImage,
          tvMsgSentTime);
    }
    // Turns the numeric ID into its full package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partly bound object; binding either fully succeeds or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
