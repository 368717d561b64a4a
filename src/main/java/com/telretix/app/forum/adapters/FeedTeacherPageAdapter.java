/*
 * Shows teacher profile models in rows of feed_post_horizontal, filling the image, name, type and
 * follower and following counts from each item. The class is visible only within its package, and
 * it reads from the list passed in, which it keeps without copying.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.model.TeacherProfileOutput;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

class FeedTeacherPageAdapter extends RecyclerView.Adapter<FeedTeacherPageAdapter.FeedTeacherViewHolder> {
    Context context;
    List<TeacherProfileOutput> teacherProfileOutputList;

    public FeedTeacherPageAdapter(Context context, List<TeacherProfileOutput> teacherProfileOutputList) {
        this.context=context;
        this.teacherProfileOutputList=teacherProfileOutputList;
    }

    @NonNull
    @Override
    public FeedTeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedTeacherViewHolder(LayoutInflater.from(context).inflate(R.layout.feed_post_horizontal,parent,false));
    }

    /**
     * Each view is written only when its getter returns non-null; a null value leaves the view as
     * it was, which for a recycled row is the content of the item it showed last.
     */
    @Override
    public void onBindViewHolder(@NonNull FeedTeacherViewHolder holder, int position) {
        if(teacherProfileOutputList.get(position).getTeacherImage()!=null){
            Glide.with(context).load(teacherProfileOutputList.get(position).getTeacherImage()).into(holder.teacherProPic);
        }
        if(teacherProfileOutputList.get(position).getTecherName()!=null){
            holder.teacherName.setText(teacherProfileOutputList.get(position).getTecherName());
        }
        if(teacherProfileOutputList.get(position).getTeacherType()!=null){
            holder.teacherType.setText(teacherProfileOutputList.get(position).getTeacherType());
        }
        if(teacherProfileOutputList.get(position).getTeacherFollower()!=null){
            // The follower count gets a suffix, so "120" becomes "120 Followers"; the following
            // count is shown as given.
            holder.teacherFollower.setText(teacherProfileOutputList.get(position).getTeacherFollower() + " Followers");
        }
        if(teacherProfileOutputList.get(position).getTeacherFollowing()!=null){
            holder.teacherFollowing.setText(teacherProfileOutputList.get(position).getTeacherFollowing());
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list's size when RecyclerView asks for it, so changes to the list need
        // a notify call from the caller.
        return teacherProfileOutputList.size();
    }

    /**
     * Finds the image, name, type and both count views once when created, so binding only has to
     * set their content.
     */
    public class FeedTeacherViewHolder extends RecyclerView.ViewHolder {
        TextView teacherCourse,teacherTime;
        CircleImageView teacherProPic;
        TextView teacherName,teacherType,teacherFollower,teacherFollowing;

        public FeedTeacherViewHolder(@NonNull View itemView) {
            super(itemView);
            teacherProPic=itemView.findViewById(R.id.iv_feed_profile_img);
            teacherName=itemView.findViewById(R.id.tv_feed_profile_name);
            teacherType=itemView.findViewById(R.id.tv_feed_profile_type);
            teacherFollower=itemView.findViewById(R.id.tv_feed_profile_followercount);
            teacherFollowing=itemView.findViewById(R.id.tv_feed_profile_followingcount);

        }
    }
}
