/*
 * Shows a list of LiveClassesItem rows in a RecyclerView and narrows the rows by a text search on
 * batch name. Each row has a batch name, today's class count, a live badge and a course image,
 * plus author, enrollment, validity and go-live details when the layout has views for them.
 * addToMyLiveClassesList loads the rows and keeps an unfiltered copy in liveClassesItemsFull. The
 * search Filter rebuilds the shown list from that copy, so loading must happen before any
 * filtering. The shown list is the caller's own List object and is changed in place. Row taps and
 * finished searches are reported through OnLiveClassesItemClickListener.
 */
package com.telretix.app.liveClasses.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SubLiveClassesAdapter extends RecyclerView.Adapter<SubLiveClassesAdapter.LiveClassesViewHolder> implements Filterable {

    /**
     * Used to inflate rows, read the label string and start Glide image loads.
     */
    private Context mContext;

    private Activity activity;
    /**
     * Rows currently shown; the caller's list is kept by reference and is cleared and refilled in
     * place by loading, clearing and filtering.
     */
    private List<LiveClassesItem> liveClassesItems;
    private OnLiveClassesItemClickListener liveClassesItemClickListener;
    private boolean isFromMyQuiz;

    /**
     * Null until addToMyLiveClassesList runs; clearMyLiveClassesList leaves it intact, so an empty
     * query afterwards brings the last loaded rows back.
     */
    private List<LiveClassesItem> liveClassesItemsFull; // unfiltered copy used by the search filter

    /**
     * Keeps the given list and listener by reference without copying; liveClassesItemsFull stays
     * unset until data is loaded.
     */
    public SubLiveClassesAdapter(Activity activity, Context mContext, List<LiveClassesItem> myQuizList, List<LiveClassesItem> liveClassesItems,
                                 OnLiveClassesItemClickListener liveClassesItemClickListener, boolean isFromMyQuiz) {
        this.mContext = mContext;
        this.liveClassesItems = liveClassesItems;
        this.liveClassesItemClickListener = liveClassesItemClickListener;
        this.isFromMyQuiz = isFromMyQuiz;

        this.activity=activity;
    }

    public SubLiveClassesAdapter(Context mContext, List<LiveClassesItem> myQuizList, List<LiveClassesItem> liveClassesItems,
                                 OnLiveClassesItemClickListener liveClassesItemClickListener, boolean isFromMyQuiz) {
        this.mContext = mContext;
        this.liveClassesItems = liveClassesItems;
        this.liveClassesItemClickListener = liveClassesItemClickListener;
        this.isFromMyQuiz = isFromMyQuiz;
    }

    @Override
    @NonNull
    public SubLiveClassesAdapter.LiveClassesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new LiveClassesViewHolder(inflater.inflate(R.layout.row_item_sub_live_classes_new, parent, false));

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull SubLiveClassesAdapter.LiveClassesViewHolder holder, final int position) {
        String classTitle = liveClassesItems.get(position).getLiveClassesCoursesItem().getBatchName();
        String classCount = String.valueOf(liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount());
        String imageUrl = liveClassesItems.get(position).getLiveClassesCoursesItem().getImage();

        holder.textTitle.setText(classTitle);
        // Hidden on every bind and shown again only when the course has classes today, so a
        // recycled holder drops the badge from its earlier row.
        holder.live.setVisibility(View.GONE);
        if (liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount() > 0) {
            holder.live.setVisibility(View.VISIBLE);
        }
        // These views may be absent from the inflated layout, in which case findViewById left the
        // holder field null and the step is skipped.
        if (holder.textClassesCount != null) {
            // Resource label followed by the count, e.g. a count of 3 gives the label with "3"
            // appended.
            holder.textClassesCount.setText(mContext.getText(R.string.live_classes) + classCount);
        }


            // The stored image value is appended to a fixed storage base path, so an image value
            // of "a.png" loads from that base plus "a.png".
            if (imageUrl !=null) {
                imageUrl = "https://media-storage.example/prod/images/livecourses/" + imageUrl;
                Glide.with(mContext).load(imageUrl).into(holder.imageViewNewPic);


            }

            if (holder.validDate !=null) {
                if (liveClassesItems.get(position).getValidityDate() !=null) {
                    holder.validDate.setText("Valid: " + liveClassesItems.get(position).getValidityDate());
                }

            }
            if (holder.enrollDate !=null) {
                if (liveClassesItems.get(position).getLiveClassesCoursesItem().getCreatedAt() !=null) {
                    holder.enrollDate.setText("Enroll: " + DateFormatUtil.getDate(liveClassesItems.get(position).getCreatedAt()));
                }

            }

            if (holder.authorName !=null) {
                if (liveClassesItems.get(position).getUserModel() !=null) {
                    if (liveClassesItems.get(position).getUserModel().getName() !=null) {
                        holder.authorName.setText(liveClassesItems.get(position).getUserModel().getName());

                    }

                }

            }

            // Shown only when a go-live time exists; otherwise hidden so a recycled row does not
            // keep an earlier value.
            if (holder.live_status !=null) {
                if (liveClassesItems.get(position).getTimeToGoLive() !=null) {
                    holder.live_status.setVisibility(View.VISIBLE);
                    holder.live_status.setText(liveClassesItems.get(position).getTimeToGoLive());
                } else {
                    holder.live_status.setVisibility(View.GONE);
                }

            }



    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Filter runs this off the main thread; it builds a new list from liveClassesItemsFull
            // rather than from the shown list, so each query starts from the full set.
            List<LiveClassesItem> liveClassesItemList = new ArrayList<>();

            // A null or empty query keeps every loaded row.
            if (charSequence == null || charSequence.length() == 0) {
                liveClassesItemList.addAll(liveClassesItemsFull);

            } else {
                // Matching is a case-insensitive substring test on batch name: query " Math "
                // becomes "math" and keeps "Advanced Mathematics". A query of only spaces passes
                // the length check but trims to "", which every name contains, so all rows are
                // kept.
                String filteredPattern = charSequence.toString().toLowerCase().trim();

                for (LiveClassesItem classItem : liveClassesItemsFull) {
                    if (classItem.getLiveClassesCoursesItem().getBatchName().toLowerCase().contains(filteredPattern)) {
                        liveClassesItemList.add(classItem);
                    }

                }

            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = liveClassesItemList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread; replaces the shown list's contents with the result and
            // redraws all rows.
            if (filterResults.values != null) {
                liveClassesItems.clear();
                liveClassesItems.addAll((Collection<? extends LiveClassesItem>) filterResults.values);
                notifyDataSetChanged();

            }
            // Called after every published search, whether or not the list changed.
            liveClassesItemClickListener.onsearchDone();
        }
    };

    @Override
    public int getItemCount() {
        if (isFromMyQuiz) {
            return liveClassesItems.size();
        }
        return liveClassesItems.size();
    }


    /**
     * Used to show all list of Courses
     *
     * @param liveClassesItem List<LiveClasses>
     */
    public void addToMyLiveClassesList(List<LiveClassesItem> liveClassesItem) {
        // Clears the shown list, stores a fresh copy of the input as the search source, then shows
        // the input; later edits to the passed list do not reach that copy.
        liveClassesItems.clear();
        liveClassesItemsFull = new ArrayList<>(liveClassesItem);
        liveClassesItems.addAll(liveClassesItem);
        notifyDataSetChanged();
    }

    public void clearMyLiveClassesList() {
        liveClassesItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Interface to be implemented by the object that wants to listen Live Classes related actions
     */
    public interface OnLiveClassesItemClickListener {
        /**
         * pos is the adapter position in the shown list, which after a search is the filtered one,
         * so the receiver must index that list and not the full set.
         */
        void onLiveClassesClick(int pos);

        void onsearchDone();
    }

    /**
     * View holder class for Live Classes
     */
    protected class LiveClassesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle;
        TextView textClassesCount;
        ImageView imageViewNewPic;
        TextView live;
        TextView authorName, enrollDate, validDate, live_status;

        /**
         * Looks up all views once per holder; ids absent from the inflated layout leave their
         * fields null, which onBindViewHolder checks for the optional views.
         */
        public LiveClassesViewHolder(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.tv_live_classes_title);
            textClassesCount = (TextView) itemView.findViewById(R.id.tv_classes_count);
            imageViewNewPic = (ImageView) itemView.findViewById(R.id.iv_youtube);
            live = (TextView) itemView.findViewById(R.id.tv_live);

            authorName = (TextView) itemView.findViewById(R.id.autherName);
            enrollDate = (TextView) itemView.findViewById(R.id.enroll);
            validDate = (TextView) itemView.findViewById(R.id.valid);
            live_status = (TextView) itemView.findViewById(R.id.live_status);


            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (liveClassesItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is not
                // currently bound to a position, and that value is passed on as is.
                liveClassesItemClickListener.onLiveClassesClick(getAdapterPosition());
            }

        }
    }
}
