/*
 * A RecyclerView ListAdapter that draws banners as a table, with position 0 always rendered as a
 * header of column titles and later rows as data with edit and delete buttons. sendList keeps an
 * unfiltered copy in fullList and submits the list. The Filter searches that copy and submits its
 * result, so rows hidden by one search come back in the next. Edit and delete taps go back through
 * BannerInterface, and removeFromFullList keeps the copy in step with deletions made by the
 * caller.
 */
package com.telretix.app.Educator.Homebanner.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.R;
import com.telretix.app.databinding.RowBannerviewItemBinding;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerTableAdopter extends ListAdapter<TutorBannerResponse, BannerTableAdopter.ViewHolder> implements Filterable {

    private Context context;

    private BannerInterface bannerInterface;

    public BannerTableAdopter(Context context, BannerInterface bannerInterface) {
        super(TutorBannerResponse.itemCallback);
        this.context = context;
        this.bannerInterface = bannerInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TutorBannerResponse bannerResponse = getItem(position);
        // Position 0 is the header slot whatever item sits there, and its text comes from fixed
        // labels, not from the item.
        if (position <= 0) {

            holder.rowBannerviewItemBinding.CreatedDate.setText("Created Date");
            holder.rowBannerviewItemBinding.sNo.setText("#");
            holder.rowBannerviewItemBinding.status.setText("Status");
            holder.rowBannerviewItemBinding.type.setText("Type");
            holder.rowBannerviewItemBinding.container.setBackground(context.getResources().getDrawable(R.color.light_orange));
            // Both branches set every visibility and background because ViewHolders are recycled
            // between header and data rows.
            holder.rowBannerviewItemBinding.action.setVisibility(View.VISIBLE);
            holder.rowBannerviewItemBinding.edit.setVisibility(View.GONE);
            holder.rowBannerviewItemBinding.delete.setVisibility(View.GONE);

        } else {

            holder.rowBannerviewItemBinding.CreatedDate.setText(bannerResponse.getUpdatedAt());
            // The serial number is the adapter position, which starts at 1 for data because the
            // header takes 0; after filtering it follows the filtered order.
            holder.rowBannerviewItemBinding.sNo.setText(String.valueOf(position));
            holder.rowBannerviewItemBinding.status.setText(bannerResponse.getStatus());
            holder.rowBannerviewItemBinding.type.setText(bannerResponse.getType());
            holder.rowBannerviewItemBinding.container.setBackground(context.getResources().getDrawable(R.color.white));
            holder.rowBannerviewItemBinding.action.setVisibility(View.GONE);
            holder.rowBannerviewItemBinding.edit.setVisibility(View.VISIBLE);
            holder.rowBannerviewItemBinding.delete.setVisibility(View.VISIBLE);

            // Listeners are replaced on each bind and capture this position's item, so a recycled
            // holder does not act on its earlier item.
            holder.rowBannerviewItemBinding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bannerInterface.deleteBanner(bannerResponse);
                }
            });

            holder.rowBannerviewItemBinding.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bannerInterface.editBanner(bannerResponse);
                }
            });
        }

    }

    public void sendList(List<TutorBannerResponse> tutorBannerResponses) {
        // Null or empty lists are ignored, which leaves both fullList and the shown list as they
        // were.
        if (!AppUtils.isEmpty(tutorBannerResponses)) {
            // fullList is a separate copy, so later submitList calls with filtered lists do not
            // change it.
            fullList = new ArrayList<>(tutorBannerResponses);
            submitList(tutorBannerResponses);
        }
    }

    /**
     * Drops a deleted banner from the unfiltered copy too, so a later search or a cleared search
     * does not bring it back.
     */
    public void removeFromFullList(TutorBannerResponse tutorBannerResponse) {
        fullList.remove(tutorBannerResponse);
    }

    @NonNull
    @Override
    public BannerTableAdopter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowBannerviewItemBinding rowBannerviewItemBinding = RowBannerviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(rowBannerviewItemBinding);
    }

    public void clearList() {
        // Submitting null empties the display but leaves fullList untouched.
        submitList(null);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The unfiltered list, header at index 0 included; it stays null until sendList receives a
     * non-empty list.
     */
    private List<TutorBannerResponse> fullList;

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<TutorBannerResponse> filterList = new ArrayList<>();

            // An empty query shows the whole stored list, header included.
            if (charSequence.toString().isEmpty()) {
                filterList = fullList;
            } else {
                // For any other query the header row is kept first, and matches are appended after
                // it in their original order.
                filterList.add(fullList.get(0));
                // For example, the query " Act" becomes "act" and matches any type or status
                // containing it, ignoring case; a query of only spaces trims to "", which matches
                // every row whose type and status are both non-null.
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (TutorBannerResponse obj : fullList) {
                    // Items with a null type or status are never matched.
                    if (obj.getType() != null && obj.getStatus() != null) {
                        if (obj.getType().toLowerCase().contains(filterPattern) || obj.getStatus().toLowerCase().contains(filterPattern)) {
                            filterList.add(obj);
                        }
                    }
                }
            }

            // Filter runs performFiltering on a worker thread and publishResults on the UI thread,
            // so the list is submitted from the main thread.
            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            submitList((List<TutorBannerResponse>) filterResults.values);
        }
    };

    /**
     * Row actions that the adapter passes back to its host.
     */
    public interface BannerInterface {
        void editBanner(TutorBannerResponse tutorBannerResponse);
        void deleteBanner(TutorBannerResponse tutorBannerResponse);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowBannerviewItemBinding rowBannerviewItemBinding;

        public ViewHolder(@NonNull RowBannerviewItemBinding itemView) {
            super(itemView.getRoot());
            this.rowBannerviewItemBinding = itemView;
        }
    }
}
