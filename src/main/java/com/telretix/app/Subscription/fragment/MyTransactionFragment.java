/*
 * Shows the user's transactions as a horizontal row of cards fed by TransationViewModel's
 * LiveData, and lets the user open a card's details or request a refund. Each non-empty emission
 * replaces the adapter's contents. Each emission also tells the optional LoadedBaseInterface
 * whether the list came back empty, under the tag "transaction". A refund needs confirmation in an
 * AlertDialog before the view model is called. Only a successful reply changes that card's status
 * and shows the server's message.
 */
package com.telretix.app.Subscription.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.TransactionViewAllActivity;
import com.telretix.app.Subscription.Model.RefundResponse;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.Subscription.ViewModel.TransationViewModel;
import com.telretix.app.Subscription.adapter.TransactionAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class MyTransactionFragment extends Fragment  implements TransactionAdapter.TransactionAdapterInterface {

    private TransactionAdapter transactionAdapter;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter when it is created; later data goes in through the
     * adapter's clearList and addToList.
     */
    private List<TransationResponse> transationResponses;
    private TransationViewModel transationViewModel;
    private LinearLayout titleLayout;
    private TextView viewAll;

    /**
     * Stays 1 in this class, so every emission from the transaction LiveData reports to
     * mLoadedListener.
     */
    int Page = 1;

    /**
     * Set only by the one-argument constructor. When the system recreates the fragment it uses the
     * no-argument constructor, so this stays null and the loaded callbacks are skipped.
     */
    private LoadedBaseInterface mLoadedListener = null;

    public MyTransactionFragment() {

    }


   public MyTransactionFragment(LoadedBaseInterface loadedBaseInterface){
       this.mLoadedListener = loadedBaseInterface;
   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.transation_layout, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.transation_recycylerview);
        // Cards scroll sideways in a single row.
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        transationResponses = new ArrayList<>();
        titleLayout = (view.findViewById(R.id.root));
        viewAll = view.findViewById(R.id.tv_viewall);
        // The view-all link starts hidden.
        viewAll.setVisibility(View.GONE);

        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes of this fragment.
        transationViewModel = ViewModelProviders.of(this).get(TransationViewModel.class);

        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TransactionViewAllActivity.class));
            }
        });
        // This fragment receives the adapter's card clicks and refund clicks.
        transactionAdapter = new TransactionAdapter(Boolean.FALSE, getActivity(), transationResponses, this);
        recyclerView.setAdapter(transactionAdapter);
        GetTransationData();

    }

    public void GetTransationData(){
        // When offline, no observer is added and the listener is told nothing.
        if(NetworkUtil.checkNetworkStatus(getActivity())) {
            // Observing with the view lifecycle owner stops updates once the view is destroyed, so
            // destroyed views are not touched.
            transationViewModel.GetTransationDetails().observe(getViewLifecycleOwner(), new Observer<List<TransationResponse>>() {
                @Override
                public void onChanged(List<TransationResponse> transationResponses) {
                    // A non-empty list replaces the cards, shows the title and reports false. A
                    // null or empty list reports true and leaves the cards and title as they were.
                    if (transationResponses != null && !AppUtils.isEmpty(transationResponses) ) {


                        titleLayout.setVisibility(View.VISIBLE);

                        transactionAdapter.clearList();
                        transactionAdapter.addToList(transationResponses);
                        if (Page == 1 && mLoadedListener != null) {
                            mLoadedListener.onLoaded(false, "transaction");
                        }
                        Log.d("transation", "onChanged: " + transationResponses.size());
                    } else {
                        if (Page == 1 && mLoadedListener != null)
                            mLoadedListener.onLoaded(true, "transaction");
                    }
                }
            });
        }
    }

    @Override
    public void onCardClick(Integer position, String courses, String amount, String tax, String discount, String total) {
        Log.d("transation", "onCardClick: "+position);
        // The detail dialog opens without setCaption, so its caption keeps the layout's own text.
        // The values are passed on exactly as the adapter supplied them.
        new ViewDetailDialog(getActivity(),position,courses,amount,tax,discount,total).showDialog();
    }

    @Override
    public void onRefundClick(int position,Integer id) {
        showRefundConfirmationDialog(position,id);
    }

    private void showRefundConfirmationDialog(Integer position,Integer id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.msg_refund_confirmation));
        // Agree sends the refund request; disagree only cancels the dialog.
        builder.setPositiveButton(getString(R.string.agree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CallRefundAapi(position,id);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.disagree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }

    private void CallRefundAapi(Integer position,Integer id) {

        if(NetworkUtil.checkNetworkStatus(getActivity())) {
            // This observer is tied to the fragment's lifecycle rather than the view's.
            transationViewModel.refundCall(id).observe(this, new Observer<RefundResponse>() {
                @Override
                public void onChanged(RefundResponse refundResponse) {
                    // Only a reply whose status is "success", in any letter case, and that carries
                    // a message marks the card at position as "refundinitiated" and shows the
                    // message. Any other reply shows nothing.
                    if (refundResponse!=null && refundResponse.getStatus().equalsIgnoreCase("success") && refundResponse.getResponse().getMsg()!=null) {
                        if (transactionAdapter!=null) {
                            transactionAdapter.changeStatus(position, "refundinitiated");
                        }
                        showSuccessDialog(refundResponse.getResponse().getMsg());

                    }
                }
            });
        }
    }



    /**
     * Shows the message with a single OK button that closes it.
     */
    private void showSuccessDialog(String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onBottomReached() {

    }
}
