package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.databinding.FragmentHomeBatchesBinding;
import com.telretix.app.home.adapter.HomeBatchAdapter;

/**
 * Shows batches from a response passed to the constructor. When the system recreates the fragment
 * without a response, the no-result panel is shown.
 */
public class HomeBatchesFragment extends Fragment {
    FragmentHomeBatchesBinding binding;
    private SubscriptionBaseResponse subscriptionBaseResponse;

    public HomeBatchesFragment() {
    }

    public HomeBatchesFragment(SubscriptionBaseResponse subscriptionBaseResponse) {
        this.subscriptionBaseResponse  = subscriptionBaseResponse;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBatchesBinding.inflate(getLayoutInflater(), container, false);

        // Only a 200 code with a non-empty list fills the list. Any other code, or an empty list,
        // shows the no-result panel instead, as does a missing response.
        if (subscriptionBaseResponse != null && subscriptionBaseResponse.getCode() == 200) {
            if (subscriptionBaseResponse.getResponse().size() > 0) {
                binding.linNoResult.setVisibility(View.GONE);
                binding.homeBatchesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                HomeBatchAdapter adapter = new HomeBatchAdapter(getContext(), subscriptionBaseResponse.getResponse());
                binding.homeBatchesRecyclerView.setAdapter(adapter);
            } else {
                binding.linNoResult.setVisibility(View.VISIBLE);
            }
        } else {
            binding.linNoResult.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

}
