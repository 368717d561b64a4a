/*
 * Shows the tutor results on the search screen. Query text and filter changes from the
 * activity-scoped SubCategorySharedVM are sent as "tutor" searches through SearchPresenterImpl.
 * Non-empty v2 results are passed to a TopEducatorAdapter, and empty results clear it. Tapping a
 * card opens TeacherScreenActivity with the author's id. The follow button sends a follow_author
 * request through CommunicationManager and shows a toast once the server answers with HTTP 200.
 */
package com.telretix.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.viewmodel.FilterModel;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.presenter.SearchPresenter;
import com.telretix.app.presenter.SearchPresenterImpl;
import com.telretix.app.response.search.QuizDatum;
import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;
import com.telretix.app.response.search.TutorDatum;
import com.telretix.app.ui.adapter.SearchQuizTutorAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchTutorFragment extends Fragment implements SearchViewListener, SearchQuizTutorAdapter.OnClickListener, TopEducatorAdapter.OnclickListerner {

    private TextView textView, textViewMsg;
    private RecyclerView mRecyclerView;
    /**
     * Starts with an empty list; onSearchv2Success fills it or clears it.
     */
    private TopEducatorAdapter topEducatorAdapter;
    /**
     * Last query text, quoted in the result messages, including for filter-driven searches that
     * send a null query.
     */
    private String search = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        SearchPresenter presenter = new SearchPresenterImpl(this);
        textView = view.findViewById(R.id.tv_search_result);
        textViewMsg = view.findViewById(R.id.tv_msg);
        textViewMsg.setText(getString(R.string.start_exploring_tutor));

        mRecyclerView = view.findViewById(R.id.recycler_view_search);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list begins empty, so nothing is shown until the first tutor result arrives.
        topEducatorAdapter = new TopEducatorAdapter(true, new ArrayList<AuthorDetailModel>(), getActivity(), this, false);
        topEducatorAdapter.isTutorScreen();
        mRecyclerView.setAdapter(topEducatorAdapter);

        SubCategorySharedVM model = new ViewModelProvider((ViewModelStoreOwner) Objects.requireNonNull(getActivity())).get(SubCategorySharedVM.class);
        model.getSearch().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String obj) {
                search = obj;
                // A non-empty query with network starts a "tutor" search. Otherwise only the count
                // line is cleared.
                if (NetworkUtil.checkNetworkStatus(getActivity()) && search.length() > 0) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        presenter.performV2Search(search, "tutor", null, null, null);
                    }
                } else {
                    textView.setText("");
                }
            }
        });

        // Filter changes search with a null query and the filter's sort and ids. Offline, nothing
        // changes.
        model.getFiler_modified().observe(getViewLifecycleOwner(), new Observer<FilterModel>() {
            @Override
            public void onChanged(FilterModel filterModel) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        presenter.performV2Search(null, "tutor", filterModel.getSort(), filterModel.getCategory_id(), filterModel.getSub_category_id());
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The older response only updates the count text; the adapter is left alone.
     */
    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getTutor().getData())) {
            textView.setText(searchResponse.getTutor().getData().size() + " results found for " + "'" + search + "'");
        }else {
            textView.setText("Sorry no result found for " + "'" + search + "'");

        }

        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * The v2 path is the one that updates the adapter for this tab.
     */
    @Override
    public void onSearchv2Success(Searchv2Response searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getTutor().getData())) {
            textView.setText(searchResponse.getTutor().getData().size() + " results found for " + "'" + search + "'");
            // The tutor list from the response is handed over as is, and the count line shows its
            // size.
            topEducatorAdapter.addFirstList(searchResponse.getTutor().getData());
        }else {
            // An empty result clears the rows, so stale tutors from a previous query do not
            // remain.
            topEducatorAdapter.clearlist();
            textView.setText("Sorry no result found for " + "'" + search + "'");

        }

        // Closes the progress dialog whether or not tutors were found.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchV2Failure(String msg) {
        // Failure keeps the current rows and messages.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Opens the teacher screen using the search model's user id as "author_id".
     */
    @Override
    public void onTutorClick(TutorDatum tutorList) {
        Log.d("tutor", "onTutorClick: "+tutorList.getUserId());
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id", tutorList.getUserId());
        startActivity(intent);
    }

    @Override
    public void onQuizClick(QuizDatum quizList) {

    }

    /**
     * Same destination as onTutorClick, but the id comes from the adapter's AuthorDetailModel.
     */
    @Override
    public void onCardClick(Integer pos, AuthorDetailModel topEducatorModel) {
        Log.d("tutor", "onTutorClick: "+topEducatorModel.getId());
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id", topEducatorModel.getId());
        startActivity(intent);
    }

    @Override
    public void Onclick(Integer position, AuthorDetailModel topEducatorModel) {
        // isFollowing is true when following_count is 0 and false otherwise. For example, a count
        // of 0 leads to the "followed" toast, and a count of 2 leads to the "unfollowed" toast.
        // The same request is sent in both cases.
        HitFollowApi(getContext(), Long.valueOf(topEducatorModel.getId()), topEducatorModel.getName(), topEducatorModel.getFollowing_count() > 0 ? false : true);

    }

    /**
     * Empty, so no further tutors are loaded at the end of the list.
     */
    @Override
    public void onBottomReached() {

    }


    /**
     * Sends one follow_author request for the author when the device is online; offline, or when
     * no Call is returned, nothing is sent. The boolean only selects the toast wording.
     */
    private void HitFollowApi(Context context, Long authorId, String name, boolean isFollowing) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(authorId);
            if (call != null) {
                // enqueue runs the request asynchronously, and the callbacks below report its
                // outcome later.
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        // Only HTTP 200 shows a toast; any other status passes silently.
                        if (response.code() == 200) {
                            if (isFollowing)
                                Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(@NotNull Call<FollowBaseResponse> call, Throwable t) {
                        // A transport failure is only logged, and the user sees no message.
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }

    }
}
