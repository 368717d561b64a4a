/*
 * Shows a category's sub-options in a vertical list, with a horizontal strip of YouTube classes
 * for that category's channel. The category and the quiz flag arrive from a view model shared
 * through the activity. Tapping an option writes a course request back into that view model and
 * swaps in a course list or quiz list fragment. The channel id is read from preferences while its
 * one-hour expiry holds, and fetched from the server otherwise. Scheduled classes are then loaded,
 * with a fallback to all classes when none are scheduled and remote config allows it.
 */
package com.telretix.app.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.Youtube_Model.YoutubeClassesViewModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.SubCategoryAdapter;
import com.telretix.app.home.adapter.YoutubeAdapter;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.category.CategoryOption;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.home.response.youtube.YoutubeResponse;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.quiz.fragment.QuizListFragment;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.AlarmManagerUtil;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryFragment extends Fragment implements SubCategoryAdapter.OnSubCategoryItemClickListener, OnCourseDetailClickListener {

    /**
     * Handed to SubCategoryAdapter by reference and refilled in place by the category observer, so
     * the adapter always sees the current options.
     */
    List<CategoryOption> categoryOptionsList = new ArrayList<>();
    /**
     * Last category delivered by the observer; createRequestParams and the title step read its id
     * and options.
     */
    CategoryResponse mCategoryResponse;
    /**
     * Set from the shared quiz check; decides whether a tap opens the quiz list or the course
     * list, and whether the title is set.
     */
    private Boolean isQuizEnable = false;
    private SubCategorySharedVM model;
    private YoutubeAdapter youtubeAdapter;
    private LinearLayout mViewAllLayout;
    /**
     * Filled from preferences or from the server; getYoutubeRequest reads it when each request is
     * built, and it is passed to the player.
     */
    private String mChannelId;
    private RecyclerView mClassesRecyclerView;
    private YoutubeClassesViewModel mYoutubeClassesViewModel;
    /**
     * The list given to YoutubeAdapter at construction; the player receives it whole, with the
     * tapped index.
     */
    private ArrayList<YoutubeSnippet> mYoutubeClassesList = new ArrayList<>();
    private Context mContext;
    /**
     * True when the shown classes came from the scheduled request and false after the fallback;
     * passed to the player under "classesType".
     */
    private boolean mIsScheduledClasses;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_category,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The item size argument is the dimension resource converted to pixels and truncated to an
        // int.
        youtubeAdapter=new YoutubeAdapter(mYoutubeClassesList,getActivity() ,this,(int)getActivity().getResources().getDimension(R.dimen.common_layout_dimen_200));
        mViewAllLayout = view.findViewById(R.id.ll_youtube);

        RecyclerView subCategoryRecyclerView = view.findViewById(R.id.rv_sub_category);

        subCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        subCategoryRecyclerView.setItemAnimator(new DefaultItemAnimator());

        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(getActivity(), categoryOptionsList,this);
        subCategoryRecyclerView.setAdapter(subCategoryAdapter);

        // Both view models are taken with the activity as owner, so this fragment shares the
        // instances that hold the category and the request. The observers use the activity as
        // their lifecycle owner rather than this fragment's view.
        model = ViewModelProviders.of(getActivity()).get(SubCategorySharedVM.class);
        model.getCategory().observe(getActivity(), new Observer<CategoryResponse>() {
            @Override
            public void onChanged(CategoryResponse categoryResponse) {
                mCategoryResponse = categoryResponse;
                categoryOptionsList.clear();
                // Clearing and refilling keeps the same list object that the adapter holds, so
                // notifyDataSetChanged is enough.
                categoryOptionsList.addAll(mCategoryResponse.getOptions());
                subCategoryAdapter.notifyDataSetChanged();
            }
        });

        model.getQuizCheck().observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isQuizEnable=aBoolean;
            }
        });

        // If mCategoryResponse has not been set yet, getValue throws; the exception is caught and
        // logged and the title stays as it was.
        if(!isQuizEnable){
            try {
                ((BaseActivity) getActivity()).setFragmentTitleProperty(true, true, true, mCategoryResponse.getValue());
            }catch(Exception e){
                Log.d("Excc", "insideQuizEnabled: "+ e.getMessage());
            }
        }

        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View all opens the player at index 0, and only while the network is available.
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    invokeYoutubeActivity(mYoutubeClassesList, 0);
                }
            }
        });

        mYoutubeClassesViewModel= ViewModelProviders.of(getActivity()).get(YoutubeClassesViewModel.class);
        mClassesRecyclerView = view.findViewById(R.id.home_youtube_list);
        LinearLayoutManager linearFout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mClassesRecyclerView.setLayoutManager(linearFout);
        mClassesRecyclerView.setAdapter(youtubeAdapter);
        // Initial channel lookup, which runs only when the shared category already holds a value;
        // onResume repeats the same lookup.
        if(model.getCategory()!=null&&model.getCategory().getValue()!=null)
            getChannelIdForCategory(model.getCategory().getValue().getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The channel lookup runs only when a category is loaded, since model is only non-null
        // after the view was created and the category value may still be empty.
        if(model!=null&&model.getCategory().getValue()!=null)
            getChannelIdForCategory(model.getCategory().getValue().getId());
    }

    /**
     * Refills the adapter and shows both the strip and the view-all row for a non-empty list; an
     * empty list hides both.
     */
    public void setYoutube_classes(List<YoutubeSnippet> youtube_classes) {
        if(!AppUtils.isEmpty(youtube_classes)) {
            youtubeAdapter.clearAndAddToList(youtube_classes);
            youtubeAdapter.notifyDataSetChanged();
            mClassesRecyclerView.setVisibility(View.VISIBLE);
            mViewAllLayout.setVisibility(View.VISIBLE);
        } else {
            mClassesRecyclerView.setVisibility(View.GONE);
            mViewAllLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubCategoryClick(int position) {
        // The course path checks the network and requests type "courses". The quiz path skips the
        // check and sends an empty type. Both write the request before committing the replacement,
        // so the new fragment finds it in the shared view model, and both add to the back stack so
        // Back returns here.
        if(!isQuizEnable) {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                createRequestParams(position, "courses");
                fragmentTransaction.replace(R.id.sections_container,new PopularCourseViewAllFragment()).addToBackStack("SubCategoryFragment").commit();
            }
        }else{
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            createRequestParams(position,"");
            fragmentTransaction.replace(R.id.sections_container,new QuizListFragment()).addToBackStack("SubCategoryFragment").commit();
        }
    }

    /**
     * Builds the request from the current category id and the option id at the tapped position;
     * for example, position 2 uses getOptions().get(2).getId(). Sort is fixed to popularity,
     * search is empty, and it asks for page 1 with 100 per page.
     */
    private void createRequestParams(int position, String courses) {
        SubCategorySharedVM subCategorySharedVM = ViewModelProviders.of(getActivity()).get(SubCategorySharedVM.class);
        HomeCourseRequest request = new HomeCourseRequest();
        request.setType(courses);
        request.setCategoryId(mCategoryResponse.getId());
        request.setSubcategoryId(mCategoryResponse.getOptions().get(position).getId());
        request.setSort("popularity");
        request.setSearch("");

        request.setPage(1);
        request.setPerPageCount(100);
        subCategorySharedVM.setHomeRequest(request);
    }

    @Override
    public void onCourseClick(int index, Integer categoryId, Integer authorId) {
            // Only the index is used; the category and author ids are ignored here.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                invokeYoutubeActivity(mYoutubeClassesList, index);
            }
    }

    /**
     * The list, index, channel id and class type are saved in the holder before any screen starts,
     * so the player can read them, and the login screen too when the user is logged out. The login
     * intent also carries YOUTUBE_LAUNCH_FROM_CLASS_CLICK set to true.
     */
    private void invokeYoutubeActivity(ArrayList<YoutubeSnippet> response, int index) {
        YoutubeDataHolder.getInstance().save("youtubeResponseParam", response);
        YoutubeDataHolder.getInstance().save("index", index);
        YoutubeDataHolder.getInstance().save("channelId", mChannelId);
        YoutubeDataHolder.getInstance().save("classesType", mIsScheduledClasses);

        Intent intent;
        if (PathshalaApplication.getInstance().isUserLoggedIn())
            intent = new Intent(getActivity(), YoutubeLiveActivity.class);
        else {
            intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("YOUTUBE_LAUNCH_FROM_CLASS_CLICK", true);
        }
        startActivity(intent);
    }


    /**
     * Cache keys are per category, such as "CHANNEL_ID:7" and "CHANNEL_ID_EXPIRY:7" for id 7. A
     * cached id is reused only if it is non-empty and the current time has not passed its expiry.
     * For example, an id saved at 10:00 expires at 11:00, so it is reused at 10:59 and fetched
     * again at 11:01.
     */
    private void getChannelIdForCategory(final int id) {
        TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(getActivity());
        mChannelId = pathshalaPreferences.getString("CHANNEL_ID:" + id, "");
        long expiryTime = pathshalaPreferences.getLong("CHANNEL_ID_EXPIRY:" + id);

        // Use the cached channel id while it has not expired, otherwise fetch it again
        if (mChannelId != null && !mChannelId.isEmpty() && System.currentTimeMillis() <= expiryTime) {

            try {
                // An exception while starting the class load is caught and logged, leaving the
                // strip as it was.
                fetchYoutubeChannels(id,true);
            } catch (Exception e) {
                Log.d("Excn", "Exception occurred in fetchYoutubeChannels(id): " + e.getMessage());
            }

        } else {
            fetchChannelId(id);
        }
    }

    /**
     * Sends no request when offline or when no call is returned. A response with a channel id
     * caches it and loads scheduled classes; a missing body or id, or a failed call, hides the
     * strip and the view-all row.
     */
    private void fetchChannelId(final int id) {
        Call<YoutubeResponse> call = CommunicationManager.getInstance().getChannelIdFromCategoryId(id);

        if (NetworkUtil.checkNetworkStatus(getActivity()) && call != null)
            call.enqueue(new Callback<YoutubeResponse>() {
                @Override
                public void onResponse(Call<YoutubeResponse> call, Response<YoutubeResponse> response) {
                    YoutubeResponse youtubeResponse = response.body();
                    if (youtubeResponse != null && youtubeResponse.getResponse() != null && youtubeResponse.getResponse().getChannel_id() != null) {
                        mChannelId = youtubeResponse.getResponse().getChannel_id();

                        try {
                            Log.d("ujjj", "to call savechannel");
                            // A failure while caching is caught, so the class load still runs with
                            // the id held in memory.
                            saveChannelIdAndSetExpiryAsOneHour(id, mChannelId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        fetchYoutubeChannels(id,true);
                    } else {
                        mViewAllLayout.setVisibility(View.GONE);
                        mClassesRecyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<YoutubeResponse> call, Throwable t) {
                    mViewAllLayout.setVisibility(View.GONE);
                    mClassesRecyclerView.setVisibility(View.GONE);
                }
            });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("ujjj","subcategoryfragment11");
        // Kept for the preference writes and the network check that run from async callbacks.
        mContext = context;
    }

    /**
     * The expiry is one hour ahead: 1 * 60 * 60 * 1000 = 3,600,000 ms.
     */
    private void saveChannelIdAndSetExpiryAsOneHour(int id, String channelId) {
        TelreTixPreferences mPathshalaPreferences = new TelreTixPreferences(mContext);
        mPathshalaPreferences.addOrUpdateString("CHANNEL_ID:" + id, channelId);
        mPathshalaPreferences.addOrUpdateLong("CHANNEL_ID_EXPIRY:" + id, System.currentTimeMillis() + 1 * 60 * 60 * 1000);
    }

    /**
     * The first call, with true, asks for scheduled events. An empty result recurses with false,
     * which builds an all-events request only when RemoteConfig.getAll_class() is true; otherwise
     * the request stays null and nothing is sent. A false call never recurses, so one lookup makes
     * at most two loads. The progress dialog opened here is dismissed in the callback.
     */
    private void fetchYoutubeChannels(final int id, boolean isSchedulesClasses) {
        YoutubeRequest request = null;

        if(isSchedulesClasses)
            request = getYoutubeRequest(YoutubeRequest.EventType.scheduled);
        else if (RemoteConfig.getAll_class())
            request = getYoutubeRequest(YoutubeRequest.EventType.all);



        if (request != null && NetworkUtil.checkNetworkStatus(mContext)) {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            mYoutubeClassesViewModel.loadYoutubeData(request, new AsyncListener<List<YoutubeSnippet>>() {
                @Override
                public void onResponse(List<YoutubeSnippet> response) {
                    PathshalaApplication.getInstance().dismissProgressDialog();

                    if (response != null && !response.isEmpty()) {
                        if(isSchedulesClasses) {
                            mIsScheduledClasses = true;
                            // Only scheduled results register alarms, keyed by this category id.
                            setAlarmsForTheScheduledClasses(response, id);
                        }
                        setYoutube_classes(response);
                    } else {
                        // No scheduled classes: fall back to all classes
                        if(isSchedulesClasses) {
                            mIsScheduledClasses = false;
                            fetchYoutubeChannels(id,false);
                        }
                        setYoutube_classes(response);
                    }
                }
            });
        }
    }

    private void setAlarmsForTheScheduledClasses(List<YoutubeSnippet> response, int id) {
        AlarmManagerUtil alarmManagerUtil = AlarmManagerUtil.getInstance();
        try {
            // Errors while setting alarms are caught and printed, so the classes are still shown.
            alarmManagerUtil.setAlarmForCategoryScheduledClasses(getActivity(), response, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads all-event classes for the current channel with no listener, so results are not passed
     * to setYoutube_classes.
     */
    private void getAllYoutubeClassesForChannel() {
        YoutubeRequest request = getYoutubeRequest(YoutubeRequest.EventType.all);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            mYoutubeClassesViewModel.loadYoutubeData(request, null);
        }
    }

    /**
     * Reads mChannelId at call time, so the request carries whatever id was last cached or
     * fetched.
     */
    private YoutubeRequest getYoutubeRequest(YoutubeRequest.EventType eventType) {
        YoutubeRequest request = new YoutubeRequest();
        request.setChannelId(mChannelId);
        request.setEventType(eventType);
        request.setType(YoutubeRequest.Type.video);
        request.setPart(YoutubeRequest.Part.snippet);
        return request;
    }

}
