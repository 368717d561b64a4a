/*
 * Backs the question navigator for one mock-test section, with one row per question showing its
 * number and its question text (HTML, with images removed). The row colour and bookmark icon come
 * from the section's answer records and a shared bookmark map. The rows come from questionList, a
 * working copy refilled from either the section's full question list or its bookmarked list.
 * Answer state is not cached: each bind scans mockTestSectionMain.getAnswers() again, so changes
 * other code makes to those records show after the next notify. setMarkedForReviewMap must be
 * called before the first bind, because isBookMarked reads the map directly. Row clicks report the
 * row's position in questionList to the SelectListener.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.SelectListener;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestQuestion;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RealMockSideAdapter extends RecyclerView.Adapter<RealMockSideAdapter.MockViewHolder> {
    private Context context;
    /**
     * Source of the question lists and of the answer records read on every bind; setMockTestData
     * replaces it.
     */
    private MockTestSectionMain mockTestSectionMain;
    /**
     * Maps question id to its bookmark flag. It is stored by reference, so changes the caller
     * makes to the map show after the next notify.
     */
    private Map<String, Boolean> markedForReviewMap;

    private boolean isGridShow = false;
    private static final int LIST_ITEM = 0;
    private static final int GRID_ITEM = 1;
    private boolean showRegionalLanguage = false;

    /**
     * Rows currently shown. Positions given to the listener and returned by getFirstUnAttempted
     * index into this list, not the section's own lists.
     */
    private List<MockTestQuestion> questionList = new ArrayList<>();
    private SelectListener selectListener;

    public RealMockSideAdapter(Context context, MockTestSectionMain mockTestSectionMain, SelectListener selectListener) {
        this.mockTestSectionMain = mockTestSectionMain;
        this.context = context;
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public MockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == LIST_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_side_item_list, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_side_item_grid, parent, false);
        }
        return new MockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MockViewHolder holder, int position) {
        // When the holder has no adapter position, nothing in the row is updated.
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {

            MockTestQuestion question = questionList.get(pos);

            holder.indexItem.setText(String.format(Locale.ENGLISH, "%d", question.getIndex()));

            // Answered takes precedence over viewed. A record with answer id "7" shows as
            // answered. A record with no answer id and time_spent 30 shows as viewed. No record,
            // or time_spent 0, shows as normal.
            if (isAnswered(question) != null) {
                holder.indexItem.setBackgroundResource(R.drawable.mock_index_back_answered);
                holder.indexItem.setTextColor(context.getResources().getColor(R.color.color_attempt_text));
            } else if (isTimeSpent(question) != 0) {
                holder.indexItem.setBackgroundResource(R.drawable.mock_index_back_viewed);
                holder.indexItem.setTextColor(context.getResources().getColor(R.color.color_result_text));
            } else {
                holder.indexItem.setBackgroundResource(R.drawable.mock_index_back_normal);
                holder.indexItem.setTextColor(context.getResources().getColor(R.color.color_expired_text));
            }

            if (showRegionalLanguage && question.getQuestion_regional() != null) {
                // The regex removes every opening img tag and each "</img>" closing tag before
                // HTML parsing, so the list shows text only. For example, "Find x <img
                // src='a.png'>" becomes "Find x".
                holder.textItem.setText(Html.fromHtml(question.getQuestion_regional().replaceAll("(<(/)img>)|(<img.+?>)", "").trim()));
            } else {
                holder.textItem.setText(Html.fromHtml(question.getQuestion().replaceAll("(<(/)img>)|(<img.+?>)", "").trim()));
            }

            if (isGridShow) {
                holder.textItem.setVisibility(View.GONE);
            } else {
                holder.textItem.setVisibility(View.VISIBLE);
            }

            if (isBookMarked(question)) {
                holder.bookmarkImage.setVisibility(View.VISIBLE);
            } else {
                holder.bookmarkImage.setVisibility(View.GONE);
            }

            // The lambda captures pos at bind time, so a filtered list reports the index within
            // the bookmarked subset.
            holder.itemView.setOnClickListener(v -> selectListener.onSelect(pos));
        }
    }

    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    public void setMarkedForReviewMap(Map<String, Boolean> markedForReviewMap) {
        this.markedForReviewMap = markedForReviewMap;
    }

    static class MockViewHolder extends RecyclerView.ViewHolder {
        TextView indexItem, textItem;
        ImageView bookmarkImage;

        MockViewHolder(@NonNull View itemView) {
            super(itemView);
            indexItem = itemView.findViewById(R.id.indexItem);
            textItem = itemView.findViewById(R.id.textItem);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);
        }
    }

    /**
     * Switching sections always restores the full question list, dropping any bookmark filter that
     * was active.
     */
    public void setMockTestData(MockTestSectionMain mockTestSectionMain) {
        this.mockTestSectionMain = mockTestSectionMain;
        questionList.clear();
        questionList.addAll(mockTestSectionMain.getQuestions());

        Log.d("getQuestions1", "" + mockTestSectionMain.getQuestions().size());
        notifyDataSetChanged();
    }

    /**
     * A full refresh is needed because getItemViewType depends on this flag, so rows must be
     * re-created with the other layout.
     */
    public void setGridShow(boolean gridShow) {
        isGridShow = gridShow;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        if (isGridShow) return GRID_ITEM;
        return LIST_ITEM;
    }

    /**
     * Rebuilds the rows from the current section's bookmarked or full list, then refreshes every
     * row.
     */
    public void showBookmarkedQuestions(boolean showBookmarkedListOnly) {
        if (showBookmarkedListOnly) {
            questionList.clear();
            Log.d("getBookQuestions", "" + mockTestSectionMain.getBookQuestions().size());
            questionList.addAll(mockTestSectionMain.getBookQuestions());
        } else {
            questionList.clear();
            Log.d("getQuestions", "" + mockTestSectionMain.getQuestions().size());
            questionList.addAll(mockTestSectionMain.getQuestions());
        }
        notifyDataSetChanged();
    }

    /**
     * An empty map means nothing is bookmarked. A question counts as bookmarked only if its id is
     * present and mapped to true.
     */
    private boolean isBookMarked(MockTestQuestion mockTestQuestion) {
        if (markedForReviewMap.isEmpty()) return false;
        return (markedForReviewMap.containsKey(mockTestQuestion.getId()) && markedForReviewMap.get(mockTestQuestion.getId()));
    }

    /**
     * Returns the answer id from the first record for this question that has one, or null when no
     * such record exists. Callers test it for null rather than using the id.
     */
    private String isAnswered(MockTestQuestion mockTestQuestion) {
        List<MockTestAnswer> mockTestAnswerList = mockTestSectionMain.getAnswers();
        for (int i = 0; i < mockTestAnswerList.size(); i++) {
            if (mockTestAnswerList.get(i).getQuestion_id().equals(mockTestQuestion.getId())) {
                if (null != mockTestAnswerList.get(i).getAnswer_id()) {
                    return mockTestAnswerList.get(i).getAnswer_id();
                }
            }
        }
        return null;
    }

    /**
     * Returns time_spent from the first record matching the question, whether or not an answer was
     * chosen, or 0 when there is no record.
     */
    private int isTimeSpent(MockTestQuestion mockTestQuestion) {
        List<MockTestAnswer> mockTestAnswerList = mockTestSectionMain.getAnswers();
        for (int i = 0; i < mockTestAnswerList.size(); i++) {
            if (mockTestAnswerList.get(i).getQuestion_id().equals(mockTestQuestion.getId())) {
                return mockTestAnswerList.get(i).getTime_spent();
            }
        }
        return 0;
    }

    /**
     * Collects the question ids of records that have a chosen answer.
     */
    private List<String> answerIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mockTestSectionMain.getAnswers().size(); i++) {
            if (null != mockTestSectionMain.getAnswers().get(i).getAnswer_id()) {
                ids.add(mockTestSectionMain.getAnswers().get(i).getQuestion_id());
            }
        }
        return ids;
    }

    /**
     * Returns the first row index whose question id is not among the answered ids. For example,
     * with rows A, B, C and only A answered, it returns 1. It also returns 0 when every question
     * is answered or the list is empty.
     */
    public int getFirstUnAttempted() {
        for (int i = 0; i < questionList.size(); i++) {
            List<String> ids = answerIds();
            if (!ids.contains(questionList.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Each row falls back to the default text when its own question has no regional version.
     */
    public void setShowRegionalLanguage(boolean showRegionalLanguage) {
        this.showRegionalLanguage = showRegionalLanguage;
        notifyDataSetChanged();
    }
}
