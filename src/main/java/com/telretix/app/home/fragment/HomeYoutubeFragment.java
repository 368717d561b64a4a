/*
 * Shows YouTube classes for one channel in a horizontal strip. onViewCreated builds the adapter
 * and gets the activity-scoped YoutubeClassesViewModel. It also prepares the scheduled-events
 * request that onResume sends every time the fragment resumes. When no scheduled classes come back
 * and RemoteConfig allows it, a second request for all events is made. mIsScheduledClasses records
 * which of the two lists is shown. invokeYoutubeActivity stores that flag, the channel id, the
 * whole list and the chosen index in the YoutubeDataHolder singleton before starting
 * YoutubeLiveActivity. onResume depends on linearLayout, youtubeClassesViewModel and request,
 * which onViewCreated sets before the first resume.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.YoutubeAdapter;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;

import java.util.ArrayList;

public class HomeYoutubeFragment extends Fragment implements OnCourseDetailClickListener {
    private static final String TAG = HomeYoutubeFragment.class.getSimpleName();
    /**
     * Given to the adapter at construction. Both click paths index into it, so it must hold the
     * items the adapter shows.
     */
    private ArrayList<YoutubeSnippet> mYoutubeClassesList = new ArrayList<>();
    private YoutubeAdapter youtubeAdapter;
    private LinearLayout linearLayout;
    LinearLayout rootLayout;
    private YoutubeClassesViewModel youtubeClassesViewModel;
    private YoutubeRequest request;
    /**
     * True once the scheduled list has loaded, and false after the all-events fallback answers. It
     * starts as false and is passed on to YoutubeLiveActivity as classesType.
     */
    private  boolean mIsScheduledClasses;

    /**
     * Only the event type varies between calls. The channel, the video type and the snippet part
     * are the same for the scheduled request and the all-events fallback.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType) {
        YoutubeRequest request = new YoutubeRequest();
        request.setChannelId("YOUR_YOUTUBE_CHANNEL_ID");
        request.setEventType(eventType);
        request.setType(YoutubeRequest.Type.video);
        request.setPart(YoutubeRequest.Part.snippet);
        return request;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_youtube, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        youtubeAdapter = new YoutubeAdapter(mYoutubeClassesList, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));
        linearLayout = view.findViewById(R.id.ll_youtube);
        rootLayout = view.findViewById(R.id.root);
        RecyclerView recyclerView = view.findViewById(R.id.home_youtube_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(youtubeAdapter);
        // Scoped to the activity, so the same ViewModel is reused when this view is recreated.
        youtubeClassesViewModel = ViewModelProviders.of(getActivity()).get(YoutubeClassesViewModel.class);

       // Kept in a field so onResume can send the same scheduled request on every resume.
       request = getYoutubeRequest(YoutubeRequest.EventType.scheduled);


        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.checkNetworkStatus(getActivity()) && !mYoutubeClassesList.isEmpty()) {
                    // invokeYoutubeActivity reads the first item, so view-all does nothing
                    // until classes have loaded.
                    invokeYoutubeActivity(mYoutubeClassesList, 0);
                }
            }
        });
    }


    /**
     * Offline, nothing is requested, and the adapter keeps whatever it showed before.
     */
    private void getClassList(LinearLayout linearLayout, YoutubeClassesViewModel youtubeClassesViewModel, YoutubeRequest request) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Results arrive through a callback rather than as a return value. The adapter list is
            // replaced, not appended to, so repeated calls from onResume do not pile up items.
            youtubeClassesViewModel.getYoutubeLiveClasses(request, list -> {
                if (!AppUtils.isEmpty(list)) {
                    youtubeAdapter.clearAndAddToList(list);
                    youtubeAdapter.notifyDataSetChanged();
                    linearLayout.setVisibility(View.VISIBLE);
                    mIsScheduledClasses = true;
                } else if (RemoteConfig.getAll_class()) {
                    // No scheduled classes: fall back to all classes when remote config allows it
                    youtubeClassesViewModel.getYoutubeLiveClasses(getYoutubeRequest(YoutubeRequest.EventType.all), list1 -> {
                        if (!AppUtils.isEmpty(list1)) {
                            youtubeAdapter.clearAndAddToList(list1);
                            youtubeAdapter.notifyDataSetChanged();
                            linearLayout.setVisibility(View.VISIBLE);

                        }
                        // This is set to false even when the all-events list is empty, though the
                        // adapter then still holds its earlier items.
                        mIsScheduledClasses = false;
                    });
                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so for example returning from YoutubeLiveActivity fetches the list
        // again.
        getClassList(linearLayout, youtubeClassesViewModel, request);
    }

    /**
     * The index argument is the tapped position in mYoutubeClassesList. A logged-out user is sent
     * to login without the host being finished. A logged-in user who is offline gets no response.
     */
    @Override
    public void onCourseClick(int index, Integer categoryId, Integer authorId) {
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            if(NetworkUtil.checkNetworkStatus(getActivity()))
            invokeYoutubeActivity(mYoutubeClassesList, index);
        }else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * index must be a valid position in youtubeResponses, because the channel id is read from that
     * item. All four values are saved under fixed keys before startActivity, so they are stored by
     * the time YoutubeLiveActivity starts.
     */
    private void invokeYoutubeActivity(ArrayList<YoutubeSnippet> youtubeResponses, int index) {
        Intent intent = new Intent(getActivity(), YoutubeLiveActivity.class);
        YoutubeDataHolder.getInstance().save("channelId", youtubeResponses.get(index).getChannelId());
        YoutubeDataHolder.getInstance().save("classesType", mIsScheduledClasses );
        YoutubeDataHolder.getInstance().save("youtubeResponseParam", youtubeResponses);
        YoutubeDataHolder.getInstance().save("index", index);
        startActivity(intent);
    }


}
