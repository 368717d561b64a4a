/*
 * Shows a vertical list of subscription live-class courses under a titled header, fed by a view
 * model that belongs to the host activity. When the view is created, the list, adapter and header
 * are set up, and the view model's subscription list is observed if the network is available at
 * that moment. Each non-empty update is copied into the fragment's own list, passed to the
 * adapter, and reported to the optional loaded listener. A null or empty update clears the adapter
 * and is also reported. A tap opens the live classes screen for the tapped course, but only when
 * that course has classes today.
 */
package com.telretix.app.liveClasses.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.LoadedBaseInterface;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.liveClasses.adapter.ViewAllSubLiveClassesAdapter;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

public class ViewAllSubScriptionLiveClassesFragment extends Fragment implements ViewAllSubLiveClassesAdapter.OnLiveClassesItemClickListener {
    private ViewAllSubLiveClassesAdapter subLiveClassesAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Click positions are looked up in this list. It starts as the same empty list given to the
     * adapter, and each non-empty update then replaces it with a fresh copy.
     */
    private List<LiveClassesItem> liveClassesItems = new ArrayList<>();
    private TextView viewAll;

    LinearLayout linearLayout;
    int Page=1;
    /**
     * Only the one-argument constructor sets this. The no-argument constructor, which Android uses
     * when it re-creates a fragment, leaves it null, so every call to it is null-checked.
     */
    private LoadedBaseInterface mLoadedListener;

    public ViewAllSubScriptionLiveClassesFragment(LoadedBaseInterface loadedListener) {
        mLoadedListener=loadedListener;
    }
    public ViewAllSubScriptionLiveClassesFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_1, container, false);
    }
    @Override
    public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView =  view.findViewById(R.id.home_recent_list);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passing this fragment as the listener sends item taps to onLiveClassesClick with the
        // tapped row's position.
        subLiveClassesAdapter = new ViewAllSubLiveClassesAdapter(getActivity(),liveClassesItems, new ArrayList<>(),this,true);
        mRecyclerView.setAdapter(subLiveClassesAdapter);
        linearLayout=view.findViewById(R.id.ll_popular);
        viewAll=view.findViewById(R.id.newCourseViewAll);
        TextView quizTitle = view.findViewById(R.id.quizTitle);
        linearLayout.setVisibility(View.VISIBLE);
        quizTitle.setText(getResources().getString(R.string.menu_youtube_course));
        // The view model is scoped to the activity, so this fragment shares its instance and its
        // LiveData with the activity and any other fragment that asks for it.
        LiveClassesViewModel liveClassesViewModel = ViewModelProviders.of(getActivity()).get(LiveClassesViewModel.class);
        // A view that is GONE receives no clicks, so the listener set below does nothing until the
        // button is made visible again.
        viewAll.setVisibility(View.GONE);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only when the network check passes; otherwise the tap is
                // ignored.
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                    PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ);
                    startActivity(intent);
                }
            }
        });
        // When there is no network as the view is created, nothing is observed: the list stays
        // empty and the loaded listener is never called.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Observing with the view's lifecycle owner removes the observer when this fragment's
            // view is destroyed.
            liveClassesViewModel.getSubscriptionLiveList().observe(getViewLifecycleOwner(), new Observer<List<LiveClassesItem>>() {
                @Override
                public void onChanged(final List<LiveClassesItem> liveClassesDataList) {
                    // Null and empty lists are handled the same way. onLoaded gets false when
                    // there are items and true when there are none, and both calls carry the tag
                    // "live_classes".
                    if (liveClassesDataList != null && liveClassesDataList.size() != 0) {
                        liveClassesItems.clear();
                        // From here on the field holds a copy of the latest data, so neither this
                        // fragment nor its adapter ever clears the shared, observed list.
                        liveClassesItems = new ArrayList<>(liveClassesDataList);
                        subLiveClassesAdapter.addToMyLiveClassesList(liveClassesItems);
                        if (mLoadedListener != null) {
                            mLoadedListener.onLoaded(false, "live_classes");
                        }
                    } else {
                        subLiveClassesAdapter.clearMyLiveClassesList();
                        if (mLoadedListener != null) {
                            mLoadedListener.onLoaded(true, "live_classes");
                        }
                    }

                }
            });
        }
    }



    @Override
    public void onLiveClassesClick(int position) {
        // Courses whose today class count is zero ignore the tap. The count is read from this
        // fragment's copy of the list, not from the adapter.
        if(liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount()!=0) {
            Intent intent = new Intent(getActivity(), LiveClassesActivity.class);
            // The whole course item goes in as a single extra, which works because
            // LiveClassesCoursesItem is Serializable.
            intent.putExtra("live_classes_data", liveClassesItems.get(position).getLiveClassesCoursesItem());
            startActivity(intent);
        }
    }
}
