/*
 * Displays an array of quiz attempts as rows of title, date, status and score, and colours the
 * score by the attempt's pass value. onBindViewHolder reads the attempt at the row position and
 * formats its update time through DateFormatUtil.getDate.
 */
package com.telretix.app.mycourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mycourse.model.progress.Quiz_attempts;
import com.telretix.app.utils.DateFormatUtil;

public class QuizProgressAdapter extends RecyclerView.Adapter<QuizProgressAdapter.QuizProgressHolder> {

    private Context mContext;
    private Quiz_attempts[] quiz_attempts;



    public QuizProgressAdapter(Context mContext, Quiz_attempts[] quiz_attempts) {
       this.mContext = mContext;
       this.quiz_attempts = quiz_attempts;
    }

    @NonNull
    @Override
    public QuizProgressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so the row takes that
        // context's theme.
        return new QuizProgressHolder(LayoutInflater.from(mContext)
                .inflate( R.layout.row_progress_quiz, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizProgressHolder holder, final int position) {
        Quiz_attempts __quiz_attempt = quiz_attempts[position];

        holder.quizName.setText(__quiz_attempt.getQuiz().getTitle());
        holder.quizDate.setText(DateFormatUtil.getDate(__quiz_attempt.getUpdated_at()));
        holder.quizStatus.setText(__quiz_attempt.getStatus());
        holder.quizScore.setText(String.valueOf(__quiz_attempt.getScore()));

        // Only the exact string "0" gives red, and any other value, such as "1", gives green. Both
        // branches set a colour, so a reused holder never keeps the previous row's colour.
        if(__quiz_attempt.getQuiz_pass().equals("0")){
            holder.quizScore.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }
        else {
            holder.quizScore.setTextColor(mContext.getResources().getColor(R.color.green));
        }

    }

    @Override
    public int getItemCount() {
        return quiz_attempts.length;
    }

    /**
     * The holder is static, so it keeps no reference to the adapter, and its four views are looked
     * up once per holder rather than on each bind.
     */
    protected static class QuizProgressHolder extends RecyclerView.ViewHolder{
        TextView quizName, quizDate,quizScore, quizStatus;
        public QuizProgressHolder(View itemView) {
            super(itemView);

            quizName = itemView.findViewById(R.id.quizName);
            quizDate = itemView.findViewById(R.id.quizDate);
            quizScore = itemView.findViewById(R.id.quizScore);
            quizStatus = itemView.findViewById(R.id.quizStatus);

        }
    }
}
