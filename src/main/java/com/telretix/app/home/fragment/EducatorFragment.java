/*
 * Shows a sideways row of educators that the user can open or follow, and loads more pages as the
 * row is scrolled to its end. The first page comes through the constructor and is drawn by
 * AsignToView once the view exists. Later pages come from the activity-scoped
 * GetInstructorDataViewModel through GetDataFromApi, whose observer hands them to the same
 * AsignToView. The scroll listener, GetDataFromApi and AsignToView share page, stop and
 * mIsRequestSent, which keep a new page from being asked for while one is pending or after the
 * last page. Following an educator posts a follow request and removes that card on success.
 */
package com.telretix.app.home.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.Model.EducatorResponse;
import com.telretix.app.Follow.ViewModel.GetInstructorDataViewModel;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducatorFragment extends Fragment implements TopEducatorAdapter.OnclickListerner {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView followTitle,viewAll;
    private TopEducatorAdapter topEducatorAdapter;
    private String title;
    private EducatorResponse educatorResponse;
    /**
     * Number of the page last requested; it starts at 1, so the first scroll to the end asks for
     * page 2.
     */
    private Integer page=1;
    private Boolean isInstitute;
    /**
     * Set by AsignToView when the latest response has no next page URL; while it is true, reaching
     * the end of the row requests nothing.
     */
    private boolean stop=false;
    /**
     * True from the moment GetDataFromApi starts a request until AsignToView handles a response,
     * so repeated onScrolled calls at the end of the row do not ask for the same page again.
     */
    private Boolean mIsRequestSent = false;

    /**
     * The page given here is only stored and is drawn in onViewCreated. A null educatorResponse
     * only skips the size log, because the NullPointerException it raises is caught, and then
     * nothing is drawn until a page is loaded.
     */
    public EducatorFragment(EducatorResponse educatorResponse, String title, Boolean isInstitute) {
        try {
            if(educatorResponse.getAuthorDetailModelList() != null){
                Log.d("educator", "EducatorFragment: "+educatorResponse.getAuthorDetailModelList().size());
            }
        } catch (NullPointerException e){

        }
        this.educatorResponse = educatorResponse;
        this.title = title;
        this.isInstitute = isInstitute;
    }

    /**
     * With this constructor title, isInstitute and educatorResponse stay null, so the row starts
     * empty.
     */
    public EducatorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_follow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        followTitle = view.findViewById(R.id.follow_title);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.follow_recyclerview);

        followTitle.setText(title);

        viewAll = view.findViewById(R.id.newCourseViewAll);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),
                        TutorViewAllActivity.class)
                .putExtra("isInstitute",isInstitute));
            }
        });

        // The row scrolls sideways, which is why the end-of-list check in onScrollListener tests
        // horizontal scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        // AsignToView needs the views found above, so the constructor's page can only be drawn
        // here and not earlier.
        if(educatorResponse!=null){
            AsignToView(educatorResponse);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sends a follow request for authorId. On HTTP 200, while the fragment is still attached, it
     * tells the user, drops authorDetailModel from the adapter, and hides the title and View all
     * once no cards remain. Any other status only ends the call, and a failure is only logged.
     */
    private void HitFollowApi(int authorId, AuthorDetailModel authorDetailModel, Integer position){
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            Call<FollowBaseResponse> followBaseResponseCall =CommunicationManager.getInstance().FollowApi(new FollowModel(authorId,"follow"));;
            if (NetworkUtil.checkNetworkStatus(getActivity()) && followBaseResponseCall!=null){
                followBaseResponseCall.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200 && getActivity() != null){
                            Toast.makeText(getActivity(), "You  followed "+authorDetailModel.getName(),Toast.LENGTH_SHORT).show();
                            topEducatorAdapter.removeItem(authorDetailModel);
                            if(topEducatorAdapter.getItemCount()==0){
                                followTitle.setVisibility(View.GONE);
                                viewAll.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: "+t.getMessage());
                    }
                });
            }
        }
    }
    private void GetDataFromApi(){
        // The ViewModel comes from the activity, so any other caller in that activity gets the
        // same instance. The observer below is bound to the activity's lifecycle rather than the
        // fragment's view.
        GetInstructorDataViewModel getInstructorDataViewModel = ViewModelProviders.of(getActivity()).get(GetInstructorDataViewModel.class);
        // With no network nothing is requested and the page number goes back.
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            mIsRequestSent = true;
            getInstructorDataViewModel.getInstructor(page).observe(getActivity(), new Observer<EducatorResponse>() {
                @Override
                public void onChanged(EducatorResponse educatorResponse) {
                    if(educatorResponse!=null){
                        // Only a non-null response reaches AsignToView, which appends the page and
                        // clears mIsRequestSent.
                        AsignToView(educatorResponse);
                    }
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            page--;
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // canScrollHorizontally(1) is false once the last card is fully in view, so pages are
            // requested only at the right end of the row. Example: with page 1 shown and stop
            // false, reaching the end sets page to 2 and requests it.
            if (!recyclerView.canScrollHorizontally(1)) {
                if(!mIsRequestSent && !stop){
                    page++;
                    Log.d("scroll", "onScrolled: "+String.valueOf(page));
                    GetDataFromApi();
                }


            }
        }
    };

    private void AsignToView(EducatorResponse educatorResponse){
        // A null next page URL marks the last page. The check runs before the list check, so even
        // an empty page can end paging.
        if(educatorResponse.getNextPageUrl()==null){
            stop = true;
        }else {
            stop = false;
        }
        Log.d("urldata", "onChanged: "+educatorResponse.getNextPageUrl());

        if(educatorResponse.getAuthorDetailModelList()!=null && educatorResponse.getAuthorDetailModelList().size()>0){
            // The first non-empty page creates the adapter and shows View all; later pages are
            // appended to the same adapter.
            if(topEducatorAdapter==null){
                viewAll.setVisibility(View.VISIBLE);
                topEducatorAdapter = new TopEducatorAdapter(false,educatorResponse.getAuthorDetailModelList(),getActivity(),this,true);
                recyclerView.setAdapter(topEducatorAdapter);
            }else {
                topEducatorAdapter.addToList(educatorResponse.getAuthorDetailModelList());
            }

            followTitle.setVisibility(View.VISIBLE);

            Log.d("educator", "onChanged: "+educatorResponse.getAuthorDetailModelList().size());
        }
        // Cleared even for an empty page, so the next scroll to the end may ask again as long as
        // stop is false.
        mIsRequestSent = false;
    }

    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {
            // Opens the educator's profile, passing the id under the key author_id.
            startActivity(new Intent(getActivity(), TeacherScreenActivity.class)
        .putExtra("author_id",authorDetailModel.getId()));
    }

    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        // Handles the follow button; the network is checked here and again inside HitFollowApi.
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            HitFollowApi(authorDetailModel.getId(),authorDetailModel,position);
        }
    }

    @Override
    public void onBottomReached() {

    }
}
