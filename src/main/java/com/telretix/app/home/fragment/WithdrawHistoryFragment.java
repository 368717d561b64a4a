/*
 * Shows the user's withdrawal history page by page, with an empty-state view and an optional
 * pending-request message. A pagination scroll listener asks for more pages. Each response
 * recomputes the total page count and appends its rows to the adapter. The listener and the
 * network callback share the fields isLoading, page and TOTAL_PAGES.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.Model.WithdrawModel.WithdrawResponse;
import com.telretix.app.home.adapter.WithdrawAdopter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawHistoryFragment extends Fragment {

    private RecyclerView recyclerView;

    private WithdrawAdopter withdrawAdopter;
    private View linNoResult;
    private TextView pending_message;
    private View pending_message_container;

    /**
     * True while a page request is in flight or waiting on its delay; the scroll listener reads it
     * so that loads do not overlap.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Starts at 1 and is recomputed from every successful response that carries history.
     */
    private int TOTAL_PAGES = 1;
    private int  currentPage = 1;

    /**
     * Page number sent with each request. It is reset to 1 when the view is created, incremented
     * by the delayed load, and stepped back when a request cannot be sent.
     */
    private int page = 1;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.withdraw_history_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recyclerView);
        pending_message_container = view.findViewById(R.id.pending_message_container);
        final LinearLayoutManager layoutManager =  new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        linNoResult = view.findViewById(R.id.linNoResult);
        pending_message = view.findViewById(R.id.pending_message);
        // A recreated view starts again from page 1 with an empty adapter, and the first page is
        // requested at once.
        page = 1;
        withdrawAdopter = new WithdrawAdopter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(withdrawAdopter);
        getWithdrawDetails();


        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // The next page loads after a 500 ms delay. page is only incremented when the
                // delayed task runs; isLoading is set at once, so scrolling meanwhile posts no
                // second task.
                isLoading = true;
                new Handler().postDelayed(()->{

                    isLoading = false;
                    page++;
                    getWithdrawDetails();
                },500);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public int getCurrentPage() {
                return currentPage;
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

        super.onViewCreated(view, savedInstanceState);
    }


    private  void  getWithdrawDetails(){

        // A request is made only with a call and a network connection. Otherwise page goes back by
        // one when above 1, so the next scroll asks for the same page again.
        Call<WithdrawBaseResponse> call = CommunicationManager.getInstance().getWithdrawDetails(page);
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            isLoading = true;
            call.enqueue(new Callback<WithdrawBaseResponse>() {

                @Override
                public void onResponse(Call<WithdrawBaseResponse> call, Response<WithdrawBaseResponse> response) {

                 // Only a successful response with a body and a withdraw response updates the
                 // list. Every response then clears isLoading and refreshes the empty view.
                 if(response.isSuccessful() && response.body() != null && response.body().getWithdrawResponse() != null){

                     if(response.body().getWithdrawResponse().getWithdrawHistory() !=null){

                         // Total pages: full pages plus one for any remainder
                         Double b1 = Double.valueOf(response.body().getWithdrawResponse().getWithdrawHistory().getTotal());
                         Integer b2 = Integer.valueOf(response.body().getWithdrawResponse().getWithdrawHistory().getPerPage());
                         Double result = b1 / b2;

                         int a1 =  Integer.valueOf(response.body().getWithdrawResponse().getWithdrawHistory().getTotal());
                         int a2 =  Integer.valueOf(response.body().getWithdrawResponse().getWithdrawHistory().getPerPage());
                         int d = a1%a2;

                         // For example, total 45 at 10 per page gives 4.5, truncated to 4, and 45
                         // % 10 = 5 adds one page, so there are 5 pages. Total 40 gives 4 with
                         // remainder 0, so there are 4 pages.
                         TOTAL_PAGES = result.intValue() + (d>0 ?1:0);
                     }
                    setDataToRecyclerView(response.body().getWithdrawResponse());

                     // Checked on every page, so the message shows or hides according to the
                     // latest response.
                     if(response.body().getWithdrawResponse() !=null && response.body().getWithdrawResponse().getPendingrequestmessage() !=null){
                         pending_message.setVisibility(View.VISIBLE);
                         pending_message_container.setVisibility(View.VISIBLE);
                         pending_message.setText(response.body().getWithdrawResponse().getPendingrequestmessage());
                     }else{
                         pending_message.setVisibility(View.GONE);
                         pending_message_container.setVisibility(View.GONE);
                     }
                 }
                 isLoading =false;

                    // The empty view depends on rows already in the adapter, not on this page
                    // alone, so it shows only when no page has added rows.
                    if (withdrawAdopter.getItemCount() <= 0) {

                        linNoResult.setVisibility(View.VISIBLE);
                    }else{
                        linNoResult.setVisibility(View.GONE);

                    }
                }

                @Override
                public void onFailure(Call<WithdrawBaseResponse> call, Throwable t) {
                    // A failed call only clears the flag and refreshes the empty view; the list
                    // and page count stay unchanged.
                    isLoading =false;

                    if (withdrawAdopter.getItemCount() <= 0) {

                        linNoResult.setVisibility(View.VISIBLE);
                    }else{
                        linNoResult.setVisibility(View.GONE);

                    }

                }
            });

        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Appends via addList so earlier pages stay; a page with no data changes nothing.
     */
    private void setDataToRecyclerView(WithdrawResponse withdrawResponse) {
        if (withdrawResponse.getWithdrawHistory() != null && !AppUtils.isEmpty(withdrawResponse.getWithdrawHistory().getData())) {

            withdrawAdopter.addList(withdrawResponse.getWithdrawHistory().getData());
        }
    }
}
