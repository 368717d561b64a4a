/*
 * Shows preference categories as rows whose background reflects the selected flag stored in each
 * PreferenceModel. A tap first tells HomePreferenceListener the tapped position and the state it
 * is about to get, then clears the previously tapped item, toggles the tapped one and redraws
 * every row with notifyDataSetChanged. lastCheckedPosition links successive taps and is reset by
 * ClearList; addToList and ClearList change the list without notifying.
 */
package com.telretix.app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.viewmodel.PreferenceModel;

import java.util.List;

public class HomePreferenceAdopter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static Boolean isSelected = false;
    private List<PreferenceModel> mCategoryList;
    private HomePreferenceListener mHomePreferenceListener;
    /**
     * -1 means nothing has been tapped since the adapter was created or last cleared. The value is
     * reset by ClearList.
     */
    private int lastCheckedPosition = -1;

    public HomePreferenceAdopter(List<PreferenceModel> categoryList, HomePreferenceListener homePreferenceListener) {
        this.mCategoryList = categoryList;
        this.mHomePreferenceListener = homePreferenceListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The colors below are set on both branches, so a recycled row never keeps the previous
        // row's selection look.
        viewHolder.nameTextView.setText(mCategoryList.get(position).getValue());


        // Selected rows get the dark_gray background and others color_step_line; text stays black
        // in both cases.
        if (mCategoryList.get(position).isSelected()) {

            viewHolder.nameTextView.setBackgroundColor(viewHolder.nameTextView.getResources().getColor(R.color.dark_gray));
            viewHolder.nameTextView.setTextColor(viewHolder.nameTextView.getResources().getColor(R.color.color_black));

        } else {

            viewHolder.nameTextView.setBackgroundColor(viewHolder.nameTextView.getResources().getColor(R.color.color_step_line));
            viewHolder.nameTextView.setTextColor(viewHolder.nameTextView.getResources().getColor(R.color.color_black));

        }

    }

    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    /**
     * Appends in place without a notify call; the caller must notify after adding.
     */
    public void addToList(PreferenceModel preference) {
        mCategoryList.add(preference);


    }

    /**
     * Clears the shared list without notifying and resets lastCheckedPosition, so no stale
     * index reaches get() after a refill with fewer items.
     */
    public void ClearList() {
        mCategoryList.clear();
        lastCheckedPosition = -1;

    }

    public interface HomePreferenceListener {
        void onHomeCategoryTapped(int position, Boolean value);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameTextView = (TextView) itemView.findViewById(R.id.tv_category_name);


        }

        @Override
        public void onClick(View view) {
            if (mHomePreferenceListener != null) {


                // Sent before the model changes, so the value is the state the tap will produce:
                // tapping an unselected row sends true.
                mHomePreferenceListener.onHomeCategoryTapped(getAdapterPosition(), !mCategoryList.get(getAdapterPosition()).isSelected());
            }


            // Only one item stays selected: tapping another one clears the previous selection
            if (lastCheckedPosition != -1 && lastCheckedPosition != getAdapterPosition()) {
                mCategoryList.get(lastCheckedPosition).setSelected(false);
            }
            lastCheckedPosition = getAdapterPosition();

            // Trace: with row 1 last tapped and selected, tapping row 0 clears row 1, sets
            // lastCheckedPosition to 0 and selects row 0; tapping row 0 again only toggles it off
            // and leaves lastCheckedPosition at 0.
            mCategoryList.get(getAdapterPosition()).setSelected(!mCategoryList.get(getAdapterPosition()).isSelected());

            // The whole list is redrawn because up to two rows may have changed.
            notifyDataSetChanged();
        }
    }
}
