/*
 * Shows a paged list of time-spent records in a RecyclerView, one row per record with a readable
 * duration and a date, on alternating grey and white backgrounds. Binding the last row calls back
 * to the listener so the host can fetch more. addList and clearall change the same list the
 * adapter was built with, then refresh the whole view.
 */
package com.telretix.app.Analytics.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Analytics.Model.AnalyticsGetModel;
import com.telretix.app.R;
import com.telretix.app.utils.DateFormatUtil;

import java.util.List;

public class AnalyticsAdopter extends RecyclerView.Adapter<AnalyticsAdopter.ViewHolder> {
    private Context context;
    private List<AnalyticsGetModel> analyticsGetModelList;
    private AnalyticsListerner analyticsListerner;

    public AnalyticsAdopter(Context context, List<AnalyticsGetModel> analyticsGetModelList, AnalyticsListerner analyticsListerner) {
        this.context = context;
        this.analyticsGetModelList = analyticsGetModelList;
        this.analyticsListerner = analyticsListerner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(layoutInflater.inflate(R.layout.analytics_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fires for the final row, e.g. with 10 items at position 9, and again every time that row
        // is rebound, so the listener must ignore repeats itself.
        if (position >= analyticsGetModelList.size() - 1) {
            analyticsListerner.reachedLastPosition();
        }
        // Even positions get grey and odd ones white, giving striped rows.
        if (position % 2 == 0) {
            holder.analyticsContainer.setBackgroundColor(context.getResources().getColor(R.color.grey_box_color));
        } else {
            holder.analyticsContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Both fields must be present; the time string holds whole seconds and is turned into
        // readable text.
        if (analyticsGetModelList.get(position).getTime() != null && analyticsGetModelList.get(position).getDate() != null) {
            holder.timeSpent.setText(DateFormatUtil.humanReadableLongSeconds(Long.parseLong(analyticsGetModelList.get(position).getTime())));
            String timeString = DateFormatUtil.getDateFromDDMMYY(analyticsGetModelList.get(position).getDate());
            if (timeString != null) {
              holder.date.setText(timeString);
            }
        }
    }

    @Override
    public int getItemCount() {
        return analyticsGetModelList.size();
    }

    /**
     * Appends into the list given to the constructor, not a copy, so the caller's list grows too.
     */
    public void addList(List<AnalyticsGetModel> analyticsGetModelList) {
        this.analyticsGetModelList.addAll(analyticsGetModelList);
        notifyDataSetChanged();
    }

    public void clearall() {
        analyticsGetModelList.clear();
        notifyDataSetChanged();
    }

    /**
     * Lets the host load the next page when the last row is shown.
     */
    public interface AnalyticsListerner {

        public void reachedLastPosition();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, timeSpent;
        ConstraintLayout analyticsContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            timeSpent = itemView.findViewById(R.id.timeSpent);
            analyticsContainer = itemView.findViewById(R.id.analyticsContainer);
        }
    }
}
