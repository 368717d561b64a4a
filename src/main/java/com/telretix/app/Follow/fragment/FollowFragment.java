/*
 * Shows a single sideways-scrolling row of educators with a title and a "view all" link, loads it
 * page by page, and lets the user follow an educator, which removes that educator from the row.
 * Unfiltered pages come through an activity-scoped view model in GetDataFromApi, while search and
 * refresh go through a direct Retrofit call in loadInstructor. Both paths share the fields page,
 * stop, mIsRequestSent and isSearch, and the scroll listener reads these to decide whether to load
 * another page and by which path. When a load fails or leaves nothing to show, and when following
 * removes the last item, the title and link are hidden and emptyDataListener is told "educator".
 */
package com.telretix.app.Follow.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.Model.EducatorResponse;
import com.telretix.app.Follow.ViewModel.GetInstructorDataViewModel;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.Follow.emptyListener.EmptyDataListener;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own adapter click listener; its own EmptyDataListener method does nothing, so
 * empty notices go to the emptyDataListener field instead.
 */
public class FollowFragment extends Fragment implements TopEducatorAdapter.OnclickListerner, EmptyDataListener
{

    private RecyclerView recyclerView;
    private TopEducatorAdapter topEducatorAdapter;
    private GridLayoutManager gridLayoutManager;
    private TextView followTitle;
    private ProgressBar progressBar;
    private TextView viewAll;
    /**
     * One-based number of the page last requested; the scroll listener increments it and
     * GetDataFromApi rolls it back when offline.
     */
    private Integer page=1;
    /**
     * Set once a response has no next page URL; while true, the scroll listener requests nothing
     * more.
     */
    private boolean stop=false;
    private boolean isSearch=false;
    private String query_str=null;
    /**
     * True while a load is in flight so repeated scroll events at the end of the row do not send
     * duplicate requests.
     */
    private Boolean mIsRequestSent=false;
    private Boolean isHomeScreen=false;
    private EmptyDataListener emptyDataListener;


    public FollowFragment() {
    }

    /**
     * isHomeScreen is stored as given; the listener receives the "educator" empty notices.
     */
    public FollowFragment(Boolean isHomeScreen,EmptyDataListener emptyDataListener) {
        this.isHomeScreen=isHomeScreen;
        this.emptyDataListener=emptyDataListener;
    }



    /**
     * Starts a new search from page 1, emptying the current row first so the results replace
     * rather than extend it.
     */
    public void setSearch(String search){

        page=1;
        // isSearch is set here, so later scroll pages go through the search query, not
        // GetDataFromApi.
        isSearch=true;
        query_str=search;
        // The adapter is still null before the first non-empty load; the load below then creates
        // it.
        if (topEducatorAdapter!=null){
            topEducatorAdapter.clearlist();
        }

        loadInstructor(page,query_str);



    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system through the no-argument constructor: the host screen listens.
        if (emptyDataListener == null && getActivity() instanceof EmptyDataListener) {
            emptyDataListener = (EmptyDataListener) getActivity();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_follow, container, false);
    }



    /**
     * Returns to the unfiltered list, but reloads page 1 through loadInstructor with a null
     * search; later pages then come from GetDataFromApi because isSearch is now false.
     */
    public void refreshScreen(){
        page=1;
        isSearch=false;
        query_str=null;
        if (topEducatorAdapter!=null){
            topEducatorAdapter.clearlist();
        }

        loadInstructor(page,query_str);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        followTitle = view.findViewById(R.id.follow_title);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.follow_recyclerview);
        followTitle.setText(getResources().getString(R.string.top_educators));

        viewAll=view.findViewById(R.id.newCourseViewAll);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), TutorViewAllActivity.class).putExtra("isInstitute",false).putExtra("isFromFollowScreen",true));

            }
        });


        // One span with horizontal orientation gives a single row; the scroll listener relies on
        // horizontal scrolling to detect the end.
        gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener( onScrollListener);

        // Offline, no load is attempted here and the progress bar stays hidden.
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            progressBar.setVisibility(View.VISIBLE);
            GetDataFromApi();

        }



        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sends a "follow" action for userId, and on success drops the educator from the row and
     * updates the header.
     */
    private void HitFollowApi(int userId, AuthorDetailModel authorDetailModel, Integer position) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Call<FollowBaseResponse> followBaseResponseCall = CommunicationManager.getInstance().FollowApi(new FollowModel(userId, "follow"));
            if (NetworkUtil.checkNetworkStatus(getActivity()) && followBaseResponseCall !=null) {
                followBaseResponseCall.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        // Only an exact 200 is handled; other codes do nothing and transport
                        // failures are just logged.
                        if (response.code() == 200) {
                            try {
                                // An educator with no name is neither toasted nor removed, and any
                                // NullPointerException in this block is swallowed so the count
                                // checks below still run.
                                if (authorDetailModel.getName() != null) {
                                    Toast.makeText(getActivity(),"You  followed " + authorDetailModel.getName(),Toast.LENGTH_SHORT).show();

                                    topEducatorAdapter.removeItem(authorDetailModel);
                                }
                            } catch (NullPointerException nul){

                            }

                            if (topEducatorAdapter.getItemCount() == 1) {
                                gridLayoutManager.setSpanCount(1);
                            }

                            // Following the last shown educator empties the row, so the header is
                            // hidden and the listener is told.
                            if (topEducatorAdapter.getItemCount() == 0) {
                                emptyDataListener.EmptyListerner("educator");
                                followTitle.setVisibility(View.GONE);
                                viewAll.setVisibility(View.GONE);


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());

                    }

                });

            }
        }
    }

    /**
     * Loads the next unfiltered page through a view model scoped to the host activity. Each call
     * registers a new observer, owned by the activity, on what getInstructor(page) returns.
     */
    private void GetDataFromApi()
    {
        GetInstructorDataViewModel getInstructorDataViewModel = ViewModelProviders.of(getActivity()).get(GetInstructorDataViewModel.class);

        if (NetworkUtil.checkNetworkStatus(getActivity())){
        mIsRequestSent=true;





        getInstructorDataViewModel.getInstructor(page).observe(getActivity(), new Observer<EducatorResponse>()
        {
            @Override
            public void onChanged(EducatorResponse educatorResponse)
            {



                if (educatorResponse != null)
                {
                    // A missing next page URL marks the last page; a present one re-enables
                    // paging.
                    if (educatorResponse.getNextPageUrl() == null){
                        stop=true;

                    }

                    else {
                        stop=false;
                    }
                    Log.d("urldata", "onChanged: "+educatorResponse.getNextPageUrl());
                    if (educatorResponse.getAuthorDetailModelList() !=null && educatorResponse.getAuthorDetailModelList().size()>0) {

                        // The first non-empty page creates and attaches the adapter, and later
                        // pages are appended; unlike loadInstructor, page 1 does not clear here.
                        if (topEducatorAdapter == null) {
                            topEducatorAdapter = new TopEducatorAdapter(false, educatorResponse.getAuthorDetailModelList(), getActivity(), FollowFragment.this,false);
                            recyclerView.setAdapter(topEducatorAdapter);

                        } else {
                            topEducatorAdapter.addToList(educatorResponse.getAuthorDetailModelList());
                        }

                        followTitle.setVisibility(View.VISIBLE);
                        viewAll.setVisibility(View.VISIBLE);

                        Log.d("educator", "onChanged: " + educatorResponse.getAuthorDetailModelList().size());
                    }

                    else {
                        followTitle.setVisibility(View.GONE);
                        viewAll.setVisibility(View.GONE);
                        emptyDataListener.EmptyListerner("educator");

                    }
                    // This is reached only for a non-null response; after a null response the flag
                    // stays set and the scroll listener requests no more pages.
                    mIsRequestSent=false;
                }
                else {
                    followTitle.setVisibility(View.GONE);
                    viewAll.setVisibility(View.GONE);
                    emptyDataListener.EmptyListerner("educator");
                }

                // Clears the spinner whatever the response held.
                progressBar.setVisibility(View.GONE);
            }
        });



        }
        else {
            // Undoes the scroll listener's increment so the next scroll asks for the same page
            // again; for example, a scroll from page 2 makes it 3, and being offline brings it
            // back to 2.
            page--;
        }
    }



    // Loads the next page when the horizontal list is scrolled to its end
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollHorizontally(1) is false once the row is scrolled to its right end or the
            // content fits the view. A page is then loaded only if none is in flight and more
            // pages exist.
            if (!recyclerView.canScrollHorizontally(1) && !mIsRequestSent && !stop) {

                page++;
                Log.d("scroll", "onScrolled: "+String.valueOf(page));
                if (!isSearch){
                    GetDataFromApi();
                }
                else {
                    // With isSearch set and no query, page still advances but nothing is
                    // requested.
                    if(query_str!=null){
                        loadInstructor(page,query_str);
                    }

                }

            }

        }


    };



    /**
     * The parameter page shadows the field. Only the page number and the search text are sent, and
     * the other filters are null.
     */
    private void loadInstructor(Integer page,String Search) {
        mIsRequestSent=true;
        Call<EducatorBaseResponse>educatorBaseResponseCall= CommunicationManager.getInstance().getEducator(page, Search, null, null, null, null, null, null, null);
        // If no call is returned, mIsRequestSent stays true and scroll paging halts.
        if (educatorBaseResponseCall != null) {
            educatorBaseResponseCall.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    // Cleared before the body is examined, so every answered request frees the
                    // next scroll load.
                    mIsRequestSent=false;
                    // Retrofit gives a null body for non-2xx responses, so error codes fall into
                    // the empty branch below.
                    EducatorBaseResponse educatorResponse = response.body();

                    if (educatorResponse != null && educatorResponse.getResponse() != null) {
                        if (educatorResponse.getResponse().getNextPageUrl() == null){
                            stop=true;

                        }
                        else {
                            stop=false;
                        }

                        if (educatorResponse.getResponse().getAuthorDetailModelList() !=null && educatorResponse.getResponse().getAuthorDetailModelList().size()>0) {

                            if (topEducatorAdapter == null) {
                                topEducatorAdapter = new TopEducatorAdapter(false, educatorResponse.getResponse().getAuthorDetailModelList(), getActivity(), FollowFragment.this,false);
                                recyclerView.setAdapter(topEducatorAdapter);

                            } else {

                                // Page 1 replaces the list rather than appending, so a refresh or
                                // new search shows only its own results.
                                if (page==1){

                                    topEducatorAdapter.clearlist();
                                }
                                topEducatorAdapter.addToList(educatorResponse.getResponse().getAuthorDetailModelList());

                            }

                            followTitle.setVisibility(View.VISIBLE);
                            viewAll.setVisibility(View.VISIBLE);

                        }

                        else {
                            followTitle.setVisibility(View.GONE);
                            viewAll.setVisibility(View.GONE);
                            emptyDataListener.EmptyListerner("educator");

                        }
                    }
                    else {
                        followTitle.setVisibility(View.GONE);
                        viewAll.setVisibility(View.GONE);
                        emptyDataListener.EmptyListerner("educator");
                    }
                }

                // A transport failure is shown the same way as an empty result; stop is left
                // unchanged.
                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    mIsRequestSent=false;
                    Log.e("Error","Error"+ t.getMessage());
                    followTitle.setVisibility(View.GONE);
                    viewAll.setVisibility(View.GONE);
                    emptyDataListener.EmptyListerner("educator");

                }
            });

        }
    }


    /**
     * Left empty because paging is driven by onScrollListener instead.
     */
    @Override
    public void onBottomReached() {

    }

    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {

    }

    /**
     * Follow button on an educator card; the educator's id is sent as the user id, and only when
     * the network is reported up.
     */
    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            HitFollowApi(authorDetailModel.getId(), authorDetailModel, position);
        }
    }

    /**
     * Left empty; empty notices from this fragment go to the emptyDataListener field, not here.
     */
    @Override
    public void EmptyListerner(String screen) {

    }
}
