/*
 * Shows the user's credit history as a paged list that can be narrowed to credits or debits. The
 * first page loads when the view is created, and the scroll listener asks for further pages
 * through getCreditData, which appends each page to the adapter and works out the page count.
 * Tapping a filter toggles selectedOption, and changeSelection updates the tick icons and calls
 * getUpdatedList, which bumps requestGeneration, resets paging, clears the list and loads page 1
 * again. isLoading is shared by the scroll listener and the requests, so that only one load runs
 * at a time.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.Model.CreditModel.CreditBaseResponse;
import com.telretix.app.home.adapter.CreditAdopter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditHistoryFragment extends Fragment {

    private View creditContainer;
    private View debitContainer;
    private ImageView credit_check;
    private ImageView debit_check;
    private View linNoResult;
    private RecyclerView recyclerView;
    private CreditAdopter creditAdopter;
    /**
     * Number of pages, recomputed from each successful response that carries a history; it is 0
     * until the first one.
     */
    private int TOTAL_PAGE;
    /**
     * page is the page most recently requested. It starts at 1 and goes back to 1 on every filter
     * change.
     */
    private int page = 1;
    /**
     * Counts filter changes, so an answer for an earlier filter is dropped.
     */
    private int requestGeneration;
    /**
     * Read by the scroll listener; getUpdatedList sets it back to false on each filter change.
     */
    private boolean isLastPage;
    /**
     * Starts true so that scrolling posts no extra load before the first request has answered.
     */
    private boolean isLoading = true;
    private filterOptions selectedOption = filterOptions.ALL;

    /**
     * ALL sends no spend type (spendType gives null); CREDIT and DEBIT send "credit" and "debit".
     */
    private enum filterOptions {
        ALL,
        CREDIT,
        DEBIT
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.credit_history_layout, container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        creditContainer = view.findViewById(R.id.creditContainer);
        debitContainer = view.findViewById(R.id.debitContainer);
        credit_check = view.findViewById(R.id.credit_check);
        debit_check = view.findViewById(R.id.debit_check);
        linNoResult = view.findViewById(R.id.linNoResult);
        recyclerView = view.findViewById(R.id.recyclerView);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        creditAdopter = new CreditAdopter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(creditAdopter);
        recyclerView.setLayoutManager(linearLayoutManager);
        //set scroll listener for pagination
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                if (!isLoading) {
                    // The load runs after one second; isLoading is set at once, so scrolling
                    // meanwhile posts no second load. page moves to the next page before the
                    // request is built, and back when no request went out (getCreditData sets
                    // isLoading).
                    isLoading = true;
                    new Handler().postDelayed(() -> {//to set delay
                        //load the next page of credit history
                        page += 1;
                        isLoading = false;
                        getCreditData();
                        if (!isLoading) page -= 1;
                    }, 1000);
                }
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGE;
            }

            @Override
            public int getCurrentPage() {
                return page;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // The credit filter toggles: from ALL or DEBIT a tap selects CREDIT, and a tap while
        // CREDIT is selected returns to ALL. The debit filter below works the same way.
        creditContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == filterOptions.CREDIT)
                    selectedOption = filterOptions.ALL;
                else
                    selectedOption = filterOptions.CREDIT;
                changeSelection();
            }
        });

        debitContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == filterOptions.DEBIT)
                    selectedOption = filterOptions.ALL;
                else
                    selectedOption = filterOptions.DEBIT;
                changeSelection();
            }
        });

        // The first load runs after the adapter and scroll listener are set, with page 1 and the
        // ALL filter.
        getCreditData();
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Requests the current filter and page; with no call or no network it returns before touching
     * isLoading, which loadMoreItems uses to move page back.
     */
    private void getCreditData() {
        Call<CreditBaseResponse> call = CommunicationManager.getInstance().getCeditList(spendType(), page);
        if (call == null || !NetworkUtil.checkNetworkStatus(getActivity())) {
            return;
        }
        isLoading = true;
        // Keeps the generation this request belongs to; a filter change in the meantime makes it
        // stale.
        final int generation = requestGeneration;
        call.enqueue(new Callback<CreditBaseResponse>() {
            @Override
            public void onResponse(Call<CreditBaseResponse> call, Response<CreditBaseResponse> response) {
                // A stale answer returns at once and leaves isLoading alone, since getUpdatedList
                // has already reset it for the newer request.
                if (generation != requestGeneration) {
                    return;
                }

                if (response != null && response.isSuccessful() && response.body().getCreditResponse() != null) {

                    if (response.body().getCreditResponse().getCreditHistory() != null) {
                        // Rounds total over perPage upward: total 45 with perPage 10 gives 4 plus
                        // 1 for the remainder 5, so 5 pages; total 40 gives exactly 4.
                        Double divide = Double.valueOf(response.body().getCreditResponse().getCreditHistory().getTotal()) / Integer.valueOf(response.body().getCreditResponse().getCreditHistory().getPerPage());
                        int mod = Integer.valueOf(response.body().getCreditResponse().getCreditHistory().getTotal()) % Integer.valueOf(response.body().getCreditResponse().getCreditHistory().getPerPage());
                        TOTAL_PAGE = (divide.intValue()) + (mod > 0 ? 1 : 0);
                    }

                    if (response.body().getCreditResponse().getCreditHistory() != null
                            && !AppUtils.isEmpty(response.body().getCreditResponse().getCreditHistory().getData())) {
                        // Pages are appended, so the list grows as the user scrolls; a page with
                        // no data adds nothing.
                        creditAdopter.addList(response.body().getCreditResponse().getCreditHistory().getData());
                    }

                }
                // Cleared after any answer to this generation, so the next scroll can load; the
                // no-result view then shows only while the adapter holds no items.
                isLoading = false;
                if (creditAdopter.getItemCount() <= 0) {
                    linNoResult.setVisibility(View.VISIBLE);
                } else {
                    linNoResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<CreditBaseResponse> call, Throwable t) {
                if (generation != requestGeneration) {
                    return;
                }
                // A failed call also clears isLoading and updates the no-result view, so a failure
                // does not block further loads.
                isLoading = false;
                if (creditAdopter.getItemCount() <= 0) {
                    linNoResult.setVisibility(View.VISIBLE);
                } else {
                    linNoResult.setVisibility(View.GONE);
                }
            }
        });
    }

    private String spendType() {
        if (selectedOption != null) {
            if (selectedOption == filterOptions.CREDIT)
                return "credit";
            else if (selectedOption == filterOptions.DEBIT)
                return "debit";
        }
        return null;
    }

    /**
     * Sets the tick icon on the selected filter and the plain icon on the other; each branch ends
     * in getUpdatedList, so every tap reloads from page 1.
     */
    public void changeSelection() {
        if (selectedOption == filterOptions.CREDIT) {
            Glide.with(this)
                    .load(R.drawable.ic_select_tick).into(credit_check);
            Glide.with(this)
                    .load(R.drawable.ic_select).into(debit_check);
            getUpdatedList();
        } else if (selectedOption == filterOptions.DEBIT) {
            Glide.with(this)
                    .load(R.drawable.ic_select_tick).into(debit_check);
            Glide.with(this)
                    .load(R.drawable.ic_select).into(credit_check);
            getUpdatedList();
        } else {
            Glide.with(this)
                    .load(R.drawable.ic_select).into(credit_check);
            Glide.with(this)
                    .load(R.drawable.ic_select).into(debit_check);
            getUpdatedList();
        }


    }

    public void getUpdatedList() {
        // The generation goes up before the new request so that any answer still in flight for the
        // old filter is dropped.
        requestGeneration++;
        page = 1;
        isLastPage = false;
        // isLoading is cleared before the list is emptied and refetched, so the new request is not
        // held back by a load that has been abandoned.
        isLoading = false;
        creditAdopter.clearList();
        getCreditData();
    }
}
