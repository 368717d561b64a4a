package com.telretix.app.Educator.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.DashBoard.Adopter.DashBoardAdopter;
import com.telretix.app.Educator.DashBoard.Model.DashBoardModel;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.DashBoardResponse;
import com.telretix.app.R;
import com.telretix.app.databinding.FragmentEducatorDashboardBinding;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard section of the educator home screen: the course, quiz and rating tiles of the
 * teacher dashboard, in a list filling the fragment's frame.
 */
public class EducatorDashboard extends Fragment {

    private FragmentEducatorDashboardBinding binding;
    private DashBoardAdopter dashBoardAdopter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEducatorDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is built in code and added to the root, which fills the fragment's frame.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts empty. Tiles appear only after the dashboard call answers.
        dashBoardAdopter = new DashBoardAdopter(requireContext(), new ArrayList<>());
        recyclerView.setAdapter(dashBoardAdopter);
        binding.getRoot().addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs on every view creation, so coming back to the fragment fetches the data again.
        loadDashboard();
    }

    private void loadDashboard() {
        Call<DashBoardResponse> call = EducatorCommunicationManager.getInstance().getDashboardData();
        // With no call or no connection, nothing is requested and the list stays empty.
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            call.enqueue(new Callback<DashBoardResponse>() {
                @Override
                public void onResponse(Call<DashBoardResponse> call, Response<DashBoardResponse> response) {
                    // Ignores answers that arrive after the fragment is detached. A failed or
                    // empty answer leaves the current tiles in place.
                    if (!isAdded() || !response.isSuccessful() || response.body() == null || response.body().getResponse() == null) {
                        return;
                    }
                    // Cleared before adding, so a repeated load does not duplicate tiles.
                    dashBoardAdopter.clearList();
                    // A tile appears only when its list was sent, so an absent list gives no tile
                    // rather than "0". Three courses show "3".
                    if (response.body().getResponse().getCourses() != null) {
                        dashBoardAdopter.addItem(new DashBoardModel(String.valueOf(response.body().getResponse().getCourses().size()), "My Courses", R.drawable.ic_dashboard_play));
                    }
                    if (response.body().getResponse().getQuizzes() != null) {
                        dashBoardAdopter.addItem(new DashBoardModel(String.valueOf(response.body().getResponse().getQuizzes().size()), "My Quizzes", R.drawable.ic_dashboard_quiz));
                    }
                    // Uses only the first rating entry. 4.5 shows as "4.5", and a whole 4 as
                    // "4.0".
                    if (response.body().getResponse().getRatingAvg() != null && response.body().getResponse().getRatingAvg().size() > 0 && response.body().getResponse().getRatingAvg().get(0) != null) {
                        dashBoardAdopter.addItem(new DashBoardModel(String.valueOf(response.body().getResponse().getRatingAvg().get(0).getRatingAvg()), "My Ratings", R.drawable.ic_dashboard_rating));
                    }
                }

                @Override
                public void onFailure(Call<DashBoardResponse> call, Throwable t) {
                }
            });
        }
    }
}
