/*
 * Shows a list of forum groups as cards in one of two layouts and reports taps to a GroupListener.
 * The small layout can hold a "Create Group" entry with id -1 at index 0; the big layout adds a
 * details tap target, an open or closed lock icon and a pin flag the user can toggle. Clicks
 * change selection flags on the GroupData items themselves and track the highlighted row in
 * storePosition, so redraws read that state back. Toggling the pin changes the item locally, then
 * posts the change and asks the listener to refresh once the server accepts it.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.model.GroupData;
import com.telretix.app.forum.model.JoinStatus;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Item state such as selection, highlight and pin is kept on the GroupData objects, so a rebind
 * always draws from the model and not from the views.
 */
public class GroupAdopter extends RecyclerView.Adapter<GroupAdopter.ViewHolder> {
    public List<GroupData> groupDataList;
    private GroupListener groupListener;
    private Context context;
    private boolean isBigLayout;
    /**
     * Index of the row whose highlight is shown, or -1 when none; the click handler uses it to
     * switch the highlight off the old row when another is selected.
     */
    public int storePosition = -1;

    /**
     * The list is used as given, not copied, so later changes to it by the caller show up here
     * after a notify.
     */
    public GroupAdopter(List<GroupData> groupDataList, Context context, GroupListener groupListener, boolean isBigLayout) {
        this.groupDataList = groupDataList;
        this.context = context;
        this.groupListener = groupListener;
        this.isBigLayout = isBigLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The flag is fixed for the adapter's life, so every holder uses the same layout; the
        // views missing from the small layout come back null from findViewById.
        if (isBigLayout) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_big_layout, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(groupDataList.get(position).getTitle());
        // With no image URL, the "Create Group" entry (small layout, index 0, id -1) gets the add
        // icon and every other group gets the generic groups icon.
        if (groupDataList.get(position).getImageUrl() != null) {
            Glide.with(context).load(groupDataList.get(position).getImageUrl()).into(holder.imageView);
        } else {
            if (!isBigLayout && position == 0 && groupDataList.get(position).getId() == -1) {
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_add_24px)).into(holder.imageView);
            } else {
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_groups)).into(holder.imageView);
            }
        }
        if (isBigLayout) {
            holder.groupDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    groupListener.cardLongClick(groupDataList.get(position), position);
                }
            });
        }

        // A long press on the "Create Group" entry is consumed without a callback; returning true
        // in every case stops the press from also firing a normal click.
        holder.group_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!isBigLayout && position == 0 && groupDataList.get(position).getId() == -1) {

                } else {
                    groupListener.cardLongClick(groupDataList.get(position), position);
                }
                return true;
            }
        });


        holder.group_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the row that already holds the highlight toggles its selection, so a
                // second tap deselects; a tap on any other row always selects it.
                if (storePosition != -1 && storePosition < groupDataList.size() && groupDataList.get(storePosition) == groupDataList.get(position)) {
                    groupDataList.get(position).setCardSelected(!groupDataList.get(position).isCardSelected());
                } else {
                    groupDataList.get(position).setCardSelected(true);
                }

                // Without access the listener gets cardClick whether the card ended up selected or
                // not, and no highlight is changed.
                if (groupDataList.get(position).isAccessGranted()) {
                    if (groupDataList.get(position).isCardSelected()) {
                        // The "Create Group" entry is never highlighted and never becomes
                        // storePosition, but it still reports cardClick.
                        if (!isBigLayout && position == 0 && groupDataList.get(position).getId() == -1) {

                        } else {
                            groupDataList.get(position).setBackgroundVisible(true);
                            notifyItemChanged(position);
                            // Moves the highlight: for example, with row 2 highlighted and row 5
                            // tapped, row 2 loses its background and is redrawn, then
                            // storePosition becomes 5.
                            if (storePosition != -1 && storePosition != position && storePosition < groupDataList.size()) {
                                groupDataList.get(storePosition).setBackgroundVisible(false);
                                notifyItemChanged(storePosition);
                            }
                            storePosition = position;
                        }
                        groupListener.cardClick(groupDataList.get(position), position);
                    } else {
                        if (!isBigLayout && position == 0 && groupDataList.get(position).getId() == -1) {
                        } else {
                            groupDataList.get(position).setBackgroundVisible(false);
                            notifyItemChanged(position);
                        }
                        groupListener.cardUnClick(groupDataList.get(position), position);
                    }

                } else {
                    groupListener.cardClick(groupDataList.get(position), position);
                }

            }
        });


        if (groupDataList.get(position).isBackgroundVisible()) {
            if (holder.profile_background != null)
                holder.profile_background.setVisibility(View.VISIBLE);
        } else {
            if (holder.profile_background != null)
                holder.profile_background.setVisibility(View.GONE);
        }

        holder.lock.setVisibility(View.GONE);

        // The small lock shows only in the small layout, never at index 0, and only for a group of
        // type "closed" that has no join status; the check after this hides it whenever the item's
        // lock is disabled.
        if (!isBigLayout && position != 0 && groupDataList.get(position) != null && AppUtils.isEmpty(groupDataList.get(position).getJoinStatus()) && groupDataList.get(position).getType() != null && groupDataList.get(position).getType().equalsIgnoreCase("closed")) {
            holder.lock.setVisibility(View.VISIBLE);
        } else {
            holder.lock.setVisibility(View.GONE);
        }
        if (groupDataList.get(position).isDiableLock()) {
            holder.lock.setVisibility(View.GONE);
        }

        if (holder.groupType != null) {
            holder.groupType.setText(groupDataList.get(position).getType());
        }

        // A zero or negative member count is shown as "0".
        if (holder.groupMembers != null) {
            holder.groupMembers.setVisibility(View.VISIBLE);
            if (groupDataList.get(position).getMembersCount() <= 0) {
                holder.groupMembers.setText("0");
            } else {
                holder.groupMembers.setText("" + groupDataList.get(position).getMembersCount());
            }
        }

        if (holder.createdAt != null && groupDataList.get(position).getPublished() != null) {
            holder.createdAt.setVisibility(View.VISIBLE);
            holder.createdAt.setText("Created " + DateFormatUtil.getDate(groupDataList.get(position).getPublished()));
        }

        if (holder.lock_image != null && isBigLayout) {
            if ("closed".equalsIgnoreCase(groupDataList.get(position).getType())) {
                Glide.with(context).load(R.drawable.ic_lock_close).into(holder.lock_image);
            } else {
                Glide.with(context).load(R.drawable.ic_lock_open).into(holder.lock_image);
            }
        }

        // Pin state comes from the first join status entry: 1 means pinned. In the small layout
        // only pinned groups show the flag; in the big layout the flag always shows, with the pin
        // or unpin icon.
        if (!AppUtils.isEmpty(groupDataList.get(position).getJoinStatus())) {
            if (groupDataList.get(position).getJoinStatus().get(0).getIsPinned() == 1) {
                Glide.with(context).load(R.drawable.pin).into(holder.flag);
                holder.flag.setVisibility(View.VISIBLE);
            } else {
                Glide.with(context).load(R.drawable.unpin).into(holder.flag);
                if (!isBigLayout) {
                    holder.flag.setVisibility(View.GONE);
                } else {
                    holder.flag.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.flag.setVisibility(View.GONE);
        }

        if (isBigLayout) {
            holder.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Flips the pin state on the model first so the icon changes at once, then
                        // sends the request; the refresh after a successful reply reloads the real
                        // state.
                        if (!AppUtils.isEmpty(groupDataList.get(position).getJoinStatus())) {
                            if (groupDataList.get(position).getJoinStatus().get(0).getIsPinned() == 1) {
                                groupDataList.get(position).getJoinStatus().get(0).setIsPinned(0);
                            } else {
                                groupDataList.get(position).getJoinStatus().get(0).setIsPinned(1);
                            }
                            notifyItemChanged(position);
                            notifyItemRangeChanged(position, groupDataList.size());
                            callFlagApi(groupDataList.get(position));
                        } else {
                            // A group with no join status gets a new single-entry list marked
                            // pinned.
                            List<JoinStatus> list = new ArrayList<>();
                            JoinStatus status = new JoinStatus();
                            status.setIsPinned(1);
                            list.add(status);
                            groupDataList.get(position).setJoinStatus(list);
                        }
                    } catch (Exception e) {
                        Log.d("log", "onClick: ");
                    }
                }
            });
        }


    }

    /**
     * Posts the id of the first join status entry; the request is queued only when a call was
     * built and the network is up. A failed request is ignored, and on a non-successful reply the
     * local toggle stays as it was set.
     */
    private void callFlagApi(GroupData groupData) {
        Call<Object> call = CommunicationManager.getInstance().postGroupFlag(groupData.getJoinStatus().get(0).getId());
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        if (groupListener != null) {
                            groupListener.refreshList();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }
    }

    /**
     * A null or empty list keeps the current data; a non-empty one replaces it with a copy, so
     * later changes to the caller's list no longer show here.
     */
    public void addList(List<GroupData> groupDataList) {
        if (!AppUtils.isEmpty(groupDataList)) {
            this.groupDataList = new ArrayList<>(groupDataList);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is empty; an index past the end still throws.
     */
    public GroupData getItem(int index) {
        return !AppUtils.isEmpty(groupDataList) ? groupDataList.get(index) : null;
    }

    /**
     * Inserts the "Create Group" entry at index 0 in the small layout only; each call inserts
     * another entry, so it is meant to follow a fresh load.
     */
    public void addFirstList() {
        if (!isBigLayout)
            groupDataList.add(0, new GroupData("Create Group", -1));
        notifyDataSetChanged();
    }

    public void clearList() {
        groupDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the highlight from the stored row and turns its lock off for later binds, but
     * storePosition keeps its value, so a later tap on the same row toggles its selection.
     */
    public void setItemSelectValueFalse() {
        if (storePosition != -1) {
            groupDataList.get(storePosition).setBackgroundVisible(false);
            groupDataList.get(storePosition).setDiableLock(true);
            notifyItemChanged(storePosition);
        }

    }

    /**
     * The same reset for a given row; -1 skips the model change.
     */
    public void setItemCurrentSelectValueFalse(int position) {
        if (position != -1) {
            groupDataList.get(position).setBackgroundVisible(false);
            groupDataList.get(position).setDiableLock(true);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return groupDataList.size();
    }

    /**
     * Callbacks for the adapter's owner: taps and long presses on a card, deselecting a granted
     * card, and reloading the list after a pin change succeeds.
     */
    public interface GroupListener {
        void cardClick(GroupData groupData, int position);

        void cardLongClick(GroupData groupData, int position);

        void cardUnClick(GroupData groupData, int position);

        void refreshList();
    }

    /**
     * The type, members, created-at, background, details and lock-image views exist only in some
     * layouts, so onBindViewHolder checks each of them for null before use.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView text;
        private ImageView imageView, lock;
        private ImageView profile_background, lock_image;
        private View groupDetail, group_container;
        private TextView groupType, groupMembers, createdAt;
        private ImageView flag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.profile);
            lock = itemView.findViewById(R.id.lock);
            groupType = itemView.findViewById(R.id.type);
            groupMembers = itemView.findViewById(R.id.members);
            createdAt = itemView.findViewById(R.id.create_at);
            profile_background = itemView.findViewById(R.id.profile_background);
            groupDetail = itemView.findViewById(R.id.group_detail);
            lock_image = itemView.findViewById(R.id.lock_image);
            group_container = itemView.findViewById(R.id.group_container);
            flag = itemView.findViewById(R.id.flag);
        }
    }
}
