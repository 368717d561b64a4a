/*
 * Retrofit endpoints for stream extraction and download lookups; each method returns an unexecuted
 * Call that the caller must enqueue or execute.
 */
package com.telretix.app.exolive;

import com.telretix.app.newdownload.data.DownloadResponse;
import com.telretix.app.newdownload.data.RequestDownload;
import com.telretix.app.newdownload.rapiddownloadapi.RadidDownloadResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @GET("streams/{id}") // no trailing space, no trailing slash
    public Call<List<ExtractModal>> getHlsUrls(@Path("id") String id);

    /**
     * Sends the request object as the JSON body.
     */
    @POST("convert")
    Call<DownloadResponse> getDownloadUrl(@Body RequestDownload requestDownload);

    /**
     * The key goes in the X-RapidAPI-Key header and the id in the id query parameter.
     */
    @GET("dl")
    Call<RadidDownloadResponse> getRapidDownloadData(  @Header("X-RapidAPI-Key") String apiKey, @Query("id") String id);

}
