/*
 * Runs catalog searches for a SearchViewListener. Each method builds a Retrofit Call through
 * CommunicationManager, enqueues it, and reports the outcome later. performSearch and
 * performFitler send the same request and use the same onSearchSuccess/onSearchFailure callbacks,
 * except that the filter always sends empty search text. performV2Search uses its own
 * CommunicationManager method and its own pair of v2 callbacks. Any status other than 200, and a
 * 200 with a missing body or payload, gives the same fixed message, while transport errors pass on
 * the exception's localized message.
 */
package com.telretix.app.presenter;

import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.search.SearchDataResponse;
import com.telretix.app.response.search.SearchDatav2Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenterImpl implements SearchPresenter {

    private SearchViewListener mSearchViewListener;
    private CommunicationManager communicationManager;

    public SearchPresenterImpl(SearchViewListener searchViewListener) {
        this.mSearchViewListener = searchViewListener;
        communicationManager = CommunicationManager.getInstance();
    }

    @Override
    public void performSearch( String search,String mode, String sort,String category_id,String sub_category_id) {
        // Arguments are reordered for the call, with sort ahead of search, and the fixed values 1
        // and 20 are inserted before mode, so every search sends the same two constants.
        Call<SearchDataResponse> searchDataResponseCall = communicationManager.getSearchByType(sort,search, 1, 20, mode,category_id,sub_category_id);
        if (searchDataResponseCall != null) {
            searchDataResponseCall.enqueue(new Callback<SearchDataResponse>() {
                @Override
                public void onResponse(Call<SearchDataResponse> call, Response<SearchDataResponse> response) {
                    SearchDataResponse searchDataResponse = response.body();
                    // Status is tested before the body, so any code other than 200, such as 204
                    // with an empty body, gets the generic message and never reaches the success
                    // path.
                    if(response.code() == 200) {
                        if (searchDataResponse != null && searchDataResponse.getResponse() != null) {
                            mSearchViewListener.onSearchSuccess(searchDataResponse.getResponse());
                        } else {
                            mSearchViewListener.onSearchFailure("Something went wrong.Please try again later");
                        }
                    }else{
                        mSearchViewListener.onSearchFailure("Something went wrong.Please try again later");

                    }
                }

                @Override
                public void onFailure(Call<SearchDataResponse> call, Throwable t) {
                    // Transport failures pass the exception text through, which may be null,
                    // unlike the fixed message used for HTTP-level problems.
                    mSearchViewListener.onSearchFailure(t.getLocalizedMessage());
                }

            });

        }
    }

    @Override
    public void performV2Search(String search,String mode, String sort, String category_id,String sub_category_id) {
        // A null search text is replaced by an empty string before the request, whereas
        // performSearch passes its search argument through unchanged.
        String searchNew="";
        if(search==null){
            searchNew="";
        }else
            searchNew=search;
        Call<SearchDatav2Response> searchDatav2ResponseCall = communicationManager.getV2SearchByType(sort,searchNew, 1, 20, mode, category_id, sub_category_id);
        if (searchDatav2ResponseCall != null) {
            searchDatav2ResponseCall.enqueue(new Callback<SearchDatav2Response>() {
                @Override
                public void onResponse(Call<SearchDatav2Response> call, Response<SearchDatav2Response> response) {
                    SearchDatav2Response searchDataResponse = response.body();
                    if(response.code() == 200) {
                        if (searchDataResponse != null && searchDataResponse.getResponse() != null) {
                            // Results go to the v2-specific listener methods, so a view using both
                            // search kinds can tell their responses apart.
                            mSearchViewListener.onSearchv2Success(searchDataResponse.getResponse());
                        } else {
                            mSearchViewListener.onSearchV2Failure("Something went wrong.Please try again later");
                        }
                    }else{
                        mSearchViewListener.onSearchV2Failure("Something went wrong.Please try again later");

                    }
                }

                @Override
                public void onFailure(Call<SearchDatav2Response> call, Throwable t) {
                    mSearchViewListener.onSearchV2Failure(t.getLocalizedMessage());
                }

            });
        }
    }

    @Override
    public void performFitler( String search,String mode, String sort,String category_id,String sub_category_id) {
        // The search argument is ignored and an empty string is sent, so the filter result depends
        // only on sort, mode and the two category ids.
        Call<SearchDataResponse> searchDataResponseCall = communicationManager.getSearchByType(sort,"", 1, 20, mode,category_id,sub_category_id);
        if (searchDataResponseCall != null) {
            searchDataResponseCall.enqueue(new Callback<SearchDataResponse>() {
                @Override
                public void onResponse(Call<SearchDataResponse> call, Response<SearchDataResponse> response) {
                    SearchDataResponse searchDataResponse = response.body();
                    if(response.code() == 200) {
                        if (searchDataResponse != null &&  searchDataResponse.getResponse() != null) {
                            mSearchViewListener.onSearchSuccess(searchDataResponse.getResponse());
                        } else {
                            mSearchViewListener.onSearchFailure("Something went wrong.Please try again later");
                        }
                    }else{
                        mSearchViewListener.onSearchFailure("Something went wrong.Please try again later");

                    }
                }

                @Override
                public void onFailure(Call<SearchDataResponse> call, Throwable t) {
                    mSearchViewListener.onSearchFailure(t.getLocalizedMessage());
                }

            });

        }
    }
}
