package com.telretix.app.Educator.main.Model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.network.EducatorCommunicationManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the paged educator notification list. isStop turns true once the server reports no next
 * page.
 */
public class EducatorNotificationList_ViewModel extends ViewModel {

    private MutableLiveData<List<EducatorNotificationDataModel>> notificationList = new MutableLiveData<>();
    private MutableLiveData<Boolean> isStop = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSendDone = new MutableLiveData<>();

    public void getEducatorNotificationList(int page,int page_count){
        loadNotificationList(page,page_count);
    }

    public void clearData(){
        // Clearing to null, not to an empty list: the list screen adds no rows for null.
        notificationList.setValue(null);
    }

    public LiveData<Boolean> isStopped(){
        return isStop;
    }

    public LiveData<Boolean> isSendDone(){
        return isSendDone;
    }

    public void setUpdateSendDone(boolean value){
        isSendDone.setValue(value);
    }
    public LiveData<List<EducatorNotificationDataModel>> getNotificationList(){
        return notificationList;
    }

    private void loadNotificationList(int Page, int PageCount){
        Call<ViewAllStatusModel> callApp = EducatorCommunicationManager.getInstance().getPublishedNotificationList(Page,PageCount);
        if (callApp != null) {
            callApp.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse(Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    ViewAllStatusModel data = response.body();
                    // no next page means the list is complete
                    if (data != null && data.getResponse() != null && data.getResponse().getNext_page_url()==null){
                        isStop.setValue(true);
                    }
                    if (data != null && data.getResponse()!=null && data.getResponse().getDataModel()!=null) {
                        Gson gson = new Gson();
                        // The payload is round-tripped through JSON to convert the generic model
                        // into typed EducatorNotificationDataModel objects.
                        String jsonString = gson.toJson(data.getResponse().getDataModel());
                        List<EducatorNotificationDataModel> dataList = new ArrayList<>();
                        Type listType = new TypeToken<List<EducatorNotificationDataModel>>() {
                        }.getType();
                        dataList = gson.fromJson(jsonString, listType);

                        // Only the new page is sent: the list screen appends each emission after
                        // the rows it already shows, so pages 1 then 2 show in that order.
                        notificationList.setValue(dataList);
                    } else {
                        // A missing body or payload sends null, which adds no rows.
                        notificationList.setValue(null);
                    }
                }
                @Override
                public void onFailure(Call<ViewAllStatusModel> call, Throwable t) {
                    // A network failure also sends null; the rows shown stay.
                    notificationList.setValue(null);
                }
            });
        }
    }
}
