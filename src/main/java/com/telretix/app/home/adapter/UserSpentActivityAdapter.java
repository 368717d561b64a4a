/*
 * Shows a user's activity log entries in a RecyclerView, mixing ordinary entry rows with ad rows.
 * Each entry's isAdView flag picks the view type. That type chooses the layout in
 * onCreateViewHolder and decides whether onBindViewHolder fills any text. Binding the last
 * position calls the bottom-reached listener, and the caller can answer by passing the next page
 * to addToList, which appends. clearList empties the feed before a fresh load.
 */
package com.telretix.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.home.Model.UserSpentActivityLogsDataModel;
import com.telretix.app.utils.DateFormatUtil;

import java.util.List;

public class UserSpentActivityAdapter extends RecyclerView.Adapter<UserSpentActivityAdapter.UserSpentViewHolder> {

    Context scrn_context;
    /**
     * Kept by reference and grown in place by addToList, so the caller's list holds every appended
     * page too.
     */
    List<UserSpentActivityLogsDataModel> userSpentActivityLogsDataModelList;
    private OnBottomReachedListener mListener;
    private Activity activity;

    public UserSpentActivityAdapter(Context context,List<UserSpentActivityLogsDataModel> _userUserSpentActivityLogsDataModelList, OnBottomReachedListener onBottomReachedListener) {
        this.scrn_context=context;
        this.userSpentActivityLogsDataModelList=_userUserSpentActivityLogsDataModelList;
        this.mListener = onBottomReachedListener;
    }


    public UserSpentActivityAdapter(Activity activity,Context context,List<UserSpentActivityLogsDataModel> _userUserSpentActivityLogsDataModelList, OnBottomReachedListener onBottomReachedListener) {
        this.scrn_context=context;
        this.userSpentActivityLogsDataModelList=_userUserSpentActivityLogsDataModelList;
        this.mListener = onBottomReachedListener;
        this.activity=activity;
    }


    @Override
    public int getItemViewType(int position) {
        // 1 marks an ad row and 0 an activity row; onCreateViewHolder checks for the same value 1.
        if (userSpentActivityLogsDataModelList.get(position).isAdView()) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public UserSpentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Ad rows use the small banner layout inflated with the parent's context, while
            // activity rows use the adapter's stored context.
            return new UserSpentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        }
        return new UserSpentViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.row_item_in_app_activity,parent,false));
    }
    /**
     * Appends rather than replaces: 10 shown rows plus a page of 10 gives 20. Every row is then
     * redrawn.
     */
    public void addToList(List<UserSpentActivityLogsDataModel> _userSpentActivityLogsDataModelList) {
        userSpentActivityLogsDataModelList.addAll(_userSpentActivityLogsDataModelList);
        notifyDataSetChanged();


    }

    /**
     * Drops the count to 0, so a later addToList starts from an empty feed.
     */
    public void clearList() {
                userSpentActivityLogsDataModelList.clear();
        notifyDataSetChanged();


    }

    @Override
    public void onBindViewHolder(@NonNull UserSpentViewHolder holder, int position) {

        // The listener must be non-null. It fires on every bind of the final position, such as
        // position 19 of 20 items, so scrolling that row back into view fires it again. The
        // listener must ignore repeats while a load is running.
        if (userSpentActivityLogsDataModelList.size() > 0 && position == userSpentActivityLogsDataModelList.size()-1) {
            mListener.onBottomReached();
        }
        // This check comes after the last-position check, so an ad in the last slot still triggers
        // loading. Ad rows get no text, and their TemplateView stays as inflated.
        if(userSpentActivityLogsDataModelList.get(position).isAdView()){
            return;
        }

        UserSpentActivityLogsDataModel _userUserSpentActivityLogsDataModel=userSpentActivityLogsDataModelList.get(position);
        if (_userUserSpentActivityLogsDataModel.getDescription()==null){
            // A null description shows fixed placeholder text instead of an empty field.
            holder.txt_description.setText("Description of the comment");

        }else{
            holder.txt_description.setText(_userUserSpentActivityLogsDataModel.getDescription());

        }
        // Date, published time and title are set when they are present and cleared otherwise.
        // Since these holders are recycled, a null value must not leave text from an earlier row.
        if (_userUserSpentActivityLogsDataModel.getDate()!=null){
            // The stored date is turned into display text by DateFormatUtil.getUserReadableDate.
            holder.txt_date.setText(DateFormatUtil.getUserReadableDate(_userUserSpentActivityLogsDataModel.getDate()));

        }else{
            holder.txt_date.setText("");
        }
        if (_userUserSpentActivityLogsDataModel.getPublished()!=null){
            holder.txt_time.setText(_userUserSpentActivityLogsDataModel.getPublished());

        }else{
            holder.txt_time.setText("");
        }
        if (_userUserSpentActivityLogsDataModel.getTitle()!=null){

            holder.title.setText(_userUserSpentActivityLogsDataModel.getTitle());
        }else{
            holder.title.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return userSpentActivityLogsDataModelList.size();
    }



    /**
     * One holder class serves both layouts. findViewById returns null for ids that are not in the
     * inflated layout, so only the fields of the layout this holder was built from are usable.
     */
    public class UserSpentViewHolder extends RecyclerView.ViewHolder {

        TextView txt_date,txt_time,txt_description,title;
        TemplateView templateView;

        public UserSpentViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_date=(TextView)itemView.findViewById(R.id.txt_activity_date);
            txt_time=(TextView)itemView.findViewById(R.id.txt_activity_time);
            txt_description=(TextView)itemView.findViewById(R.id.txt_activity_desc);
            title=(TextView)itemView.findViewById(R.id.title);
            templateView=(TemplateView)itemView.findViewById(R.id.my_template_2);

        }

    }

    /**
     * Implemented by the caller to load more entries when the last row is bound.
     */
    public interface OnBottomReachedListener {
        void onBottomReached();
    }

}
