/*
 * Callbacks for two search variants, each reporting a typed response on success or a message on
 * failure.
 */
package com.telretix.app.listener;

import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;

public interface SearchViewListener {

    void onSearchSuccess(SearchResponse searchResponse);

    void onSearchFailure(String message);

    void onSearchv2Success(Searchv2Response searchv2Response);

    void onSearchV2Failure(String message);

}
