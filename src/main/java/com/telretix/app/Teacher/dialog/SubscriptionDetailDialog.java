package com.telretix.app.Teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.telretix.app.R;
import com.telretix.app.databinding.ShareSubscriptionDetailBinding;
import com.telretix.app.listener.ResponseListener;

/**
 * Explains the referral credit before something is shared: the friend's and the sharer's credit
 * percentages. Share reports Boolean true to the listener; closing reports nothing.
 */
public class SubscriptionDetailDialog {

    private final int receiverAmount;
    private final int senderAmount;
    private final ResponseListener responseListener;

    public SubscriptionDetailDialog(int receiverAmount, int senderAmount, ResponseListener responseListener) {
        this.receiverAmount = receiverAmount;
        this.senderAmount = senderAmount;
        this.responseListener = responseListener;
    }

    public void showDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, or requesting the window feature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back also closes the dialog without calling the listener.
        dialog.setCancelable(true);
        ShareSubscriptionDetailBinding binding = ShareSubscriptionDetailBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.textView12.setText(R.string.p6_share_and_earn);
        // The format string takes the friend's percentage first and the sharer's second.
        binding.referalText.setText(context.getString(R.string.p6_share_credit_info, receiverAmount, senderAmount));
        binding.btnChkOut.setText(R.string.p6_share);
        binding.btnChkOut.setOnClickListener(v -> {
            dialog.dismiss();
            responseListener.onResponse(true);
        });
        binding.imgCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Applied after show() so the window exists; this widens the dialog to full width with
        // content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
