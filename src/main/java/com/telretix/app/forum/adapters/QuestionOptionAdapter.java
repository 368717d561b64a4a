/*
 * Shows the answer options of a question being written, in one of two row layouts chosen when the
 * adapter is built. Editing rows label each option with a letter and hint, and show a remove icon
 * only while there are more than two options. Selection rows toggle an option's answer flag when
 * tapped and show it as a selected or unselected background. Removal and answer changes are
 * reported to QuestionOptionsListener, and the adapter keeps its own list, which callers read
 * through getList.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.forum.model.PostQuestionModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.QuestionViewHolder> {
    Context scrn_contxt;
    boolean isQuestionOption;
    ArrayList<PostQuestionModel> mPostQuesList;
    QuestionOptionsListener mListener;

    boolean isMCQQuestion;


    /**
     * The list always starts empty and is filled through the onAddItem methods.
     */
    public QuestionOptionAdapter(Context scrn_contxt, boolean isQuestionOption, QuestionOptionsListener listener,boolean isMCQQuestion) {
        this.isQuestionOption = isQuestionOption;
        this.scrn_contxt = scrn_contxt;
        this.mListener = listener;
        mPostQuesList = new ArrayList<>();
        this.isMCQQuestion = isMCQQuestion;
    }

    /*It will add items to the existing list which is in adapter and update the RV*/
    public void onAddItem(PostQuestionModel model) {
        mPostQuesList.add(model);
        // After appending, the new item's index is size-1; for example, adding to three options
        // notifies index 3.
        notifyItemInserted(mPostQuesList.size() - 1);
    }

    /*It will add items to the existing list at the passed position (from [0]) and update the RV*/
    public void onAddItem(int position, PostQuestionModel model) {
        mPostQuesList.add(position, model);
        // A full refresh is used because every later row's letter and hint shift by one.
        notifyDataSetChanged();
    }

    public void onRemoveItem(int position) {
        mPostQuesList.remove(position);
        // A full refresh rebinds the letters of later rows and updates the remove icons when the
        // count drops to two.
        notifyDataSetChanged();
    }


    public void onUpdateItem(PostQuestionModel model, int position) {
        mPostQuesList.set(position, model);
        notifyItemChanged(position);

    }

    /*It will return current list in adapter*/
    public List<PostQuestionModel> getList() {
        // Returns the adapter's own list, not a copy, so changes made by the caller affect what is
        // shown.
        return mPostQuesList;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is fixed per adapter, so every row uses the same layout.
        if (isQuestionOption)
            return new QuestionViewHolder(LayoutInflater.from(scrn_contxt).inflate(R.layout.row_item_question_option, parent, false));
        else
            return new QuestionViewHolder(LayoutInflater.from(scrn_contxt).inflate(R.layout.row_item_selected_option, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        // The letter comes from its character code: position 0 gives 64+1=65, 'A', and position 2
        // gives 67, 'C'.
        int pos = position + 64;
        holder.txt_char.setText("" + ((char) (pos + 1)));

        if (isQuestionOption) {
            holder.edt_Q_option.setHint("Option " + (position + 1));

            holder.img_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Removal is left to the listener, which is expected to call onRemoveItem.
                    mListener.onCloseClicked(position);
                }
            });

            // Keeps the remove icon hidden while there are two or fewer options, so the count
            // cannot be taken below two from the UI.
            if (mPostQuesList.size() > 2) {
                holder.img_remove.setVisibility(View.VISIBLE);

            } else {
                holder.img_remove.setVisibility(View.GONE);
            }

        }

        else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping flips the answer flag, reports it to the listener, and then rebinds
                    // this row so its background matches the new state.
                    PostQuestionModel model = mPostQuesList.get(position);

                    if (model.isAnswer()) {
                        model.setAnswer(false);
                    }

                    else {
                        model.setAnswer(true);
                    }

                    mListener.onMakeAns(position, model);
                    onUpdateItem(model, position);
                }
            });

            // The option whose value is exactly "Don't Know" shows "+" instead of a letter.
            if (mPostQuesList.get(position).getOption_value().equals("Don't Know")) {
                holder.txt_char.setText("+");
                holder.txt_dont_know_tag.setVisibility(View.GONE);
            }

            else {
                holder.txt_dont_know_tag.setVisibility(View.GONE);

            }

            if (mPostQuesList.get(position).isAnswer()) {
                holder.option_container.setBackground(scrn_contxt.getResources().getDrawable(R.drawable.icon_selected));

            }

            else {
                holder.option_container.setBackground(scrn_contxt.getResources().getDrawable(R.drawable.icon_not_selected));

            }
        }
    }

    @Override
    public int getItemCount() {
        return mPostQuesList.size();
    }

    /**
     * Ids and view types both equal the position, so each position has its own view type and a
     * holder is reused only for the same position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        EditText edt_Q_option;
        ImageView img_remove;
        TextView txt_char;
        LinearLayout option_container;
        TextView txt_dont_know_tag;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            edt_Q_option = itemView.findViewById(R.id.edt_Q_option);
            txt_char = itemView.findViewById(R.id.txt_char);
            img_remove = itemView.findViewById(R.id.img_remove);
            option_container = itemView.findViewById(R.id.ll_et_option);
            txt_dont_know_tag = itemView.findViewById(R.id.txt_dont_know_tag);

        }
    }


    public interface QuestionOptionsListener {
        void onCloseClicked(int position);

        void onMakeAns(int position, PostQuestionModel model);

        void onUpdateText(int position, String text);


    }
}
