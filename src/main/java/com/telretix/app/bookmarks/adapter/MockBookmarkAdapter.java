/*
 * Lists bookmarked mock-test questions in a RecyclerView. Each row shows a question number, its
 * source package and mock test, the question and solution text, the answer options and a bookmark
 * toggle. A tap swaps the icon at once and sends a request through CommunicationManager; the reply
 * then updates the model, removing the row when a bookmark is taken off, or puts the icon back. A
 * paging footer is an empty placeholder appended to the same list while isLoadingAdded is true,
 * and getItemViewType treats the last index as LOADING. showRegionalLanguage rebinds every row so
 * it uses regional text where present.
 */
package com.telretix.app.bookmarks.adapter;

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
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkData;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.adapter.MockTestAnswerAdapter;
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

public class MockBookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null after construction. The caller's list object is kept as is, and
     * getBookmarkDataList hands out this same object.
     */
    private List<MockTestBookmarkData> bookmarkDataList;

    /**
     * May stay null; it is only called when removing a bookmark leaves the list empty.
     */
    private BookmarkListerner bookmarkListerner;

    // Paging
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * True while the last element of bookmarkDataList is the footer placeholder rather than a real
     * bookmark.
     */
    private boolean isLoadingAdded = false;

    /**
     * Overwritten on every ITEM bind, so it reflects the row bound most recently, not all rows.
     */
    private boolean isLanguagesAvailable = false;
    private boolean showRegionalLanguage = false;

    private Context context;

    public MockBookmarkAdapter(Context context, List<MockTestBookmarkData> bookmarkDataList) {
        this.context = context;
        // A null list is replaced with an empty one, so the other methods never need a null check
        // on the list.
        if (bookmarkDataList != null) {
            this.bookmarkDataList = bookmarkDataList;
        } else {
            this.bookmarkDataList = new ArrayList<>();
        }
    }

    public void setListener(BookmarkListerner bookmarkListerner) {
        this.bookmarkListerner = bookmarkListerner;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Stays null for a viewType other than ITEM or LOADING, and requireNonNull then throws a
        // NullPointerException.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM:
                View bookmarkView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_bookmark, parent, false);
                viewHolder = new BookmarkHolder(bookmarkView);
                break;
            case LOADING:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_load, parent, false);
                viewHolder = new LoadingViewHolder(v);
                break;
        }
        return Objects.requireNonNull(viewHolder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        // When the holder has no known position, nothing is bound.
        final int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {

            MockTestBookmarkData data = bookmarkDataList.get(adapterPosition);

            if (getItemViewType(adapterPosition) == ITEM) {
                final BookmarkHolder holder = (BookmarkHolder) viewHolder;

                // Numbering is 1-based: index 0 shows "Q. 1". Locale.ENGLISH keeps Western digits
                // whatever the device locale is.
                holder.titleText.setText(String.format(Locale.ENGLISH, "Q. %d", (adapterPosition + 1)));

                StringBuilder stringBuilder = new StringBuilder();

                // Each part is added only when its whole chain of getters is non-null. If both are
                // missing, the info line is empty.
                if (data.getPackage_details() != null && data.getPackage_details().getMockPackage() != null && data.getPackage_details().getMockPackage().getTitle() != null) {
                    stringBuilder.append("   From Package: ").append(data.getPackage_details().getMockPackage().getTitle()).append("   |");
                }

                if (data.getQuestion().getMocktest_section() != null && data.getQuestion().getMocktest_section().getPackage_mocks() != null && data.getQuestion().getMocktest_section().getPackage_mocks().getMockTestTitle() != null) {
                    stringBuilder.append("   Mocktest: ").append(data.getQuestion().getMocktest_section().getPackage_mocks().getMockTestTitle());
                }

                holder.questionInfo.setText(stringBuilder);

                // Only the string "1" counts as bookmarked; any other value shows the outline
                // icon.
                if (data.getBookmarked().equals("1")) {
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);

                    // Unbookmark path. The outline icon appears before the server replies, and the
                    // listener then receives a Boolean telling whether the request succeeded.
                    holder.bookmarkImage.setOnClickListener(view -> {
                        holder.bookmarkImage.setImageResource(R.drawable.bookmark);
                        setBookMark(false, data.getQuestion_id(), data.getMocktest_attempt_id(),
                                data.getPackage_details() != null ? data.getPackage_details().getPackage_id() : null, o -> {
                                    if ((boolean) o) {
                                        data.setBookmarked("0");

                                        // Earlier removals shift the list, so look up the item's current index
                                        int currentPosition = bookmarkDataList.indexOf(data);
                                        if (currentPosition > -1) {
                                            notifyItemChanged(currentPosition);
                                            bookmarkDataList.remove(currentPosition);
                                            notifyItemRemoved(currentPosition);
                                        }

                                        // A footer placeholder still in the list counts as an
                                        // item, so the listener does not fire while it is present.
                                        if (bookmarkDataList.size() == 0 && bookmarkListerner != null) {
                                            bookmarkListerner.isEmpty();
                                        }

                                    } else {
                                        // On failure the filled icon is restored and the row stays
                                        // in the list.
                                        holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                                    }
                                });
                    });


                } else {
                    holder.bookmarkImage.setImageResource(R.drawable.bookmark);
                    // Bookmark path. On success the model is marked "1", and the row at the index
                    // captured during this bind is refreshed.
                    holder.bookmarkImage.setOnClickListener(view -> {
                        holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                        setBookMark(true, data.getQuestion_id(), data.getMocktest_attempt_id(),
                                data.getPackage_details() != null ? data.getPackage_details().getPackage_id() : null, o ->  {
                                    if ((boolean) o) {
                                        data.setBookmarked("1");
                                        notifyItemChanged(adapterPosition);


                                    } else {
                                        // On failure the outline icon is restored.
                                        holder.bookmarkImage.setImageResource(R.drawable.bookmark);
                                    }
                                });
                    });

                }

                // Regional text is used only when the switch is on and the regional field is
                // non-null; otherwise the default text is used. The solution below follows the
                // same rule.
                if (showRegionalLanguage && data.getQuestion().getQuestion_regional() != null)
                    UtilMethod.handleWebText(holder.questionView, holder.questionText,
                            data.getQuestion().getQuestion_regional());
                else
                    UtilMethod.handleWebText(holder.questionView, holder.questionText,
                            data.getQuestion().getQuestion());


                if (showRegionalLanguage && data.getQuestion().getSolution_regional() != null)
                    UtilMethod.handleWebText(holder.solutionView, holder.solutionText,
                            data.getQuestion().getSolution_regional());
                else
                    UtilMethod.handleWebText(holder.solutionView, holder.solutionText,
                            data.getQuestion().getSolution());


                // A new answer adapter is created on each bind, and it gets the same language flag
                // so the options match the question text.
                holder.answerView.setAdapter(new MockTestAnswerAdapter(showRegionalLanguage,
                        data.getQuestion().getOptionList()));

                isLanguagesAvailable = !AppUtils.isEmpty(data.getQuestion().getQuestion_regional());
            }
        }
    }

    public boolean isLanguagesAvailable() {
        return isLanguagesAvailable;
    }

    public boolean getShowRegionalLanguage() {
        return showRegionalLanguage;
    }

    /**
     * Rebinds every row so that each visible question, solution and option set switches language.
     */
    public void setShowRegionalLanguage(boolean set) {
        showRegionalLanguage = set;

        notifyDataSetChanged();
    }

    /**
     * Posts the bookmark change and reports the result through responseListener once per enqueued
     * call. It passes true only when the body is non-null and its success field equals "true". A
     * null body, any other success value, or a network failure gives false with an error toast.
     * When bookmarkMockTest returns null, no request is made, the listener is never called, and
     * the icon keeps the state set on click.
     */
    private void setBookMark(final boolean bookmarked, String question_id, String mocktest_attempt_id,
                             String package_id, ResponseListener responseListener) {
        Map<String, String> map = new HashMap<>();

        // String.valueOf turns the flag into "true" or "false".
        map.put("bookmarked", String.valueOf(bookmarked));
        map.put("question_id", question_id);
        map.put("mocktest_attempt_id", mocktest_attempt_id);
        // package_id is left out of the map entirely when it is null.
        if (package_id != null)
            map.put("package_id", package_id);

        Call<MTBookmarkingResponse> call = CommunicationManager.getInstance().bookmarkMockTest(map);
        if (call != null)
            call.enqueue(new Callback<MTBookmarkingResponse>() {
                @Override
                public void onResponse(Call<MTBookmarkingResponse> call, Response<MTBookmarkingResponse> response) {
                    MTBookmarkingResponse response1 = response.body();
                    if (response1 != null) {
                        if (response1.getSuccess().equals("true")) {

                            // The listener runs before the toast, so the model and list are
                            // updated before the message shows.
                            responseListener.onResponse(true);
                            if (bookmarked)
                                Toast.makeText(context, "You have bookmarked the question", Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You have removed the bookmark", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();

                            responseListener.onResponse(false);
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();

                        responseListener.onResponse(false);
                    }
                }

                @Override
                public void onFailure(Call<MTBookmarkingResponse> call, Throwable t) {
                    Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();

                    responseListener.onResponse(false);
                }
            });
    }

    @Override
    public int getItemCount() {
        return bookmarkDataList == null ? 0 : bookmarkDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With five elements and the footer flag set, index 4 is LOADING and indices 0 to 3 are
        // ITEM. On an empty list, size minus 1 is -1, which no position matches.
        return (position == bookmarkDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public List<MockTestBookmarkData> getBookmarkDataList() {
        return bookmarkDataList;
    }

    /**
     * Appends the item and reports an insertion at the new last index.
     */
    public void add(MockTestBookmarkData mTest) {
        bookmarkDataList.add(mTest);

        notifyItemInserted(bookmarkDataList.size() - 1);
    }

    /**
     * Items are added one by one, each with its own insert notice. If a footer is present, new
     * items land after it, so removeLoadingFooter has to run before the next page is added.
     */
    public void addAll(ArrayList<MockTestBookmarkData> pList) {

        for (MockTestBookmarkData data : pList) {
            add(data);
        }
    }

    /**
     * Finds the first element that equals the given one; an item that is not present is ignored.
     */
    public void remove(MockTestBookmarkData city) {
        int position = bookmarkDataList.indexOf(city);
        if (position > -1) {
            bookmarkDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes rows from the front one at a time, with a removal notice each time, until the list
     * is empty.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Empties the list without any change notice, so the RecyclerView is not told until another
     * notify call is made.
     */
    public void clearAll() {
        isLoadingAdded = false;
        bookmarkDataList.clear();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The flag is set before add, so the new placeholder is bound with the LOADING layout.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new MockTestBookmarkData());
    }

    /**
     * Removes the last element, whatever it is. On an empty list, get(-1) throws
     * IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = bookmarkDataList.size() - 1;
        MockTestBookmarkData city = getItem(position);

        if (city != null) {
            bookmarkDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private MockTestBookmarkData getItem(int position) {
        return bookmarkDataList.get(position);
    }

    /**
     * The answer list gets its vertical layout manager once, when the holder is created, so each
     * bind only has to swap its adapter.
     */
    public static class BookmarkHolder extends RecyclerView.ViewHolder {
        public RecyclerView answerView;
        public WebView questionView;
        public TextView questionInfo;
        public TextView questionText;
        public WebView solutionView;
        public TextView solutionText;
        public TextView titleText;
        public ImageView bookmarkImage;

        public BookmarkHolder(@NonNull View itemView) {
            super(itemView);

            answerView = itemView.findViewById(R.id.answerView);
            questionView = itemView.findViewById(R.id.questionView);
            questionText = itemView.findViewById(R.id.questionText);
            questionInfo = itemView.findViewById(R.id.questionInfo);
            solutionView = itemView.findViewById(R.id.solutionView);
            solutionText = itemView.findViewById(R.id.solutionText);
            titleText = itemView.findViewById(R.id.titleText);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);

            answerView = itemView.findViewById(R.id.answerView);
            answerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }

    /**
     * Carries no views to bind; the footer layout only shows progress.
     */
    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called when removing a bookmark leaves the list with no elements.
     */
    public interface BookmarkListerner {
        void isEmpty();
    }
}
