/*
 * ViewModel that loads the category list once and shares it through LiveData. The first getter
 * call creates the LiveData and sends the request, and later calls return the same instance
 * without reloading. A missing body, a missing list or a failure publishes null.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.response.category.CategoryExploreResponse;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreCategoryViewModel extends ViewModel {
    private MutableLiveData<List<CategoryResponse>> categoryList;

    /**
     * Lazy creation doubles as a load-once guard. The load runs only on the first call, so
     * repeated observers or configuration changes reuse the cached list.
     */
    public LiveData<List<CategoryResponse>> getHomeCategory() {
        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
            // The LiveData must exist before the request is sent, because the callback writes to
            // it.
            loadHomeCategory();
        }

        return categoryList;
    }

    private void loadHomeCategory() {
        Call<CategoryExploreResponse> categoryExploreResponseCall = CommunicationManager.getInstance().getCategoryList();
        // When no call is returned, the LiveData stays without a value, and observers receive
        // nothing.
        if (categoryExploreResponseCall != null) {
            categoryExploreResponseCall.enqueue(new Callback<CategoryExploreResponse>() {
                @Override
                public void onResponse(Call<CategoryExploreResponse> call, Response<CategoryExploreResponse> response) {
                    CategoryExploreResponse categoryExploreResponse = response.body();
                    if (categoryExploreResponse != null && categoryExploreResponse.getResponse() != null) {
                        // An empty list from the server is published as is; only a missing one
                        // becomes null.
                        categoryList.setValue(categoryExploreResponse.getResponse());
                    } else {
                        categoryList.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<CategoryExploreResponse> call, Throwable t) {
                    // On failure, observers get null rather than the error, so the cause is not
                    // passed on.
                    categoryList.setValue(null);
                }
            });
        }

    }
}
