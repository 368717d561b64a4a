/*
 * Binds one review card per quiz question. The question and its solution are rendered as HTML in
 * web views, four radio buttons show the first four options, and a separate button shows the
 * correct option. The user's submitted answers are matched to the question by question id and then
 * to an option by option id, and that option is checked and tinted according to whether it was
 * correct. Tapping the bookmark icon flips it at once. setBookMark then sends the change and
 * reports back through a listener, which either commits it to the question model and rebinds the
 * row, or restores the icon.
 */
package com.telretix.app.quiz.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.review.ReviewQuizAnswer;
import com.telretix.app.quiz.model.review.ReviewQuizQuestion;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewQuizQuesAnswerAdapter extends RecyclerView.Adapter<ReviewQuizQuesAnswerAdapter.TextViewHolder> {

    /**
     * The user's submitted answers, searched from start to end by question id on every bind. Their
     * order does not matter, and if several answers share a question id, each one is applied in
     * turn, so the last one wins.
     */
    private List<ReviewQuizAnswer> mAnswerList;
    /**
     * One row per entry. The adapter position both selects the question and gives its displayed
     * number.
     */
    private List<ReviewQuizQuestion> mQuestList;
    private Context context;

    /**
     * Both lists are kept as given; the constructor copies nothing.
     */
    public ReviewQuizQuesAnswerAdapter(Context context, List<ReviewQuizAnswer> list, List<ReviewQuizQuestion> questList) {
        this.context = context;
        this.mAnswerList = list;
        this.mQuestList = questList;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout parameters but not attached, as
        // RecyclerView requires.
        return new TextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quiz_ques_review1, viewGroup, false));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(@NonNull final TextViewHolder holder, int i) {
        // Positions are zero-based, so position 0 shows "Q. 1". Locale.ENGLISH keeps the digits
        // the same whatever the device locale is.
        holder.mTextViewQuesNo.setText(String.format(Locale.ENGLISH, "Q. %d", i + 1));
        setWebviewProperty(holder.mWebViewQues);
        holder.mWebViewQues.getSettings().setJavaScriptEnabled(true);
        holder.mWebViewQues.getSettings().setSupportZoom(true);
        holder.mWebViewQues.getSettings().setBuiltInZoomControls(true);
        holder.mWebViewQues.getSettings().setDisplayZoomControls(false);
        holder.mWebViewQues.setVerticalScrollBarEnabled(true);
        ReviewQuizQuestion data = mQuestList.get(i);
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // Prepended to every HTML body so that embedded images scale down to the card width and
        // keep their aspect ratio.
        String head = "<style>img{display: inline;height: auto;max-width: 100%;}</style>";
        String html = head + mQuestList.get(i).getQuestion();
        // With a null base URL and a null history URL, the markup is loaded as UTF-8 HTML text.
        holder.mWebViewQues.loadDataWithBaseURL(null, html, mimeType, encoding, null);
        // Options 0 to 3 are read unconditionally, so a question with fewer than four options
        // throws IndexOutOfBoundsException. A fifth or later option gets no radio button, but it
        // can still be shown as the correct answer.
        holder.mRadioButtonQue1.setText(data.getOptions().get(0).getOption());
        holder.mRadioButtonQue2.setText(data.getOptions().get(1).getOption());
        holder.mRadioButtonQue3.setText(data.getOptions().get(2).getOption());
        holder.mRadioButtonQue4.setText(data.getOptions().get(3).getOption());
        setWebviewProperty(holder.mWebViewExplanation);
        // If there is no solution, the explanation view is not loaded here and keeps whatever it
        // last showed, which is blank on a new holder.
        if (data.getSolution() != null) {
            holder.mWebViewExplanation.getSettings().setJavaScriptEnabled(true);
            holder.mWebViewExplanation.getSettings().setSupportZoom(true);
            holder.mWebViewExplanation.getSettings().setBuiltInZoomControls(true);
            holder.mWebViewExplanation.getSettings().setDisplayZoomControls(false);
            holder.mWebViewExplanation.setVerticalScrollBarEnabled(true);
            holder.mWebViewExplanation.loadDataWithBaseURL(null,
                    head + data.getSolution(), mimeType, encoding, null);
        }
        // Each option flagged correct overwrites the text, so the last correct option wins. If no
        // option is correct, the text is left unchanged.
        for (int j = 0; j < data.getOptions().size(); j++) {
            if (data.getOptions().get(j).getCorrect()) {
                holder.mRadioButtonAns.setText(data.getOptions().get(j).getOption());
            }
        }
        int id = data.getId();
        // Highlight the option the user picked for this question
        for (int j = 0; j < mAnswerList.size(); j++) {
            if (mAnswerList.get(j).getQuestionId() == id) {
                final int ansId = mAnswerList.get(j).getAnswerId();
                for (int k = 0; k < data.getOptions().size(); k++) {
                    if (data.getOptions().get(k).getId() == ansId) {
                        setRadioButtonBackground(k, holder, data.getOptions().get(k).getCorrect());
                    }
                }
            }

        }
        // The icon is swapped before the request is sent. On success, the model flag is updated
        // and notifyItemChanged rebinds the row, which installs the opposite listener. On failure,
        // the icon is put back and the model is left unchanged. The callback value is the Boolean
        // passed by setBookMark.
        if (data.isBookmarked()) {
            holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
            holder.bookmarkImage.setOnClickListener(v -> {
                holder.bookmarkImage.setImageResource(R.drawable.bookmark);
                setBookMark(false, String.valueOf(data.getId()), o -> {
                    boolean isBookmarked = (boolean) o;
                    if (isBookmarked) {
                        data.setBookmarked(false);
                        notifyItemChanged(i);
                    } else {
                        holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                    }
                });
            });
        } else {
            // This is the mirror image of the branch above: the tap adds the bookmark, and on
            // success it commits true to the model.
            holder.bookmarkImage.setImageResource(R.drawable.bookmark);
            holder.bookmarkImage.setOnClickListener(v -> {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                setBookMark(true, String.valueOf(data.getId()), o -> {
                    boolean isBookmarked = (boolean) o;
                    if (isBookmarked) {
                        data.setBookmarked(true);
                        notifyItemChanged(i);
                    } else {
                        holder.bookmarkImage.setImageResource(R.drawable.bookmark);
                    }
                });
            });
        }
    }

    /**
     * Sets JavaScript, built-in zoom and vertical scrolling. onBindViewHolder sets these again,
     * and also enables zoom support and hides the on-screen zoom buttons.
     */
    private void setWebviewProperty(@NonNull WebView mWebViewQues) {
        mWebViewQues.getSettings().setJavaScriptEnabled(true);
        mWebViewQues.getSettings().setBuiltInZoomControls(true);
        mWebViewQues.setVerticalScrollBarEnabled(true);
    }

    /**
     * Context.getDrawable(int) exists only from API 21, which is why the annotation is needed here
     * and on onBindViewHolder.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRadioButtonBackground(int index, TextViewHolder holder, boolean isCorrect) {
        switch (index) {
            case 0:
                holder.mRadioButtonQue1.setBackground(isCorrect ? context.getDrawable(R.drawable.option_corrected) : context.getDrawable(R.drawable.option_answered));
                holder.mRadioButtonQue2.setBackground(null);
                holder.mRadioButtonQue3.setBackground(null);
                holder.mRadioButtonQue4.setBackground(null);
                holder.mRadioButtonQue1.setChecked(true);
                holder.mRadioButtonQue2.setEnabled(false);
                holder.mRadioButtonQue3.setEnabled(false);
                holder.mRadioButtonQue4.setEnabled(false);
                break;
            case 1:
                holder.mRadioButtonQue2.setBackground(isCorrect ? context.getDrawable(R.drawable.option_corrected) : context.getDrawable(R.drawable.option_answered));
                holder.mRadioButtonQue1.setBackground(null);
                holder.mRadioButtonQue3.setBackground(null);
                holder.mRadioButtonQue4.setBackground(null);
                holder.mRadioButtonQue2.setChecked(true);
                holder.mRadioButtonQue1.setEnabled(false);
                holder.mRadioButtonQue3.setEnabled(false);
                holder.mRadioButtonQue4.setEnabled(false);
                break;
            case 2:
                holder.mRadioButtonQue3.setBackground(isCorrect ? context.getDrawable(R.drawable.option_corrected) : context.getDrawable(R.drawable.option_answered));
                holder.mRadioButtonQue2.setBackground(null);
                holder.mRadioButtonQue1.setBackground(null);
                holder.mRadioButtonQue4.setBackground(null);
                holder.mRadioButtonQue3.setChecked(true);
                holder.mRadioButtonQue1.setEnabled(false);
                holder.mRadioButtonQue2.setEnabled(false);
                holder.mRadioButtonQue4.setEnabled(false);
                break;
            case 3:
                holder.mRadioButtonQue4.setBackground(isCorrect ? context.getDrawable(R.drawable.option_corrected) : context.getDrawable(R.drawable.option_answered));
                holder.mRadioButtonQue2.setBackground(null);
                holder.mRadioButtonQue3.setBackground(null);
                holder.mRadioButtonQue1.setBackground(null);
                holder.mRadioButtonQue4.setChecked(true);
                holder.mRadioButtonQue2.setEnabled(false);
                holder.mRadioButtonQue3.setEnabled(false);
                holder.mRadioButtonQue1.setEnabled(false);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the adapter position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        // State set during binding, such as disabled buttons, backgrounds and a loaded
        // explanation, therefore does not carry over to another question's row.
        return position;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the questions alone; the answer list can be of any length.
        return mQuestList.size();
    }

    /**
     * Sends "bookmarked" as "true" or "false" together with the question id. The listener gets
     * true only for HTTP 200. Any other code, including other 2xx codes, and any transport
     * failure, give false and an error toast. If no call is returned, nothing is sent and the
     * listener is never called, so the icon keeps its flipped state.
     */
    private void setBookMark(boolean bookmarked, String question_id, ResponseListener responseListener) {

        Map<String, String> map = new HashMap<>();
        map.put("bookmarked", String.valueOf(bookmarked));
        map.put("question_id", question_id);

        Call<Object> call = CommunicationManager.getInstance().updateQuizBookmark(map);
        if (call != null) {
            // With Retrofit on Android, callbacks run on the main thread, which allows the toasts
            // and icon changes made through the listener.
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    if (response.code() == 200) {
                        responseListener.onResponse(true);
                        if (bookmarked) {
                            Toast.makeText(context, "You have bookmarked the question", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "You have removed the bookmark", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                        responseListener.onResponse(false);
                    }
                }

                @Override
                public void onFailure(@NotNull Call<Object> call, @NotNull Throwable t) {
                    Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                    responseListener.onResponse(false);
                }
            });
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        TextView mTextViewQuesNo;
        ImageView bookmarkImage;
        WebView mWebViewQues;
        RadioGroup mRadioGroup;
        RadioButton mRadioButtonQue1;
        RadioButton mRadioButtonQue2;
        RadioButton mRadioButtonQue3;
        RadioButton mRadioButtonQue4;
        RadioButton mRadioButtonAns;
        WebView mWebViewExplanation;

        public TextViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, and onBindViewHolder reuses them on every bind.
            mTextViewQuesNo = (TextView) itemView.findViewById(R.id.tv_ques_no);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);
            mWebViewQues = (WebView) itemView.findViewById(R.id.web_view);
            mRadioGroup = (RadioGroup) itemView.findViewById(R.id.groupradio);
            mRadioButtonQue1 = (RadioButton) itemView.findViewById(R.id.rb_que_1);
            mRadioButtonQue2 = (RadioButton) itemView.findViewById(R.id.rb_que_2);
            mRadioButtonQue3 = (RadioButton) itemView.findViewById(R.id.rb_que_3);
            mRadioButtonQue4 = (RadioButton) itemView.findViewById(R.id.rb_que_4);
            mRadioButtonAns = (RadioButton) itemView.findViewById(R.id.rb_correct_ans);
            mWebViewExplanation = (WebView) itemView.findViewById(R.id.web_view_solution);
        }
    }
}
