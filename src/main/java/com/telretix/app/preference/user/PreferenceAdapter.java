/*
 * Renders each category as a checkbox row and keeps each category's checked flag on the category
 * object itself, so rows bound later show the current state. Categories arrive through
 * addCategories. addPreferences then ticks those whose ids appear among the saved preferences and
 * hands the saved categories back to the listener. Each user toggle updates the flag and reports
 * ADD or DELETE with the row position to the OnItemClickListener.
 */
package com.telretix.app.preference.user;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.presenter.OnItemClickListener;
import com.telretix.app.response.preference.Preference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferenceAdapter extends RecyclerView.Adapter<PreferenceAdapter.viewHolder> {
    List<CategoryResponse> categoryResponses;
    List<Preference> preferences;
    List<CategoryResponse> catgories;
    OnItemClickListener onItemClickListener;
    boolean is1stTime = true;
    /**
     * Ids of saved preferences, refilled by PopulatePreferenceMap on each addPreferences, used to
     * decide which categories start ticked.
     */
    Map<Integer, CategoryResponse> userPreferences = new HashMap<>();

    /**
     * The list passed as categoryResponses becomes the rendered catgories; the categoryResponses
     * field stays null until addPreferences.
     */
    public PreferenceAdapter(List<Preference> preferences, List<CategoryResponse> categoryResponses, OnItemClickListener onItemClickListener) {
        this.preferences = preferences;
        this.onItemClickListener = onItemClickListener;
        catgories = categoryResponses;
    }


    public class viewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cv_subscribed_category);
        }
    }


    /**
     * Call after addCategories, since ticking looks up each displayed category's id in
     * userPreferences. For saved ids 2 and 5 and categories with ids 1, 2, 3, the flags become
     * false, true, false. The listener receives the saved categories before the flags change.
     */
    public void addPreferences(List<Preference> preferences) {
        this.preferences = preferences;
        PopulatePreferenceMap populatePreferenceMap = new PopulatePreferenceMap(preferences);
        populatePreferenceMap.invoke();
        this.categoryResponses = populatePreferenceMap.getCategoryResponses();
        onItemClickListener.catagoryList(categoryResponses);
        Log.d("response", "addPreferences: " + categoryResponses.size());
        for (int i = 0; i < catgories.size(); i++) {
            if (userPreferences.get(catgories.get(i).getId()) != null) {
                catgories.get(i).setIschecked(true);
            } else {
                catgories.get(i).setIschecked(false);
            }
        }
        notifyDataSetChanged();
    }

    private class PopulatePreferenceMap {
        private List<Preference> preferences;
        private List<CategoryResponse> categoryResponses;

        public PopulatePreferenceMap(List<Preference> preferences) {
            this.preferences = preferences;
            categoryResponses = new ArrayList<>();
        }

        public List<CategoryResponse> getCategoryResponses() {
            return categoryResponses;
        }

        /**
         * A null or empty list leaves userPreferences empty and adds no category responses.
         */
        public void invoke() {
            userPreferences.clear();
            if (preferences != null && preferences.size() > 0) {
                for (Preference preference : preferences) {
                    categoryResponses.add(preference.getPreference());
                    userPreferences.put(preference.getPreference().getId(), preference.getPreference());
                }
            }
        }
    }

    public void addCategories(List<CategoryResponse> categories) {
        catgories = categories;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_preference_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        final int position = i;
        // Holders are not recycled, so a listener attached to one row never fires for another
        // category's data.
        viewHolder.setIsRecyclable(false);
        viewHolder.checkBox.setText(catgories.get(position).getValue());
        // On a fresh holder the state is set before any listener is attached, so showing a ticked
        // row does not report an ADD.
        viewHolder.checkBox.setChecked(catgories.get(position).isIschecked());
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Storing the flag on the category keeps the tick when the row is bound again.
                catgories.get(position).setIschecked(b);
                if (b) {
                    onItemClickListener.onItemClick(position, OnItemClickListener.Action.ADD);
                } else {
                    onItemClickListener.onItemClick(position, OnItemClickListener.Action.DELETE);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero until a non-empty category list arrives, because the adapter starts with the
        // activity's empty list.
        return catgories.size();
    }

    /**
     * Matches by reference, not by id, and yields 0 when nothing matches.
     */
    private int getAdapterItemPosition(Preference preference) {
        for (int i = 0; i < catgories.size() - 1; i++) {
            if (catgories.get(i) == preference.getPreference()) {
                return i;
            }
        }
        return 0;
    }

    public void setCheckBoxChecked(List<Preference> preferences) {
    }


}
