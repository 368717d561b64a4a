/*
 * Wraps three cart network calls from CommunicationManager (add, fetch and remove), each
 * publishing its result through its own lazily created MutableLiveData. A public method creates
 * its holder on first use, starts an asynchronous Retrofit request and returns that same holder,
 * so later calls push new results to observers already attached. Every failure path sets null, so
 * observers read null as a failed or rejected request.
 */
package com.telretix.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.CartRequest;
import com.telretix.app.response.cart.CartGetBaseResponse;
import com.telretix.app.response.cart.CartPostBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartViewModel extends ViewModel {

  /**
   * OBSERVE CART DATA FOR USER
   */
  private MutableLiveData<CartGetBaseResponse> mCartGetData;
  private MutableLiveData<CartPostBaseResponse> mCartPostData;
  private MutableLiveData<CartPostBaseResponse> mCartDeleteData;

  /**
   * The holder must exist before addCart runs, because the callback writes to mCartPostData
   * directly.
   */
  public LiveData<CartPostBaseResponse> addToCart(CartRequest request,String urlPath) {
    if (mCartPostData == null) {
      mCartPostData = new MutableLiveData<>();
    }
    addCart(request,urlPath);  // request fresh data on every call
    return mCartPostData;
  }

  public LiveData<CartGetBaseResponse> getCart() {
    if (mCartGetData == null) {
      mCartGetData = new MutableLiveData<>();
    }
    getCartData();
    return mCartGetData;
  }

  public LiveData<CartPostBaseResponse> removeFromCart(int courseId) {
    if (mCartDeleteData == null) {
      mCartDeleteData = new MutableLiveData<>();
    }
    removeCartItem(courseId);
    return mCartDeleteData;
  }

  private void addCart(CartRequest request,String urlPath) {
    Call<CartPostBaseResponse> call = CommunicationManager.getInstance().addToCart(request,urlPath);
    // A null Call starts no request, so the holder keeps its previous value and observers get no
    // update.
    if (call != null) {
      call.enqueue(new Callback<CartPostBaseResponse>() {
        @Override
        public void onResponse(Call<CartPostBaseResponse> call, Response<CartPostBaseResponse> response) {
          // Retrofit gives a null body for non-2xx responses, which is how a 409 reaches the else
          // branch.
          CartPostBaseResponse data = response.body();
          if (data != null) {
            mCartPostData.setValue(data);
          } else {
            // 409: let observers see the conflict code before the null reset
            if (response.code() == 409) {
              // This object is built from the HTTP status alone, so only its code is meaningful to
              // observers.
              CartPostBaseResponse conflictResponse = new CartPostBaseResponse(response.code());
              mCartPostData.setValue(conflictResponse);
            }
            // Observers that are not active at this moment receive only the latest value, null,
            // and never see the 409 object.
            mCartPostData.setValue(null);
          }
        }

        @Override
        public void onFailure(Call<CartPostBaseResponse> call, Throwable t) {
          mCartPostData.setValue(null);
        }
      });
    }
  }

  private void getCartData() {
    Call<CartGetBaseResponse> call = CommunicationManager.getInstance().getCart();
    if (call != null) {
      call.enqueue(new Callback<CartGetBaseResponse>() {
        @Override
        public void onResponse(Call<CartGetBaseResponse> call, Response<CartGetBaseResponse> response) {
          CartGetBaseResponse data = response.body();
          // A body whose own code is not 200 is treated like a failure, unlike addCart, which
          // passes any non-null body through.
          if (data != null && data.getCode() == 200) {
            mCartGetData.setValue(data);
          } else {
            mCartGetData.setValue(null);
          }
        }

        @Override
        public void onFailure(Call<CartGetBaseResponse> call, Throwable t) {
          mCartGetData.setValue(null);
        }
      });
    }
  }

  private void removeCartItem(int courseId) {
    Call<CartPostBaseResponse> call = CommunicationManager.getInstance().removeFromCart(courseId);
    if (call != null) {
      call.enqueue(new Callback<CartPostBaseResponse>() {
        @Override
        public void onResponse(Call<CartPostBaseResponse> call, Response<CartPostBaseResponse> response) {
          CartPostBaseResponse data = response.body();
          // Same rule as getCartData: only a body with code 200 is published.
          if (data != null && data.getCode() == 200) {
            mCartDeleteData.setValue(data);
          } else {
            mCartDeleteData.setValue(null);
          }
        }

        @Override
        public void onFailure(Call<CartPostBaseResponse> call, Throwable t) {
          mCartDeleteData.setValue(null);
        }
      });
    }
  }
}
