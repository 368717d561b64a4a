/*
 * Binds LiveClassesItem rows into a RecyclerView using row_item_all_sublive_classes, showing batch
 * name, today's class count, a live badge and the course image. The caller's list object is shown
 * directly. addToMyLiveClassesList refills it in place and clearMyLiveClassesList empties it, each
 * followed by a full redraw. Row taps report the adapter position through
 * OnLiveClassesItemClickListener, and there is no search.
 */
package com.telretix.app.liveClasses.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.liveClasses.model.LiveClassesItem;

import java.util.List;

public class ViewAllSubLiveClassesAdapter extends RecyclerView.Adapter<ViewAllSubLiveClassesAdapter.LiveClassesViewHolder> {

    private Context mContext;

    /**
     * Held by reference, so loading and clearing change the caller's list too.
     */
    private List<LiveClassesItem> liveClassesItems;
    private OnLiveClassesItemClickListener liveClassesItemClickListener;
    private boolean isFromMyQuiz;


    public ViewAllSubLiveClassesAdapter(Context mContext, List<LiveClassesItem> myQuizList, List<LiveClassesItem> liveClassesItems,
                                        OnLiveClassesItemClickListener liveClassesItemClickListener, boolean isFromMyQuiz) {
        this.mContext = mContext;
        this.liveClassesItems = liveClassesItems;
        this.liveClassesItemClickListener = liveClassesItemClickListener;
        this.isFromMyQuiz = isFromMyQuiz;
    }

    @Override
    @NonNull
    public ViewAllSubLiveClassesAdapter.LiveClassesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new LiveClassesViewHolder(inflater.inflate(R.layout.row_item_all_sublive_classes, parent, false));

    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull ViewAllSubLiveClassesAdapter.LiveClassesViewHolder holder, final int position) {
        String classTitle = liveClassesItems.get(position).getLiveClassesCoursesItem().getBatchName();
        String classCount = String.valueOf(liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount());
        String imageUrl = liveClassesItems.get(position).getLiveClassesCoursesItem().getImage();
        holder.textTitle.setText(classTitle);
        // The badge is shown for a row with classes today and hidden for any other row, so a
        // recycled holder does not keep it.
        if (liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount() > 0) {
            holder.live.setVisibility(View.VISIBLE);
        } else {
            holder.live.setVisibility(View.GONE);
        }
        // Written without a null check, so the row layout must contain tv_classes_count; a count
        // of 0 yields the label followed by "0".
        holder.textClassesCount.setText(mContext.getText(R.string.live_classes) + classCount);



        // The image value is appended to a fixed storage base path before Glide loads it into the
        // row image; a null image skips the load entirely.
        if (imageUrl !=null) {
            imageUrl = "https://media-storage.example/prod/images/livecourses/" + imageUrl;

            Glide.with(mContext).load(imageUrl).into(holder.imageViewNewPic);
        }



    }

    @Override
    public int getItemCount() {
        // Both branches return the shown list's size.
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
        // Clears first so the list holds only the given rows, then redraws every row.
        liveClassesItems.clear();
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
         * pos comes from getAdapterPosition and may be RecyclerView.NO_POSITION (-1) when the row
         * is not bound to a position.
         */
        void onLiveClassesClick(int pos);
    }

    /**
     * View holder class for Live Classes
     */
    protected class LiveClassesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle;
        TextView textClassesCount;
        ImageView imageViewNewPic;
        TextView live;

        /**
         * Finds the row views once per holder and makes the whole row the tap target.
         */
        public LiveClassesViewHolder(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.tv_live_classes_title);
            textClassesCount = (TextView) itemView.findViewById(R.id.tv_classes_count);
            imageViewNewPic = (ImageView) itemView.findViewById(R.id.iv_youtube);
            itemView.setOnClickListener(this);
            live = (TextView) itemView.findViewById(R.id.tv_live);
        }

        @Override
        public void onClick(View v) {
            if (liveClassesItemClickListener != null) {
                liveClassesItemClickListener.onLiveClassesClick(getAdapterPosition());
            }

        }
    }
}
