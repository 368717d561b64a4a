/*
 * Shows the educators the user follows as a horizontal list, fetched each time the view is created
 * while the network is available. After each response or failure the fragment tells the optional
 * LoadedBaseInterface whether anything is shown, by calling onLoaded(true, "educator") when it is
 * empty and onLoaded(false, "educator") when it has content, and it hides the header when empty.
 * The fragment is the click listener of TopEducatorAdapter. Tapping a card opens that educator's
 * TeacherScreenActivity. The action button sends a request through FollowApi, and on HTTP 200 the
 * educator is removed from the adapter.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducatorUnfollowFragment extends Fragment implements TopEducatorAdapter.OnclickListerner {

    RecyclerView recycle_educator_followed_list;
    LinearLayout hdr_educator;
    /**
     * Set to true when the last response had no next-page URL, and to false otherwise.
     */
    boolean stop =false;
    TopEducatorAdapter topEducatorAdapter;
    private Boolean mIsRequestSent = false;


    /**
     * The system recreates fragments through this no-argument constructor, and in that case
     * mLoadedListener stays null. Every onLoaded call checks for null first.
     */
    public EducatorUnfollowFragment() {

    }

    LoadedBaseInterface mLoadedListener;

    public EducatorUnfollowFragment(LoadedBaseInterface loadedBaseInterface) {
        mLoadedListener = loadedBaseInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_educator_unfollow,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycle_educator_followed_list =view.findViewById(R.id.educator_followed_list);
        LinearLayoutManager followingHorizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycle_educator_followed_list.setLayoutManager(followingHorizontalLayoutManager);
        recycle_educator_followed_list.setItemAnimator(new DefaultItemAnimator());
        hdr_educator=view.findViewById(R.id.ll_educator);
        // When there is no network nothing is requested, so onLoaded is never called and the
        // header keeps its layout state.
        if(NetworkUtil.checkNetworkStatus(getActivity()))
        loadInstructor(null);
    }

    private void loadInstructor(String Search) {
        Call<EducatorBaseResponse> call = CommunicationManager.getInstance().getUserFollowed("educator", null);
        // getUserFollowed may return null, so the call is checked before it is enqueued.
        if(NetworkUtil.checkNetworkStatus(getActivity()) && call !=null) {
            call.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    EducatorBaseResponse educatorBaseResponse = response.body();
                    if(educatorBaseResponse!=null && educatorBaseResponse.getResponse() !=null) {
                        if (educatorBaseResponse.getResponse().getNextPageUrl() == null) {
                            stop = true;
                        } else {
                            stop = false;
                        }
                        if (educatorBaseResponse.getResponse().getAuthorDetailModelList() != null
                                && educatorBaseResponse.getResponse().getAuthorDetailModelList().size() > 0) {
                            // The adapter is created only from the first non-empty response. Later
                            // non-empty responses leave the existing adapter and header as they
                            // are and do not call onLoaded.
                            if (topEducatorAdapter == null) {
                                if(mLoadedListener!=null)
                                    mLoadedListener.onLoaded(false,"educator");
                                hdr_educator.setVisibility(View.VISIBLE);
                                topEducatorAdapter = new TopEducatorAdapter(false, educatorBaseResponse.getResponse().getAuthorDetailModelList(), getActivity(), EducatorUnfollowFragment.this,false);
                                topEducatorAdapter.setUnFollowScreen(true);
                                recycle_educator_followed_list.setAdapter(topEducatorAdapter);
                            }
                        } else {
                            hdr_educator.setVisibility(View.GONE);
                            if(mLoadedListener!=null)
                                mLoadedListener.onLoaded(true,"educator");
                        }

                    } else {
                        // A missing body or missing response object is handled the same as an
                        // empty list.
                        hdr_educator.setVisibility(View.GONE);
                        if(mLoadedListener!=null)
                            mLoadedListener.onLoaded(true,"educator");

                    }
                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    // A network failure is also reported as empty, so the host gets an onLoaded
                    // call on every path once a request is enqueued.
                    Log.e("Error", "Error" + t.getMessage());
                    hdr_educator.setVisibility(View.GONE);
                    if(mLoadedListener!=null)
                        mLoadedListener.onLoaded(true,"educator");
                }
            });
        }
    }

    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        // TeacherScreenActivity receives the educator's id under the "author_id" extra.
        intent.putExtra("author_id", authorDetailModel.getId());
        startActivity(intent);
    }

    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        if(NetworkUtil.checkNetworkStatus(getActivity()))
        HitUnFollowApi(authorDetailModel.getId(),authorDetailModel,position);

    }
    private void HitUnFollowApi(int id,AuthorDetailModel authorDetailModel,Integer position) {

        if(NetworkUtil.checkNetworkStatus(getActivity())) {
            // The request carries the educator id and the action string "follow". A 200 reply is
            // taken to mean the educator is no longer followed, and the row is removed.
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().FollowApi(new FollowModel(id, "follow"));
            if (NetworkUtil.checkNetworkStatus(getActivity()) && call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        // topEducatorAdapter is non-null here because this callback can only start
                        // from that adapter's button. Codes other than 200 are ignored without any
                        // message. The toast needs an attached activity, but removeItem runs
                        // either way.
                        if (response.code() == 200) {
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "You  unfollowed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                            topEducatorAdapter.removeItem(authorDetailModel);
                            if(topEducatorAdapter.getItemCount()==0)
                                hdr_educator.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // On failure the error is only logged and the educator stays in the list.
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }

    }

    /**
     * This screen does no paging, so reaching the bottom does nothing.
     */
    @Override
    public void onBottomReached() {

    }
}
