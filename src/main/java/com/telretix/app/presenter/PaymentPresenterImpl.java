/*
 * Sends payment and payment-confirmation requests through the shared CommunicationManager and
 * passes the results to one PaymentViewListener. payment reports the inner payment response
 * whenever the body is non-null. paymentConfirmation waits for a 200 from the confirmation call
 * and then lets the caller's isPaymentSuccess flag choose which status callback fires.
 */
package com.telretix.app.presenter;

import com.telretix.app.listener.PaymentViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.response.payment.PaymentBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPresenterImpl implements PaymentPresenter {

    private PaymentViewListener paymentViewListener;
    /**
     * When this returns a null Call, the request is skipped and no callback reaches the listener.
     */
    private CommunicationManager communicationManager;

    public PaymentPresenterImpl(PaymentViewListener paymentViewListener) {
        this.paymentViewListener = paymentViewListener;
        this.communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void payment(PaymentRequest paymentRequest) {
        Call<PaymentBaseResponse> call = communicationManager.payment(paymentRequest);
        if (call != null) {
            call.enqueue(new Callback<PaymentBaseResponse>() {
                @Override
                public void onResponse(Call<PaymentBaseResponse> call, Response<PaymentBaseResponse> response) {
                    PaymentBaseResponse responseBody = response.body();
                    // A null body, including any non-2xx response, is reported as a failure.
                    if (responseBody != null) {
                        paymentViewListener.onPaymentSuccess(responseBody.getResponse());
                    } else {
                        paymentViewListener.onPaymentFailure("Something went wrong, please contact support");
                    }
                }

                @Override
                public void onFailure(Call<PaymentBaseResponse> call, Throwable t) {
                    // The throwable's localized message is passed on unchanged and may be null.
                    paymentViewListener.onPaymentFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void paymentConfirmation(PaymentConfirmationRequest paymentConfirmationRequest, final boolean isPaymentSuccess) {
        Call<Object> call = communicationManager.paymentConfirmation(paymentConfirmationRequest);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // A 200 means only that the confirmation call succeeded, and the flag then
                    // picks the outcome, so a 200 with isPaymentSuccess false still reports
                    // "Payment Failed, Please try again!!!".
                    if (response != null && response.code() == 200) {
                        if (isPaymentSuccess) {
                            paymentViewListener.onPaymentStatusSuccess();
                        } else {
                            paymentViewListener.onPaymentStatusFailure("Payment Failed, Please try again!!!");
                        }
                    } else {
                        // Any non-200 status gives the generic support message, whatever
                        // isPaymentSuccess says.
                        paymentViewListener.onPaymentStatusFailure("Something went wrong, please contact support");
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    paymentViewListener.onPaymentStatusFailure(t.getLocalizedMessage());
                }
            });
        }
    }
}
