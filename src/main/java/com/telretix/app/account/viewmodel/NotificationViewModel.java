/*
 * Loads paged notifications from the server and exposes them, with error text and delete results,
 * as LiveData for a screen to observe. loadNotificationList enqueues a request through
 * CommunicationManager; its callback turns the untyped payload into Notification objects,
 * publishes them, and sets isStopped from whether a next page URL exists, so the caller knows when
 * to stop paging. The LiveData fields are created by their getters, and the callbacks write to
 * them directly, so each getter must run before its matching request completes. notificationRead
 * and notificationAllRead only log, while notificationDelete reports true or false through the
 * delete LiveData.
 */
package com.telretix.app.account.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.notification.Notification;
import com.telretix.app.utils.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationViewModel extends ViewModel {

    /**
     * Holds only the latest page, because each reply replaces the value rather than appending to
     * it, so observers must add entries to their own list.
     */
    private MutableLiveData<List<Notification>> mNotificationList;
    private MutableLiveData<String> mNotificationError;
    private MutableLiveData<Boolean> mNotificationDeleted;
    /**
     * Set true once a non-empty page arrives without a next_page_url; empty pages and failures
     * leave it unchanged.
     */
    private boolean isStopped;

    public LiveData<List<Notification>> getNotificationList() {
        if (mNotificationList == null) {
            mNotificationList = new MutableLiveData<>();
        }
        return mNotificationList;
    }

    public LiveData<String> getNotificationError() {
        if (mNotificationError == null) {
            mNotificationError = new MutableLiveData<>();
        }
        return mNotificationError;
    }

    public LiveData<Boolean> getNotificationDelete() {
        if (mNotificationDeleted == null) {
            mNotificationDeleted = new MutableLiveData<>();
        }
        return mNotificationDeleted;
    }

    public boolean IsStopped() {
        return isStopped;
    }

    public void setStopped(boolean stopped) {
        isStopped = stopped;
    }

    /**
     * Publishes null so observers can reset; getNotificationList must have run first, since that
     * getter creates the field.
     */
    public void clearList() {
        mNotificationList.setValue(null);
    }


    /**
     * page goes straight to the server; it matters here only when choosing the empty-result
     * message.
     */
    public void loadNotificationList(int page, int perpagecount) {
        Call<ViewAllStatusModel> call = CommunicationManager.getInstance().getNotification(page, perpagecount);
        if (call != null) {
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    ViewAllStatusModel model = response.body();
                    // A missing body or a status other than success, in any letter case, falls
                    // through to the generic error message.
                    if (model != null && model.getStatus().equalsIgnoreCase("success")) {

                        Gson gson = new Gson();
                        List<Notification> mNotificationList = null;

                        // Round-trips the untyped data model through JSON so Gson can rebuild it
                        // as a List<Notification>; the TypeToken supplies the element type that
                        // generics erase at runtime.
                        mNotificationList = gson.fromJson(gson.toJson(model.getResponse().getDataModel()), new TypeToken<List<Notification>>() {
                        }.getType());

                        if (!AppUtils.isEmpty(mNotificationList)) {
                            NotificationViewModel.this.mNotificationList.setValue(mNotificationList);
                            // Example: a reply for page 3 whose next_page_url is null sets
                            // isStopped to true, so the caller stops after page 3.
                            if (model.getResponse().getNext_page_url() != null) {
                                isStopped = false;
                            } else {
                                isStopped = true;
                            }
                        } else {
                            // The two messages differ only by surrounding spaces, so an observer
                            // can tell an empty first page from paging past the end by comparing
                            // the exact string.
                            if (page == 1) {
                                NotificationViewModel.this.mNotificationError.setValue("No data found");

                            } else {
                                NotificationViewModel.this.mNotificationError.setValue(" No data found ");
                            }
                        }
                    } else {
                        NotificationViewModel.this.mNotificationError.setValue("Something went wrong, please try again later");
                    }
                }

                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    // Transport or conversion failures surface as the throwable's localized
                    // message, which can be null.
                    NotificationViewModel.this.mNotificationError.setValue(t.getLocalizedMessage());

                }
            });
        }
    }

    /**
     * Static, so it needs no view model instance. Retrofit calls onResponse for any HTTP reply,
     * including error codes, so "Success" is logged whenever the server answers at all.
     */
    public static void notificationRead(int id) {
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().notificationRead(id);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    Log.e("Notification", "Success");
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    Log.e("Notification", "Fail");
                }
            });
        }
    }

    /**
     * Marks every notification read through a request that takes no arguments, and only logs the
     * outcome.
     */
    public void notificationAllRead(int id) {
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().notification_mark_all_read();
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    Log.e("Notification", "Success");
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    Log.e("Notification", "Fail");
                }
            });
        }
    }

    /**
     * Publishes true only when the body parses and its status equals success, ignoring case. A
     * missing body, any other status or a transport failure publishes false. getNotificationDelete
     * must have run first so that the field exists.
     */
    public void notificationDelete(String id) {
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().notificationDelete(id);
        if (call != null) {
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    CommonBaseResponse body = response.body();
                    if (body != null) {
                        if (body.getStatus().equalsIgnoreCase("success")) {
                            mNotificationDeleted.setValue(true);
                            Log.e("Notification", "Success");
                        } else {
                            mNotificationDeleted.setValue(false);
                        }

                    } else {
                        mNotificationDeleted.setValue(false);
                    }

                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    Log.e("Notification", "Fail");
                    mNotificationDeleted.setValue(false);
                }
            });
        }
    }
}
