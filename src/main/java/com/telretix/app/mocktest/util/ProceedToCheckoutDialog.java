package com.telretix.app.mocktest.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telretix.app.R;
import com.telretix.app.databinding.LoProceedChkOutBinding;

import java.util.Locale;

/**
 * Checkout summary shown before a package or subscription payment: the package name, price, tax,
 * discount and the amount to pay. Proceeding hands the amount back to the listener (no promo code
 * is applied here); the caller dismisses the dialog. The cross image cancels.
 */
public class ProceedToCheckoutDialog extends Dialog {

    private final String type;
    private final String packageName;
    private final String totalAmount;
    private final String tax;
    private final String discount;
    private final String checkoutAmount;
    private final int checkoutId;
    private final String txnId;
    private final DialogInterfaceListener mListener;
    private Integer days;
    private Integer months;

    public interface DialogInterfaceListener {
        void onCheckOutClicked(@Nullable String checkout_amount, boolean isPromoApplied, @Nullable String discountToken);

        void onCancelClicked();
    }

    public ProceedToCheckoutDialog(String type, @NonNull Context context, String packageName, String totalAmount,
                                   String tax, String discount, String checkoutAmount,
                                   DialogInterfaceListener listener, int checkoutId, String txnId) {
        super(context);
        this.type = type;
        this.packageName = packageName;
        this.totalAmount = totalAmount;
        this.tax = tax;
        this.discount = discount;
        this.checkoutAmount = checkoutAmount;
        this.mListener = listener;
        this.checkoutId = checkoutId;
        this.txnId = txnId;
    }

    /**
     * Validity of a subscription batch, shown as a note under the amounts.
     */
    public void setNote(Integer days, Integer months) {
        // Call this before showDialog. The note appears only when both values are non-null.
        this.days = days;
        this.months = months;
    }

    public void showDialog() {
        // Must come before setContentView, because Android rejects a window feature request once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the buttons close it, so a stray tap cannot drop a started checkout.
        setCancelable(false);
        LoProceedChkOutBinding binding = LoProceedChkOutBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // Missing amounts print as 0, so the symbol is never followed by a blank or "null".
        String rupee = getContext().getString(R.string.rupee_symbol);
        binding.tvTitle.setText(packageName != null ? packageName : "");
        binding.tvCaption.setText(type != null ? String.format(Locale.ENGLISH, "Checkout (%s)", type) : "Checkout");
        binding.tvAmount.setText(rupee + valueOrZero(totalAmount));
        binding.tvTax.setText(rupee + valueOrZero(tax));
        binding.tvDiscount.setText(rupee + valueOrZero(discount));
        binding.tvTotal.setText(rupee + valueOrZero(checkoutAmount));
        binding.txtChkOutDtls.setText(txnId != null ? "Order id: " + txnId : "");

        if (days != null && months != null) {
            binding.note.setVisibility(View.VISIBLE);
            // Months come first in the text even though setNote takes days first. For example,
            // days 5 and months 2 give "Validity: 2 months 5 days".
            binding.note.setText(String.format(Locale.ENGLISH, "Validity: %d months %d days", months, days));
        } else {
            binding.note.setVisibility(View.GONE);
        }
        // No promo code applies to this checkout.
        binding.promoLayout.getRoot().setVisibility(View.GONE);
        binding.avaliableLayout.getRoot().setVisibility(View.GONE);
        binding.receiveLayout.getRoot().setVisibility(View.GONE);
        binding.txtMessage.setVisibility(View.GONE);

        // Hands back the raw checkoutAmount, which may be null or blank, not the "0" shown on
        // screen.
        binding.btnChkOut.setOnClickListener(v -> mListener.onCheckOutClicked(checkoutAmount, false, null));
        // Cancelling does not dismiss either, so closing is left to the listener.
        binding.imgCancel.setOnClickListener(v -> mListener.onCancelClicked());
        show();
        // Widened after show() so the shown dialog spans the screen width rather than the theme's
        // default width.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Whitespace-only text also counts as missing. Any other text is shown unchanged and unparsed.
     */
    private static String valueOrZero(String value) {
        return value == null || value.trim().isEmpty() ? "0" : value;
    }
}
