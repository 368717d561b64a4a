/*
 * Shows one full question per row: number, marks for a correct and a wrong answer, the question
 * body, a bookmark toggle and a nested list of options. Answers are kept by changing
 * MockTestAnswer records inside the section's own answer list. getMockTestAnswer creates and
 * appends a record the first time a question is bound without one, so binding alone grows that
 * list. Choosing an option goes through setAnswer, and toggling the bookmark goes through
 * setBookMark. Both update the record and then notify the MockTestListener. setMockTestData must
 * run before binding so the positive-marks label is set, and setMarkedForReviewMap must run before
 * binding because isBookMarked reads the map.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.MockTestListener;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestQuestion;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;
import com.telretix.app.mocktest.util.UtilMethod;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RealMockTestAdapter extends RecyclerView.Adapter<RealMockTestAdapter.MockTestHolder> {

    private MockTestHolder holder;
    private Context context;

    private boolean isLanguagesAvailable = false;
    private boolean showRegionalLanguage = false;

    private MockTestListener mockTestListener;
    private ViewListener viewListener;
    /**
     * Compared with the current section's id in setAnswer to tell the listener whether this is the
     * last section.
     */
    private String lastSectionId = "";

    public void setMarkedForReviewMap(Map<String, Boolean> markedForReviewMap) {
        this.markedForReviewMap = markedForReviewMap;
    }

    /**
     * Shared by reference with the caller; setBookMark writes into it, so the caller sees the
     * change.
     */
    private Map<String, Boolean> markedForReviewMap;

    private List<MockTestQuestion> questionList = new ArrayList<>();
    private MockTestSectionMain mockTestSectionMain;
    /**
     * Marks for a correct answer as display text, computed in setMockTestData.
     */
    private String positiveValue = "";
    /**
     * Holds the position of the most recently bound row, which need not be the row on screen.
     */
    private int currentPosition = 0;
    private int timeInSeconds = 0;

    public RealMockTestAdapter(Context context,
                               MockTestSectionMain mockTestSectionMain,
                               MockTestListener mockTestListener,
                               ViewListener viewListener) {

        this.mockTestSectionMain = mockTestSectionMain;
        this.context = context;
        this.mockTestListener = mockTestListener;
        this.viewListener = viewListener;
    }

    /**
     * Marks per question is total marks divided by question count in double arithmetic. For
     * example, "50" and "25" give "2.0", and "100" and "30" give "3.3333333333333335". Non-numeric
     * strings throw NumberFormatException, and a count of "0" yields "Infinity".
     */
    public void setMockTestData(MockTestSectionMain mockTestSectionMain) {
        this.mockTestSectionMain = mockTestSectionMain;
        double totalMarks = Double.parseDouble(mockTestSectionMain.getMarks());
        int totalQuestions = Integer.parseInt(mockTestSectionMain.getQuestion_count());
        double positiveMarks = totalMarks / totalQuestions;
        positiveValue = String.valueOf(positiveMarks);
        questionList.clear();
        questionList.addAll(mockTestSectionMain.getQuestions());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MockTestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_test_item, parent, false);
        return new MockTestHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MockTestHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {

            currentPosition = pos;

            // Only the first row's bookmark view is handed to the ViewListener.
            if (pos == 0) {
                viewListener.getBookMarkView(holder.bookmarkImage);
            }

            MockTestQuestion mockTestQuestion = questionList.get(pos);

            holder.indexItem.setText(String.format(Locale.ENGLISH, "Q. %d", mockTestQuestion.getIndex()));

            // The negative label shows only when negative marks are non-empty and applicable
            // equals "1". The value is reformatted through double, so "1" displays as "-1.0".
            if (!AppUtils.isEmpty(mockTestSectionMain.getNegative_marks()) && mockTestSectionMain.getNegative_marks_applicable().equals("1")) {
                holder.negativeItem.setVisibility(View.VISIBLE);
                double nMarks = Double.parseDouble(mockTestSectionMain.getNegative_marks());
                holder.negativeItem.setText(String.format("-%s", nMarks));
            } else {
                holder.negativeItem.setVisibility(View.GONE);
            }

            holder.positiveItem.setText(String.format("+%s", positiveValue));

            if (showRegionalLanguage && mockTestQuestion.getQuestion_regional() != null) {
                UtilMethod.handleWebText(holder.webView, holder.webText, mockTestQuestion.getQuestion_regional());
            } else {
                UtilMethod.handleWebText(holder.webView, holder.webText, mockTestQuestion.getQuestion());
            }

            // Each bind installs a click handler for the opposite state: a bookmarked row
            // un-bookmarks and vice versa. setBookMark then rebinds the row, which swaps the icon
            // and the handler.
            if (isBookMarked(mockTestQuestion)) {
                holder.bookmarkImage.setImageResource(R.drawable.bookmarked_yes);

                holder.bookmarkImage.setOnClickListener((view) -> {
                    setBookMark(pos, false, mockTestQuestion);
                });

            } else {
                holder.bookmarkImage.setImageResource(R.drawable.bookmarked_no);

                holder.bookmarkImage.setOnClickListener((view) -> {
                    setBookMark(pos, true, mockTestQuestion);
                });
            }

            // A new options adapter is built on every bind. It receives the question's answer
            // record, created here if missing, so it can show the current choice. Its onAnswered
            // callback forwards to setAnswer with this row's captured position.
            MockTestOptionsAdapter mockTestOptionsAdapter = new MockTestOptionsAdapter(showRegionalLanguage,
                    mockTestQuestion.getOptionList(), getMockTestAnswer(mockTestQuestion), new MockTestListener() {
                @Override
                public void onAnswered(int position, boolean isLastInList, boolean isLastList, boolean isCheckChanged) {
                    Log.i("onAnswered", pos + "");
                    setAnswer(pos, position, mockTestQuestion, isCheckChanged);
                }

                @Override
                public void onBookMarked(int position) {

                }
            });

            holder.optionsRView.setAdapter(mockTestOptionsAdapter);

            // Reflects only the most recently bound question, so readers of isLanguagesAvailable
            // get that row's state.
            isLanguagesAvailable = !AppUtils.isEmpty(mockTestQuestion.getQuestion_regional());
        }
    }

    public boolean isLanguagesAvailable() {
        return isLanguagesAvailable;
    }

    public boolean getShowRegionalLanguage() {
        return showRegionalLanguage;
    }

    public void setShowRegionalLanguage(boolean showRegionalLanguage) {
        this.showRegionalLanguage = showRegionalLanguage;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    public void showBookmarkedQuestions(boolean showBookmarkedListOnly) {
        if (showBookmarkedListOnly) {
            questionList.clear();
            questionList.addAll(mockTestSectionMain.getBookQuestions());
        } else {
            questionList.clear();
            questionList.addAll(mockTestSectionMain.getQuestions());
        }
        notifyDataSetChanged();
    }

    /**
     * The options list gets its vertical LinearLayoutManager once, when the holder is created,
     * rather than on each bind.
     */
    public static class MockTestHolder extends RecyclerView.ViewHolder {
        TextView indexItem, positiveItem, negativeItem, timeItem;

        WebView webView;
        TextView webText;

        RecyclerView optionsRView;
        public ImageView bookmarkImage;

        public MockTestHolder(@NonNull View itemView) {
            super(itemView);

            indexItem = itemView.findViewById(R.id.indexItem);
            positiveItem = itemView.findViewById(R.id.positiveItem);
            negativeItem = itemView.findViewById(R.id.negativeItem);
            timeItem = itemView.findViewById(R.id.timeItem);

            webView = itemView.findViewById(R.id.webView);
            webText = itemView.findViewById(R.id.webText);

            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);

            optionsRView = itemView.findViewById(R.id.optionsRView);
            optionsRView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        }
    }

    private boolean isBookMarked(MockTestQuestion mockTestQuestion) {
        if (markedForReviewMap.isEmpty()) return false;
        return (markedForReviewMap.containsKey(mockTestQuestion.getId()) && markedForReviewMap.get(mockTestQuestion.getId()));
    }

    /**
     * A checked option stores that option's id as the answer; an uncheck clears it to null.
     * isLastInList is true when questionPos is the final index of questionList, which is the
     * filtered list while bookmarks are shown.
     */
    private void setAnswer(int questionPos,
                           int optionPos,
                           MockTestQuestion mockTestQuestion,
                           boolean isCheckChanged) {
        MockTestAnswer mockTestAnswer = getMockTestAnswer(mockTestQuestion);
        if (isCheckChanged) {
            mockTestAnswer.setAnswer_id(mockTestQuestion.getOptionList().get(optionPos).getId());
        } else {
            mockTestAnswer.setAnswer_id(null);
        }
        mockTestListener.onAnswered(questionPos, getItemCount() - 1 == questionPos, lastSectionId.equals(mockTestSectionMain.getId()), isCheckChanged);
    }

    /**
     * Updates both the answer record's flag and the shared map, rebinds the row, then reports to
     * the listener always with position 0.
     */
    private void setBookMark(int questionPos, boolean isChecked, MockTestQuestion mockTestQuestion) {
        getMockTestAnswer(mockTestQuestion).setBookmarked(isChecked);
        markedForReviewMap.put(mockTestQuestion.getId(), isChecked);
        notifyItemChanged(questionPos);
        mockTestListener.onBookMarked(0);
    }

    /**
     * Finds the record by question id with a linear scan. On a miss it builds one with id "0", no
     * answer and zero time, tagged with the section's ids. The new record is appended to the
     * section's answer list, so later lookups return the same object.
     */
    private MockTestAnswer getMockTestAnswer(MockTestQuestion mockTestQuestion) {

        List<MockTestAnswer> mockTestAnswerList = mockTestSectionMain.getAnswers();
        for (int i = 0; i < mockTestAnswerList.size(); i++) {
            if (mockTestAnswerList.get(i).getQuestion_id().equals(mockTestQuestion.getId())) {
                return mockTestAnswerList.get(i);
            }
        }

        MockTestAnswer answer = new MockTestAnswer();
        answer.setId("0");
        answer.setAnswer_id(null);
        answer.setQuestion_id(mockTestQuestion.getId());
        answer.setBookmarked(false);
        answer.setMocktest_attempt_id(mockTestSectionMain.getId());
        answer.setMocktest_id(mockTestSectionMain.getMocktest_id());
        answer.setMocktest_section_id(mockTestSectionMain.getSection_id());
        answer.setTime_spent(0);
        mockTestAnswerList.add(answer);

        return answer;
    }

    public void setLastSectionId(String lastSectionId) {
        this.lastSectionId = lastSectionId;
    }

    /**
     * Only seconds is stored; pos is not read.
     */
    public void setTime(int pos, int seconds) {
        this.timeInSeconds = seconds;
    }

    /**
     * Lets the host receive the first row's bookmark view.
     */
    public interface ViewListener {
        void getBookMarkView(View view);
    }
}
