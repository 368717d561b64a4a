/*
 * Contract for starting a payment, then reporting its confirmation together with whether the
 * payment itself succeeded.
 */
package com.telretix.app.presenter;

import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;

public interface PaymentPresenter {

    void payment(PaymentRequest paymentRequest);

    void paymentConfirmation(PaymentConfirmationRequest paymentConfirmationRequest, boolean isPaymentSuccess);
}
