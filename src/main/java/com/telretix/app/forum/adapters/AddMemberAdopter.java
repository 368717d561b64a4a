package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.model.addMember.MemberData;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for a member list in one group. Tapping a row posts that member to the group with
 * groupId and, once added, takes them out of this list, so the list holds candidates still waiting
 * to be added.
 */
public class AddMemberAdopter extends RecyclerView.Adapter<AddMemberAdopter.ViewHolder> {
    private boolean isViewAll;
    private int groupId;
    private Context context;
    private List<MemberData> memberDataList;
    private RemoveListerner removeListerner;

    /**
     * memberList is kept by reference, not copied. addList and clearList change the caller's list
     * as well.
     */
    public AddMemberAdopter(Context context, boolean isViewAll, int groupId, List<MemberData> memberList, RemoveListerner removeListerner) {
        this.isViewAll = isViewAll;
        this.memberDataList = memberList;
        this.context = context;
        this.groupId = groupId;
        this.removeListerner = removeListerner;

    }

    public void addList(List<MemberData> memberList) {
        this.memberDataList.addAll(memberList);
        notifyDataSetChanged();
    }

    public void clearList() {
        this.memberDataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // isViewAll picks the layout. Only the view-all layout is expected to hold an R.id.add
        // view.
        if (isViewAll) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.member_card_design_item_view_all, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.member_card_design_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(memberDataList.get(position).getName());

        if (memberDataList.get(position).getProfilePic() != null) {
            // Only a non-null file name is joined to the fixed profile image path. Rows with no
            // picture show the placeholder image.
            Glide
                    .with(holder.profile)
                    .load("https://media.example/prod/images/profiles/"+memberDataList.get(position).getProfilePic())
                    .placeholder(R.drawable.profile_pic)
                    .into(holder.profile);
        } else {
            Glide.with(holder.profile).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.profile_pic);
        }

        if (isViewAll) {
            // findViewById returns null when the inflated layout has no add view. This check stops
            // the bind from failing in that case.
            if (holder.add != null) {
                holder.add
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The position is read from the holder when the row is tapped,
                                // so it matches the list even before a rebind.
                                int current = holder.getAdapterPosition();
                                if (current != RecyclerView.NO_POSITION) {
                                    removeMember(current);
                                }
                            }
                        });
            }
        } else {
            holder.itemView
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int current = holder.getAdapterPosition();
                            if (current != RecyclerView.NO_POSITION) {
                                removeMember(current);
                            }
                        }
                    });
        }
    }

    /**
     * The member is posted to the group; once the server has added them, the row leaves the list
     * and the listener is told. If the device is offline or the call fails, the row stays.
     */
    private void removeMember(int position) {
        // The item is read now, because the request and the toast need its id and name, and the
        // row is found again by it once the answer comes.
        MemberData memberData = memberDataList.get(position);

        if (NetworkUtil.checkNetworkStatus(context)) {

            callAddMemberApi(memberData.getId(), groupId, new ResponseListener() {
                @Override
                public void onResponse(Object response) {
                    // The request callback passes only true on success or false on failure, so the
                    // cast to Boolean holds. An unsuccessful HTTP response calls back nothing.
                    if ((Boolean) response) {
                        // The row may have moved, or the list been reloaded, while the request ran.
                        int current = memberDataList.indexOf(memberData);
                        if (current >= 0) {
                            memberDataList.remove(current);

                            notifyItemRemoved(current);
                            // Rebinds every row from the removed position onward so they reflect their new index.
                            notifyItemRangeChanged(current, memberDataList.size());
                        }

                        removeListerner.ItemRemoved();

                        if(memberData.getName() != null) {
                            Toast.makeText(context, memberData.getName() + " Added", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * The API takes a list of ids, so a one-element list is sent for a single member.
     */
    private void callAddMemberApi(int memberId, int groupId,
                                  ResponseListener responseListener) {
        List<Integer> list = new ArrayList<>();
        list.add(memberId);
        Call<Object> call = CommunicationManager.getInstance().postAddMember(list, groupId);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    responseListener.onResponse(true);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                responseListener.onResponse(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberDataList.size();
    }


    /**
     * Called once for each member the server has added, after their row is removed.
     */
    public interface RemoveListerner {
        void ItemRemoved();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private ImageView profile;
        private View add;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.text);
            profile = itemView.findViewById(R.id.profile);
            add = itemView.findViewById(R.id.add);
        }
    }

}
