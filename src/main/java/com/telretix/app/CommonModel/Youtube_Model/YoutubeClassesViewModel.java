/*
 * Fetches scheduled YouTube classes over Retrofit and publishes them to a LiveData list and to an
 * optional listener. Each fetch result is de-duplicated by video id and sorted so the largest
 * scheduled_for text comes first. An empty or missing reply, and a network failure, publish null
 * to both outputs. The LiveData is created lazily, and clearLiveClassList swaps in a fresh
 * instance. Because of that swap, observers must re-fetch the LiveData through a getter after a
 * clear, or they keep watching the old one. A separate call asks the server for the like update
 * and passes back the raw reply.
 */
package com.telretix.app.CommonModel.Youtube_Model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AsyncListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeClassesViewModel extends ViewModel {
    private static final String TAG = "YoutubeClassesViewModel";
    /**
     * Shared by both getters and by the fetch callbacks. It is null until a getter first runs, and
     * a new object is put in after each clear.
     */
    private MutableLiveData<List<YoutubeSnippet>> liveClassesList;

    /**
     * Returns at once. The fetched list arrives later, through this LiveData and through the
     * listener if one is given.
     */
    public LiveData<List<YoutubeSnippet>> getYoutubeLiveClasses(YoutubeRequest youtubeRequest, final AsyncListener<List<YoutubeSnippet>> listener) {
        if (liveClassesList == null) {
            liveClassesList = new MutableLiveData<>();
        }
        // A null request skips the fetch, so the caller just gets the current LiveData back.
        if (youtubeRequest != null) {
            loadYoutubeData(youtubeRequest, listener);
        }
        return liveClassesList;
    }

    public LiveData<List<YoutubeSnippet>> getYoutubeClasses() {
        if (liveClassesList == null) {
            liveClassesList = new MutableLiveData<>();
        }
        return liveClassesList;
    }

    /**
     * Drops the old LiveData without clearing its value, so anything still observing the old
     * instance sees no further updates.
     */
    public void clearLiveClassList() {
        liveClassesList = new MutableLiveData<>();
    }

    /**
     * The listener is called only when the reply body is non-null; an empty body or a network
     * failure never calls it.
     */
    public void update_youtube_live_course_like(final AsyncListener<YoutubeResponse> listener) {
        Call<YoutubeResponse> call = CommunicationManager.getInstance().getUpdateLike();
        if (call != null) {
            call.enqueue(new Callback<YoutubeResponse>() {
                @Override
                public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                    YoutubeResponse youtubeResponse = response.body();
                    if (youtubeResponse != null) {
                        listener.onResponse(youtubeResponse);
                    }
                }

                @Override
                public void onFailure(Call<YoutubeResponse> call, Throwable t) {

                }
            });
        }
    }

    public void loadYoutubeData(YoutubeRequest youtubeRequest, final AsyncListener<List<YoutubeSnippet>> listener) {
        Call<YoutubeResponse> call = CommunicationManager.getInstance().getScheduledClasses(youtubeRequest);
        if (call != null) {
            call.enqueue(new Callback<YoutubeResponse>() {
                @Override
                public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                    YoutubeResponse youtubeResponse = response.body();
                    // An empty data list takes the else branch, which publishes null exactly as a
                    // missing body does.
                    if (youtubeResponse != null && youtubeResponse.getResponse() != null && youtubeResponse.getResponse().getData().size() > 0) {
                        // Remove Duplicates
                        List<YoutubeSnippet> testList = youtubeResponse.getResponse().getData();
                        // A TreeSet ordered by video id drops later snippets with an id already
                        // present, since add keeps the existing element. For example, ids b, a, b
                        // leave a and the first b.
                        Set set = new TreeSet(new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                YoutubeSnippet snippet1 = (YoutubeSnippet) o1;
                                YoutubeSnippet snippet2 = (YoutubeSnippet) o2;
                                return snippet1.getVideoId().compareTo(snippet2.getVideoId());
                            }
                        });
                        set.addAll(testList);
                        List list = new ArrayList(set);
                        //End

                        //List is sorted According to the scheduled date and time.
                        Collections.sort(list, new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                YoutubeSnippet snippet1 = (YoutubeSnippet) o1;
                                YoutubeSnippet snippet2 = (YoutubeSnippet) o2;
                                return snippet1.getScheduled_for().compareToIgnoreCase(snippet2.getScheduled_for());
                            }
                        });
                        // Reversing the ascending sort puts the largest scheduled_for first;
                        // snippets with equal times also come out in reverse of their sorted
                        // order.
                        Collections.reverse(list);
                        //End Sorting
                        if (liveClassesList != null)
                            liveClassesList.setValue(list);
                        if (listener != null) {
                            listener.onResponse(list);
                        }
                    } else {
                        if (liveClassesList != null)
                            liveClassesList.setValue(null);
                        if (listener != null) {
                            listener.onResponse(null);
                        }
                    }
                }

                // Failure clears the published list to null and tells the listener null, the same
                // signal as an empty reply, so callers cannot tell the two apart.
                @Override
                public void onFailure(Call<YoutubeResponse> call, Throwable t) {
                    if (liveClassesList != null)
                        liveClassesList.setValue(null);
                    if (listener != null) {
                        listener.onResponse(null);
                    }
                }
            });
        }
    }
}
