/*
 * Shows category cards with a checkbox each in a RecyclerView, lets the user narrow them by name,
 * and reports ticks and saved preferences to an OnItemClickListener. Two lists drive it: catgories
 * holds the rows on screen, and catgoriesFull, set by addCategories, keeps every category so the
 * filter can rebuild catgories from it. addPreferences marks the saved categories as ticked
 * through the userPreferences map. prepareSelectedList later reads the tick flags back into
 * keyList and nameList. addCategories should run before filtering, since the filter reads
 * catgoriesFull.
 */
package com.telretix.app.preference.user;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.presenter.OnItemClickListener;
import com.telretix.app.response.preference.Preference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryCardPreferenceAdapter extends RecyclerView.Adapter<CategoryCardPreferenceAdapter.viewHolder> implements Filterable {

    List<Preference> preferences;
    ArrayList<CategoryResponse> catgories;
    ArrayList<CategoryResponse> catgoriesFull;
    /**
     * Saved preference categories keyed by category id, rebuilt by PopulatePreferenceMap.invoke
     * and read only to decide which rows are ticked.
     */
    Map<Integer, CategoryResponse> userPreferences = new HashMap();
    ArrayList<CategoryResponse> categoryResponses;
    OnItemClickListener onItemClickListener;
    /**
     * Filled in step by prepareSelectedList, so index i in keyList and nameList refers to the same
     * category; the getters hand out these same list objects.
     */
    List<Integer> keyList = new ArrayList<>();
    List<String> nameList = new ArrayList<>();
    boolean is1stTime = true;

    public CategoryCardPreferenceAdapter(List<Preference> preferences, List<CategoryResponse> catgories, OnItemClickListener onItemClickListener) {
        this.preferences = preferences;
        this.onItemClickListener = onItemClickListener;
        // Copies the given list so that filtering, which clears and refills catgories, leaves the
        // caller's list alone.
        this.catgories = new ArrayList<>(catgories);
    }

    /**
     * Walks the full list rather than the filtered one, so a ticked category hidden by a search is
     * still collected. With categories A (ticked), B and C (ticked), keyList becomes the ids of A
     * and C and nameList their values. Call it before reading getKeyList or getNameList, which
     * start empty.
     */
    public void prepareSelectedList() {

        keyList.clear();
        nameList.clear();

        List<CategoryResponse> all = catgoriesFull != null ? catgoriesFull : catgories;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isIschecked()) {
                keyList.add(all.get(i).getId());
                nameList.add(all.get(i).getValue());
            }
        }
    }

    public List<Integer> getKeyList() {
        return keyList;
    }

    public List<String> getNameList() {
        return nameList;
    }

    /**
     * Ticks every category whose id is in userPreferences. The map is refilled on each call, so only
     * the ids of this list are ticked.
     */
    public void addPreferences(List<Preference> preferences) {

        this.preferences = preferences;
        PopulatePreferenceMap populatePreferenceMap = new PopulatePreferenceMap(preferences);
        populatePreferenceMap.invoke();
        // A copy of the preference categories in their given order is handed to the listener;
        // onPreferenceAdded fires only when at least one preference exists.
        categoryResponses = new ArrayList<>(populatePreferenceMap.getCategoryResponses());
        onItemClickListener.catagoryList(categoryResponses);
        Log.d("response", "addPreferences: " + categoryResponses.size() + "");

        if (categoryResponses.size() > 0) {
            onItemClickListener.onPreferenceAdded();
        }

        // Only rows currently in catgories are touched, so while a filter is active the categories
        // it hides keep their old flags.
        for (int i = 0; i < catgories.size(); i++) {
            catgories.get(i).setIschecked(userPreferences.get(catgories.get(i).getId()) != null);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_catg, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so the checkbox listener set below stays
        // tied to this row.
        holder.setIsRecyclable(false);
        holder.txt_catg_name.setText(catgories.get(position).getValue());
        // The state is set before this bind's listener is attached, so this setChecked does not
        // report through the new listener.
        holder.checkBox.setChecked(catgories.get(position).isIschecked());

        if (catgories.get(position).getCategory_image_url() != null)
            Glide.with(holder.itemView.getContext()).load(catgories.get(position).getCategory_image_url()).into(holder.img_catg);

        if (catgories.get(position).getTeacher_count() == null) {
            if (holder.txt_teacher_count != null)
                holder.txt_teacher_count.setVisibility(View.GONE);
        } else {
            if (holder.txt_teacher_count != null)
                holder.txt_teacher_count.setText(catgories.get(position).getTeacher_count());
        }

        if (catgories.get(position).getSubscribed_users() == null) {
            if (holder.txt_subscribed_users != null)
                holder.txt_subscribed_users.setVisibility(View.GONE);
        } else {
            if (holder.txt_subscribed_users != null)
                holder.txt_subscribed_users.setText(catgories.get(position).getSubscribed_users());
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag is written into the shared CategoryResponse object, which is also the
                // element in catgoriesFull, so the tick survives later filtering.
                catgories.get(position).setIschecked(b);
                // The listener indexes the full list, so a row of a filtered list reports its
                // place there.
                int index = catgoriesFull != null ? catgoriesFull.indexOf(catgories.get(position)) : position;
                if (b)
                    onItemClickListener.onItemClick(index, OnItemClickListener.Action.ADD);
                else
                    onItemClickListener.onItemClick(index, OnItemClickListener.Action.DELETE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return catgories.size();
    }

    private int getAdapterItemPosition(Preference id) {
        for (int i = 0; i < catgories.size() - 1; i++) {
            if (catgories.get(i) == id.getPreference()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    private Filter searchFilter = new Filter() {
        // Matches a case-insensitive substring of getValue; the constraint is trimmed but the
        // values are not. For example " MAT " becomes "mat" and keeps "Mathematics" and "Format".
        // A null or empty constraint returns every category.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            ArrayList<CategoryResponse> filteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(catgoriesFull);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (CategoryResponse category : catgoriesFull) {
                    if (category.getValue().toLowerCase().contains(filterPattern)) {
                        filteredList.add(category);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // catgories is emptied and refilled in place; when nothing matches it stays empty and
            // the listener gets onPreferenceEmpty(true).
            catgories.clear();
            if (results != null && results.values != null && ((ArrayList) results.values).size() > 0) {
                catgories.addAll((ArrayList) results.values);
                onItemClickListener.onPreferenceEmpty(false);
            } else {
                onItemClickListener.onPreferenceEmpty(true);
            }

            notifyDataSetChanged();
        }
    };


    /**
     * Turns a preference list into its categories and refills userPreferences as a side effect;
     * invoke must run before getCategoryResponses is read.
     */
    private class PopulatePreferenceMap {
        private List<Preference> preferences;
        private List<CategoryResponse> categoryResponses;

        public PopulatePreferenceMap(List<Preference> preferences) {
            this.preferences = preferences;
            categoryResponses = new ArrayList();
        }

        public List<CategoryResponse> getCategoryResponses() {
            return categoryResponses;
        }

        public void invoke() {
            userPreferences.clear();
            // A null or empty list leaves both the map and categoryResponses empty. When two
            // preferences share a category id, both go into categoryResponses but the map keeps
            // the later one.
            if (preferences != null && preferences.size() > 0) {
                for (Preference preference : preferences) {
                    categoryResponses.add(preference.getPreference());
                    userPreferences.put(preference.getPreference().getId(), preference.getPreference());
                }
            }
        }
    }

    public void setCheckBoxChecked(List<Preference> preferences) {
    }


    /**
     * Stores the given list itself as the shown list and a shallow copy as the full list; both
     * hold the same CategoryResponse objects, so tick flags are shared. No redraw is requested
     * here.
     */
    public void addCategories(ArrayList<CategoryResponse> categories) {
        this.catgories = categories;
        this.catgoriesFull = new ArrayList<>(catgories);
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView img_catg;
        TextView txt_catg_name, txt_teacher_count, txt_subscribed_users;
        CheckBox checkBox;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.cv_subscribed_category);
            img_catg = (ImageView) itemView.findViewById(R.id.img_catg);
            txt_catg_name = (TextView) itemView.findViewById(R.id.txt_catg_name);
        }
    }
}
