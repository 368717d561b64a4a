/*
 * Shows a course chat as a RecyclerView list of ChatData, drawing each entry as an outgoing
 * bubble, an incoming bubble, or an ad row with its own banner layout. Callers change the shared
 * mChatDataList through the add, remove and clear methods. Batches of older messages go to the
 * front, single messages are appended, and a local placeholder at the end is swapped out when its
 * confirmed copy arrives. Binding reads only that list. Taps, long presses and reply actions go
 * back to the ChatListener, and the long-press menu depends on message direction and on whether
 * the message has an attachment.
 */
package com.telretix.app.mycourse.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.R;
import com.telretix.app.listener.ChatListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.UserHawkUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {

    /**
     * Backing list kept exactly as the constructor received it, and getList returns that same
     * object. Changes made by the caller therefore show up in the adapter, but only the methods
     * here send change notifications.
     */
    private List<ChatData> mChatDataList;
    private Context mContext;
    /**
     * Author name shown in the reply preview of outgoing bubbles. It stays null until
     * setAuthorName is called, and setting it redraws nothing until rows are bound again.
     */
    private String txt_og_tag_author_name;
    private ChatListener chatListener;
    private Activity activity;
    private UserHawkUtil userHawkUtil = new UserHawkUtil();

    public ChatListAdapter(Activity activity, Context context, List<ChatData> chatDataList, ChatListener chatListener) {
        this.mContext = context;
        this.mChatDataList = chatDataList;
        this.chatListener = chatListener;
        this.activity = activity;
    }

    public void setAuthorName(String Name){
        txt_og_tag_author_name = Name;
    }

    /**
     * Unlike clearAllList, this sends no notification to the RecyclerView.
     */
    public void clearList() {
        mChatDataList.clear();
    }

    /**
     * Puts a batch in front of the existing messages. The batch is reversed in place, which
     * changes the caller's list too, and then item i goes to index i. For a batch [a, b, c] and
     * existing rows [x], the result is [c, b, a, x]. Insert notifications are sent one row at a
     * time, and only when isRefresh is true.
     */
    public void addToChatList(List<ChatData> chatData, boolean isRefresh) {
        Collections.reverse(chatData);
        for(int i = 0; i<chatData.size(); i++) {
            mChatDataList.add(i, chatData.get(i));
            if(isRefresh) {
                notifyItemInserted(i);
            }
        }
    }

    /**
     * List.remove drops the first entry equal to chatData. The whole list is then redrawn, because
     * the removed index is not kept.
     */
    public void removeFromChatList(ChatData chatData) {
        mChatDataList.remove(chatData);
        notifyDataSetChanged();
    }

    /**
     * Appends one message. A confirmed message first removes a local placeholder, but only when
     * that placeholder is the last row. Example: with 5 rows and a local last row, index 4 is
     * notified as removed and the list shrinks to 4. The add brings it back to 5, and index 4 is
     * notified as inserted.
     */
    public void addToChatList(ChatData chatData) {
        if(!chatData.isLocalUpdate() && !mChatDataList.isEmpty()) {
            // replace the locally added placeholder with the confirmed message
            if (mChatDataList.get(mChatDataList.size() - 1).isLocalUpdate()) {
                notifyItemRemoved(mChatDataList.size() - 1);
                mChatDataList.remove(mChatDataList.size() - 1);
            }
        }
        mChatDataList.add(chatData);
        notifyItemInserted((getItemCount() - 1));
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 marks ad rows, which get the banner layout inflated with the parent's
        // context; message rows use mContext. Both layouts are wrapped in ChatViewHolder, and
        // lookups for views the banner layout lacks return null.
        if(viewType == 1){
          return  new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        }
        return new ChatViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_list_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChatViewHolder holder, final int position) {
        // Runs every time row 0 is bound, including repeat binds while scrolling, so the listener
        // can be called several times before new data arrives.
        if(position == 0){
            chatListener.onBottomReached();
        }
        // Ad rows stop here, so none of the message views are touched for them.
        if(mChatDataList.get(position).isAdView()){
            return;
        }
        // Rows whose toId AppUtils.isStudentChat accepts use the outgoing bubble, and all other
        // rows use the incoming one. Each branch sets the visibility of both alternatives because
        // a recycled holder keeps the state of its previous row.
        if (AppUtils.isStudentChat(mChatDataList.get(position).getToId())) {
                holder.outgoing_msg_contr.setVisibility(View.VISIBLE);
                holder.incoming_msg_contr.setVisibility(View.GONE);
                if (mChatDataList.get(position).getPublished() != null) {
                    holder.textChatOutgoingTime.setText(mChatDataList.get(position).getPublished());
                } else {
                    // A message with no published time yet, such as one added locally, shows this
                    // fixed label instead.
                    holder.textChatOutgoingTime.setText("Just now");
                }
                if (mChatDataList.get(position).getReply() != null) {
                    holder.ll_outgoing_reply_contr.setVisibility(View.VISIBLE);
                    // Outgoing reply previews use the name set through setAuthorName, while
                    // incoming previews show a fixed "You".
                    holder.txt_og_tag_author_name.setText(txt_og_tag_author_name);
                    // A reply without a file_url shows its text. Otherwise Picasso loads the chat
                    // image base URL plus the file name, falling back to the noimage drawable on
                    // error.
                    if (AppUtils.isEmpty(mChatDataList.get(position).getReply().getFile_url())) {
                        holder.img_og_tag.setVisibility(View.GONE);
                        holder.txt_og_tag_msg.setVisibility(View.VISIBLE);
                        holder.txt_og_tag_msg.setText(mChatDataList.get(position).getReply().getComment());
                    } else {
                        Picasso.get().load("https://media.example/prod/images/chat/" + mChatDataList.get(position).getReply().getFile_url()).error(R.drawable.noimage).into(holder.img_og_tag);
                        holder.img_og_tag.setVisibility(View.VISIBLE);
                        holder.txt_og_tag_msg.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_outgoing_reply_contr.setVisibility(View.GONE);
                }
                // For a text message the long-press menu is attached to the text view. For an
                // attachment it goes on the image, so the menu always sits on the view that is
                // visible.
                if (AppUtils.isEmpty(mChatDataList.get(position).getAttachment())) {
                    holder.textChatOutgoing.setVisibility(View.VISIBLE);
                    setLongPressed(holder.textChatOutgoing, mChatDataList.get(position), true);
                    holder.textChatOutgoingCard.setVisibility(View.GONE);
                    holder.textChatOutgoingImage.setVisibility(View.GONE);
                    holder.textChatOutgoing.setText(mChatDataList.get(position).getComment());
                } else {
                    holder.textChatOutgoing.setVisibility(View.GONE);
                    holder.textChatOutgoingCard.setVisibility(View.VISIBLE);
                    holder.textChatOutgoingImage.setVisibility(View.VISIBLE);
                    setLongPressed(holder.textChatOutgoingImage, mChatDataList.get(position), true);
                    // For a local update, the attachment field holds a file path on the device,
                    // which MediaStore decodes synchronously. On IOException the stack trace is
                    // printed and the image view keeps whatever it showed before.
                    if (mChatDataList.get(position).isLocalUpdate()) {
                        Uri imageUri = Uri.fromFile(new File(mChatDataList.get(position).getAttachment()));
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), imageUri);
                            holder.textChatOutgoingImage.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Picasso.get().load("https://media.example/prod/images/chat/" + mChatDataList.get(position).getAttachment()).error(R.drawable.noimage).into(holder.textChatOutgoingImage);
                    }
                    setImageZoom(holder.textChatOutgoingImage, "https://media.example/prod/images/chat/" + mChatDataList.get(position).getAttachment());
                }
            } else {
                holder.outgoing_msg_contr.setVisibility(View.GONE);
                holder.incoming_msg_contr.setVisibility(View.VISIBLE);
                // The click handler captures the bound message itself, so later inserts that
                // shift rows without a rebind do not change which message it refers to.
                final ChatData replyTarget = mChatDataList.get(position);
                holder.img_action_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chatListener.onActionReply(replyTarget);
                    }
                });
                // Incoming rows show published as is, with no fallback label.
                holder.textChatIncomingTime.setText(mChatDataList.get(position).getPublished());
                if (mChatDataList.get(position).getReply() != null) {
                    holder.ll_incoming_reply_contr.setVisibility(View.VISIBLE);
                    holder.txt_recd_tag_author_name.setText("You");
                    if (AppUtils.isEmpty(mChatDataList.get(position).getReply().getFile_url())) {
                        holder.img_recd_tag.setVisibility(View.GONE);
                        holder.txt_recd_tag_msg.setVisibility(View.VISIBLE);
                        holder.txt_recd_tag_msg.setText(mChatDataList.get(position).getReply().getComment());
                    } else {
                        Picasso.get().load("https://media.example/prod/images/chat/" + mChatDataList.get(position).getReply().getFile_url()).error(R.drawable.noimage).into(holder.img_recd_tag);
                        holder.img_recd_tag.setVisibility(View.VISIBLE);
                        holder.txt_recd_tag_msg.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_incoming_reply_contr.setVisibility(View.GONE);
                }

                if (AppUtils.isEmpty(mChatDataList.get(position).getAttachment())) {
                    holder.textChatIncoming.setVisibility(View.VISIBLE);
                    setLongPressed(holder.textChatIncoming, mChatDataList.get(position), false);
                    holder.textChatIncomingCard.setVisibility(View.GONE);
                    holder.textChatIncomingImage.setVisibility(View.GONE);
                    holder.textChatIncoming.setText(mChatDataList.get(position).getComment());
                } else {
                    holder.textChatIncoming.setVisibility(View.GONE);
                    holder.textChatIncomingCard.setVisibility(View.VISIBLE);
                    holder.textChatIncomingImage.setVisibility(View.VISIBLE);
                    setLongPressed(holder.textChatIncomingImage, mChatDataList.get(position), false);
                    Picasso.get().load("https://media.example/prod/images/chat/" + mChatDataList.get(position).getAttachment()).error(R.drawable.noimage).into(holder.textChatIncomingImage);
                    setImageZoom(holder.textChatIncomingImage, "https://media.example/prod/images/chat/" + mChatDataList.get(position).getAttachment());
                }
            }
    }

    public void clearAllList() {
        mChatDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Installs a long-press handler that opens showMenu for this message and passes whether it has
     * an attachment. A null message clears any handler left over from a recycled row. The handler
     * returns false, so the long press is reported as not consumed.
     */
    private void setLongPressed(View view, ChatData chatData, boolean isStudentChat) {
        if (chatData != null) {
            view.setOnLongClickListener(view1 -> {
                showMenu(view, chatData, isStudentChat, (!AppUtils.isEmpty(chatData.getAttachment())));
                return false;
            });
        }
        else {
            view.setOnLongClickListener(null);
        }
    }

    /**
     * A tap hands the view and this URL to chatListener.onTap.
     */
    private void setImageZoom(ImageView view, String url) {
        view.setOnClickListener(view1 -> {
            chatListener.onTap(view, url);
        });

    }

    @Override
    public int getItemCount() {
        return mChatDataList.size();
    }

    public List<ChatData> getList() {
        return mChatDataList;
    }

    /**
     * Returns 1 for ad rows and 0 for messages, and onCreateViewHolder picks the layout from this
     * value.
     */
    @Override
    public int getItemViewType(int position) {
        if (mChatDataList.get(position).isAdView()) {
            return 1;
        }
        return 0;
    }

    /**
     * Builds a popup anchored at v. Any attachment message gets chat_menu_delete, and a text
     * message gets chat_menu when isStudentChat is true or chat_menu_copy otherwise. Copy puts the
     * comment on the clipboard and shows a toast, and delete goes to chatListener.onLongPressed.
     * Any other item is reported as not handled.
     */
    public void showMenu(View v, final ChatData chatData, boolean isStudentChat, boolean isAttachment) {
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.copy_item:
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied text", chatData.getComment());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, "Text has been copied", Toast.LENGTH_SHORT).show();
                    return true;

                case R.id.delete_item:
                    chatListener.onLongPressed(chatData);
                    return true;
            }
            return false;
        });
        if (isStudentChat) {
            if (isAttachment) {
                popup.inflate(R.menu.chat_menu_delete);
            } else {
                popup.inflate(R.menu.chat_menu);
            }
        } else {
            if (isAttachment) {
                popup.inflate(R.menu.chat_menu_delete);
            } else {
                popup.inflate(R.menu.chat_menu_copy);
            }

        }

        popup.show();
    }

    /**
     * The id is the position, so an item's id changes whenever rows are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        TextView textChatIncoming, textChatOutgoing, textChatIncomingTime, textChatOutgoingTime;
        LinearLayout container, ll_outgoing_reply_contr, ll_incoming_reply_contr;
        CardView textChatOutgoingCard, textChatIncomingCard;
        ImageView textChatOutgoingImage, textChatIncomingImage;
        TextView txt_og_tag_author_name, txt_og_tag_msg;
        ImageView img_og_tag;
        TextView txt_recd_tag_author_name, txt_recd_tag_msg;
        ImageView img_recd_tag;
        ImageView img_action_reply;
        ConstraintLayout outgoing_msg_contr, incoming_msg_contr;
        TemplateView templateView;

        public ChatViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            textChatIncoming = itemView.findViewById(R.id.tv_msg_received);
            textChatOutgoing = itemView.findViewById(R.id.tv_msg_sent);
            textChatIncomingTime = itemView.findViewById(R.id.tv_msg_received_time);
            textChatOutgoingTime = itemView.findViewById(R.id.tv_msg_sent_time);
            textChatOutgoingCard = itemView.findViewById(R.id.tv_msg_sent_card);
            textChatOutgoingImage = itemView.findViewById(R.id.tv_msg_sent_image);
            textChatIncomingCard = itemView.findViewById(R.id.tv_msg_received_card);
            textChatIncomingImage = itemView.findViewById(R.id.tv_msg_received_image);

            outgoing_msg_contr = itemView.findViewById(R.id.sent_contr);
            incoming_msg_contr = itemView.findViewById(R.id.constraint_reced_contr);

            ll_outgoing_reply_contr = itemView.findViewById(R.id.reply_contr);
            ll_incoming_reply_contr = itemView.findViewById(R.id.reply_received_contr);

            txt_og_tag_author_name = itemView.findViewById(R.id.tv_reply_user);
            img_og_tag = itemView.findViewById(R.id.img_reply);
            txt_og_tag_msg = itemView.findViewById(R.id.tv_msg_replay);

            txt_recd_tag_author_name = itemView.findViewById(R.id.tv_reply_recd_user);
            img_recd_tag = itemView.findViewById(R.id.img_recd_reply);
            txt_recd_tag_msg = itemView.findViewById(R.id.tv_msg_recd_replay);

            img_action_reply = itemView.findViewById(R.id.img_action_reply);

            templateView = itemView.findViewById(R.id.my_template_2);

        }
    }

}
