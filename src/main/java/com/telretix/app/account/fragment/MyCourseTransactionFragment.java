/*
 * Shows course transactions in a RecyclerView, fed by the LiveData that
 * TransationViewModel.GetTransationDetails returns and drawn by TransactionAdapter. onViewCreated
 * wires the views and builds the adapter, then starts the first load through GetTransationData.
 * That method swaps in a fresh observer, scoped to this fragment's view. The mIsReqSent flag is
 * shared by the swipe-refresh listener, the load, its observer and onDestroyView, and it blocks a
 * second load while one is pending. Card taps open a ViewDetailDialog, and refunds go from a
 * confirmation dialog to CallRefundAapi and then to a success dialog.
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
import androidx.lifecycle.LiveData;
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
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter reports card taps, refund taps and reaching the bottom of the list back to this
 * fragment through the interface overrides below.
 */
public class MyCourseTransactionFragment   extends Fragment implements TransactionAdapter.TransactionAdapterInterface
{

    private RecyclerView recyclerView;
    /**
     * Starts empty on every onViewCreated and is handed to the adapter as its first list.
     */
    private List<TransationResponse> transationResponses;
    private TransactionAdapter transactionAdapter;
    private TransationViewModel transationViewModel;
    private TextView viewActivity;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Made visible by the observer when a load brings null or an empty list; nothing in this class
     * hides it again.
     */
    private View linNoResult;
    int Page = 1;
    /**
     * Set while a load is pending and cleared when the observer first fires or the view is
     * destroyed, so refresh cannot start a second load meanwhile.
     */
    private boolean mIsReqSent = false;
    /**
     * Both stay null until the first GetTransationData; they are kept so the next call can detach
     * the old observer before it subscribes again.
     */
    private LiveData<List<TransationResponse>> transationLiveData;
    private Observer<List<TransationResponse>> transationObserver;

    public MyCourseTransactionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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
        // The ViewModel is scoped to the fragment, not to its view, so it outlives a destroyed and
        // rebuilt view.
        transationViewModel= ViewModelProviders.of(this).get(TransationViewModel.class);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, so it does not show whether a load is still
                // running.
                swipeRefreshLayout.setRefreshing(false);
                if (!mIsReqSent)
                {
                    // Old rows are dropped before reloading; the observer clears again before it
                    // adds, so a result replaces the list instead of being added to it.
                    transactionAdapter.clearList();
                    GetTransationData();
                }

            }
        });
        // The refresh listener above reads this field, which is safe because no refresh can fire
        // before this same call returns.
        transactionAdapter=new TransactionAdapter(Boolean.FALSE,getActivity(),transationResponses,this);
        recyclerView.setAdapter(transactionAdapter);
        // On a rebuilt view, onDestroyView has already reset the flag, so the first load runs
        // again even if the old one never answered.
        if (!mIsReqSent)
        {
            transactionAdapter.clearList();
            GetTransationData();
        }
        viewActivity=(TextView) view.findViewById(R.id.viewActivity);
        viewActivity.setText("View Courses");
        viewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label opens ViewAllActivity1 with no extras.
                Intent intent=new Intent(getActivity(), ViewAllActivity1.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each call replaces the previous observer with a new one on the returned LiveData, scoped to
     * this fragment's view.
     */
    public void GetTransationData(){
        // Set before subscribing; onChanged clears it, so refresh is possible again once any value
        // arrives, even null or empty.
        mIsReqSent = true;
        // The view is the lifecycle owner, so updates stop once this fragment's view is gone.
        if (transationLiveData != null && transationObserver != null) {
            transationLiveData.removeObserver(transationObserver);
        }
        transationLiveData = transationViewModel.GetTransationDetails();
        // Only this observer stays attached, because the previous one was removed above.
        transationObserver = new Observer<List<TransationResponse>>() {
            @Override
            public void onChanged(List<TransationResponse> transationResponses) {
                mIsReqSent = false;
                // A non-empty result replaces the rows, so 3 shown rows followed by a 5-item
                // result leave 5 rows. Null or empty leaves the existing rows and shows
                // linNoResult.
                if(transationResponses != null && !AppUtils.isEmpty(transationResponses)) {
                    transactionAdapter.clearList();
                    transactionAdapter.addToList(transationResponses);
                    Log.d("transation", "onChanged: " + transationResponses.size());
                }else{
                    linNoResult.setVisibility(View.VISIBLE);
                }
            }
        };
        // getViewLifecycleOwner throws when there is no view, so this method may only run between
        // onCreateView and onDestroyView; the observer also detaches when the view is destroyed.
        transationLiveData.observe(getViewLifecycleOwner(), transationObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears a pending flag, since the observer bound to this view will no longer fire to
        // clear it.
        mIsReqSent = false;
    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void onCardClick(Integer position, String courses, String amount, String tax, String discount, String total) {
        Log.d("transation", "onCardClick: "+position);
        ViewDetailDialog viewDetailDialog= new ViewDetailDialog(getActivity(),position, courses,amount,tax,discount,total);
        viewDetailDialog.showDialog();
    }

    @Override
    public void onRefundClick(int position, Integer id) {
    }
    /**
     * Agree sends the refund for the same row and id and then dismisses; disagree cancels, which
     * also fires any cancel listener on the dialog.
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
        // Observed with the fragment's own lifecycle, so the observer lives until the fragment is
        // destroyed, not just its view; every call adds another observer.
        transationViewModel.refundCall(id).observe(this, new Observer<RefundResponse>() {
            @Override
            public void onChanged(RefundResponse refundResponse) {
                // Only a "success" status, matched in any letter case, that also carries a message
                // updates the UI; any other reply is ignored with no feedback.
                if(refundResponse != null && refundResponse.getStatus().equalsIgnoreCase("success") && refundResponse.getResponse().getMsg() != null){
                    if(transactionAdapter != null){
                        // The row is marked locally as "refundinitiated" without reloading the
                        // list.
                        transactionAdapter.changeStatus(position, "refundinitiated");
                    }
                    showSuccessDialog(refundResponse.getResponse().getMsg());
                }
            }
        });

    }

    /**
     * Shows the server's message with a single OK button that only closes the dialog.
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
