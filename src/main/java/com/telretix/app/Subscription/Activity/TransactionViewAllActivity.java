package com.telretix.app.Subscription.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.Subscription.ViewModel.TransationViewModel;
import com.telretix.app.Subscription.adapter.TransactionAdapter;
import com.telretix.app.Subscription.fragment.ViewDetailDialog;
import com.telretix.app.databinding.TransactionLayoutViewAllBinding;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All of the user's transactions in one vertical list ("View all" of the dashboard's transaction
 * strip). A card opens its detail dialog; a refund asks for confirmation first.
 */
public class TransactionViewAllActivity extends AppCompatActivity implements TransactionAdapter.TransactionAdapterInterface {

    private TransactionLayoutViewAllBinding binding;
    private TransactionAdapter transactionAdapter;
    private TransationViewModel transationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TransactionLayoutViewAllBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rootLayoutToolbar.headerText.setText(getString(R.string.my_transactions));
        binding.rootLayoutToolbar.iconView.setOnClickListener(v -> finish());
        binding.rootLayoutToolbar.cartText.setVisibility(View.GONE);
        binding.rootLayoutToolbar.filter.setVisibility(View.GONE);
        binding.rootLayoutToolbar.searchImage.setVisibility(View.GONE);
        binding.rootLayoutToolbar.wishlistIcon.setVisibility(View.GONE);
        binding.filterContr.setVisibility(View.GONE);
        binding.btnQuiz.setVisibility(View.GONE);
        binding.btnMyQuiz.setVisibility(View.GONE);

        binding.listItem.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and rows arrive only through showTransations.
        transactionAdapter = new TransactionAdapter(Boolean.TRUE, this, new ArrayList<>(), this);
        binding.listItem.setAdapter(transactionAdapter);
        transationViewModel = ViewModelProviders.of(this).get(TransationViewModel.class);

        // The swipe spinner is stopped at once, and progressBar shows the reload instead.
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            binding.swipeToRefresh.setRefreshing(false);
            loadTransations();
        });
        loadTransations();
    }

    private void loadTransations() {
        // When checkNetworkStatus returns false, no request is made, the progress bar stays hidden
        // and the list keeps its rows.
        if (NetworkUtil.checkNetworkStatus(this)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The ViewModel returns the same LiveData on every call and starts a new request each
            // time. showTransations runs when a reply is posted.
            transationViewModel.GetTransationDetails().observe(this, this::showTransations);
        }
    }

    private void showTransations(List<TransationResponse> transationResponses) {
        binding.progressBar.setVisibility(View.GONE);
        // The list is cleared before rows are added, so a reload replaces rows instead of
        // appending. A null or empty reply leaves the list empty.
        transactionAdapter.clearList();
        if (transationResponses != null && !AppUtils.isEmpty(transationResponses)) {
            transactionAdapter.addToList(transationResponses);
        }
    }

    @Override
    public void onBottomReached() {
        // the transactions endpoint returns every transaction at once
    }

    @Override
    public void onCardClick(Integer position, String title, String price, String tax, String discount, String total) {
        new ViewDetailDialog(this, position, title, price, tax, discount, total).showDialog();
    }

    @Override
    public void onRefundClick(int position, Integer id) {
        // A refund is only requested after the user agrees. Disagree cancels the dialog without
        // any request.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.msg_refund_confirmation));
        builder.setPositiveButton(getString(R.string.agree), (DialogInterface dialogInterface, int i) -> {
            // position is the adapter row to update when the reply arrives. The request starts
            // before the dialog closes.
            callRefundApi(position, id);
            dialogInterface.dismiss();
        });
        builder.setNegativeButton(getString(R.string.disagree), (DialogInterface dialogInterface, int i) -> dialogInterface.cancel());
        builder.show();
    }

    private void callRefundApi(int position, Integer id) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            transationViewModel.refundCall(id).observe(this, refundResponse -> {
                // The row changes only when status equals "success", ignoring case, and a message
                // is present. Any other reply, including null, changes nothing and shows nothing.
                if (refundResponse != null && "success".equalsIgnoreCase(refundResponse.getStatus())
                        && refundResponse.getResponse() != null && refundResponse.getResponse().getMsg() != null) {
                    // The row is updated in place without reloading the list from the server.
                    transactionAdapter.changeStatus(position, "refundinitiated");
                    new AlertDialog.Builder(this)
                            .setMessage(refundResponse.getResponse().getMsg())
                            .setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> dialog.dismiss())
                            .show();
                }
            });
        }
    }
}
