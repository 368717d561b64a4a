/*
 * Shows the institutes the user follows as a horizontal, paged list and lets the user unfollow
 * them. onViewCreated sets up the list and requests page 1. Each response either builds the
 * adapter (page 1) or appends to it. The scroll listener asks for the next page once the list
 * reaches its right end and the last response carried a next-page URL. Unfollow taps go through
 * HitUnFollowApi, which removes the card on success. A first-page response or failure is reported
 * to the LoadedBaseInterface with the institute tag and whether data came back, so the dashboard
 * can start its next section.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class InstituteUnfollowFragment extends Fragment implements TopEducatorAdapter.OnclickListerner {
    TopEducatorAdapter topEducatorAdapter;
    RecyclerView recycle_educator_followed_list;
    TextView txtHdr;
    /**
     * Set to true when a response has no next-page URL, which stops the scroll listener from
     * paging; a later response that does have one clears it again.
     */
    boolean stop = false;
    /**
     * Last page number requested, starting at 1. The scroll listener increments it before each
     * further request, and the callbacks report to mLoadedListener only while it is still 1.
     */
    int PAGE = 1;
    LinearLayout hdr_institute;
    /**
     * Stays null when the no-argument constructor is used, which is why every call through it is
     * guarded.
     */
    LoadedBaseInterface mLoadedListener;

    /**
     * Used by the dashboard so this section can report back once its first page has been handled.
     */
    public InstituteUnfollowFragment(LoadedBaseInterface mLoadedListener) {
        this.mLoadedListener = mLoadedListener;
    }
    /**
     * Android re-creates fragments through a public no-argument constructor; an instance built
     * this way has no listener, so it reports no load result.
     */
    public InstituteUnfollowFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_educator_unfollow , container ,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycle_educator_followed_list = view.findViewById(R.id.educator_followed_list);
        txtHdr = view.findViewById(R.id.txtHdr);
        // The list scrolls horizontally, which is why the scroll listener tests
        // canScrollHorizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycle_educator_followed_list.setLayoutManager(linearLayoutManager);
        hdr_institute = view.findViewById(R.id.ll_educator);
        recycle_educator_followed_list.setItemAnimator(new DefaultItemAnimator());
        recycle_educator_followed_list.addOnScrollListener(onScrollListener);
        // PAGE is still 1 here, so this is the first-page request whose outcome reaches
        // mLoadedListener.
        loadInstructor(PAGE, null);
    }

    /**
     * Requests one page of followed institutes and applies it in the callback. Nothing is sent,
     * and mLoadedListener is not called, when NetworkUtil reports no connection or the call is
     * null. mIsRequestSent is set before enqueue and cleared in both callbacks, so the scroll
     * listener cannot start another page while one is pending.
     */
    private void loadInstructor(Integer page, String Search) {
        Call<EducatorBaseResponse> educatorCall = CommunicationManager.getInstance().getUserFollowed("institute", page);
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if (educatorCall != null) {
                mIsRequestSent = true;
                educatorCall.enqueue(new Callback<EducatorBaseResponse>() {
                    @Override
                    public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                        mIsRequestSent = false;
                        EducatorBaseResponse educatorModalResponse = response.body();
                        if (educatorModalResponse != null) {
                            if (educatorModalResponse.getResponse() != null) {
                                txtHdr.setText(("Followed Institutes"));
                                // A null next-page URL means the server has no further pages, so
                                // paging stops.
                                if (educatorModalResponse.getResponse().getNextPageUrl() == null) {
                                    stop = true;
                                } else {
                                    stop = false;
                                }
                                if (educatorModalResponse.getResponse().getAuthorDetailModelList() != null && educatorModalResponse.getResponse().getAuthorDetailModelList().size() > 0){
                                    hdr_institute.setVisibility(View.VISIBLE);
                                    // The first page builds a new adapter from its list; later
                                    // pages are appended to it.
                                    if (page == 1) {
                                        // The adapter gets this fragment as its click listener, so
                                        // card taps arrive at onCardClick and unfollow taps at
                                        // Onclick.
                                        topEducatorAdapter =new TopEducatorAdapter(false, educatorModalResponse.getResponse().getAuthorDetailModelList(), getActivity(),InstituteUnfollowFragment.this,false);
                                        topEducatorAdapter.setUnFollowScreen(true);
                                        recycle_educator_followed_list.setAdapter(topEducatorAdapter);
                                    } else {
                                        // Relies on the adapter created by an earlier page-1
                                        // response.
                                        topEducatorAdapter.addToList(educatorModalResponse.getResponse().getAuthorDetailModelList());
                                    }
                                    // Uses the field PAGE, not the argument. PAGE cannot advance
                                    // while a request is pending, so here it equals the page that
                                    // was requested, and only page 1 reports the section as having
                                    // data.
                                    if(PAGE == 1 && mLoadedListener != null){
                                        mLoadedListener.onLoaded(false,MyDashboardFragment.Tag_institute);
                                    }
                                }else {
                                    // An empty first page hides the whole institute header and
                                    // reports the section as empty.
                                    hdr_institute.setVisibility(View.GONE);
                                    // The catch absorbs the NullPointerException thrown when
                                    // mLoadedListener is null, as with the no-argument
                                    // constructor.
                                    try {
                                        if (PAGE == 1) {
                                            mLoadedListener.onLoaded(true, MyDashboardFragment.Tag_institute);
                                        }
                                    }catch (NullPointerException e){
                                    }
                                }
                            }
                            else{
                                // A body without a response object is handled like an empty list.
                                hdr_institute.setVisibility(View.GONE);
                                if(PAGE == 1 && mLoadedListener != null){
                                    mLoadedListener.onLoaded(true,MyDashboardFragment.Tag_institute);
                                }
                            }
                        } else {
                            // A null body is handled as empty too; Retrofit returns one for
                            // non-2xx responses.
                            hdr_institute.setVisibility(View.GONE);
                            if(PAGE == 1 && mLoadedListener != null){
                                mLoadedListener.onLoaded(true,MyDashboardFragment.Tag_institute);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                        // A failed request clears the pending flag so later scrolls can request
                        // again, hides the header and, on page 1, still reports the section as
                        // empty so the dashboard chain goes on.
                        mIsRequestSent = false;
                        hdr_institute.setVisibility(View.GONE);
                        if(PAGE == 1 && mLoadedListener != null){
                            mLoadedListener.onLoaded(true,MyDashboardFragment.Tag_institute);
                        }
                        Log.e("Error", "Error" + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * True while a page request is pending. onScrolled fires many times during a single scroll,
     * and this flag keeps those calls from sending duplicate requests.
     */
    private Boolean mIsRequestSent = false;
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollHorizontally(1) turns false once the list can move no further right, which
            // means the last card is showing. Example: page 1 is shown with a next-page URL;
            // reaching the end sets PAGE to 2 and requests page 2, whose items are appended.
            if(!recyclerView.canScrollHorizontally(1)
                    && !mIsRequestSent && !stop) {
                PAGE += 1;
                Log.d("scroll", "onScrolled: "+PAGE);
                loadInstructor(PAGE, null);
            }

        }
    };


    @Override
    public void onBottomReached() {

    }


    /**
     * Opens TeacherScreenActivity for the tapped card, passing the author's id as the "author_id"
     * extra.
     */
    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id", authorDetailModel.getId());
        startActivity(intent);
    }

    /**
     * Unfollow tap from the adapter; the request is made only when NetworkUtil reports a
     * connection.
     */
    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        if(NetworkUtil.checkNetworkStatus(getActivity())){
            HitUnFollowApi(authorDetailModel.getId(),authorDetailModel,position);
        }
    }

    /**
     * Builds a FollowModel from the author id and the action string and posts it through
     * FollowApi. Only an HTTP 200 changes the UI: a toast, removal of that author from the
     * adapter, and hiding the header when no cards remain. Any other status does nothing, and a
     * failure only logs, so the card stays.
     */
    private void HitUnFollowApi(int id, AuthorDetailModel authorDetailModel, Integer position) {
        if(NetworkUtil.checkNetworkStatus(getActivity())){
            FollowModel followModel = new FollowModel(id,"follow");
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().FollowApi(followModel);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (call != null) {
                    call.enqueue(new Callback<FollowBaseResponse>() {
                        @Override
                        public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                            if(response.code() == 200){
                                // getActivity() returns null once the fragment is detached, and
                                // the toast is skipped then.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "You  unfollowed "+authorDetailModel.getName(),Toast.LENGTH_SHORT).show();
                                }
                                topEducatorAdapter.removeItem(authorDetailModel);
                                // When the last card goes, the header is hidden so the empty
                                // section does not keep showing its title.
                                if(topEducatorAdapter.getItemCount() ==0){
                                    hdr_institute.setVisibility(View.GONE);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            android.util.Log.d("response", "onFailure: " + t.getMessage());
                        }
                    });
                }
            }
        }
    }
}
