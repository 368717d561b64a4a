/*
 * Shows a course's video progress as a three-slice pie chart with a percentage centre text, a set
 * of count labels and a per-video list. The host activity is kept from onAttach and used as the
 * context for the list. onViewCreated looks up every view, so setPieChart and setData must be
 * called after it; both are fed the same VideoProgressResponse. Both return early when the
 * fragment has no activity. Both also skip their count-based parts when the response's video
 * progress is null.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailProgressActivity;
import com.telretix.app.mycourse.adapter.VideoProgressAdapter;
import com.telretix.app.mycourse.model.progress.VideoProgressResponse;
import com.telretix.app.utils.CircularSeekBar;
import com.telretix.app.utils.DesignMethod;

import java.util.ArrayList;

public class CourseDetailProgressVideoFragment extends Fragment implements OnChartValueSelectedListener {

    /**
     * Host activity cast in onAttach; it is the context for the layout manager, the divider and
     * the adapter.
     */
    private CourseDetailProgressActivity mActivity;
    private RecyclerView recyclerView;
    private CircularSeekBar progressSeekbar;
    private PieChart user_activity_pieChart;
    private CardView card_sel_portion_time_spent;
    private TextView txt_portion_time_spent;
    private TextView txt_portion_ts_name, progressText, totalVideo, completedVideo, inprogressVideo;
    /**
     * Replaced by a new adapter on every setData call.
     */
    private VideoProgressAdapter videoProgressAdapter;
    private TextView statusText,videoPercent;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_progress_video, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        mActivity = (CourseDetailProgressActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressSeekbar = view.findViewById(R.id.progressSeekbar);
        user_activity_pieChart = view.findViewById(R.id.pieChart);
        txt_portion_time_spent = view.findViewById(R.id.txt_portion_time_spent);
        card_sel_portion_time_spent = view.findViewById(R.id.card_sel_portion_time_spent);
        txt_portion_ts_name = view.findViewById(R.id.txt_portion_ts_name);
        // Taps on a slice are delivered to this fragment's onValueSelected and onNothingSelected.
        user_activity_pieChart.setOnChartValueSelectedListener(this);
        progressText = view.findViewById(R.id.progressText);
        recyclerView = view.findViewById(R.id.vProgressRCView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // With nested scrolling turned off, the list starts no nested scrolls of its own and
        // leaves scrolling to the enclosing layout.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        statusText = view.findViewById(R.id.statusText);
        totalVideo = view.findViewById(R.id.totalVideo);
        completedVideo = view.findViewById(R.id.completedVideo);
        inprogressVideo = view.findViewById(R.id.inprogressVideo);
        DesignMethod.setVerticalLineDivider(mActivity, recyclerView);
    }

    public void setPieChart(VideoProgressResponse response) {
        // Returns when the fragment is detached, since getActivity() is then null and the colour
        // lookups below need it.
        if (getActivity() == null) {
            return;
        }
        ArrayList<PieEntry> entries;
        ArrayList<Integer> colors;
        int total, not_started;
        int total_color = ContextCompat.getColor(getActivity(), R.color.total_video_color);
        int not_started_color = ContextCompat.getColor(getActivity(), R.color.completed_video);
        int inprogress_color = ContextCompat.getColor(getActivity(), R.color.inprogress_video);


        // Entries and colours are added in pairs so that colour i paints slice i; the order is
        // completed, then in progress, then not started.
        entries = new ArrayList<>();
        colors = new ArrayList<>();
        total = 0;
        if (response.getVideo_progress() != null) {
            total = total + response.getVideo_progress().getCompleted_count();
            entries.add(new PieEntry(response.getVideo_progress().getCompleted_count(), ""));
            // The completed slice is painted with R.color.completed_video.
            colors.add(not_started_color);
        }

        if (response.getVideo_progress() != null) {
            total = total + response.getVideo_progress().getInprogress_count();
            entries.add(new PieEntry(response.getVideo_progress().getInprogress_count(), ""));
            colors.add(inprogress_color);
        }

        if (response.getVideo_progress() != null) {
            // videos neither completed nor in progress
            not_started = response.getVideo_progress().getVideo_count() - total;
            entries.add(new PieEntry(not_started, ""));
            colors.add(total_color);
        }


        // With no video progress all three blocks are skipped and the set is empty.
        PieDataSet set = new PieDataSet(entries, "");
        set.setHighlightEnabled(true);
        // Slice values are not drawn on the chart, so the only number shown is the centre text.
        set.setDrawValues(false);
        set.setColors(colors);
        PieData data = new PieData(set);
        // Percentage completed, cut down to an int for the centre text: 4 of 10 gives 40%, and 2
        // of 3 gives 66%. A video_count of zero gives NaN or Infinity from the float division.
        // With no video progress the centre text is 0%.
        Float f = response.getVideo_progress() != null
                ? ((float) response.getVideo_progress().getCompleted_count() / response.getVideo_progress().getVideo_count()) * 100
                : 0f;
        user_activity_pieChart.setCenterText(f.intValue() + "%");
        user_activity_pieChart.setCenterTextSize(20);
        user_activity_pieChart.setCenterTextColor(getResources().getColor(R.color.color_green));
        user_activity_pieChart.setData(data);
        user_activity_pieChart.getDescription().setText("");
        // Animates both axes over 1000 ms each, on every call.
        user_activity_pieChart.animateXY(1000, 1000);


    }

    /**
     * Fills the count labels and the per-video list. Like setPieChart, it checks video progress
     * for null and skips the count labels when it is missing.
     */
    public void setData(VideoProgressResponse response) {
        if (getActivity() == null) {
            return;
        }
        if (response.getVideo_progress() != null) {
            // Zero completions hide the line, one gives "1 video Completed", and more give text
            // such as "3 videos Completed".
            if (response.getVideo_progress().getCompleted_count() == 0) {
                progressText.setVisibility(View.GONE);
            } else {
                if (response.getVideo_progress().getCompleted_count() == 1)
                    progressText.setText(response.getVideo_progress().getCompleted_count() + " video Completed");
                else
                    progressText.setText(response.getVideo_progress().getCompleted_count() + " videos Completed");
            }

            // Labels read like "Total Videos(10)", with no space before the bracket.
            totalVideo.setText("Total Videos" +"("+ response.getVideo_progress().getVideo_count()+")");
            completedVideo.setText("Completed" +"("+response.getVideo_progress().getCompleted_count()+")");
            inprogressVideo.setText("Ongoing" +"("+ response.getVideo_progress().getInprogress_count()+")");
        }

        // The adapter is built even when video progress is null, because the per-video list comes
        // from a separate field of the response.
        videoProgressAdapter = new VideoProgressAdapter(mActivity, response.getVideo_progress_data());
        recyclerView.setAdapter(videoProgressAdapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Reads the selected slice's value, cut down to an int, and the highlight's x as an int.
        Float f = e.getY();
        int data = f.intValue();
        int x = (int) h.getX();


    }

    /**
     * Clearing a selection needs no action here.
     */
    @Override
    public void onNothingSelected() {
    }
}
