/*
 * Displays leaderboard entries in a RecyclerView, choosing a compact or large card layout once at
 * construction. Each row shows the user's name, a rank taken from the row's position, a profile
 * image and, when the layout has a duration view, the entry's time in seconds. The list passed in
 * is kept and changed in place by clearData and addInitialData, and each of these redraws every
 * row.
 */
package com.telretix.app.liveChat.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.liveChat.Model.DemoList.Data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LeaderBoardAdopter extends RecyclerView.Adapter<LeaderBoardAdopter.ViewHolder> {

    private Context context;
    /**
     * Chosen at construction and applied to every row, since onCreateViewHolder ignores the view
     * type.
     */
    private boolean isBigView = false;
    private List<Data> list;

    /**
     * Keeps the caller's list itself, so clearing it or adding to it here also changes that list.
     */
    public LeaderBoardAdopter(List<Data> people, Context c, boolean isBigView) {
        this.context = c;
        this.isBigView = isBigView;
        this.list = people;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addInitialData(List<Data> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (!isBigView) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.leaderboard_card_design, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.leaderboard_card_big_design, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if(list.get(position).getUser() != null)
            holder.name.setText(list.get(position).getUser().getName());
        // Rank follows list order: index 0 shows "Rank 1" and index 4 shows "Rank 5".
        holder.rank.setText("Rank "+(position+1));
        // An uploaded profile picture, loaded from the profile image path prefix, wins; the social
        // login avatar URL is used only when no uploaded picture is set.
        if (list.get(position).getUser() != null && list.get(position).getUser().getUserInfo() != null && list.get(position).getUser().getUserInfo().getProfilePic() != null) {
            Glide.with(context).load("https://cdn.example/prod/images/profiles/" + list.get(position).getUser().getUserInfo().getProfilePic()).into(holder.profile);
        } else if (list.get(position).getUser() != null && list.get(position).getUser().getUserInfo() != null && list.get(position).getUser().getUserInfo().getSocialInfo() != null && list.get(position).getUser().getUserInfo().getSocialInfo().getProvider_user_avatar() != null) {
            Glide.with(context).load(list.get(position).getUser().getUserInfo().getSocialInfo().getProvider_user_avatar()).into(holder.profile);
        }
        // findViewById returns null when the inflated layout has no view with this id, so the
        // duration text is set only for layouts that include it.
        if (holder.duration != null) {
            // Duration is in milliseconds, split into whole seconds and the remainder: 12345 shows
            // "12.345 seconds", and 12045 shows "12.045 seconds" because the remainder is
            // zero-padded to three digits.
            holder.duration.
                    setText(TimeUnit.MILLISECONDS.toSeconds(list.get(position).getDuration())
                            + "."+String.format("%03d", Long.valueOf(Long.valueOf(list.get(position).getDuration()%1000)).intValue())
                            +" seconds");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView profile;
        TextView name;
        TextView duration;
        TextView rank;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            profile = itemView.findViewById(R.id.profile);
            rank = itemView.findViewById(R.id.rank);
            name = itemView.findViewById(R.id.text);
            duration = itemView.findViewById(R.id.duration);
        }
    }
}
