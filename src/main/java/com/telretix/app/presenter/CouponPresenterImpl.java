/*
 * Runs the three coupon requests (list, apply and search) asynchronously through the shared
 * CommunicationManager. Each outcome becomes a success or failure call on the CouponViewListener
 * given at construction. Every method follows the same path: it gets a Retrofit Call, enqueues it,
 * and in onResponse treats a body whose status equals "success" (ignoring case) as success.
 * Otherwise it reports the message from the parsed error body, or the HTTP message if there is no
 * error body, and onFailure forwards the throwable's message. The requests are independent, need
 * no order and share only the listener and the manager.
 */
package com.telretix.app.presenter;

import androidx.annotation.NonNull;

import com.telretix.app.listener.CouponViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.cart.CouponBaseResponse;
import com.telretix.app.response.cart.CouponSearchBaseResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponPresenterImpl implements CouponPresenter {

    private CommunicationManager communicationManager;
    private CouponViewListener couponViewListener;

    /**
     * The argument is stored as the coupon listener, and every callback of every request goes to
     * it, so it must be non-null before any request completes.
     */
    public CouponPresenterImpl(CouponViewListener paymentViewListener) {
        this.couponViewListener = paymentViewListener;
        this.communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void couponList() {
        Call<CouponBaseResponse> call = communicationManager.couponList();
        // A null Call means no request is made and the listener gets no callback at all, so the
        // view sees neither success nor failure.
        if (call != null)
            call.enqueue(new Callback<CouponBaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<CouponBaseResponse> call, @NonNull Response<CouponBaseResponse> response) {
                    CouponBaseResponse response1 = response.body();
                    // Status is compared ignoring case, so "SUCCESS" or "Success" also count as
                    // success; a null body, which Retrofit gives for non-2xx codes, goes to the
                    // failure branch.
                    if (response1 != null && response1.getStatus().equalsIgnoreCase("success")) {
                        // A successful reply with an empty list gets its own callback instead of a
                        // success call with no items.
                        if (AppUtils.isEmpty(response1.getResponse()))
                            couponViewListener.onCouponListEmpty();
                        else
                            couponViewListener.onCouponListSuccess(response1.getResponse());
                    } else {
                        // For HTTP error codes Retrofit fills errorBody, which is parsed into the
                        // common error shape to get the server's message. A 2xx reply whose status
                        // is not success has no errorBody, so it falls through to the HTTP reason
                        // phrase, for example "OK".
                        if (response.errorBody() != null) {
                            CommonBaseResponse errorResponse = AppUtils.getErrorResponse(response.errorBody());
                            couponViewListener.onCouponListFailure(errorResponse.getResponse().getMsg());
                        } else if (response.message() != null)
                            couponViewListener.onCouponListFailure(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CouponBaseResponse> call, @NonNull Throwable t) {
                    // Transport failures such as a lost connection arrive here instead of in
                    // onResponse, and the forwarded message may be null.
                    couponViewListener.onCouponListFailure(t.getMessage());
                }
            });


    }

    @Override
    public void applyCoupon(int couponId, String type) {
        Call<CommonBaseResponse> call = communicationManager.applyCoupon(couponId, type);
        if (call != null)
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonBaseResponse> call, @NonNull Response<CommonBaseResponse> response) {
                    CommonBaseResponse response1 = response.body();
                    // On success only the server's message text reaches the view, not the response
                    // object.
                    if (response1 != null && response1.getStatus().equalsIgnoreCase("success"))
                        couponViewListener.onApplyCouponSuccess(response1.getResponse().getMsg());
                    else {
                        if (response.errorBody() != null) {
                            CommonBaseResponse errorResponse = AppUtils.getErrorResponse(response.errorBody());
                            couponViewListener.onApplyCouponFailure(errorResponse.getResponse().getMsg());
                        } else if (response.message() != null)
                            couponViewListener.onApplyCouponFailure(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonBaseResponse> call, @NonNull Throwable t) {
                    couponViewListener.onApplyCouponFailure(t.getMessage());
                }
            });
    }

    @Override
    public void couponSearch(String couponCode) {
        Call<CouponSearchBaseResponse> call = communicationManager.couponSearch(couponCode);
        if (call != null)
            call.enqueue(new Callback<CouponSearchBaseResponse>() {
                @Override
                public void onResponse(@NonNull Call<CouponSearchBaseResponse> call, @NonNull Response<CouponSearchBaseResponse> response) {
                    CouponSearchBaseResponse response1 = response.body();
                    // Unlike couponList, there is no empty check here: whatever getResponse
                    // returns goes straight to the view.
                    if (response1 != null && response1.getStatus().equalsIgnoreCase("success"))
                        couponViewListener.onCouponSearchSuccess(response1.getResponse());
                    else {
                        if (response.errorBody() != null) {
                            CommonBaseResponse errorResponse = AppUtils.getErrorResponse(response.errorBody());
                            couponViewListener.onCouponSearchFailure(errorResponse.getResponse().getMsg());
                        } else if (response.message() != null)
                            couponViewListener.onCouponSearchFailure(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CouponSearchBaseResponse> call, @NonNull Throwable t) {
                    couponViewListener.onCouponSearchFailure(t.getMessage());
                }
            });
    }
}
