/*
 * Binds scheduled YouTube class entries to fixed-width cards in a RecyclerView, showing each
 * entry's title, high-resolution thumbnail, time, date and a Live badge. The time and date text
 * come from DateFormatUtil.getFormattedDate, and the badge comes from
 * DateFormatUtil.getTimeDifference; both are fed the entry's scheduled_for value. addToList and
 * clearAndAddToList change the backing list without notifying, so callers must call a notify
 * method afterwards for the view to update. Taps on a row go to the OnCourseDetailClickListener
 * with the row's adapter position.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class YoutubeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<YoutubeSnippet> youtubeResponseList;
    private Context mContext;

    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    /**
     * Width written into every card's layout params on each bind, so all cards share the width
     * chosen by the caller.
     */
    private int mWidth;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

    public YoutubeAdapter(List<YoutubeSnippet> youtubeResponseList, Context context, OnCourseDetailClickListener onCourseDetailClickListener, int width) {
        mContext = context;
        this.youtubeResponseList = youtubeResponseList;
        mOnCourseDetailClickListener = onCourseDetailClickListener;
        mWidth = width;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_youtube_classe, parent, false));
    }

    public void addToList(List<YoutubeSnippet> youtubeResponses) {
        youtubeResponseList.addAll(youtubeResponses);
    }

    public void clearAndAddToList(List<YoutubeSnippet> youtubeResponses) {
        youtubeResponseList.clear();
        youtubeResponseList.addAll(youtubeResponses);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        ViewGroup.LayoutParams params = holder.cardView.getLayoutParams();
        params.width = mWidth;
        holder.cardView.setLayoutParams(params);
        holder.tv_youtube_class_title.setText(youtubeResponseList.get(position).getSnippet().getTitle());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontAnimate();
        // Without thumbnails no load is started, so the image view keeps whatever drawable it
        // already had.
        if (youtubeResponseList.get(position).getSnippet().getThumbnails() != null) {
            Glide.with(mContext).setDefaultRequestOptions(requestOptions)
                    .load(youtubeResponseList.get(position).getSnippet().getThumbnails().getHighImage().getUrl())
                    .into(holder.iv_youtube);

        }
        String live = DateFormatUtil.getFormattedDate(youtubeResponseList.get(position).getScheduled_for());
        // The formatted date is split on single spaces and read by index: tokens 0 and 1 become
        // the time text and tokens 3 to 5 the date text, while token 2 is never shown. Fewer than
        // six tokens throws ArrayIndexOutOfBoundsException at the setText calls below.
        String[] sep = live.split(" ");
        String split = null;
        split = DateFormatUtil.getTimeDifference(youtubeResponseList.get(position).getScheduled_for());
        if (split != null) {
            // The difference string must have at least two colon-separated parts with a numeric
            // second part, or the indexing and parseInt throw. The badge shows only when the first
            // part is exactly "0" and the second is zero or more, so "0:15" shows Live while
            // "1:15" and "0:-5" hide it.
            String[] separte = split.split(":");
            String min = separte[1];
            int i_min = Integer.parseInt(min);

            if (separte[0].equals("0") && i_min >= 0) {
                holder.tv_youtube_live.setVisibility(View.VISIBLE);
                holder.tv_youtube_live.setText("Live");
            } else {
                holder.tv_youtube_live.setVisibility(View.GONE);
            }
        } else {
            holder.tv_youtube_live.setVisibility(View.GONE);
        }

        holder.txtTime.setText(sep[0] + " " + sep[1]);
        holder.txtDate.setText(sep[3] + " " + sep[4] + " " + sep[5]);

    }


    @Override
    public int getItemCount() {
        return youtubeResponseList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so RecyclerView
        // reuses a holder only for the same position and creates a new one for every other row.
        return position;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView cardView;
        private ImageView iv_youtube;
        private TextView tv_youtube_class_title, txtDate, txtTime, tv_youtube_live;

        public ViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);
            cardView = view.findViewById(R.id.card_row);
            iv_youtube = view.findViewById(R.id.iv_youtube);
            tv_youtube_class_title = view.findViewById(R.id.tv_youtube_class_title);
            txtDate = view.findViewById(R.id.txt_date);
            txtTime = view.findViewById(R.id.txt_time);
            tv_youtube_live = view.findViewById(R.id.tv_youtube_live);
        }

        @Override
        public void onClick(View v) {
            if (mOnCourseDetailClickListener != null) {
                // getAdapterPosition is read at click time, and this adapter always passes null
                // for the other two arguments.
                mOnCourseDetailClickListener.onCourseClick(getAdapterPosition(), null, null);
            }
        }
    }
}
