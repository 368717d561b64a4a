/*
 * Shows a horizontal list of YouTube snippet items handed in through the constructor, with an
 * optional heading, and opens YoutubeLiveActivity for a chosen item. Launch data is not sent as
 * intent extras: invokeYoutubeActivity saves the channel id, a scheduled-classes flag, the whole
 * list and the start index into the YoutubeDataHolder singleton, then starts the activity. Item
 * taps need a logged-in user and a network connection. A private loader can refill the adapter
 * from YoutubeClassesViewModel, and it can fall back to all event types when remote config allows
 * it.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.YoutubeAdapter1;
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
import java.util.List;

public class HomeYoutubeFragment1 extends Fragment implements OnCourseDetailClickListener {
    private static final String TAG = HomeYoutubeFragment.class.getSimpleName();

    /**
     * Starts empty, so the no-argument constructor still leaves a usable, empty list.
     */
    private ArrayList<YoutubeSnippet> mYoutubeClassesList=new ArrayList<>();
    private YoutubeAdapter1 youtubeAdapter;
    private YoutubeClassesViewModel youtubeClassesViewModel;
    private YoutubeRequest request;
    /**
     * Sent to the live activity as "classesType": true for scheduled classes, and false once the
     * all-classes fallback in getClassList has run.
     */
    private boolean mIsScheduledClasses;
    private LinearLayout linearLayout;
    private String title;
    LinearLayout rootLayout;

    public HomeYoutubeFragment1(){

    }
    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this fragment. The argument must be non-null, because size() is logged first. When the
     * framework recreates a fragment it uses the empty constructor, so these values are not
     * restored then.
     */
    public HomeYoutubeFragment1(List<YoutubeSnippet>youtubeSnippetList,String title) {
        Log.d("home", "HomeYoutubeFragment1: "+youtubeSnippetList.size());
        this.mYoutubeClassesList=new ArrayList<>(youtubeSnippetList);
        this.title=title;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_youtube1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Hands the fragment's own list to the adapter. The dimension resource is read in pixels
        // as a float and truncated to int.
        youtubeAdapter = new YoutubeAdapter1(mYoutubeClassesList, getActivity(), HomeYoutubeFragment1.this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));

        linearLayout = view.findViewById(R.id.ll_youtube);
        rootLayout=view.findViewById(R.id.root);
        RecyclerView recyclerView = view.findViewById(R.id.home_youtube_list);
        TextView title_view=view.findViewById(R.id.youtubeTitle);
        // With no title, the TextView keeps the text it has in the layout.
        if(title!=null){

            title_view.setText(title);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(youtubeAdapter);

        // The field is set in its declaration and in both constructors, so the section is shown
        // and marked as scheduled even when the list is empty.
        if(mYoutubeClassesList!=null)
        {
            Log.d("home", "onViewCreated: "+mYoutubeClassesList.size());

            linearLayout.setVisibility(View.VISIBLE);
            mIsScheduledClasses = true;
        }

        // The "view all" control opens the live activity at the first item.
        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(NetworkUtil.checkNetworkStatus(getActivity()) && !mYoutubeClassesList.isEmpty())
                {
                    // Index 0 is read from the list, so the activity starts only when it has items.
                    invokeYoutubeActivity(mYoutubeClassesList,0);
                }
            }
        });
    }

    /**
     * First asks for the given request. A non-empty reply replaces the adapter contents and marks
     * the classes as scheduled. An empty reply can trigger a second request for all event types.
     */
    private void getClassList(final LinearLayout linearLayout, YoutubeClassesViewModel youtubeClassesViewModel, YoutubeRequest request) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            youtubeClassesViewModel.getYoutubeLiveClasses(request,
                    (youtubeResponses -> {
                        if (!AppUtils.isEmpty(youtubeResponses)) {

                            youtubeAdapter.clearAndAddToList(youtubeResponses);
                            youtubeAdapter.notifyDataSetChanged();
                            linearLayout.setVisibility(View.VISIBLE);
                            mIsScheduledClasses = true;
                        } else {
                            // No scheduled classes: fall back to all classes when enabled remotely
                            if (RemoteConfig.getAll_class()) {
                                youtubeClassesViewModel.getYoutubeLiveClasses(getYoutubeRequest(YoutubeRequest.EventType.all),
                                        (youtubeResponses1 -> {
                                            if (!AppUtils.isEmpty(youtubeResponses1)) {

                                                youtubeAdapter.clearAndAddToList(youtubeResponses1);
                                                youtubeAdapter.notifyDataSetChanged();
                                                linearLayout.setVisibility(View.VISIBLE);

                                            }
                                            // Set to false whether or not the fallback returned
                                            // items; on an empty fallback the layout visibility is
                                            // left unchanged.
                                            mIsScheduledClasses = false;
                                        }));
                            }
                        }
                    }));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Builds a request for one fixed channel id and the given event type, asking for video results
     * with the snippet part.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType type) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId("YOUR_CHANNEL_ID");
        youtubeRequest.setEventType(type);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        return youtubeRequest;
    } @Override
    public void onCourseClick(int courseId, Integer courseCategoryId, Integer authorId) {
        // The courseId argument is used directly as an index into mYoutubeClassesList, so it must
        // lie in 0..size-1 or get() throws IndexOutOfBoundsException. Users who are not logged in
        // are sent to LoginActivity instead.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
               invokeYoutubeActivity(mYoutubeClassesList, courseId);
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Everything is saved to the holder before startActivity so the new activity can read it. For
     * example, index 2 stores the channel id of the third snippet, together with the full list and
     * the index 2.
     */
    private void invokeYoutubeActivity(ArrayList<YoutubeSnippet> youtubeResponses, int index) {
        Intent intent = new Intent(getActivity(), YoutubeLiveActivity.class);
        YoutubeDataHolder.getInstance().save("channelId", youtubeResponses.get(index).getChannelId());
        YoutubeDataHolder.getInstance().save("classesType", mIsScheduledClasses);
        YoutubeDataHolder.getInstance().save("youtubeResponseParam", youtubeResponses);
        YoutubeDataHolder.getInstance().save("index", index);
        startActivity(intent);
    }



}
