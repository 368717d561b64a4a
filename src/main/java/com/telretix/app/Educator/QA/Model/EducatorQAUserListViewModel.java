/*
 * Loads the Q&A chat list for a course, keyword and user through EducatorCommunicationManager and
 * exposes it as LiveData. The three-argument getUserQAList starts a request, and the no-argument
 * overload returns the LiveData to observe. A reply with no body or an empty list posts null, and
 * so does a failed call, so observers see null in both cases.
 */
package com.telretix.app.Educator.QA.Model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducatorQAUserListViewModel extends ViewModel {
    /**
     * Created eagerly, so observers can attach before the first load has started.
     */
    private MutableLiveData<List<ChatData>> userQAList=new MutableLiveData<>();
    public void getUserQAList(String courseId,String keyword,String userId) {
        loadUserQAList(courseId,keyword,userId);
    }
    public LiveData<List<ChatData>> getUserQAList(){
        return userQAList;
    }
    private void loadUserQAList(String courseId,String keyword,String userId){
        Call<EducatorQAResponseModel> call = null;
        call = EducatorCommunicationManager.getInstance().getUserQAListData(courseId,keyword,userId);
        // A null Call from the manager means no request is made and the LiveData is left
        // unchanged.
        if(call != null){
            call.enqueue(new Callback<EducatorQAResponseModel>() {
                @Override
                public void onResponse(Call<EducatorQAResponseModel> call, Response<EducatorQAResponseModel> response) {
                    EducatorQAResponseModel output = response.body();
                    // AppUtils.isEmpty keeps an empty list out, so observers never receive an
                    // empty list from this path.
                    if(output != null && !AppUtils.isEmpty(output.getResponse())){
                        userQAList.setValue(output.getResponse());
                    }else{
                        userQAList.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<EducatorQAResponseModel> call, Throwable t) {
                    userQAList.setValue(null);
                }
            });
        }
    }
}
