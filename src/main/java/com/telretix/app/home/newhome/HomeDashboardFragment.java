/*
 * Shows the home dashboard: it puts a banner fragment into the activity's homeBanner container and
 * fills a vertical list with home sections fetched through HomeDataViewModal. The list given to
 * HomeParentAdapter is created once per view. When data arrives, loadHomeData clears that same
 * list, refills it with non-empty sections and notifies the adapter, so the adapter keeps working
 * on one list object. Each onCreateView calls loadHomeData, and each call to getHomeData starts
 * one network request.
 */
package com.telretix.app.home.newhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.databinding.FragmentHomeDashboard2Binding;
import com.telretix.app.home.fragment.HomeBannerFragment1;
import com.telretix.app.home.newhome.adapter.HomeParentAdapter;
import com.telretix.app.home.newhome.data.HomeData;
import com.telretix.app.home.newhome.data.HomeDataResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeDashboardFragment extends Fragment {

    private FragmentHomeDashboard2Binding binding;

    List<HomeData> homeDataList;

    HomeParentAdapter homeDataAdapter;

    private HomeDataViewModal homeDataViewModal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeDashboard2Binding.inflate(getLayoutInflater(),container,false);

        homeDataList=new ArrayList<>();

        // The view model is scoped to this fragment. getHomeData still starts a new request on
        // every call, so nothing is cached across calls.
        homeDataViewModal = new ViewModelProvider(this).get(HomeDataViewModal.class);

        // commit() only schedules this replace, so the banner appears after the transaction runs.
        // The argument is passed through unchanged.
        loadHomeBannerFragment(new HomeBannerFragment1(-1));

        binding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached before any data exists, so the list starts empty and is filled
        // later by the observer.
        homeDataAdapter=new HomeParentAdapter(getContext(),homeDataList);
        binding.homeRecyclerView.setAdapter(homeDataAdapter);

        loadHomeData();

        return binding.getRoot();
    }


    private void loadHomeData(){
        // The observer is tied to the fragment's lifecycle. It receives values only while the
        // fragment is at least started and is removed when the fragment is destroyed.
        homeDataViewModal.getHomeData().observe(this, new Observer<HomeDataResponse>() {
            @Override
            public void onChanged(HomeDataResponse homeDataResponse) {
                // the repository posts null when the request fails; a body without data is
                // skipped too
                if (homeDataResponse == null || homeDataResponse.getData() == null) {
                    return;
                }
                // Clearing first makes a later emission replace the list rather than append to it.
                homeDataList.clear();
                // Sections whose own data list is null or empty are dropped, so the adapter only
                // ever receives sections with at least one item.
                for(int i=0;i<homeDataResponse.getData().size();i++){
                    if(homeDataResponse.getData().get(i).getData()!=null &&
                            homeDataResponse.getData().get(i).getData().size()>=1){
                        homeDataList.add(homeDataResponse.getData().get(i));
                    }
                }
                // The whole list is redrawn because the clear-and-refill leaves no per-item change
                // to report.
                homeDataAdapter.notifyDataSetChanged();
            }
        });
    }


    private void loadHomeBannerFragment(Fragment fragment) {
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // The banner goes through the activity's manager, not the child manager.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.homeBanner, fragment);
        fragmentTransaction.commit();
    }
}
