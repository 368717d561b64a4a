/*
 * Lists users for a follow screen, and the isFollowing flag set at construction picks one of two
 * row behaviours for all rows. In following mode each button reads "Unfollow", and a tap calls the
 * follow endpoint and removes the row. In the other mode the button switches between Follow and
 * Unfollow according to is_following_count, changing the counts locally before calling the same
 * endpoint. Binding the last row asks the listener for more through onBottomReached, and
 * add_to_list appends the next page. A 200 response from the follow call shows a toast and calls
 * followButtonClicked.
 */
package com.telretix.app.account.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.account.model.usersocialstatus.User;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.NetworkUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSocialStatusAdapter extends RecyclerView.Adapter<UserSocialStatusAdapter.UserSocialViewHolder> {
    private Context scrn_context;
    private boolean isFollowing;
    private UserSocialAdapterInterface mListener;
    /**
     * Kept by reference, so clearList, add_to_list and row removals all change the caller's list.
     */
    List<User> followersResponseModelList;

    public UserSocialStatusAdapter(Context screen_context, List<User> _followersResponseModelList, boolean _isFollowing, UserSocialAdapterInterface listener) {
        this.followersResponseModelList = _followersResponseModelList;
        this.scrn_context = screen_context;
        this.isFollowing = _isFollowing;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public UserSocialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserSocialViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.row_item_user_follow_dtl, parent, false));
    }

    public void clearList() {
        followersResponseModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull UserSocialViewHolder holder, int position) {
        // This fires whenever the last row binds, for example position 19 of a 20-item list, and
        // it can fire again if that row rebinds before the next page arrives. The size check skips
        // an empty list.
        if (followersResponseModelList.size() > 0 && position == followersResponseModelList.size() - 1) {
            mListener.onBottomReached();
        }
        final User followersResponseModelObj = followersResponseModelList.get(position);
        holder.txt_user_name.setText(followersResponseModelObj.getName().trim());
        // Bind formats the count, for example 12 becomes "12 Followers", while the toggle below
        // writes only the bare number until notifyItemChanged rebinds the row.
        holder.txt_follower_count.setText(String.format("%d Followers", followersResponseModelObj.getFollowersCount()));
        if (isFollowing) {
            holder.txt_role.setVisibility(View.VISIBLE);
            holder.img_dot.setVisibility(View.VISIBLE);
            holder.txt_follow_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request goes out with isFollow false, so a 200 response shows the
                    // unfollowed toast.
                    HitFollowApi(scrn_context, followersResponseModelObj.getId(), followersResponseModelObj.getName(), false);
                    // The bound position goes stale once earlier rows are removed
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The animation and the list removal both use the holder's current index, not
                    // the bind-time one, so later rows stay aligned after earlier removals.
                    notifyItemRemoved(currentPosition);
                    followersResponseModelList.remove(currentPosition);
                }
            });

            // A role is shown only when the roles list and the first role's rolename list are both
            // non-empty. The text is that first rolename's trimmed name passed through
            // AppUtils.toCamelCase. Otherwise the role text and the dot are hidden.
            if (!AppUtils.isEmpty(followersResponseModelObj.getRoles()) && !AppUtils.isEmpty(followersResponseModelObj.getRoles().get(0).getRolename())) {
                holder.txt_role.setText(AppUtils.toCamelCase(followersResponseModelObj.getRoles().get(0).getRolename().get(0).getName().trim()));
            } else {
                holder.txt_role.setVisibility(View.GONE);
                holder.img_dot.setVisibility(View.GONE);
            }

            holder.txt_follow_btn.setText("Unfollow");
        } else {
            holder.txt_role.setVisibility(View.GONE);
            holder.img_dot.setVisibility(View.GONE);

            if (followersResponseModelObj.getIs_following_count() > 0) {
                holder.txt_follow_btn.setText("Unfollow");
            } else {
                holder.txt_follow_btn.setText("Follow");

            }

            holder.txt_follow_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unfollowing lowers both counters, for example 10 followers with
                    // is_following_count 1 become 9 and 0. The follower count changes only when it
                    // is non-null, and then the row rebinds at its bind-time position before the
                    // request is sent.
                    if (followersResponseModelObj.getIs_following_count() > 0) {
                        holder.txt_follow_btn.setText("Follow");
                        followersResponseModelObj.setIs_following_count(followersResponseModelObj.getIs_following_count() - 1);
                        if (followersResponseModelObj.getFollowersCount() != null) {
                            followersResponseModelObj.setFollowersCount(followersResponseModelObj.getFollowersCount() - 1);
                            holder.txt_follower_count.setText(String.valueOf(followersResponseModelObj.getFollowersCount()));
                        }

                        followersResponseModelList.set(position, followersResponseModelObj);
                        notifyItemChanged(position);
                        HitFollowApi(scrn_context, followersResponseModelObj.getId(), followersResponseModelObj.getName(), false);
                    } else {
                        holder.txt_follow_btn.setText("Unfollow");
                        if (followersResponseModelObj.getFollowersCount() != null) {
                            followersResponseModelObj.setFollowersCount(followersResponseModelObj.getFollowersCount() + 1);
                            holder.txt_follower_count.setText(String.valueOf(followersResponseModelObj.getFollowersCount()));
                        }
                        // Following raises is_following_count and sends the request with isFollow
                        // true only when the list is non-empty.
                        if (followersResponseModelList.size() > 0) {
                            followersResponseModelObj.setIs_following_count(followersResponseModelObj.getIs_following_count() + 1);
                            followersResponseModelList.set(position, followersResponseModelObj);
                            notifyItemChanged(position);
                            HitFollowApi(scrn_context, followersResponseModelObj.getId(), followersResponseModelObj.getName(), true);
                        }
                    }
                }
            });
        }

        // userInfo takes priority, and its profilePic is appended to a fixed image path. Otherwise
        // the social avatar is used. Both loads resize to 100×100, crop to a circle and fall back
        // to profile_pic on error. If there is neither, nothing is loaded into img_user.
        if (followersResponseModelObj.getUserInfo() != null) {
            String imgUrl = "https://cdn.example/prod/images/profiles/" + followersResponseModelObj.getUserInfo().profilePic;

            if (imgUrl != null) {
                Picasso.get().load(imgUrl).resize(100, 100).error(R.drawable.profile_pic).transform(new CircleTransform(true)).into(holder.img_user);
            }
        } else if (followersResponseModelObj.getSocialInfo() != null) {
            String imgUrl = followersResponseModelObj.getSocialInfo().getProvider_user_avatar();

            if (imgUrl != null) {
                Picasso.get().load(imgUrl).resize(100, 100).error(R.drawable.profile_pic).transform(new CircleTransform(true)).into(holder.img_user);
            }
        }
    }

    /**
     * Item ids are positions, so an id follows the slot and not the user.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView pools holders by type, so a holder
        // is reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return followersResponseModelList.size();
    }

    public class UserSocialViewHolder extends RecyclerView.ViewHolder {
        TextView txt_user_name;
        TextView txt_role;
        TextView txt_follower_count;
        TextView txt_follow_btn;
        ImageView img_user;
        ImageView img_dot;

        public UserSocialViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_user_name = itemView.findViewById(R.id.txt_user_name);
            txt_role = itemView.findViewById(R.id.txt_role);
            txt_follower_count = itemView.findViewById(R.id.txt_followers_count);
            txt_follow_btn = itemView.findViewById(R.id.txt_follow);
            img_user = itemView.findViewById(R.id.img_user);
            img_dot = itemView.findViewById(R.id.grey_dot);
        }
    }

    /**
     * The new page is appended, then a full refresh rebinds every row.
     */
    public void add_to_list(List<User> add_userList) {
        followersResponseModelList.addAll(add_userList);
        notifyDataSetChanged();
    }

    public interface UserSocialAdapterInterface {
        void onBottomReached();

        void followButtonClicked();
    }

    /**
     * Requests go out only while the network is up, and both directions call the same
     * follow_author endpoint with the user id. isFollow changes only the toast wording. A null
     * call is skipped, a non-200 response does nothing, and a failure is only logged. Only a 200
     * response calls followButtonClicked.
     */
    private void HitFollowApi(final Context context, Long Id, String name, final boolean isFollow) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(Id);
            if (call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {

                            if (isFollow) {
                                Toast.makeText(context, "You followed " + name, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "You unfollowed " + name, Toast.LENGTH_SHORT).show();
                            }

                            mListener.followButtonClicked();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });

            }
        }
    }
}
