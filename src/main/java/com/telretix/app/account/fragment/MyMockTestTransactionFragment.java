/*
 * Lists mock-test transactions page by page, calling CommunicationManager.getTransationDetails
 * with the Page number and the kind "package" through Retrofit's enqueue. onViewCreated and
 * swipe-to-refresh reset Page to 1 and load into an empty adapter, and onBottomReached raises Page
 * to add the next page. loadTransationData sets mReqSent only when a call is enqueued, and its
 * callbacks clear it. When no data arrives they step Page back, so Page stays on the last page
 * that loaded. The ViewModel serves only the refund path, which runs from a confirmation dialog to
 * CallRefundAapi to a success dialog.
 */
package com.telretix.app.account.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.Subscription.Model.RefundResponse;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.Subscription.ViewModel.TransationViewModel;
import com.telretix.app.Subscription.adapter.TransactionAdapter;
import com.telretix.app.Subscription.fragment.ViewDetailDialog;
import com.telretix.app.account.model.Transactions.TransactionStatusModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter reports card taps, refund taps and reaching the end of the list back to this
 * fragment through the interface methods.
 */
public class MyMockTestTransactionFragment  extends Fragment implements TransactionAdapter.TransactionAdapterInterface
{

    private RecyclerView recyclerView;
    private List<TransationResponse> transationResponses;
    private TransactionAdapter transactionAdapter;
    private TransationViewModel transationViewModel;
    private TextView viewActivity;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View linNoResult;
    /**
     * 1-based number of the page last requested or loaded; callbacks lower it again when a page
     * yields nothing.
     */
    int Page = 1;
    /**
     * Defaults to false; true only between enqueue and the matching onResponse or onFailure.
     */
    private boolean mReqSent ;

    public MyMockTestTransactionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.my_lo_transaction, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.transation_recycylerview);
        swipeRefreshLayout=view.findViewById(R.id.swipe_to_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        transationResponses = new ArrayList<>();
        linNoResult=view.findViewById(R.id.linNoResult);
        // The ViewModel is used here only for refund calls; list pages come straight from
        // CommunicationManager.
        transationViewModel= ViewModelProviders.of(this).get(TransationViewModel.class);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                // A refresh during an in-flight call is dropped, so a stale page cannot be
                // appended after the list is cleared.
                if (!mReqSent)
                {
                    // Resets to page 1 and empties the adapter, so loading restarts from the top.
                    Page=1;
                    transactionAdapter.clearList();
                    loadTransationData();
                }

            }
        });
        transactionAdapter=new TransactionAdapter(Boolean.FALSE,getActivity(),transationResponses,this);
        recyclerView.setAdapter(transactionAdapter);
        // Page lives on the fragment and outlasts its view, so it is reset here for the new, empty
        // adapter.
        Page = 1;
        // No busy check is made here, since the adapter was just created and is empty.
        loadTransationData();
        viewActivity=(TextView) view.findViewById(R.id.viewActivity);
        viewActivity.setText("View MockTests");
        viewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), MockHomeMainActivity.class);
                startActivity(intent);
            }
        });

    }

    private  void loadTransationData(){
        // Without a network nothing is sent and mReqSent stays false; onBottomReached then takes
        // back its increment.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Requests page Page with the kind string "package".
            Call<TransactionStatusModel> call = CommunicationManager.getInstance().getTransationDetails(Page,"package");
            // A null call sends nothing, so the busy flag is left clear.
            if (call != null) {
                // only mark busy once a request is actually in flight
                mReqSent = true;
                call.enqueue(new Callback<TransactionStatusModel>() {
                    @Override
                    public void onResponse(Call<TransactionStatusModel> call, Response<TransactionStatusModel> response) {
                           // Dismisses the app-wide progress dialog; nothing in this class shows
                           // one.
                           PathshalaApplication.getInstance().dismissProgressDialog();
                           mReqSent = false;
                           // A non-2xx response gives a null body in Retrofit, which falls through
                           // to the else branch.
                           TransactionStatusModel transactionModel = response.body();
                           if (transactionModel != null) {
                               List<TransationResponse> modeList = transactionModel.getResponse().getData();
                               if (modeList != null && !AppUtils.isEmpty(modeList)) {
                                   // Adds to the end of the list, so pages build up; only refresh
                                   // or a new view clears them.
                                   transactionAdapter.addToList(modeList);
                                   linNoResult.setVisibility(View.GONE);
                               } else {
                                       // An empty page keeps Page on the last loaded page and shows
                                       // the no-result view only when the list is still empty.
                                       if (Page > 1) Page--;
                                       if (transactionAdapter.getItemCount() == 0) {
                                           linNoResult.setVisibility(View.VISIBLE);
                                       }
                               }
                           }
                       else {
                               // A null body steps Page back and shows the no-result view even
                               // with earlier rows on screen.
                               if (Page > 1) Page--;
                               linNoResult.setVisibility(View.VISIBLE);
                           }
                    }

                    @Override
                    public void onFailure(Call<TransactionStatusModel> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        mReqSent=false;
                        // A failure steps Page back and only logs the message, so the next bottom
                        // event requests the same page again.
                        if (Page > 1) Page--;
                        String err = t.getMessage();
                        Log.e("Error", "MockTestTransacation list" + err);
                    }
                });
            }
        }
    }

    @Override
    public void onCardClick(Integer position, String courses, String amount, String tax, String discount, String total) {
        Log.d("transation", "onCardClick: "+position);
        ViewDetailDialog viewDetailDialog= new ViewDetailDialog(getActivity(),position, courses,amount,tax,discount,total);
        // Passes true to setCaption, where the ebook list passes false.
        viewDetailDialog.setCaption(true);
        viewDetailDialog.showDialog();
    }

    @Override
    public void onBottomReached() {
        // Ignored while a call is pending, so repeated bottom events cannot skip or repeat a page.
        if (!mReqSent){
            // Page rises for the request and is rolled back when nothing is sent or no page loads.
            Page++;
            loadTransationData();
            // The callback has not run yet, so the flag shows only whether a call was enqueued.
            // For example, Page 4 with a null call goes to 5 and back to 4.
            if (!mReqSent) Page--;
        }
    }

    @Override
    public void onRefundClick(int position, Integer id) {
    }

    /**
     * Agree sends the refund for this row and id and then dismisses; disagree cancels.
     */
    private void showRefundConfirmationDialog(Integer position, Integer id) {
        AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(getString(R.string.msg_refund_confirmation));
        dialogBuilder.setPositiveButton(getString(R.string.agree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CallRefundAapi(position, id);
                dialogInterface.dismiss();
            }
        });

        dialogBuilder.setNegativeButton(getString(R.string.disagree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialogBuilder.show();
    }

    private void CallRefundAapi(Integer position, Integer id) {
        // Bound to the fragment lifecycle rather than the view, and each call registers one more
        // observer.
        transationViewModel.refundCall(id).observe(this, new Observer<RefundResponse>() {
            @Override
            public void onChanged(RefundResponse refundResponse) {
                // Only a "success" status, in any letter case, with a message counts; anything
                // else leaves the screen as it was.
                if(refundResponse != null && refundResponse.getStatus().equalsIgnoreCase("success") && refundResponse.getResponse().getMsg() != null){
                    if(transactionAdapter != null){
                        // Marks the row "refundinitiated" locally instead of reloading the page.
                        transactionAdapter.changeStatus(position, "refundinitiated");
                    }
                    showSuccessDialog(refundResponse.getResponse().getMsg());
                }
            }
        });

    }

    /**
     * Shows the returned message with a single OK button that only dismisses.
     */
    private void showSuccessDialog(String successMsg) {
        AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(successMsg);
        dialogBuilder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialogBuilder.show();
    }
}
