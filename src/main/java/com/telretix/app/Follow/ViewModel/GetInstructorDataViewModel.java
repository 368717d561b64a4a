/*
 * Loads educator, institute and user lists from the server and hands them to the UI through
 * LiveData. Each public getter creates a fresh MutableLiveData, stores it in a field, starts an
 * asynchronous Retrofit call and returns that instance. The callback later posts the inner
 * EducatorResponse, or null when the call fails or the body is empty. The institute, user and
 * filtered-user getters all share one field.
 */
package com.telretix.app.Follow.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.Model.EducatorResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetInstructorDataViewModel extends ViewModel {

    private int previousPage = 0;
    /**
     * Refers only to the latest instructor LiveData; earlier instances still receive their own
     * results.
     */
    private MutableLiveData<EducatorResponse> InstructorrList;
    private MutableLiveData<EducatorResponse> InstituteList;


    /**
     * Replaces InstructorrList on every call; each request delivers its response to the
     * instance that was current when it started.
     */
    public LiveData<EducatorResponse> getInstructor(Integer page) {
        InstructorrList = new MutableLiveData<>();
        loadInstructor(page);
        return InstructorrList;
    }

    /**
     * The target is captured before enqueueing, so a later getInstructor call cannot redirect this
     * result. Only the page is sent and the eight other filters are null. If getEducator returns
     * null, nothing is enqueued and the returned LiveData never gets a value. setValue works here
     * because Retrofit on Android delivers callbacks on the main thread, which setValue requires.
     */
    private void loadInstructor(Integer page) {
        final MutableLiveData<EducatorResponse> target = InstructorrList;
        Call<EducatorBaseResponse> educator = CommunicationManager.getInstance().getEducator(page, null, null, null, null, null, null, null, null);
        if (educator != null) {
            educator.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    // A null body, for example from an error status, and a missing inner response
                    // both post null, so observers must treat null as no data.
                    EducatorBaseResponse body = response.body();
                    if (body != null && body.getResponse() != null) {
                        target.setValue(body.getResponse());
                    } else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    target.setValue(null);
                }
            });
        }
    }

    /**
     * Institute, user and filtered-user lookups all share InstituteList, so starting one replaces
     * the field's LiveData; each request still delivers to the instance it started with.
     */
    public LiveData<EducatorResponse> getInstitute(Integer page) {
        InstituteList = new MutableLiveData<>();
        loadInstitute(page);
        return InstituteList;
    }

    /**
     * Follows the same flow as loadInstructor but calls getInstitute; if that call is null, the
     * LiveData is never set.
     */
    private void loadInstitute(Integer page) {
        final MutableLiveData<EducatorResponse> target = InstituteList;
        Call<EducatorBaseResponse> institute = CommunicationManager.getInstance().getInstitute(page, null, null, null, null, null, null, null, null);
        if (institute != null) {
            institute.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    EducatorBaseResponse body = response.body();
                    if (body != null && body.getResponse() != null) {
                        target.setValue(body.getResponse());
                    } else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    target.setValue(null);
                }
            });
        }
    }


    /**
     * Sends only the page. It replaces the shared InstituteList, but observers of an earlier
     * institute or user getter keep their own instance.
     */
    public LiveData<EducatorResponse> getUser(Integer page) {
        InstituteList = new MutableLiveData<>();
        loadUser(page);
        return InstituteList;
    }

    /**
     * getUser takes four filters after the page, and all are null here.
     */
    private void loadUser(Integer page) {
        final MutableLiveData<EducatorResponse> target = InstituteList;
        Call<EducatorBaseResponse> institute = CommunicationManager.getInstance().getUser(page, null, null, null, null);
        if (institute != null) {
            institute.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    EducatorBaseResponse body = response.body();
                    if (body != null && body.getResponse() != null) {
                        target.setValue(body.getResponse());
                    } else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    target.setValue(null);
                }
            });
        }
    }


    /**
     * The search text is sent as the second getUser argument; results arrive on the LiveData
     * returned by this call.
     */
    public LiveData<EducatorResponse> getFilteredUser(Integer page, String search) {
        InstituteList = new MutableLiveData<>();
        loadFilteredUser(page, search);
        return InstituteList;
    }

    /**
     * Same flow as loadUser except for the search value; if the call is null, the returned
     * LiveData is never set.
     */
    private void loadFilteredUser(Integer page, String search) {
        final MutableLiveData<EducatorResponse> target = InstituteList;
        Call<EducatorBaseResponse> institute = CommunicationManager.getInstance().getUser(page, search, null, null, null);
        if (institute != null) {
            institute.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    EducatorBaseResponse body = response.body();
                    if (body != null && body.getResponse() != null) {
                        target.setValue(body.getResponse());
                    } else {
                        target.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    target.setValue(null);
                }
            });
        }
    }

}
