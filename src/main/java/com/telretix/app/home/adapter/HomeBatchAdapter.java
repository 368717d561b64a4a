/*
 * Lists subscription batches, each row with an image and a title. Tapping a row opens
 * SubscriptionActivity with a constant client_id extra and the row's index as batchPos. The list
 * passed to the constructor is read directly and never changed here.
 */
package com.telretix.app.home.adapter;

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
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;

import java.util.List;

public class HomeBatchAdapter extends RecyclerView.Adapter<HomeBatchAdapter.ViewHolder>{
    private List<SubscriptionResponse> subscriptionResponseList;
    private Context context;

    public HomeBatchAdapter(Context context,List<SubscriptionResponse> subscriptionResponseList) {
        this.context = context;
        this.subscriptionResponseList = subscriptionResponseList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_batch_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubscriptionResponse subscriptionResponse = subscriptionResponseList.get(position);
        // The image and the title are set only when present. Holders are recycled, so a null url
        // or title leaves whatever the holder last showed for another item. quiz_img is shown
        // while a load is pending.
        if(subscriptionResponse.getUrl() !=null){
            Glide.with(context).load("https://cdn.example/prod/images/subscription/"+subscriptionResponse.getUrl())
                    .placeholder(context.getResources().getDrawable(R.drawable.quiz_img))
                    .into(holder.image);
        }

        if(subscriptionResponse.getTitle()!=null){
            holder.title.setText(subscriptionResponse.getTitle());
        }

        // The position is captured at bind time and sent as batchPos, so tapping the third row
        // sends 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context,SubscriptionActivity.class);
                // client_id is the same constant for every row; only batchPos tells the rows
                // apart.
                intent.putExtra("client_id",2241);
                intent.putExtra("batchPos",position);
                // Starts the activity from the constructor's context, so that context must be able
                // to launch activities.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return subscriptionResponseList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.batchImage);
            title = itemView.findViewById(R.id.batchTitle);

        }
    }
}
