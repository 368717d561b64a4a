/*
 * Shows quiz entries in a RecyclerView, one row per QuizData, and passes row actions to a
 * LiveQuizInterface supplied by the host. The adapter keeps the list given to its constructor and
 * changes it in place through addList, clearList and the delete action, so the caller sees those
 * changes. Each bind alternates the row colour, picks which action buttons are visible from the
 * quiz's status and retry count, and attaches fresh listeners. Every action except the card tap
 * first asks for confirmation in a dialog that cannot be dismissed by tapping outside, and calls
 * back only when NetworkUtil reports a connection.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.QuizData;
import com.telretix.app.R;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

public class LiveQuizListAdopter extends RecyclerView.Adapter<LiveQuizListAdopter.ViewHolder> {
    private List<QuizData> quizDataList;
    private Context context;
    /**
     * Callbacks for the six row actions, each receiving the QuizData of the tapped row; card is
     * the only one called straight from the click without a dialog or network check.
     */
    public interface LiveQuizInterface{
        void card(QuizData quizData);
        void goLive(QuizData quizData);
        void edit(QuizData quizData);
        void delete(QuizData quizData);
        void upload(QuizData quizData);
        void copy(QuizData quizData);
    }
    private LiveQuizInterface liveQuizInterface;
    /**
     * The list is stored by reference, so later additions, clears and removals here also change
     * the caller's list object.
     */
    public LiveQuizListAdopter(List<QuizData> quizDataList, Context context, LiveQuizInterface liveQuizInterfac) {
        this.quizDataList = quizDataList;
        this.context = context;
        this.liveQuizInterface=liveQuizInterfac;
    }

    /**
     * Appends a further batch and redraws every row; when AppUtils.isEmpty reports the incoming
     * list empty, nothing is added and no redraw is triggered.
     */
    public void addList(List<QuizData> quizDataList) {
        if (!AppUtils.isEmpty(quizDataList)) {
            this.quizDataList.addAll(quizDataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the shared list itself, not a copy, then redraws so the RecyclerView shows no rows.
     */
    public void clearList() {
        quizDataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_quiz_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(quizDataList.get(position).getTitle());
        // Both branches set a colour because holders are recycled; positions 0, 2, 4 get white and
        // 1, 3, 5 get light grey.
        if (position % 2 == 0) {
            holder.cardView2.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.cardView2.setBackgroundColor(
                    context.getResources().getColor(R.color.light_grey_color));
        }
        // Every branch sets all five buttons so a recycled holder never keeps a previous row's
        // visibility; status 101 with retry 2 shows go live, edit, delete and copy, while status
        // 101 with retry 3 falls through to the last branch and shows only delete and copy.
        if(quizDataList.get(position).getStatus()==101 && quizDataList.get(position).getRetry()<3){
            holder.go_live.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.VISIBLE);
            holder.upload.setVisibility(View.GONE);
            holder.copy.setVisibility(View.VISIBLE);
        }else if(quizDataList.get(position).getStatus()==102){
            holder.go_live.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.GONE);
            holder.upload.setVisibility(View.VISIBLE);
            holder.copy.setVisibility(View.VISIBLE);
        }else{
            holder.go_live.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.copy.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.GONE);
            holder.upload.setVisibility(View.GONE);
        }
        // Rows with status 102 get no card click listener. Because holders are recycled, any
        // listener left from an earlier row is cleared for them.
        if(quizDataList.get(position).getStatus()!=102) {
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            liveQuizInterface.card(quizDataList.get(position));
                        }
                    }
            );
        } else {
            holder.itemView.setOnClickListener(null);
        }
        // Listeners are replaced on every bind, so each closure holds the position of the row it
        // was last bound to.
        holder.go_live.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("DO you want to Go live?");
                        builder.setPositiveButton(context.getString(R.string.btn_ok),
                                (dialog, which) -> {
                                    // With no connection the OK press just closes the dialog and
                                    // no callback is made.
                                    if (NetworkUtil.checkNetworkStatus(context)) {
                                        liveQuizInterface.goLive(quizDataList.get(position));
                                    }
                                });
                        builder.setNegativeButton(context.getString(R.string.cb_cancel),
                                (dialog, which) -> dialog.cancel());
                        builder.setCancelable(false);
                        builder.show();
                    }
                }
        );

        holder.delete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Do you want to delete?");
                        builder.setPositiveButton(context.getString(R.string.btn_ok),
                                (dialog, which) -> {
                                    if (NetworkUtil.checkNetworkStatus(context)) {
                                        // The host is told first, while the item is still in the
                                        // list, then the row is removed locally;
                                        // notifyItemRangeChanged rebinds the rows that moved up so
                                        // their listeners pick up their new index, e.g. deleting
                                        // row 2 of 5 leaves 4 items and rebinds from index 2 on.
                                        liveQuizInterface.delete(quizDataList.get(position));
                                        quizDataList.remove(position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, getItemCount());
                                    }
                                });
                        builder.setNegativeButton(context.getString(R.string.cb_cancel),
                                (dialog, which) -> dialog.cancel());
                        builder.setCancelable(false);
                        builder.show();
                    }
                }
        );

        // Same confirm, network check and callback pattern as go live; edit is only visible for
        // status 101 rows under the retry limit.
        holder.edit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Do you want to edit?");
                        builder.setPositiveButton(context.getString(R.string.btn_ok),
                                (dialog, which) -> {
                                    if (NetworkUtil.checkNetworkStatus(context)) {
                                        liveQuizInterface.edit(quizDataList.get(position));
                                    }
                                });
                        builder.setNegativeButton(context.getString(R.string.cb_cancel),
                                (dialog, which) -> dialog.cancel());
                        builder.setCancelable(false);
                        builder.show();
                    }
                }
        );
        // Upload is only visible for status 102 rows; the list is not changed here, only the host
        // is called.
        holder.upload.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Do you want to upload?");
                        builder.setPositiveButton(context.getString(R.string.btn_ok),
                                (dialog, which) -> {
                                    if (NetworkUtil.checkNetworkStatus(context)) {
                                        liveQuizInterface.upload(quizDataList.get(position));
                                    }
                                });
                        builder.setNegativeButton(context.getString(R.string.cb_cancel),
                                (dialog, which) -> dialog.cancel());
                        builder.setCancelable(false);
                        builder.show();
                    }
                }
        );

        // Copy is visible in every branch; any new entry must be added by the host, for example
        // through addList.
        holder.copy.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Do you want to duplicate?");
                        builder.setPositiveButton(context.getString(R.string.btn_ok),
                                (dialog, which) -> {
                                    if (NetworkUtil.checkNetworkStatus(context)) {
                                        liveQuizInterface.copy(quizDataList.get(position));
                                    }
                                });
                        builder.setNegativeButton(context.getString(R.string.cb_cancel),
                                (dialog, which) -> dialog.cancel());
                        builder.setCancelable(false);
                        builder.show();
                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        return quizDataList.size();
    }
    /**
     * Looks up each row's views once when the row layout is inflated, so binding only sets values;
     * cardView2 is the container that takes the alternating background.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView go_live;
        ImageView delete, edit,upload,copy;
        LinearLayout cardView2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            go_live = itemView.findViewById(R.id.go_live);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
            upload = itemView.findViewById(R.id.upload);
            copy = itemView.findViewById(R.id.copy);
            cardView2 = itemView.findViewById(R.id.cardView2);
        }
    }
}
