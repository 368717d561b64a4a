package com.telretix.app.Subscription.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Subscription.Model.RefundResponse;
import com.telretix.app.Subscription.Model.TransationBaseResponse;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's transactions and refund requests as LiveData. Each call starts a new request; a failed
 * or bodiless reply posts null.
 */
public class TransationViewModel extends ViewModel {

    private MutableLiveData<List<TransationResponse>> mTransationData;
    private MutableLiveData<RefundResponse> mRefundData;

    public LiveData<List<TransationResponse>> GetTransationDetails() {
        // Created once and then reused, so every call returns the same LiveData and one observer
        // sees every later reply.
        if (mTransationData == null) {
            mTransationData = new MutableLiveData<>();
        }
        // A new request starts on every call, not only the first.
        loadTransations();
        return mTransationData;
    }

    public LiveData<RefundResponse> refundCall(Integer id) {
        if (mRefundData == null) {
            mRefundData = new MutableLiveData<>();
        }
        callRefund(id);
        return mRefundData;
    }

    private void loadTransations() {
        Call<TransationBaseResponse> call = CommunicationManager.getInstance().getTransationDetails();
        // When no Call is built, nothing is posted and the LiveData keeps its last value.
        if (call != null) {
            call.enqueue(new Callback<TransationBaseResponse>() {
                @Override
                public void onResponse(Call<TransationBaseResponse> call, Response<TransationBaseResponse> response) {
                    TransationBaseResponse data = response.body();
                    if (data != null) {
                        // On Android, Retrofit runs callbacks on the main thread, so setValue is
                        // allowed here.
                        mTransationData.setValue(data.getResponse());
                    } else {
                        // A reply with no body, as with an error status, posts null just like a
                        // failure.
                        mTransationData.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<TransationBaseResponse> call, Throwable t) {
                    mTransationData.setValue(null);
                }
            });
        }
    }

    private void callRefund(Integer id) {
        Call<RefundResponse> call = CommunicationManager.getInstance().postRefund(id);
        if (call != null) {
            call.enqueue(new Callback<RefundResponse>() {
                @Override
                public void onResponse(Call<RefundResponse> call, Response<RefundResponse> response) {
                    // body() is null for a non-2xx reply, so observers receive null in that case.
                    mRefundData.setValue(response.body());
                }

                @Override
                public void onFailure(Call<RefundResponse> call, Throwable t) {
                    mRefundData.setValue(null);
                }
            });
        }
    }
}
