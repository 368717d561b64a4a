/*
 * Shows the quiz results on the same search screen. Query text and filter changes from the
 * activity-scoped SubCategorySharedVM are sent as "quiz" searches through SearchPresenterImpl,
 * which answers through the SearchViewListener callbacks. On a v2 success the QuizDatum list is
 * converted with Gson into QuizDataModel items. These items are kept in m_quiz_list and handed to
 * a ViewAllAdapter configured for quizzes. A row click reads m_quiz_list at the clicked position
 * to fill the extras for QuizIntroductionActivity, and onQuizClick builds the same extras directly
 * from a QuizDatum.
 */
package com.telretix.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.ViewAllAdapter;
import com.telretix.app.home.viewmodel.FilterModel;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.presenter.SearchPresenter;
import com.telretix.app.presenter.SearchPresenterImpl;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.search.QuizDatum;
import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;
import com.telretix.app.response.search.TutorDatum;
import com.telretix.app.ui.adapter.SearchQuizTutorAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.viewall_model.QuizDataModel;
import com.telretix.app.viewall_model.ViewAllBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchQuizFragment extends Fragment implements SearchViewListener, SearchQuizTutorAdapter.OnClickListener, ViewAllAdapter.BottomReachedListener, ViewAllAdapter.ViewAllItemClicked {

    private TextView textView, textViewMsg;
    private RecyclerView mRecyclerView;
    private String search = "";
    /**
     * Created in quiz mode with this fragment as both its bottom-reached and item-click listener.
     */
    private ViewAllAdapter viewAllAdapter;
    /**
     * Converted quiz list from the latest non-empty v2 result. OnViewAllItemClicked indexes into
     * it, so its order must match the rows given to the adapter.
     */
    List<QuizDataModel> m_quiz_list;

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
        // Placeholder hidden by the first successful search.
        textViewMsg.setText(getString(R.string.start_exploring_quiz));

        mRecyclerView = view.findViewById(R.id.recycler_view_search);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Both listener arguments are this fragment, which routes row clicks to
        // OnViewAllItemClicked and end-of-list events to onBottomReached.
        viewAllAdapter = new ViewAllAdapter(this, this, PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ, getActivity());
        mRecyclerView.setAdapter(viewAllAdapter);
        viewAllAdapter.quizLayout();

        // Activity scope gives the same view model instance as the sibling tabs. requireNonNull
        // throws if the fragment is no longer attached to an activity.
        SubCategorySharedVM model = new ViewModelProvider((ViewModelStoreOwner) Objects.requireNonNull(getActivity())).get(SubCategorySharedVM.class);
        model.getSearch().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String obj) {
                search = obj;
                // A non-empty query with network starts a "quiz" search. Otherwise only the count
                // line is cleared, and the rows already shown stay.
                if (NetworkUtil.checkNetworkStatus(getActivity()) && search.length() > 0) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        presenter.performV2Search(search, "quiz", null, null, null);
                    }
                } else {
                    textView.setText("");
                }
            }
        });

        // Filter changes run a "quiz" search with a null query and the filter's sort and ids.
        // Offline, nothing changes.
        model.getFiler_modified().observe(getViewLifecycleOwner(), new Observer<FilterModel>() {
            @Override
            public void onChanged(FilterModel filterModel) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        presenter.performV2Search(null, "quiz", filterModel.getSort(), filterModel.getCategory_id(), filterModel.getSub_category_id());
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
     * The older response only updates the count text; the adapter is not touched.
     */
    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getQuiz().getData())) {
            // The quiz count decides which message appears.
            textView.setText(searchResponse.getQuiz().getData().size() + " results found for " + "'" + search + "'");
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
     * The v2 response is the path that actually fills the adapter for this tab.
     */
    @Override
    public void onSearchv2Success(Searchv2Response searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getQuiz().getData())) {
            textView.setText(searchResponse.getQuiz().getData().size() + " results found for " + "'" + search + "'");
            // This empty list is replaced at once by the Gson result two lines below.
            m_quiz_list = new ArrayList<>();
            // Convert the search results into the view-all quiz model via JSON
            Gson gson = new Gson();
            // Round trip through JSON: the QuizDatum list is serialized and then parsed as
            // QuizDataModel. Values carry over only where the serialized names match the fields
            // QuizDataModel expects; Gson leaves the other fields at their defaults.
            String jsonElement = gson.toJson(searchResponse.getQuiz().getData());
            // The TypeToken keeps the generic element type, so Gson builds QuizDataModel objects
            // instead of plain maps.
            m_quiz_list = gson.fromJson(jsonElement, new TypeToken<List<QuizDataModel>>() {
            }.getType());
            // Copied into a ViewAllBaseModel list because the adapter takes the base type, and a
            // List<QuizDataModel> cannot be passed as a List<ViewAllBaseModel>.
            ArrayList<ViewAllBaseModel> data = new ArrayList<>();
            data.addAll(m_quiz_list);
            viewAllAdapter.add_to_adapterlist(data);
        }else {
            // Clears the rows, but m_quiz_list keeps the previous result.
            viewAllAdapter.clear();
            textView.setText("Sorry no result found for " + "'" + search + "'");

        }

        // Closes the progress dialog on both branches.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchV2Failure(String msg) {
        // Failure leaves the rows and messages unchanged.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Empty, so reaching the end of the list loads no further pages.
     */
    @Override
    public void onBottomReached(int Position) {

    }

    /**
     * Builds the intro screen's extras from the search model's getters. The keys are the same as
     * in OnViewAllItemClicked, so the activity receives the same set from either path.
     */
    @Override
    public void onQuizClick(QuizDatum quizList) {
        Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
        intent.putExtra("QUIZ_ID", quizList.getId());
        intent.putExtra("QUIZ_TITLE", quizList.getTitle());
        intent.putExtra("QUIZ_QUES", quizList.getMaxNumberQuestions());
        intent.putExtra("QUIZ_DURATION", quizList.getDuration());
        intent.putExtra("QUIZ_SCORE", quizList.getQuestionScore());
        intent.putExtra("QUIZ_MIN_SCORE", quizList.getMinScore());
        // Flag passed with both click paths.
        intent.putExtra("FROM_QUIZ_LIST", true);
        startActivity(intent);
    }

    @Override
    public void onTutorClick(TutorDatum tutorDatum) {

    }

    /**
     * The position is an index into m_quiz_list. For example, tapping the third row reads element
     * 2 and sends its id, title, question count, duration, score and minimum score.
     */
    @Override
    public void OnViewAllItemClicked(int position) {
        Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
        intent.putExtra("QUIZ_ID", m_quiz_list.get(position).getId());
        intent.putExtra("QUIZ_TITLE", m_quiz_list.get(position).getTitle());
        intent.putExtra("QUIZ_QUES", m_quiz_list.get(position).getMax_number_questions());
        intent.putExtra("QUIZ_DURATION", m_quiz_list.get(position).getDuration());
        intent.putExtra("QUIZ_SCORE", m_quiz_list.get(position).getQuestion_score());
        intent.putExtra("QUIZ_MIN_SCORE", m_quiz_list.get(position).getMin_score());
        intent.putExtra("FROM_QUIZ_LIST", true);
        startActivity(intent);
    }
}
