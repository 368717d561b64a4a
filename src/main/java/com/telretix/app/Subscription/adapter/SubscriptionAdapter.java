/*
 * Lists the user's subscriptions, one row each. A row whose teacher subscription is present shows
 * its title, image, category, end date and four feature flags (course, ebook, mock, live classes),
 * and opens TeacherScreenActivity with educator, subscription and category ids on tap. Rows
 * without one have title, image and click cleared. The data list is held by reference and changed
 * through clearAll and addAll, each followed by a full refresh.
 */
package com.telretix.app.Subscription.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.Subscription.Model.UserSubscriptionModel.SubscriptionData;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; clearAll and addAll change the caller's list.
     */
    private List<SubscriptionData> subscriptionDataList;
    private Context context;

    public SubscriptionAdapter(List<SubscriptionData> subscriptionDataList, Context context) {
        this.subscriptionDataList = subscriptionDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_child_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only rows with a teacher subscription are bound and get a click listener. Other rows
        // have their title, image and click listener cleared.
        if (subscriptionDataList.get(position).getTeacherSubscription() != null) {
            holder.title.setText(subscriptionDataList.get(position).getTeacherSubscription().getTitle());
            // With a null url nothing is loaded, so the view keeps what it held before.
            if (subscriptionDataList.get(position).getTeacherSubscription().getUrl() != null)
                Glide.with(context).load("https://storage.example/prod/images/subscription/" + subscriptionDataList.get(position).getTeacherSubscription().getUrl()).into(holder.image);

            // Without a category the text is not set and keeps its previous value.
            if (subscriptionDataList.get(position).getCategory() != null)
                holder.category.setText(subscriptionDataList.get(position).getCategory().getValue());

            // The end date is shown exactly as getEndDate returns it, with no formatting.
            holder.date.setText("Validity till "+subscriptionDataList.get(position).getEndDate());

            // A flag above 0 shows its container with a tick; otherwise the container is hidden,
            // so the cross loaded in the else branch is not on screen. For example allowCourse 0
            // hides courseContainer.
            if (subscriptionDataList.get(position).getAllowCourse() > 0) {
                holder.courseContainer.setVisibility(View.VISIBLE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_tick_green)).into(holder.course);
            } else {
                holder.courseContainer.setVisibility(View.GONE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_close_red)).into(holder.course);
            }

            if (subscriptionDataList.get(position).getAllowEbook() > 0) {
                holder.ebookContainer.setVisibility(View.VISIBLE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_tick_green)).into(holder.ebook);
            } else {
                holder.ebookContainer.setVisibility(View.GONE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_close_red)).into(holder.ebook);
            }

            if (subscriptionDataList.get(position).getAllowMock() > 0) {
                holder.mockContainer.setVisibility(View.VISIBLE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_tick_green)).into(holder.mock);
            } else {
                holder.mockContainer.setVisibility(View.GONE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_close_red)).into(holder.mock);
            }

            if (subscriptionDataList.get(position).getAllowLiveCourse() > 0) {
                holder.liveClassesContainer.setVisibility(View.VISIBLE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_tick_green)).into(holder.liveClasses);
            } else {
                holder.liveClassesContainer.setVisibility(View.GONE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_close_red)).into(holder.liveClasses);
            }

            // The click reads the list at the position captured when bound, not at the row's
            // current adapter position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, TeacherScreenActivity.class);
                    // Extras carry the educator id and subscription id; categoryId is added only
                    // when a category exists.
                    intent.putExtra("author_id",subscriptionDataList.get(position).getEducatorId());
                    intent.putExtra("teacherSubscriptionId",subscriptionDataList.get(position).getTeacherSubscription().getId());
                    intent.putExtra("isSubscription",true);
                    if (subscriptionDataList.get(position).getCategory() != null)
                        intent.putExtra("categoryId",subscriptionDataList.get(position).getCategory().getId());
                    context.startActivity(intent);
                }
            });


        } else {
            // Removing the listener keeps a recycled row from opening the previous teacher;
            // category, date and feature containers are not reset here.
            holder.title.setText("");
            Glide.with(context).clear(holder.image);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return subscriptionDataList.size();
    }

    /**
     * View lookups run once per inflated row and are reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image,course,mock,ebook,liveClasses;
        private TextView title,category,date;
        private View courseContainer,mockContainer,ebookContainer,liveClassesContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image=itemView.findViewById(R.id.image);
            course=itemView.findViewById(R.id.course);
            mock=itemView.findViewById(R.id.mock);
            ebook=itemView.findViewById(R.id.ebook);
            liveClasses=itemView.findViewById(R.id.live_classes);
            title=itemView.findViewById(R.id.title);
            category=itemView.findViewById(R.id.category);
            date=itemView.findViewById(R.id.date);
            courseContainer=itemView.findViewById(R.id.courseContainer);
            mockContainer=itemView.findViewById(R.id.mockContainer);
            ebookContainer=itemView.findViewById(R.id.ebookContainer);
            liveClassesContainer=itemView.findViewById(R.id.liveClassesContainer);
        }
    }

    /**
     * Empties the caller's list and redraws every row.
     */
    public void clearAll() {
        subscriptionDataList.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<SubscriptionData> packageDataList) {
        // Appends after the current items, then redraws every row.
        subscriptionDataList.addAll(packageDataList);
        notifyDataSetChanged();
    }
}
