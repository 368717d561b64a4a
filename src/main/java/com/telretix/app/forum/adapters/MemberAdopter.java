/*
 * Shows a group's people in a RecyclerView in one of two modes fixed at construction: the member
 * list, where an admin viewer can remove members or promote them to admin, and the join-request
 * list, where each request is approved or declined. Every action opens a confirmation dialog,
 * sends a status string through callRemoveApproveMember, and changes the local list at once; the
 * server's answer only decides whether a toast appears. The list passed in is kept by reference
 * and changed in place by removeItem, addList and clearList. Each removal ends by calling the
 * RemoveLister.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.model.GroupMember;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberAdopter extends RecyclerView.Adapter<MemberAdopter.ViewHolder> {
    private List<GroupMember> groupMemberDataList;
    /**
     * isAdmin decides whether the remove and promote controls can appear in member mode; isMembers
     * picks member mode over request mode for every row.
     */
    private boolean isAdmin, isCreater, isMembers;
    private RemoveLister removeLister;

    private Context context;

    /**
     * Called from removeItem after a row has left the list and the adapter has been notified.
     */
    public interface RemoveLister {
        void isRemoved();
    }


    /**
     * The given list becomes the adapter's backing list without a copy, so it must be non-null and
     * the caller sees every later change to it.
     */
    public MemberAdopter(Context context, List<GroupMember> models, boolean isadmin, boolean iscreater, boolean member, RemoveLister removeLister) {
        this.groupMemberDataList = models;
        this.isAdmin = isadmin;
        this.isCreater = iscreater;
        this.isMembers = member;
        this.context = context;
        this.removeLister = removeLister;

    }

    @NonNull
    @Override
    public MemberAdopter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberAdopter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.member_item_layout, parent, false));
    }

    /**
     * Swaps the backing list without notifying; call refreshItems or another notify method
     * afterwards, or the rows keep showing the old data.
     */
    public void setGroupMemberDataList(List<GroupMember> groupMemberData) {

        this.groupMemberDataList = groupMemberData;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberAdopter.ViewHolder holder, int position) {

        // Both branches set the stripe colour, badge, picture and name; they differ only in which
        // action buttons show and what they send.
        if (isMembers)
            memberMethod(holder, position);
        else
            requestMethod(holder, position);

    }

    private void requestMethod(MemberAdopter.ViewHolder holder, int position) {

        // Stripes alternate by position, for example 0 white, 1 grey, 2 white. They are set on
        // every bind because holders are reused for other positions.
        if (position % 2 == 0) {
            holder.baseContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.baseContainer.setBackgroundColor(context.getResources().getColor(R.color.light_grey_color));
        }
        // In request mode right and wrong keep their layout visibility and act as approve and
        // decline.
        holder.role.setVisibility(View.GONE);

        // The listeners read the position from the holder when tapped, so it matches the list
        // even after an earlier row was removed.
        holder.wrong.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;

            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Do you what to cancel request from " + groupMemberDataList.get(current).getUser().getName() + " to join the Group?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining sends "deleted" and approving sends "active"; either way
                            // the request leaves this list.
                            removeMemberRequest(current, "deleted", " Removed");
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        });
        holder.right.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;

            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Do you what to approve request from " + groupMemberDataList.get(current).getUser().getName() + " to join the Group?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            removeMemberRequest(current, "active", " Added");
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();

        });


        // Any positive owner or admin value shows the badge, so owners and admins look alike here.
        if (groupMemberDataList.get(position).getIsOwner() > 0) {
            holder.batch.setVisibility(View.VISIBLE);
        } else if (groupMemberDataList.get(position).getIsAdmin() > 0) {
            holder.batch.setVisibility(View.VISIBLE);
        } else {
            holder.batch.setVisibility(View.GONE);
        }

        holder.role.setVisibility(View.GONE);
        if (groupMemberDataList.get(position).getUser().getInfo() != null &&
                groupMemberDataList.get(position).getUser().getInfo().getProfilePic() != null) {
            // profile is checked for null before Glide loads into it. When there is no picture,
            // the placeholder image is shown.
            if (holder.profile != null) {
                Glide.with(holder.profile)
                        .load("https://cdn.example/prod/images/profiles/" + groupMemberDataList.get(position).getUser().getInfo().getProfilePic())
                        .placeholder(R.drawable.profile_pic)
                        .into(holder.profile);
            }
        } else if (holder.profile != null) {
            // Clearing cancels a load still running for this reused holder, so an earlier member's
            // picture cannot land in this row afterwards.
            Glide.with(holder.profile).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.profile_pic);
        }

        holder.title.setText(groupMemberDataList.get(position).getUser().getName());
    }

    /**
     * Sends the status for the member at position, then drops the row straight away instead of
     * waiting for the reply. The listener only shows a toast, built from the name plus msg, for
     * example the name followed by " Removed", when the server reports success.
     */
    private void removeMemberRequest(int position, String delete, String msg) {
        GroupMember groupMember = groupMemberDataList.get(position);
        callRemoveApproveMember(groupMember.getUser().getId(), groupMember.getId(), delete, new ResponseListener() {
            @Override
            public void onResponse(Object objects) {
                if ((Boolean) objects)
                    Toast.makeText(context, groupMember.getUser().getName() + msg, Toast.LENGTH_SHORT).show();
            }
        });
        // The row is removed at once whatever the server later answers; on a failed call only the
        // toast is skipped.
        removeItem(groupMember, position);
    }

    /**
     * Member mode: right is always hidden. wrong and role start hidden and stay so for an owner's
     * row or when the viewer is not an admin.
     */
    private void memberMethod(@NonNull MemberAdopter.ViewHolder holder, int position) {

        if (position % 2 == 0) {
            holder.baseContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.baseContainer.setBackgroundColor(context.getResources().getColor(R.color.light_grey_color));
        }
        holder.right.setVisibility(View.GONE);
        holder.wrong.setVisibility(View.GONE);
        holder.role.setVisibility(View.GONE);
        if (groupMemberDataList.get(position).getIsOwner() != 0) {
            holder.wrong.setVisibility(View.GONE);
            holder.role.setVisibility(View.GONE);
        } else if (!isAdmin) {
            holder.wrong.setVisibility(View.GONE);
            holder.role.setVisibility(View.GONE);
        } else {
            // For an admin viewer, the viewer's own row keeps both hidden; any other non-owner row
            // shows remove, and also promote when that member is not yet an admin.
            if (PathshalaApplication.getInstance().getPathshalaUserId() != groupMemberDataList.get(position).getUser().getId()) {
                holder.wrong.setVisibility(View.VISIBLE);
                if (groupMemberDataList.get(position).getIsAdmin() == 0)
                    holder.role.setVisibility(View.VISIBLE);
            }
        }

        holder.wrong.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;

            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Do you what to remove " + groupMemberDataList.get(current).getUser().getName() + " from the group?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removing a member sends the same "deleted" status as declining a
                            // request.
                            removeMember(current);

                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();

        });

        holder.role.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;

            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Do you what to add " + groupMemberDataList.get(current).getUser().getName() + " as Admin to this group?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Promotion uses the position read when the role button was tapped.
                            addAsAdminRequest(current);

                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();

        });


        if (groupMemberDataList.get(position).getIsOwner() > 0) {
            holder.batch.setVisibility(View.VISIBLE);
        } else if (groupMemberDataList.get(position).getIsAdmin() > 0) {
            holder.batch.setVisibility(View.VISIBLE);
        } else {
            holder.batch.setVisibility(View.GONE);
        }
        if (groupMemberDataList.get(position).getUser().getInfo() != null &&
                groupMemberDataList.get(position).getUser().getInfo().getProfilePic() != null) {
            if (holder.profile != null) {
                Glide.with(holder.profile)
                        .load("https://cdn.example/prod/images/profiles/" + groupMemberDataList.get(position).getUser().getInfo().getProfilePic())
                        .placeholder(R.drawable.profile_pic)
                        .into(holder.profile);
            }
        } else if (holder.profile != null) {
            Glide.with(holder.profile).clear(holder.profile);
            holder.profile.setImageResource(R.drawable.profile_pic);
        }

        holder.title.setText(groupMemberDataList.get(position).getUser().getName());
    }

    /**
     * Sends "admin" for the member, marks it as admin locally and rebinds every row, so the badge
     * appears and the promote button hides before the server answers.
     */
    private void addAsAdminRequest(int position) {
        GroupMember groupMember = groupMemberDataList.get(position);
        callRemoveApproveMember(groupMember.getUser().getId(), groupMember.getId(), "admin", new ResponseListener() {
            @Override
            public void onResponse(Object objects) {
                if ((Boolean) objects)
                    Toast.makeText(context, groupMember.getUser().getName() + " Added as Admin", Toast.LENGTH_SHORT).show();

            }
        });
        groupMember.setIsAdmin(1);
        refreshItems();
    }

    private void removeMember(int position) {
        removeMemberRequest(position, "deleted", " Removed");

    }


    /**
     * Maps right to the add view, wrong to cancel, role to admin and batch to badge. findViewById
     * returns null for an id missing from the inflated layout, which is why binding checks
     * profile.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private View right, batch, wrong, role, menu;
        private ImageView profile;
        private ConstraintLayout baseContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            right = itemView.findViewById(R.id.add);
            wrong = itemView.findViewById(R.id.cancel);
            role = itemView.findViewById(R.id.admin);
            menu = itemView.findViewById(R.id.iv_more_option);
            batch = itemView.findViewById(R.id.badge);
            profile = itemView.findViewById(R.id.profile);
            baseContainer = itemView.findViewById(R.id.baseContainer);
        }
    }

    /**
     * Removes by object equality rather than by index, then notifies the removal at position.
     * notifyItemChanged rebinds the row that moved into that slot, passing the new size as its
     * payload. removeLister must be non-null.
     */
    public void removeItem(GroupMember groupMember, int position) {
        groupMemberDataList.remove(groupMember);
        notifyItemRemoved(position);
        notifyItemChanged(position, groupMemberDataList.size());
        removeLister.isRemoved();
    }

    /**
     * Rebinds every row; used after a change that alters the badge and button state of an existing
     * row.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * Reports true for a successful HTTP response, and false for an error status or a transport
     * failure. If postMemberAction returns null, the listener is never called.
     */
    private void callRemoveApproveMember(int userid, int mamberId, String status, ResponseListener listener) {

        // Passes the user id, the member record id and the status string, for example "admin",
        // "active" or "deleted".
        Call<Object> memberReqActionCall = CommunicationManager.getInstance().postMemberAction(userid, mamberId, status);
        if (memberReqActionCall != null)
            memberReqActionCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    listener.onResponse(response.isSuccessful());
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    listener.onResponse(false);
                }

            });
    }


    /**
     * Appends to the same backing list, so the caller's list grows too, then rebinds everything.
     */
    public void addList(List<GroupMember> models) {
        groupMemberDataList.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared backing list in place, so the list the caller passed in is emptied as
     * well.
     */
    public void clearList() {
        groupMemberDataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return groupMemberDataList.size();
    }


}
