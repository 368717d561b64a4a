/*
 * Binds one RecyclerView row per MTRMockTestSection, showing the section title, score, attempts,
 * three progress bars and a pie chart of correct, wrong and unattempted counts. The adapter reads
 * from the list it was given, so clearlist and update_list change that same list object and then
 * redraw every row. Counts arrive as strings and are parsed during binding, so each must hold an
 * integer.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionPiechartAdapter extends  RecyclerView.Adapter<SectionPiechartAdapter.PieChartViewHolder> {
    int prev_pos_selected = 0;

    private Context scrn_context;
    List<MTRMockTestSection> sections_dtl_list;

    /**
     * Keeps the caller's list reference, not a copy, so later clearlist or update_list calls also
     * change the caller's list.
     */
    public SectionPiechartAdapter(Context context, List<MTRMockTestSection> _sections_dtl_list)
    {
        scrn_context = context;
        sections_dtl_list = _sections_dtl_list;
    }
    @NonNull
    @Override
    public PieChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(scrn_context).inflate(R.layout.row_sectional_graph, parent, false);
        return new PieChartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PieChartViewHolder holder, int position) {
        MTRMockTestSection section =sections_dtl_list.get(position);
        holder.txt_sec_title.setText(section.getSection().getTitle());
        // Double.valueOf adds a decimal part to whole numbers, so a score of 12 out of 20 shows as
        // 12.0/20.0 after the score label.
        holder.txt_score.setText(scrn_context.getResources().getString(R.string.score) + " : "+Double.valueOf(section.getScore())+"/"+Double.valueOf(section.getSection().getMarks()));
        // Attempts are correct plus wrong; for example 7 correct and 3 wrong gives 10.0, shown
        // against the question count.
        double attampts = Double.valueOf(section.getCorrectCount()) + Double.valueOf(section.getWrongCount());
        holder.txt_attempts.setText(scrn_context.getResources().getString(R.string.attempts_label) + attampts+"/"+Double.valueOf(section.getQuestion_count()));

        ArrayList<PieEntry> pieentries = new ArrayList<>();

        int color_A  =ContextCompat.getColor(scrn_context,R.color.text_green);
        int color_Wrong = ContextCompat.getColor(scrn_context,R.color.text_red);
        int color_Un_Attempted = ContextCompat.getColor(scrn_context,R.color.light_gray);
        // Each slice and its colour are appended together, so index i in intcolors matches index i
        // in pieentries when setColors runs below.
        List<Integer> intcolors = new ArrayList<>();
        // Zero or empty counts get no slice, so the chart has no empty wedge; the value is trimmed
        // first, so " 0" is also skipped.
        if(!AppUtils.isEmpty(section.getCorrectCount()) && !section.getCorrectCount().trim().equals("0")) {
            pieentries.add(new PieEntry(Float.parseFloat(section.getCorrectCount()), ""));
            intcolors.add(color_A);
        }
        if(!AppUtils.isEmpty(section.getWrongCount()) && !section.getWrongCount().trim().equals("0")) {
            pieentries.add(new PieEntry(Float.parseFloat(section.getWrongCount()), ""));
            intcolors.add(color_Wrong);
        }
        // Both counts must be integer strings here, because Integer.parseInt throws
        // NumberFormatException on empty or non-integer text.
        int Answered =  (Integer.parseInt(section.getCorrectCount())+(Integer.parseInt(section.getWrongCount())));
        Log.e("Q_count", "Ques_count" + section.getQuestion_count());
        // Unattempted is the nested section's question count, parsed from a string, minus the
        // answered total; with 20 questions and 10 answered it is 10.
        int UnAttempted =  (Integer.parseInt(section.getSection().getQuestion_count())-Answered);
        if(UnAttempted !=0) {
            pieentries.add(new PieEntry(UnAttempted, ""));
            intcolors.add(color_Un_Attempted);
        }
        // Bars show integer percentages of section.getQuestion_count(), truncated by int division:
        // 7, 3 and 10 of 20 give 35, 15 and 50, and 1 of 3 gives 33. A question count of 0 throws
        // ArithmeticException here.
        holder.txt_correct_color.setProgress(Integer.parseInt(section.getCorrectCount()) * 100 / section.getQuestion_count());
        holder.txt_wrong_color.setProgress(Integer.parseInt(section.getWrongCount() )* 100/ section.getQuestion_count());
        holder.txt_unattempted_color.setProgress(UnAttempted * 100/ section.getQuestion_count());
        // The chart gets fresh data on every bind, so a recycled holder does not keep the previous
        // section's slices.
        PieDataSet dataset = new PieDataSet(pieentries,"Sectional Analysis");
        PieData pieData = new PieData();
        pieData.setDataSet(dataset);
        holder.pieChart.setData(pieData);
        holder.pieChart.getDescription().setText("");
        dataset.setColors(intcolors);
        // Animates both axes over 1000 ms each time the row is bound, including when it is rebound
        // while scrolling.
        holder.pieChart.animateXY(1000,1000);

    }

    @Override
    public int getItemCount() {
        return sections_dtl_list.size();
    }



    /**
     * Looks up the row's views once per inflated row so onBindViewHolder can reuse them when
     * RecyclerView recycles the holder.
     */
    public class PieChartViewHolder extends RecyclerView.ViewHolder {
        PieChart pieChart;
        ProgressBar txt_correct_color,txt_wrong_color,txt_unattempted_color;
        TextView txt_sec_title,txt_attempts,txt_score;
        public PieChartViewHolder(@NonNull View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChart);
            txt_sec_title = itemView.findViewById(R.id.tv_sec_title);
            txt_attempts = itemView.findViewById(R.id.txt_attempts);
            txt_score = itemView.findViewById(R.id.txt_obtained_score);
            txt_correct_color = itemView.findViewById(R.id.txt_correct_color);
            txt_wrong_color = itemView.findViewById(R.id.txt_wrong_color);
            txt_unattempted_color = itemView.findViewById(R.id.txt_unattempted_color);
        }



    }

    /**
     * Empties the backing list and redraws all rows; call this before update_list to replace the
     * rows rather than extend them.
     */
    public void clearlist() {
        sections_dtl_list.clear();
        notifyDataSetChanged();
    }


    /**
     * Appends to the existing rows instead of replacing them; duplicate sections are not filtered
     * out.
     */
    public void update_list(List<MTRMockTestSection> list) {

        sections_dtl_list.addAll(list);

        notifyDataSetChanged();
    }
}
