/*
 * Feeds a live chat list that mixes chat messages with ad rows flagged on each RoomModel.
 * getItemViewType maps ad rows to type 1, which onCreateViewHolder inflates as a small banner and
 * onBindViewHolder leaves unbound, while every other row uses the chat item layout. New messages
 * are appended one at a time with addToList, while addAllList puts a batch at the head of the
 * list, and both act on the list handed to the constructor.
 */
package com.telretix.app.liveChat.Adopter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.liveChat.Model.RoomModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdopter extends RecyclerView.Adapter<LiveChatAdopter.ChatViewHolder> {

    private Context mContext;
    private Activity activity;
    /**
     * Both constructors replace this empty list with the caller's list, so that list is shared
     * with the caller and changed by addToList and addAllList.
     */
    private List<RoomModel> mChatDataList = new ArrayList<>();

    public LiveChatAdopter(Activity activity, Context context, List<RoomModel> chatDataList) {
        this.mContext = context;
        this.mChatDataList = chatDataList;
        this.activity = activity;
    }
    /**
     * Leaves activity null; only the context is kept.
     */
    public LiveChatAdopter(Context context, List<RoomModel> chatDataList) {
        this.mContext = context;
        this.mChatDataList = chatDataList;

    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1){
            return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        }
        return new ChatViewHolder(LayoutInflater.from(mContext).inflate(R.layout.live_chat_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return mChatDataList.get(position).isAdView() ? 1:0;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Ad rows get no data; the banner layout is shown as inflated.
        if (mChatDataList.get(position).isAdView()) {
            return;
        }
        // Visibility is reset first because a recycled holder may last have shown a new-user row,
        // which hid these views.
        holder.date.setVisibility(View.VISIBLE);
        holder.profileName.setVisibility(View.VISIBLE);
        holder.profileImage.setVisibility(View.VISIBLE);
        // Ordinary messages show the sender image, name and time; a new-user status row shows only
        // the message text.
        if (!mChatDataList.get(position).getIsNewUserStatus()) {
            holder.message.setText(mChatDataList.get(position).getMessage());

            if (mChatDataList.get(position).getUser() != null) {
                Picasso.get()
                        .load("https://cdn.example/prod/images/profiles/" + mChatDataList.get(position).getUser().getUrl())
                        .error(R.drawable.noimage)
                        .into(holder.profileImage);

                holder.profileName.setText(mChatDataList.get(position).getUser().getName());
            }
            holder.date.setText(mChatDataList.get(position).getTime());
        } else {
            holder.message.setText(mChatDataList.get(position).getMessage());
            holder.date.setVisibility(View.GONE);
            holder.profileName.setVisibility(View.GONE);
            holder.profileImage.setVisibility(View.GONE);
        }
    }


    /**
     * Appends at the end and notifies only the new last index, so existing rows are not rebound.
     */
    public void addToList(RoomModel chatDataModel) {
        mChatDataList.add(chatDataModel);
        notifyItemInserted(mChatDataList.size() - 1);

    }
    /**
     * Inserts the batch before all current items, which shifts every position, so the whole list
     * is redrawn rather than notified item by item.
     */
    public void addAllList(List<RoomModel> chatDataModel) {
        mChatDataList.addAll(0,chatDataModel);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return mChatDataList.size();
    }

    class ChatViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImage;
        TextView profileName;
        TextView date;
        TextView message;
        TemplateView templateView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.userImage);
            date = itemView.findViewById(R.id.time);
            message = itemView.findViewById(R.id.message);
            profileName = itemView.findViewById(R.id.profileName);
            templateView = itemView.findViewById(R.id.my_template_2);
        }

    }
}
