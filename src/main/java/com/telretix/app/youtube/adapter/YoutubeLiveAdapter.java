/*
 * Lists live and scheduled class snippets in a RecyclerView. Each row shows an optional header,
 * the title, a Glide thumbnail, the scheduled text, a live icon chosen by upcoming status and time
 * difference, and a popup menu. The popup's course, quiz and mock items are shown only when the
 * snippet has the matching id; the course and quiz items open their activities with that id parsed
 * to an int. A row tap reports the adapter position to OnCourseDetailClickListener.
 * getItemViewType returns the position itself, so each position gets its own view type.
 */
package com.telretix.app.youtube.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YoutubeLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<YoutubeSnippet> adapter_snippet;
    /**
     * Records the first header that contains "all". A header with "all" seen while the flag is
     * false sets it and stores the position; any other header, or a second "all" header, clears
     * the flag. Example: headers "Upcoming" at 0 and "All classes" at 5, bound in order, leave
     * true and 5. The result depends on bind order, so scrolling back changes it.
     */
    boolean isAllClass;
    int all_class_start_pos = -1;
    /**
     * Scheduled times are parsed with the plain pattern first, then with the 'T'-separated pattern
     * that has fractional seconds and a zone offset.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");
    private OnCourseDetailClickListener listener;
    private int mWidth;

    public YoutubeLiveAdapter(List<YoutubeSnippet> snippets, Context context,
                              OnCourseDetailClickListener listener, int width) {
        mContext = context;
        // The list is copied, so later changes to the caller's list do not affect the rows shown.
        adapter_snippet = new ArrayList<>(snippets);
        this.listener = listener;
        mWidth = width;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single row layout is inflated for every view type.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_youtube_live_classe, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final YoutubeLiveAdapter.ViewHolder holder1 = (YoutubeLiveAdapter.ViewHolder) holder;
        // Only snippets with a header name show the header view; the rest hide it with GONE.
        if (adapter_snippet.get(position).getHeaderName() != null) {

            if (!isAllClass && adapter_snippet.get(position).getHeaderName().
                    toLowerCase().contains("all")) {
                isAllClass = true;
                all_class_start_pos = position;
            } else {
                isAllClass = false;
            }
            holder1.tv_header.setText(adapter_snippet.get(position).getHeaderName());
            holder1.tv_header.setVisibility(View.VISIBLE);
        } else {
            holder1.tv_header.setVisibility(View.GONE);
        }
        holder1.tv_youtube_class_title.setText(adapter_snippet.get(position).getSnippet().getTitle());
        RequestOptions options = new RequestOptions();
        options.dontAnimate();

        // A thumbnail is loaded only when the thumbnails object is non-null, and the high-image
        // URL is used.
        if (adapter_snippet.get(position).getSnippet().getThumbnails() != null)

            Glide.with(mContext).setDefaultRequestOptions(options).load(adapter_snippet.get(position).getSnippet().
                    getThumbnails().getHighImage().getUrl()).into(holder1.iv_youtube);

        Date d;
        try {
            d = format.parse(adapter_snippet.get(position).getScheduled_for());
        } catch (ParseException e) {
            try {
                d = format2.parse(adapter_snippet.get(position).getScheduled_for());
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }

        // For an upcoming item, a null time difference selects the green live icon and any other
        // value selects the standard one. Items that are not upcoming hide the icon.
        String timeString = DateFormatUtil.getTimeDifference(adapter_snippet.get(position).getScheduled_for());
        // The scheduled text is shown camel-cased rather than as the raw date.
        holder1.txt_date.setText(AppUtils.toCamelCase(adapter_snippet.get(position).getScheduled()));

        if (adapter_snippet.get(position).isUpcoming()) {
            if (timeString == null) {
                holder1.ic_youtube_live.setImageResource(R.drawable.ic_live_stream_green);
            } else {
                holder1.ic_youtube_live.setImageResource(R.drawable.ic_live_stream);
            }
        } else {
            holder1.ic_youtube_live.setVisibility(View.GONE);
        }


        // The click lambda captures the position as it was at bind time.
        holder1.iv_menu.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(mContext, holder1.iv_menu);//Creating the instance of POPupMenu
            popup.getMenuInflater().inflate(R.menu.live_menu, popup.getMenu()); //Inflating the Pop up using xml file
            popup.setOnMenuItemClickListener(item -> {
                try {
                    if (item.getTitle().toString().equalsIgnoreCase(mContext.getString(R.string.quiz))) {
                        Intent quizIntent = new Intent(mContext, QuizIntroductionActivity.class);
                        Log.d("on click", "onClick: "+adapter_snippet.get(position).getQuiz_id());
                        // A quiz id that is not numeric makes parseInt throw; the catch below
                        // absorbs it, so the menu click opens nothing.
                        quizIntent.putExtra("QUIZ_ID", Integer.parseInt(adapter_snippet.get(position).getQuiz_id()));
                        quizIntent.putExtra("FROM_QUIZ_LIST", true);
                        mContext.startActivity(quizIntent);
                    } else if (item.getTitle().toString().equalsIgnoreCase(mContext.getString(R.string.lbl_course))) {
                        Intent intent = new Intent(mContext, CourseDetailActivity2.class);
                        Log.d("on click", "onClick: "+adapter_snippet.get(position).getCourse_id());
                        intent.putExtra("CourseId",Integer.parseInt(adapter_snippet.get(position).getCourse_id()));
                        mContext.startActivity(intent);
                    } else if (item.getTitle().toString().equalsIgnoreCase(mContext.getString(R.string.hdr_mock_text))) {
                    }
                } catch (Exception e) {
                }
                // Returning true marks every menu click as handled, including items with no
                // action.
                return true;
            });

            // Item visibility is applied after the click listener is set and before the menu is
            // shown.
            setPopupMenu(popup.getMenu(), position);
            popup.show();
        });
        // && binds tighter than ||, so each pair reads "id not null and not empty". Example:
        // course "" and quiz "12" make the menu icon visible.
        if (adapter_snippet.get(position).getCourse_id() != null && !adapter_snippet.get(position).getCourse_id().isEmpty() || adapter_snippet.get(position).getQuiz_id() != null && !adapter_snippet.get(position).getQuiz_id().isEmpty() || adapter_snippet.get(position).getMock_id() != null && !adapter_snippet.get(position).getMock_id().isEmpty()) {
            holder1.iv_menu.setVisibility(View.VISIBLE);

        }else {
            holder1.iv_menu.setVisibility(View.GONE);
        }
        int pos = position % 2;
    }

    /**
     * Applies the same three null-or-empty checks as the bind step, one per menu item, so the
     * visible items match the reason the menu icon was shown.
     */
    private void setPopupMenu(Menu popupMenu, int position) {
        if (adapter_snippet.get(position).getCourse_id() != null && !adapter_snippet.get(position).getCourse_id().isEmpty()) {
            popupMenu.findItem(R.id.course).setVisible(true);
        } else {
            popupMenu.findItem(R.id.course).setVisible(false);
        }
        if (adapter_snippet.get(position).getQuiz_id() != null && !adapter_snippet.get(position).getQuiz_id().isEmpty()) {
            popupMenu.findItem(R.id.quiz).setVisible(true);
        } else {
            popupMenu.findItem(R.id.quiz).setVisible(false);
        }
        if (adapter_snippet.get(position).getMock_id() != null && !adapter_snippet.get(position).getMock_id().isEmpty()) {
            popupMenu.findItem(R.id.mock).setVisible(true);
        } else {
            popupMenu.findItem(R.id.mock).setVisible(false);
        }

    }

    @Override
    public int getItemCount() {
        return adapter_snippet.size();
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must trigger a refresh for new
     * rows to appear.
     */
    public void addToList(List<YoutubeSnippet> youtubeResponses) {
        adapter_snippet.addAll(youtubeResponses);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_youtube;
        private TextView txt_date;
        private TextView txt_time;
        private ImageView iv_menu;
        private TextView tv_youtube_class_title;
        private ImageView ic_youtube_live;
        private TextView tv_header;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target; the menu icon has its own listener set during
            // binding.
            itemView.setOnClickListener(this);
            iv_youtube = itemView.findViewById(R.id.iv_youtube);
            iv_menu = itemView.findViewById(R.id.menu);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_time = itemView.findViewById(R.id.txt_time);
            iv_menu.setClickable(true);
            iv_menu.setFocusable(true);
            tv_youtube_class_title = itemView.findViewById(R.id.tv_youtube_class_title);
            ic_youtube_live = itemView.findViewById(R.id.img_live);
            tv_header = itemView.findViewById(R.id.title);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Sends the current adapter position with two null arguments; the listener has to
                // look up the snippet itself.
                listener.onCourseClick(getAdapterPosition(), null, null);
            }
        }
    }

    /**
     * Returning the position makes every row its own view type, so holders are recycled only for
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
