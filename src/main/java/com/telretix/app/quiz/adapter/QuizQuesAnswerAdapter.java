/*
 * Presents a quiz one question per row, with the question HTML in a WebView and four radio buttons
 * for the first four options. A parallel list of selected answers, one per question, lets a
 * rebound row restore its radio state; unanswered entries hold a sentinel option value. When a
 * button is checked, the holder records its index in that list and passes the question id and
 * option id to the QuesAnswerListener. Each question must carry at least four options, since
 * binding reads indexes 0 to 3.
 */
package com.telretix.app.quiz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.quiz.model.quiz.QuizOption;
import com.telretix.app.quiz.model.quiz.QuizQuestion;

import cz.msebera.android.httpclient.extras.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuizQuesAnswerAdapter extends RecyclerView.Adapter<QuizQuesAnswerAdapter.TextViewHolder> {

    private Context mContext;
    private List<QuizQuestion> mQuizQuesList;
    /**
     * Matches mQuizQuesList by index; each entry's option string holds a chosen index from "0" to
     * "3" or the sentinel.
     */
    private List<QuizOption> mSelectedAnsList = new ArrayList<>();
    private QuesAnswerListener mQuesAnswerListener;

    public QuizQuesAnswerAdapter(Context context, List<QuizQuestion> quizQuestionList,QuesAnswerListener quesAnswerListener) {
        mContext = context;
        mQuizQuesList = quizQuestionList;
        // "5" marks a question with no option selected yet
        for(int i=0;i<mQuizQuesList.size();i++){
            // The id here is the question's position, not a server id.
            QuizOption quizOption =new QuizOption();
            quizOption.setId(i);
            quizOption.setOption("5");
            mSelectedAnsList.add(quizOption);
        }

        this.mQuesAnswerListener = quesAnswerListener;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_ques_ans1, parent, false));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {

        // For position 2 of ten questions this shows Q. 3/10; Locale.ENGLISH keeps the digits
        // Western in every locale.
        holder.mTextViewQuesNo.setText(String.format(Locale.ENGLISH,"Q. %d/%d",position+1,mQuizQuesList.size()));
        holder.mWebViewQues.getSettings().setJavaScriptEnabled(true);
        holder.mWebViewQues.getSettings().setSupportZoom(true);
        holder.mWebViewQues.getSettings().setBuiltInZoomControls(true);
        holder.mWebViewQues.getSettings().setDisplayZoomControls(false);
        holder.mWebViewQues.setVerticalScrollBarEnabled(true);

        String encodedQuestion = Base64.encodeToString(mQuizQuesList.get(position).getQuestion().getBytes(), Base64.DEFAULT);

        // The plain text view is hidden so only the WebView shows the question.
        holder.mwebViewQuesText.setVisibility(View.GONE);
        // The inline style scales images down to the row width while keeping their aspect ratio.
        holder.mWebViewQues.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + mQuizQuesList.get(position).getQuestion(), "text/html", "UTF-8", null);

        holder.mRadioButtonQue1.setText(mQuizQuesList.get(position).getOptionx().get(0).getOption());
        holder.mRadioButtonQue2.setText(mQuizQuesList.get(position).getOptionx().get(1).getOption());
        holder.mRadioButtonQue3.setText(mQuizQuesList.get(position).getOptionx().get(2).getOption());
        holder.mRadioButtonQue4.setText(mQuizQuesList.get(position).getOptionx().get(3).getOption());

        // All four buttons are reset for an unanswered question so a reused holder keeps no
        // earlier check.
        if(mSelectedAnsList.get(position).getOption().equals("5")){
            holder.mRadioButtonQue1.setChecked(false);
            holder.mRadioButtonQue2.setChecked(false);
            holder.mRadioButtonQue3.setChecked(false);
            holder.mRadioButtonQue4.setChecked(false);
        }else
            setRadioButtonBackground(Integer.parseInt(mSelectedAnsList.get(position).getOption()),holder);
    }

    /**
     * Checks only the button at optionIndex and unchecks the other three; an index outside 0 to 3
     * matches no case and leaves the buttons as they were.
     */
    private void setRadioButtonBackground(int optionIndex, TextViewHolder holder) {

        switch (optionIndex){
            case 0:
                holder.mRadioButtonQue1.setChecked(true);
                holder.mRadioButtonQue2.setChecked(false);
                holder.mRadioButtonQue3.setChecked(false);
                holder.mRadioButtonQue4.setChecked(false);
                break;
            case 1:
                holder.mRadioButtonQue1.setChecked(false);
                holder.mRadioButtonQue2.setChecked(true);
                holder.mRadioButtonQue3.setChecked(false);
                holder.mRadioButtonQue4.setChecked(false);
                break;
            case 2:
                holder.mRadioButtonQue1.setChecked(false);
                holder.mRadioButtonQue2.setChecked(false);
                holder.mRadioButtonQue3.setChecked(true);
                holder.mRadioButtonQue4.setChecked(false);
                break;
            case 3:
                holder.mRadioButtonQue1.setChecked(false);
                holder.mRadioButtonQue2.setChecked(false);
                holder.mRadioButtonQue3.setChecked(false);
                holder.mRadioButtonQue4.setChecked(true);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mQuizQuesList.size();
    }

    /**
     * Ids equal positions, so they stay stable only while the question list keeps its order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as view type gives each question its own type, so RecyclerView reuses a
     * holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        TextView mTextViewQuesNo,mwebViewQuesText;
        WebView mWebViewQues;
        RadioButton mRadioButtonQue1,mRadioButtonQue2,mRadioButtonQue3,mRadioButtonQue4;

        public TextViewHolder(View itemView) {
            super(itemView);
            mTextViewQuesNo = itemView.findViewById(R.id.tv_ques_no);
            mwebViewQuesText = itemView.findViewById(R.id.web_view_text);
            mWebViewQues = itemView.findViewById(R.id.web_view);
            mRadioButtonQue1 = itemView.findViewById(R.id.rb_que_1);
            mRadioButtonQue2 = itemView.findViewById(R.id.rb_que_2);
            mRadioButtonQue3 = itemView.findViewById(R.id.rb_que_3);
            mRadioButtonQue4 = itemView.findViewById(R.id.rb_que_4);
            // One listener serves all four buttons, and onCheckedChanged inspects every button
            // rather than the one that changed.
            mRadioButtonQue1.setOnCheckedChangeListener(this);
            mRadioButtonQue2.setOnCheckedChangeListener(this);
            mRadioButtonQue3.setOnCheckedChangeListener(this);
            mRadioButtonQue4.setOnCheckedChangeListener(this);
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The first checked button in order 1 to 4 wins: its index is stored, then the
            // listener gets the question id and that option's id, e.g. the third button stores "2"
            // and sends the id of option 2. If none is checked, nothing is recorded or sent.
            if(mRadioButtonQue1.isChecked()){
                updateOption("0");
                mQuesAnswerListener.onQuesAnswer(mQuizQuesList.get(getAdapterPosition()).getId(),
                        mQuizQuesList.get(getAdapterPosition()).getOptionx().get(0).getId());
            }else if(mRadioButtonQue2.isChecked()){
                updateOption("1");
                mQuesAnswerListener.onQuesAnswer(mQuizQuesList.get(getAdapterPosition()).getId(),
                        mQuizQuesList.get(getAdapterPosition()).getOptionx().get(1).getId());
            }else if(mRadioButtonQue3.isChecked()){
                updateOption("2");
                mQuesAnswerListener.onQuesAnswer(mQuizQuesList.get(getAdapterPosition()).getId(),
                        mQuizQuesList.get(getAdapterPosition()).getOptionx().get(2).getId());
            }else if(mRadioButtonQue4.isChecked()){
                updateOption("3");
                mQuesAnswerListener.onQuesAnswer(mQuizQuesList.get(getAdapterPosition()).getId(),
                        mQuizQuesList.get(getAdapterPosition()).getOptionx().get(3).getId());
            }
        }

        /**
         * Replaces the entry at this holder's position with a new QuizOption carrying the index
         * string, which onBindViewHolder later parses back with Integer.parseInt.
         */
        private void updateOption(String opt) {
            QuizOption quizOption = new QuizOption();
            quizOption.setId(getAdapterPosition());
            quizOption.setOption(opt);
            mSelectedAnsList.set(getAdapterPosition(),quizOption);

        }
    }

    /**
     * Receives the question's id and the chosen option's id, not their positions.
     */
    public interface QuesAnswerListener{
        void onQuesAnswer(int quesID, int answerID);
    }
}
