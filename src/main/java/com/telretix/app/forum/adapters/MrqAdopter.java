/*
 * Shows the options of a multiple-response question in a feed post as lettered rows with
 * checkboxes, writing each choice straight into its McqModel so the caller can read the selections
 * back through getList. Once the post has attempts, checkboxes are hidden and options are
 * coloured: correct ones green, chosen wrong ones red. updateFeedObj swaps in the post after
 * submission, moves the adapter to its submitted state and rebinds every row.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.utils.AppUtils;

import java.util.List;

public class MrqAdopter extends RecyclerView.Adapter<MrqAdopter.MrqViewHolder> {
    Context context;
    List<McqModel> mrqList;
    FeedDataModel feedPostObj;
    /**
     * Compared case-insensitively with "Submit" on every bind, so it must not be null.
     */
    String clicked;
    FeedPageAdapterNew feedPageAdapterNew;

    public MrqAdopter(Context context, List<McqModel> mrqList, FeedPageAdapterNew feedPageAdapterNew, String clicked, FeedDataModel _feedPostObj) {
        this.context = context;
        this.mrqList = mrqList;
        this.feedPageAdapterNew = feedPageAdapterNew;
        this.clicked = clicked;
        feedPostObj = _feedPostObj;
    }

    /**
     * Setting clicked to "Submit" hides every checkbox on the rebind; if the new post has
     * attempts, the result colours are drawn as well.
     */
    public void updateFeedObj(FeedDataModel _updated_obj) {
        feedPostObj = _updated_obj;
        clicked = "Submit";
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MrqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MrqViewHolder(LayoutInflater.from(context).inflate(R.layout.mrq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MrqViewHolder holder, int position) {
        McqModel mrqCurObj = mrqList.get(position);
        holder.mrqText.setText(mrqCurObj.getAnswer());
        // getLetter turns position into its label, so the first option reads A.
        holder.serialNumber.setText(getLetter(position) + "");

        if (clicked.equalsIgnoreCase("Submit")) {
            holder.checkBox.setVisibility(View.GONE);
        }

        if (!AppUtils.isEmpty(feedPostObj.getAttempts())){
            // result found here
            holder.checkBox.setVisibility(View.GONE);
            // Correct options turn green whether or not they were chosen; a chosen wrong option
            // turns red; an unchosen wrong option keeps its background.
            if (mrqCurObj.getCorrectAnswer() && feedPostObj.attempted(mrqCurObj.getId())) {
                holder.mrqClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
            } else if (mrqCurObj.getCorrectAnswer()){
                holder.mrqClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
            }

            else if (feedPostObj.attempted(mrqCurObj.getId())){
                holder.mrqClick.setBackgroundColor(context.getResources().getColor(R.color.light_red));
            }

        }

        else {
            // The old listener is removed before restoring the checked state, so setChecked cannot
            // fire a listener bound to another row's model when the holder is reused.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(mrqCurObj.getSelectedAnswer());
            // Tapping anywhere on the row flips the checkbox and the model's selection together.
            holder.mrqClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                        mrqCurObj.setSelectedAnswer(false);
                    } else {
                        holder.checkBox.setChecked(true);
                        mrqCurObj.setSelectedAnswer(true);
                    }
                }
            });

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mrqCurObj.setSelectedAnswer(isChecked);
                    } else {
                        mrqCurObj.setSelectedAnswer(false);
                    }
                }
            });
        }

    }

    /**
     * Returns the live list, whose selected flags reflect what the user has ticked.
     */
    public List<McqModel> getList() {
        return mrqList;
    }

    @Override
    public int getItemCount() {
        return mrqList.size();
    }

    public class MrqViewHolder extends RecyclerView.ViewHolder {
        TextView mrqText, serialNumber;
        ConstraintLayout mrqClick;
        CheckBox checkBox;

        public MrqViewHolder(@NonNull View itemView) {
            super(itemView);
            mrqText = itemView.findViewById(R.id.mrq_text);
            serialNumber = itemView.findViewById(R.id.serialNumber);
            mrqClick = itemView.findViewById(R.id.constraintLayout5);
            checkBox = itemView.findViewById(R.id.checkBox);

        }
    }

    /**
     * Adds 65 to the position: 0 gives 65, which is 'A', and 2 gives 'C'. Only positions 0 to 25
     * map to the letters A to Z.
     */
    public char getLetter(int position) {
        int tempPos = position;
        tempPos += 64;
        tempPos++;
        return (char) tempPos;
    }


    public void submit_clicked() {

    }


}
