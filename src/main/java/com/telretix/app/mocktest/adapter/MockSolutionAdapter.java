/*
 * Shows the solutions of a mock-test attempt, one row per question, with a numbered title carrying
 * the question's original index, its marks, the time spent, a bookmark toggle synced with the
 * server, question and solution text in default or regional language, and the options with the
 * user's answer. setNewSolution fills questionList and answerList from an MTRSolution, and the two
 * lists are read by the same index. Paging helpers can append a loading footer as an extra empty
 * question whose row uses a progress layout. setShowRegionalLanguage switches the language and
 * rebinds every row.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.bookmarks.model.mock_bookmark.MTBookmarkingResponse;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRQuestion;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRSolution;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRUserAnswer;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.mocktest.util.UtilMethod;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockSolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private Context context;
    /**
     * True while the last entry of questionList is the placeholder added by addLoadingFooter.
     */
    private boolean isLoadingAdded = false;
    /**
     * Recomputed on every item bind, so it reflects only the question bound most recently.
     */
    private boolean isLanguagesAvailable = false;
    private boolean showRegionalLanguage = false;

    /**
     * Question and answer lists are kept in step by index: the answer for the question at position
     * i is answerList.get(i).
     */
    private List<MTRQuestion> questionList;
    private List<MTRUserAnswer> answerList;

    private MTRSolution mtrSolution;

    /**
     * The lists start empty even though a solution is passed in; rows appear only after
     * setNewSolution.
     */
    public MockSolutionAdapter(Context context,
                               MTRSolution mtrSolution) {
        this.context = context;
        this.questionList = new ArrayList<>();
        this.answerList = new ArrayList<>();
        this.mtrSolution = mtrSolution;
    }

    public void setNewSolution(MTRSolution mtrSolution) {
        // Clearing first makes the new solution replace the old rows rather than be appended to
        // them; clearAll sends no notification, and notifyDataSetChanged below covers it.
        clearAll();
        this.mtrSolution = mtrSolution;
        this.questionList.addAll(mtrSolution.getQuestionList());
        this.answerList.addAll(mtrSolution.getAnswerList());
        this.mtrSolution = mtrSolution;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM:
                viewHolder = buildViewHolder(parent);
                break;

            case LOADING:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_load, parent, false);
                viewHolder = new LoadingViewHolder(v2);
                break;
        }
        // Any view type other than ITEM or LOADING leaves viewHolder null, and requireNonNull then
        // throws.
        return Objects.requireNonNull(viewHolder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the holder's current adapter position and skips binding while it has none.
        final int pos = viewHolder.getAdapterPosition();

        if (pos != RecyclerView.NO_POSITION) {
            MTRQuestion question = questionList.get(pos);
            // Only item rows read answerList, so a loading footer row needs no entry in
            // answerList at its position.
            MTRUserAnswer userAnswer = getItemViewType(pos) == ITEM ? answerList.get(pos) : null;

            switch (getItemViewType(pos)) {
                case ITEM:
                    BookmarkHolder bookmarkHolder = (BookmarkHolder) viewHolder;
                    // Shows the display number and the question's original number; for example
                    // position 0 with actual index 4 gives "1. [Q. 5]".
                    bookmarkHolder.titleText.setText(String.format(Locale.ENGLISH,
                            "%d. [Q. %d]", pos + 1, mtrSolution.getActualIndexList().get(pos) + 1));
                    bookmarkHolder.positiveItem.setText(question.getPositiveMark());
                    bookmarkHolder.negativeItem.setText(question.getNegativeMark());

                    // The time text is shown only when time_spent is non-empty, and the value is
                    // parsed as whole seconds before formatting with two leading spaces.
                    if (!AppUtils.isEmpty(userAnswer.getTime_spent())) {
                        bookmarkHolder.timeText.setVisibility(View.VISIBLE);
                        bookmarkHolder.timeText.setText(String.format("  %s",
                                TimeUtil.humanReadableSeconds(Integer.parseInt(userAnswer.getTime_spent()))));
                    } else bookmarkHolder.timeText.setVisibility(View.GONE);

                    // Whether the question is bookmarked is read from the solution's bookmarked id
                    // list on each bind, so the icon and the listener attached below always match
                    // that list.
                    if (mtrSolution.getBookmarkedList().contains(question.getId())) {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                        bookmarkHolder.bookmarkImage.setOnClickListener(view -> {
                            // The icon flips at once on tap; on success the list is updated and
                            // the row rebound, which attaches the opposite listener, and on
                            // failure the icon is put back.
                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                            setBookMark(false,
                                    question.getId(),
                                    mtrSolution.getMockTestAttemptId(),
                                    mtrSolution.getPackageId(), o -> {
                                        if ((boolean) o) {
                                            mtrSolution.setToBookMarkToList(question.getId(), false);
                                            notifyItemChanged(pos);
                                        } else {
                                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                                        }
                                    });
                        });
                    } else {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                        bookmarkHolder.bookmarkImage.setOnClickListener(view -> {
                            // Same flow as the removal branch, in the other direction: set the
                            // filled icon, ask the server to add the bookmark, and revert to the
                            // outline icon if the request fails.
                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                            setBookMark(true,
                                    question.getId(),
                                    mtrSolution.getMockTestAttemptId(),
                                    mtrSolution.getPackageId(), o -> {
                                        if ((boolean) o) {
                                            mtrSolution.setToBookMarkToList(question.getId(), true);
                                            notifyItemChanged(pos);
                                        } else {
                                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                                        }
                                    });
                        });
                    }

                    // Regional text is used only when that mode is on and the question has a
                    // regional version; otherwise the default text is shown, and the solution
                    // below follows the same rule.
                    if (showRegionalLanguage && question.getQuestion_regional() != null) {
                        UtilMethod.handleWebText(bookmarkHolder.questionView,
                                bookmarkHolder.questionText, question.getQuestion_regional());
                    } else {
                        UtilMethod.handleWebText(bookmarkHolder.questionView,
                                bookmarkHolder.questionText, question.getQuestion());
                    }

                    if (showRegionalLanguage && question.getSolution_regional() != null) {
                        UtilMethod.handleWebText(bookmarkHolder.solutionView,
                                bookmarkHolder.solutionText, question.getSolution_regional());
                    } else {
                        UtilMethod.handleWebText(bookmarkHolder.solutionView,
                                bookmarkHolder.solutionText, question.getSolution());
                    }

                    // A new option adapter is built per bind, carrying the current language mode
                    // and the user's chosen answer id so the options can be marked against it.
                    bookmarkHolder.answerView.setAdapter(
                            new MockTestSolutionOptionAdapter(showRegionalLanguage,
                                    question.getOptions(), userAnswer.getAnswer_id()));

                    isLanguagesAvailable = !AppUtils.isEmpty(question.getQuestion_regional());

                    break;

                // The loading footer has nothing to bind; its progress layout is static.
                case LOADING:

                    break;
            }
        }
    }

    /**
     * Sends the bookmark change as four form values, with the flag written as "true" or "false",
     * and reports the outcome to responseListener as a Boolean: true only when the server answers
     * with success "true".
     */
    private void setBookMark(boolean bookmarked,
                             String question_id,
                             String mocktest_attempt_id,
                             String package_id,
                             ResponseListener responseListener) {
        Map<String, String> map = new HashMap<>();
        map.put("bookmarked", String.valueOf(bookmarked));
        map.put("question_id", question_id);
        map.put("mocktest_attempt_id", mocktest_attempt_id);
        map.put("package_id", package_id);

        Call<MTBookmarkingResponse> call = CommunicationManager.getInstance().bookmarkMockTest(map);
        if (call != null) {
            // The request runs asynchronously through Retrofit, and its callbacks both show a
            // toast and call the listener.
            call.enqueue(new Callback<MTBookmarkingResponse>() {
                @Override
                public void onResponse(Call<MTBookmarkingResponse> call, Response<MTBookmarkingResponse> response) {
                    MTBookmarkingResponse mtBookmarkingResponse = response.body();
                    // Retrofit gives a null body for unsuccessful HTTP responses, which is handled
                    // here as a failure.
                    if (mtBookmarkingResponse != null) {
                        if (mtBookmarkingResponse.getSuccess().equals("true")) {
                            responseListener.onResponse(true);
                            if (bookmarked)
                                Toast.makeText(context, "You have bookmarked the question",
                                        Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You have removed the bookmark",
                                        Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Something went wrong. Please try again later.",
                                    Toast.LENGTH_SHORT).show();
                            responseListener.onResponse(false);
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again later.",
                                Toast.LENGTH_SHORT).show();
                        responseListener.onResponse(false);
                    }
                }

                @Override
                public void onFailure(Call<MTBookmarkingResponse> call, Throwable t) {
                    Toast.makeText(context, "Something went wrong. Please try again later.",
                            Toast.LENGTH_SHORT).show();
                    responseListener.onResponse(false);
                }
            });
        }
    }

    private RecyclerView.ViewHolder buildViewHolder(ViewGroup parent) {
        int viewLayout = R.layout.row_mock_solution;
        View v = LayoutInflater.from(parent.getContext()).inflate(viewLayout, parent, false);
        return new BookmarkHolder(v);
    }

    /**
     * Depends on which question was bound last, so it is meaningful only after at least one item
     * row has been bound.
     */
    public boolean isLanguagesAvailable() {
        return isLanguagesAvailable;
    }

    public boolean getShowRegionalLanguage() {
        return showRegionalLanguage;
    }

    /**
     * Every row is rebound so question, solution and option text all switch language together.
     */
    public void setShowRegionalLanguage(boolean showRegion) {
        showRegionalLanguage = showRegion;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loading row; with 10 entries and a footer added,
        // position 9 is LOADING and positions 0 to 8 are ITEM.
        return ((position == questionList.size() - 1) && isLoadingAdded) ? LOADING : ITEM;
    }

    public List<MTRQuestion> getQuestionList() {
        return questionList;
    }

    public void add(MTRQuestion pT) {
        questionList.add(pT);
        // Each appended question is announced as a single insertion at the end of the list.
        notifyItemInserted(questionList.size() - 1);
    }

    public void addAll(ArrayList<MTRQuestion> tList) {
        for (MTRQuestion t : tList)
            add(t);
    }

    /**
     * Removes the first entry equal to pT and announces the removal; answerList is not changed,
     * and an entry not in the list is ignored.
     */
    public void remove(MTRQuestion pT) {
        int position = questionList.indexOf(pT);
        if (position > -1) {
            questionList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes entries one at a time from the front, notifying each removal, and leaves answerList
     * as it is.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0)
            remove(getItem(0));
    }

    /**
     * Empties both lists without notifying RecyclerView, so callers must refresh the view
     * themselves.
     */
    public void clearAll() {
        isLoadingAdded = false;
        answerList.clear();
        questionList.clear();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void addLoadingFooter() {
        // The flag is set before the placeholder is added so the inserted last row is reported as
        // LOADING.
        isLoadingAdded = true;
        add(new MTRQuestion());
    }

    public void removeLoadingFooter() {
        // Takes the last entry to be the footer placeholder and removes it with a removal
        // notification.
        isLoadingAdded = false;
        int position = questionList.size() - 1;
        MTRQuestion result = getItem(position);

        if (result != null) {
            questionList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private MTRQuestion getItem(int position) {
        return questionList.get(position);
    }

    public void showData(String pValue) {
    }

    /**
     * Item row holder; the options list gets its vertical layout manager once here, so binding
     * only has to swap in a new adapter.
     */
    public static class BookmarkHolder extends RecyclerView.ViewHolder {
        RecyclerView answerView;
        TextView questionText;
        WebView questionView;
        WebView solutionView;
        TextView solutionText;
        TextView titleText;
        TextView timeText;
        TextView positiveItem;
        TextView negativeItem;
        ImageView bookmarkImage;

        BookmarkHolder(@NonNull View itemView) {
            super(itemView);
            answerView = itemView.findViewById(R.id.answerView);
            questionView = itemView.findViewById(R.id.questionView);
            questionText = itemView.findViewById(R.id.questionText);
            solutionView = itemView.findViewById(R.id.solutionView);
            solutionText = itemView.findViewById(R.id.solutionText);
            titleText = itemView.findViewById(R.id.titleText);
            timeText = itemView.findViewById(R.id.timeText);
            positiveItem = itemView.findViewById(R.id.positiveItem);
            negativeItem = itemView.findViewById(R.id.negativeItem);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);

            answerView = itemView.findViewById(R.id.answerView);
            answerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        }
    }

    /**
     * The footer row holds no views to bind.
     */
    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
