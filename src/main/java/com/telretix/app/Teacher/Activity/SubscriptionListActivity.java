/*
 * Loads the subscription list of a fixed client id for the user's selected preference category and
 * shows it in a HomeBatchesFragment. onCreate wires the back button and starts the request. A
 * successful answer with a list stores it in the two fields and places the fragment through
 * loadFragment.
 */
package com.telretix.app.Teacher.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.fragment.HomeBatchesFragment;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionListActivity extends AppCompatActivity {

    /**
     * Null until a successful answer arrives; the fragment receives this whole object.
     */
    private SubscriptionBaseResponse subscriptionBaseResponse;
    /**
     * Replaced by the answer's list; here it is only logged.
     */
    List<SubscriptionResponse> subscriptionResponseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_list);

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getBatchesData();
    }

    private void getBatchesData() {
       // Client id 2241 is fixed here. The user id and category come from the application object
       // when the screen is created.
       Call<SubscriptionBaseResponse> call =CommunicationManager.getInstance().getSubscriptionClientIdlist(2241, PathshalaApplication.getInstance().getPathshalaUserId(),PathshalaApplication.getInstance().getSelectedPreferenceId());

       // Without network, or without a call object, nothing is requested and the container stays
       // empty.
       if(call!=null && NetworkUtil.checkNetworkStatus(this)){
           call.enqueue(new Callback<SubscriptionBaseResponse>() {
               @Override
               public void onResponse(Call<SubscriptionBaseResponse> call, Response<SubscriptionBaseResponse> response) {
                    // Failed or error responses, and answers without a list, leave the screen
                    // unchanged with no message.
                    if(response.isSuccessful() && response.body() != null && response.body().getResponse() != null){
                        subscriptionBaseResponse = response.body();
                        subscriptionResponseList = response.body().getResponse();
                        for(int i=0;i<subscriptionResponseList.size();i++){
                            Log.e("batchData", subscriptionResponseList.get(i).getTitle()+" "+subscriptionResponseList.get(i).getUrl());
                        }
                        // Each successful answer builds a new fragment, which loadFragment swaps
                        // in.
                        HomeBatchesFragment homeBatchesFragment = new HomeBatchesFragment(subscriptionBaseResponse);
                        loadFragment(homeBatchesFragment);

                    }
               }

               // A failed request is ignored; the screen keeps whatever it showed.
               @Override
               public void onFailure(Call<SubscriptionBaseResponse> call, Throwable t) {

               }
           });
       }
    }

    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace rather than add, so a repeated load leaves a single fragment in the container.
        // The answer may come after the state was saved; a recreated screen loads again in onCreate.
        transaction.replace(R.id.fragment_container_view, fragment);
        transaction.commitAllowingStateLoss();
    }
}
