/*
 * Displays a pageable list of bookmarked quiz questions in a RecyclerView and lets the user
 * un-bookmark or re-bookmark each one through a server request. Rows are built from the backing
 * list of QuizBookmarkData. When isLoadingAdded is set, the last list entry becomes a progress
 * footer instead of a question. Bookmark taps update the icon and list right away, then call
 * setBookMark. setBookMark reports success or failure to a ResponseListener, which either confirms
 * the change or resets the icon.
 */
package com.telretix.app.bookmarks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.QuizBookmarkData;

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

/**
 * Holds the backing list by reference, so callers that edit the list from getBookmarkDataList must
 * send their own notify calls.
 */
public class QuizBookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private quizListerner bookmarkListerner;
    private List<QuizBookmarkData> bookmarkDataList;
    private Context context;
    /**
     * When true, the last list entry is treated as the progress footer rather than a question;
     * addLoadingFooter, removeLoadingFooter, clear and clearAll maintain it.
     */
    private boolean isLoadingAdded = false;

    private boolean isLanguagesAvailable = false;
    private boolean showRegionalLanguage = false;

    /**
     * A null list is replaced by an empty ArrayList, so the other methods never have to check
     * bookmarkDataList for null; a non-null list is stored as given, not copied.
     */
    public QuizBookmarkAdapter( Context context, List<QuizBookmarkData> bookmarkDataList) {
        this.context = context;

        if (bookmarkDataList != null) {
            this.bookmarkDataList = bookmarkDataList;
        }

        else {
            this.bookmarkDataList = new ArrayList<>();
        }
    }

    /**
     * Main list's content ViewHolder
     */

    public class BookmarkHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        TextView mTextViewQuesNo;
        WebView mWebViewQues;
        ImageView bookmarkImage;
        RadioButton mRadioButtonQue1, mRadioButtonQue2, mRadioButtonQue3, mRadioButtonQue4;
        RadioButton mRadioButtonAns;
        WebView mWebViewExplanation;

        public BookmarkHolder(View itemView) {
            super(itemView);

            mTextViewQuesNo = itemView.findViewById(R.id.tv_ques_no);
            mWebViewQues = itemView.findViewById(R.id.web_view);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);
            // The same row layout may hide this icon by default; the bookmark screen always shows
            // it.
            bookmarkImage.setVisibility(View.VISIBLE);
            mRadioButtonQue1 = itemView.findViewById(R.id.rb_que_1);
            mRadioButtonQue2 = itemView.findViewById(R.id.rb_que_2);
            mRadioButtonQue3 = itemView.findViewById(R.id.rb_que_3);
            mRadioButtonQue4 = itemView.findViewById(R.id.rb_que_4);
            mRadioButtonQue1.setOnCheckedChangeListener(this);
            mRadioButtonQue2.setOnCheckedChangeListener(this);
            mRadioButtonQue3.setOnCheckedChangeListener(this);
            mRadioButtonQue4.setOnCheckedChangeListener(this);
            mRadioButtonAns = itemView.findViewById(R.id.rb_correct_ans);
            mWebViewExplanation = itemView.findViewById(R.id.web_view_solution);

        }

        // Options are display-only, so any check is undone immediately
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            buttonView.setChecked(false);
        }

    }


    /**
     * Loading View holder
     */
    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Carries no views of its own; the inflated progress layout is enough for the footer row.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }


    public void setListener(quizListerner bookmarkListerner) {
        this.bookmarkListerner = bookmarkListerner;
    }

    /**
     * The listener is told through isBookmarkRemoved only after the server has confirmed a
     * removal; it must be set with setListener before a user can tap a bookmarked row.
     */
    public interface quizListerner {
        void isBookmarkRemoved();

        void isEmpty();
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // An unknown viewType leaves this null, so requireNonNull below throws a
        // NullPointerException instead of handing RecyclerView a null holder.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {

            case ITEM:
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_ques_review1, parent, false);
                viewHolder = new BookmarkHolder(view);
                break;
            case LOADING:
                final View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_load, parent, false);
                viewHolder = new LoadingViewHolder(loadingView);
                break;
        }

        return Objects.requireNonNull(viewHolder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (position != -1) {
            // The footer entry is also fetched here, but the switch has no LOADING case, so footer
            // rows are left unbound.
            final QuizBookmarkData data = bookmarkDataList.get(position);

            switch (getItemViewType(position)) {
                case ITEM:
                    final BookmarkHolder bookmarkHolder = (BookmarkHolder) viewHolder;
                    // Numbers are one-based from the adapter position, for example position 2
                    // shows "Q. 3".
                    bookmarkHolder.mTextViewQuesNo.setText(String.format(Locale.ENGLISH, "%s%d", "Q. ", (position + 1)));

                    bookmarkHolder.mWebViewQues.getSettings().setJavaScriptEnabled(true);
                    bookmarkHolder.mWebViewQues.getSettings().setSupportZoom(true);
                    bookmarkHolder.mWebViewQues.getSettings().setBuiltInZoomControls(true);
                    bookmarkHolder.mWebViewQues.getSettings().setDisplayZoomControls(false);
                    bookmarkHolder.mWebViewQues.setVerticalScrollBarEnabled(true);
                    bookmarkHolder.mWebViewQues.loadDataWithBaseURL(null, data.getQuestion().getQuestion(), "text/html", "UTF-8", null);

                    // Indexes 0 to 3 are read directly, so each question must carry at least four
                    // options or get throws IndexOutOfBoundsException.
                    bookmarkHolder.mRadioButtonQue1.setText(data.getQuestion().getOptionx().get(0).getOption());
                    bookmarkHolder.mRadioButtonQue2.setText(data.getQuestion().getOptionx().get(1).getOption());
                    bookmarkHolder.mRadioButtonQue3.setText(data.getQuestion().getOptionx().get(2).getOption());
                    bookmarkHolder.mRadioButtonQue4.setText(data.getQuestion().getOptionx().get(3).getOption());

                    // The string flag "1" marks a bookmarked question; any other value takes the
                    // add-bookmark branch.
                    if (data.getBookmarked().equals("1")) {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);

                        // Removal updates the list first: the row disappears before the request is
                        // sent, and the callback only confirms it or resets this holder's icon.
                        bookmarkHolder.bookmarkImage.setOnClickListener(v -> {
                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                            data.setBookmarked("0");
                            bookmarkDataList.remove(position);
                            notifyItemRemoved(position);
                            // Rows after the removed one shift down by one, so they are rebound to
                            // refresh their "Q. n" labels and the positions captured by their
                            // click handlers.
                            notifyItemRangeChanged(position, getItemCount());

                            setBookMark(false, data.getQuestion_id(), (Object object) -> {

                                if ((Boolean) object)
                                    bookmarkListerner.isBookmarkRemoved();
                                else
                                    bookmarkHolder.bookmarkImage.setImageResource((R.drawable.bookmark));

                            });
                        });
                    }
                    else {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);

                        bookmarkHolder.bookmarkImage.setOnClickListener(v -> {
                            // The filled icon is shown before the request; only a successful reply
                            // stores "1" and rebinds the row so its click handler switches to the
                            // removal branch.
                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);

                            setBookMark(true, data.getQuestion_id(), (Object object) -> {

                                if ((Boolean) object) {
                                    data.setBookmarked("1");
                                    notifyItemChanged(position);
                                }
                                else
                                    bookmarkHolder.bookmarkImage.setImageResource((R.drawable.bookmark));

                            });
                        });
                    }

                    setWebviewProperty(bookmarkHolder.mWebViewExplanation);

                    // With no solution the explanation view is not reloaded.
                    if (data.getQuestion().getSolution() != null)
                        bookmarkHolder.mWebViewExplanation.loadDataWithBaseURL(null, data.getQuestion().getSolution(), "text/html", "UTF-8", null);

                    // Every correct option overwrites the answer text, so if several are marked
                    // correct, the last one's text remains.
                    for (int i = 0; i < data.getQuestion().getOptionx().size(); i++) {

                        if (data.getQuestion().getOptionx().get(i).isCorrect()) {
                            bookmarkHolder.mRadioButtonAns.setText(data.getQuestion().getOptionx().get(i).getOption());
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Turns on JavaScript, built-in zoom and a vertical scrollbar for the explanation view; the
     * question view sets the same options and more inline.
     */
    private void setWebviewProperty(@NonNull WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setVerticalScrollBarEnabled(true);
    }


    public boolean isLanguagesAvailable() {
        return isLanguagesAvailable;
    }

    public boolean getShowRegionalLanguage() {
        return showRegionalLanguage;
    }

    /**
     * Rebinds every row so that rows can pick up the new language flag.
     */
    public void setShowRegionalLanguage(boolean set) {
        showRegionalLanguage = set;
        notifyDataSetChanged();
    }


    /**
     * Sends the flag as the string "true" or "false" with the question id. If the manager returns
     * no Call, nothing is sent and responseListener is never called.
     */
    private void setBookMark(boolean bookmarked, String question_id, final ResponseListener responseListener) {
        Map<String, String> map = new HashMap<>();
        map.put("bookmarked", String.valueOf(bookmarked));
        map.put("question_id", question_id);

        Call<Object> call = CommunicationManager.getInstance().updateQuizBookmark(map);
        if (call != null)
            call.enqueue(new Callback<Object>() {

                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    // Only HTTP 200 counts as success; any other status, such as 201 or 204, is
                    // reported as failure with the same message as a network error.
                    if (response.code() == 200) {
                        responseListener.onResponse(true);
                        if (bookmarked)
                            Toast.makeText(context, "You have bookmarked the question", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(context, "You have removed the bookmark", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                        responseListener.onResponse(false);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Network or parsing failures show a generic message and report false, so the
                    // caller resets the bookmark icon.
                    Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                    responseListener.onResponse(false);
                }
            });
    }

    @Override
    public int getItemCount() {
        // The null check is a fallback; the constructor already keeps the list non-null.
        return bookmarkDataList == null ? 0 : bookmarkDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the footer, for example with five entries and the footer
        // added, position 4 is LOADING and positions 0 to 3 are ITEM.
        return (position == bookmarkDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public List<QuizBookmarkData> getBookmarkDataList() {
        return bookmarkDataList;
    }


    public void add(QuizBookmarkData bookmarkData) {
        bookmarkDataList.add(bookmarkData);
        // The new entry is always last, so its index is size minus one after the add.
        notifyItemInserted(bookmarkDataList.size() - 1);
    }

    /**
     * Adds items one at a time, so each one gets its own insert notification.
     */
    public void addAll(ArrayList<QuizBookmarkData> pList) {

        for (QuizBookmarkData data : pList) {
            add(data);
        }

    }

    public void remove(QuizBookmarkData bookmarkData) {

        // indexOf uses equals, so only the first matching entry is removed; an item not in the
        // list leaves everything unchanged.
        int position = bookmarkDataList.indexOf(bookmarkData);

        if (position > -1) {
            bookmarkDataList.remove(position);
            notifyItemRemoved(position);
        }

    }

    public void clear() {
        // The flag is reset before the loop, so the footer entry is removed as an ordinary item.
        isLoadingAdded = false;
        // Removing index 0 each time sends one removal notification per entry, which keeps
        // RecyclerView in step until the list is empty.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Empties the list without notifying, so the caller must refresh the RecyclerView afterwards.
     */
    public void clearAll() {
        isLoadingAdded = false;
        bookmarkDataList.clear();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The footer is a blank QuizBookmarkData appended as the last entry; getItemViewType
        // recognises it by position together with the flag.
        add(new QuizBookmarkData());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Assumes the footer is still the last entry. On an empty list this index is -1 and
        // getItem throws IndexOutOfBoundsException.
        int position = bookmarkDataList.size() - 1;
        QuizBookmarkData data = getItem(position);

        if (data != null) {
            bookmarkDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Reads straight from the backing list with no bounds check, so an invalid position throws.
     */
    private QuizBookmarkData getItem(int position) {
        return bookmarkDataList.get(position);
    }
}
