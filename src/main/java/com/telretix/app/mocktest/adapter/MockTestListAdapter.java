/*
 * Shows the mock tests of a package as a list and gives each row one action button. The button is
 * chosen from the attempt id, the attempt status and the lock flag: "See Result", "Unlock" or
 * "Expired", "Attempt now", or "Resume". Clicks start the result, instruction or test screen, or
 * hand the row position to the listener for checkout. Two lists are kept: the shown list that
 * positions index into, and a full list that the search filter and addAllData rebuild the shown
 * list from. myMock must be called before any view holder is created, and setExtraData before rows
 * are clicked, for their values to apply.
 */
package com.telretix.app.mocktest.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.activity.MockInstructionActivity;
import com.telretix.app.mocktest.activity.MockMainTestActivity;
import com.telretix.app.mocktest.activity.MockResultActivity;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.utils.AnimMethod;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.DialogMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class MockTestListAdapter extends RecyclerView.Adapter<MockTestListAdapter.MockTestViewHolder> implements Filterable {
    /**
     * Rows currently displayed; getItemCount, binding and every click handler read from this list.
     */
    private ArrayList<MockPackageDetailModel> mockPackageDetailModelsList;
    /**
     * Source for filtering and addAllData; clearList leaves it untouched, so cleared rows can come
     * back.
     */
    private ArrayList<MockPackageDetailModel> mockPackageDetailModelsListFull;
    private AppCompatActivity scrn_contxt;
    private boolean isViewAll;
    private boolean has_rated;
    private boolean myMock;

    /**
     * Live-test window. While isLive is false the two dates are never consulted.
     */
    private boolean isLive = false;
    private String packageStartDate = "";
    private String packageEndDate = "";
    private mocktestadapter_interface mListener;
    /**
     * When true, locked rows are labelled "Expired" and their click does nothing.
     */
    private boolean isPayLimitReached;

    public MockTestListAdapter(AppCompatActivity context, List<MockPackageDetailModel> _listMockDetail, boolean _isViewALL, mocktestadapter_interface listener) {
        scrn_contxt = context;
        // Separate copies, so filtering the shown list changes neither the full list nor the
        // caller's list.
        this.mockPackageDetailModelsList = new ArrayList<>(_listMockDetail);
        mockPackageDetailModelsListFull = new ArrayList<>(_listMockDetail);
        isViewAll = _isViewALL;
        this.mListener = listener;
    }


    /**
     * Takes effect only in onCreateViewHolder, so holders already created keep their old layout.
     */
    public void myMock() {
        this.myMock = true;
    }

    /**
     * checkout_mocktest receives the position in the shown, possibly filtered, list, not an index
     * into the full list.
     */
    public interface mocktestadapter_interface {

        @SuppressLint("CheckResult")
        void getStatus(Long position);

        void checkout_mocktest(int mock_pos);
    }

    public static class MockTestViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three row layouts differ, so most of these can be null and binding checks them;
         * txt_mock_test_name and txt_submit are used unchecked, so every layout must contain them.
         */
        TextView txt_mock_test_name, txt_duration, txt_question_count, txt_max_marks, txt_total_section, txt_section, txt_submit, last_attempt, score;

        public MockTestViewHolder(@NonNull View itemView) {
            super(itemView);

            this.txt_mock_test_name = itemView.findViewById(R.id.txt_mock_test_name);
            this.txt_question_count = itemView.findViewById(R.id.txt_question_count);
            this.txt_max_marks = itemView.findViewById(R.id.txt_Max_value);
            this.txt_duration = itemView.findViewById(R.id.txt_total_time);
            this.txt_total_section = itemView.findViewById(R.id.txt_total_section);
            this.txt_submit = itemView.findViewById(R.id.tv_action);
            this.last_attempt = itemView.findViewById(R.id.last_attempt);
            this.score = itemView.findViewById(R.id.score);

        }
    }

    /**
     * Non-live packages are always eligible; live ones are judged by TimeUtil against the package
     * start and end dates.
     */
    private boolean isTestEligible() {
        if (!isLive) return true;
        return TimeUtil.shouldOpenLiveTest(scrn_contxt, packageStartDate, packageEndDate);
    }

    @NonNull
    @Override
    public MockTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // myMock takes precedence over isViewAll when choosing the layout.
        if (!myMock)
            return new MockTestViewHolder(LayoutInflater.from(scrn_contxt).inflate(isViewAll ? R.layout.row_view_all_mock_test_new : R.layout.row_item_attempt_mock_test_new, parent, false));
        else
            return new MockTestViewHolder(
                    LayoutInflater.from(scrn_contxt).inflate(R.layout.row_view_all_mock_test_sub_new,
                            parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MockTestViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // A row whose mocktest is null returns here before any view is set.
        MocktestDetailModel mocktest = mockPackageDetailModelsList.get(position).getMocktest();
        if (mocktest == null) return;
        holder.txt_mock_test_name.setText(mocktest.getTitle());
        if (holder.txt_total_section != null) {
            holder.txt_total_section.setText(mocktest.getSectionsCount());
            holder.txt_total_section.setVisibility(View.GONE);
        }
        // The date comes from the package detail's createdAt, formatted by DateFormatUtil.
        if (holder.last_attempt != null && mockPackageDetailModelsList.get(position).getCreatedAt() != null)
            holder.last_attempt.setText("Last attempted on: " + DateFormatUtil.getDate(mockPackageDetailModelsList.get(position).getCreatedAt()));

        if (holder.score != null) {
            // Only the first attempt is shown, e.g. a score of 42 out of 100 reads "Score:
            // 42/100"; with no attempts the score view is hidden.
            if (mockPackageDetailModelsList.get(position).getMockAttemptModel() != null && mockPackageDetailModelsList.get(position).getMockAttemptModel().size() > 0) {
                holder.score.setVisibility(View.VISIBLE);
                holder.score.setText("Score: " + (mockPackageDetailModelsList.get(position).getMockAttemptModel().get(0).getScore()) + "/" + mockPackageDetailModelsList.get(position).getTotalScore());

            } else
                holder.score.setVisibility(View.GONE);
        }

        // Each value is taken from the first element of its list, e.g. a duration of 90 gives "90
        // Mins"; Locale.ENGLISH keeps the digits ASCII.
        if (holder.txt_duration != null & holder.txt_question_count != null & holder.txt_max_marks != null) {
            if (mocktest.getTotalDuration() != null && mocktest.getTotalDuration().size() > 0)
                holder.txt_duration.setText(String.format(Locale.ENGLISH, "%d Mins", mocktest.getTotalDuration().get(0).getTotalDuration()));
            if (mocktest.getTotalQuestion() != null && mocktest.getTotalQuestion().size() > 0)
                holder.txt_question_count.setText(String.format("%s", mocktest.getTotalQuestion().get(0).getTotalQuestion()) + " Ques");
            if (mocktest.getTotalMarks() != null && mocktest.getTotalMarks().size() > 0)
                holder.txt_max_marks.setText(String.format("%s", mocktest.getTotalMarks().get(0).getTotalMarks()) + " Marks");
        }

        // This is the default label. Each branch below overrides it, and a row that matches none
        // of them keeps the raw status text and has no click listener.
        holder.txt_submit.setText(mocktest.getMt_attempt_status());
        // Holders are recycled, so without this a row could keep the click action of the row bound
        // before it.
        holder.txt_submit.setOnClickListener(null);

        // if completed, only "See Result" visible
        if (mocktest.getMt_attempt_id() != -1 && mocktest.getMt_attempt_status().trim().equalsIgnoreCase("completed")) {
            // Completed is tested first, so a completed test shows its result even if it is also
            // locked.
            holder.txt_submit.setText("See Result");
            holder.txt_submit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // The model is stored in HawkHandler before the network check; the attempt id is
            // passed as a string.
            holder.txt_submit.setOnClickListener(view -> {
                // position is the one captured at bind time and is looked up in the shown list
                // when the click happens.
                HawkHandler.setMocktestDetailModel(mockPackageDetailModelsList.get(position).getMocktest());
                AnimMethod.bounceEffect(scrn_contxt, view);
                if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
                    scrn_contxt.startActivity(new Intent(scrn_contxt, MockResultActivity.class)
                            .putExtra("attempt_id",
                                    String.valueOf(mocktest.getMt_attempt_id())));
                } else {
                    Toast.makeText(scrn_contxt, "No internet. Please try again later",
                            Toast.LENGTH_SHORT).show();
                }
            });
        }

        // if locked, "Unlock" or "Expired" visible
        else if (mocktest.isLock()) {
            // The status comparison ignores case, so "EXPIRED" also counts.
            if (isPayLimitReached || (mocktest.getMt_attempt_status() != null && mocktest.getMt_attempt_status().toLowerCase().equalsIgnoreCase("expired"))) {
                holder.txt_submit.setText("Expired");
                holder.txt_submit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                holder.txt_submit.setText("Unlock");
            }

            // The click re-checks the same condition, so a pay-limit change made after binding
            // blocks checkout even while the label still reads "Unlock".
            holder.txt_submit.setOnClickListener(view -> {

                if (!isPayLimitReached && !(mocktest.getMt_attempt_status() != null && mocktest.getMt_attempt_status().toLowerCase().equalsIgnoreCase("expired"))) {
                    AnimMethod.bounceEffect(scrn_contxt, view);
                    if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
                        // Checkout itself is left to the listener; the adapter only passes the row
                        // position.
                        mListener.checkout_mocktest(position);
                    } else {
                        Toast.makeText(scrn_contxt, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
                    }
                }

            });
        }

        // not attempted yet
        else if (mocktest.getMt_attempt_id() == -1) {
            // Reached only for a test that is not completed, not locked and has attempt id -1.
            holder.txt_submit.setText("Attempt now");
            holder.txt_submit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.txt_submit.setOnClickListener(view -> {
                AnimMethod.bounceEffect(scrn_contxt, view);
                if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
                    // Outside the live time slot a dialog is shown and nothing is started.
                    if (isTestEligible()) {
                        // The model and the instruction flag go into HawkHandler before
                        // MockInstructionActivity starts, so it can read them on arrival.
                        HawkHandler.setMocktestDetailModel(mockPackageDetailModelsList.get(position).getMocktest());
                        Intent intent = new Intent(scrn_contxt, MockInstructionActivity.class);
                        HawkHandler.setMockInstructionCalled(true);
                        // The ids are sent as strings by concatenation, e.g. package id 12 becomes
                        // "12".
                        intent.putExtra("packageId", ("" + mockPackageDetailModelsList.get(position).getPackageId()));
                        intent.putExtra("mocktestId", ("" + mockPackageDetailModelsList.get(position).getMocktestId()));
                        intent.putExtra("mockTestTitle", ("" + mockPackageDetailModelsList.get(position).getMocktest().getTitle()));
                        scrn_contxt.startActivity(intent);
                    } else {
                        DialogMethod.askUserFor(scrn_contxt, "Alert", "Mocktest can be attempted only in valid time slot.", "OK", o -> {
                        });
                    }
                } else {
                    Toast.makeText(scrn_contxt, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // in-progress = resume
        else if (mocktest.getMt_attempt_status().trim().equalsIgnoreCase("in-progress")) {
            // Resuming goes straight to MockMainTestActivity with the existing attempt id and
            // skips the instruction screen.
            holder.txt_submit.setText("Resume");
            holder.txt_submit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.txt_submit.setOnClickListener(view -> {
                AnimMethod.bounceEffect(scrn_contxt, view);
                if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
                    if (isTestEligible()) {
                        HawkHandler.setMockInstructionCalled(true);
                        HawkHandler.setMocktestDetailModel(mockPackageDetailModelsList.get(position).getMocktest());
                        Intent intent = new Intent(scrn_contxt, MockMainTestActivity.class);
                        intent.putExtra("mockTestAttemptId",
                                String.valueOf(mocktest.getMt_attempt_id()));
                        scrn_contxt.startActivity(intent);
                    } else {
                        DialogMethod.askUserFor(scrn_contxt, "Alert", "Mocktest can be attempted only in valid time slot.", "OK", o -> {
                        });
                    }
                } else {
                    Toast.makeText(scrn_contxt, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Only the shown list is emptied. A later updateList appends to the empty list and resets the
     * full list to just that batch.
     */
    public void clearList() {
        mockPackageDetailModelsList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mockPackageDetailModelsList.size();
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * The same Filter instance is returned on every getFilter call.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<MockPackageDetailModel> filterList = new ArrayList<>();
            // A null or empty query restores every row of the full list.
            if (constraint == null || constraint.length() == 0) {
                filterList.addAll(mockPackageDetailModelsListFull);
            } else {
                // The title match ignores case and surrounding spaces, e.g. "phy " matches
                // "Physics Test 1".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (MockPackageDetailModel p : mockPackageDetailModelsListFull) {
                    // Entries with a null mocktest or title are skipped.
                    if (p.getMocktest() != null && p.getMocktest().getTitle() != null
                            && p.getMocktest().getTitle().toLowerCase().contains(filterPattern)) {
                        filterList.add(p);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // performFiltering always sets values, so in practice the list is always refilled and
            // redrawn.
            mockPackageDetailModelsList.clear();
            if (results.values != null) {
                mockPackageDetailModelsList.addAll((Collection) results.values);
                notifyDataSetChanged();
            }
        }
    };

    /**
     * This appends the new batch to the shown list and makes the full list a copy of it, so the
     * filter searches every batch loaded since the last clearList.
     */
    public void updateList(List<MockPackageDetailModel> _model_package_detail_list) {
        mockPackageDetailModelsList.addAll(_model_package_detail_list);
        // The full list is rebuilt from the shown list, so any rows hidden by an active filter at
        // this moment are dropped from it.
        mockPackageDetailModelsListFull = new ArrayList<>(mockPackageDetailModelsList);
        notifyDataSetChanged();
    }

    /**
     * Nothing is redrawn here; labels change on the next bind, while click handlers read the new
     * value at once.
     */
    public void isPayLimitReached(boolean isPayLimitReached) {
        this.isPayLimitReached = isPayLimitReached;
    }

    /**
     * Undoes a filter or a clearList by copying the full list back into the shown list.
     */
    public void addAllData() {
        this.mockPackageDetailModelsList.clear();
        this.mockPackageDetailModelsList.addAll(mockPackageDetailModelsListFull);
        notifyDataSetChanged();
    }

    /**
     * No redraw is needed: these values are read only by isTestEligible when a row is clicked.
     */
    public void setExtraData(boolean isLive, String packageStartDate, String packageEndDate) {
        this.isLive = isLive;
        this.packageStartDate = packageStartDate;
        this.packageEndDate = packageEndDate;
    }

}
