/*
 * Callbacks for starting a payment and for checking its status, each with a success case and a
 * failure that carries a message.
 */
package com.telretix.app.listener;

import com.telretix.app.response.payment.PaymentResponse;

public interface PaymentViewListener {

    void onPaymentSuccess(PaymentResponse paymentResponse);

    void onPaymentFailure(String message);

    void onPaymentStatusSuccess();

    void onPaymentStatusFailure(String message);

}
