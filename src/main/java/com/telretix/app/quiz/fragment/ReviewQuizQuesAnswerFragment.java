/*
 * Shows a finished quiz for review as a horizontal pager of question-and-answer pages.
 * onViewCreated finds the views and subscribes to the activity-scoped SubCategorySharedVM for the
 * quiz result. It then builds a RecyclerView whose PagerSnapHelper makes swipes settle on single
 * pages. One position field is updated both by the scroll listener and by the Next/Previous
 * buttons, and both paths swap Next for a Finish button on the last question. Finish closes the
 * host activity, and the back icon pops the fragment back stack.
 */
package com.telretix.app.quiz.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telretix.app.R;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.quiz.adapter.ReviewQuizQuesAnswerAdapter;
import com.telretix.app.quiz.model.review.ReviewQuizAnswer;
import com.telretix.app.quiz.model.review.ReviewQuizQuestion;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReviewQuizQuesAnswerFragment extends Fragment implements View.OnClickListener
{
    private ReviewQuizQuesAnswerAdapter mQuizQuesAnswerAdapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TextView mTextViewNext, mTextViewSubmit, mTextViewPrevious;
    /**
     * Index of the current page; it is read from the layout manager when scrolling changes state
     * and stepped by the buttons, and it decides whether Next or Finish shows.
     */
    private int position = 0;

    /**
     * Both lists start empty so size checks run before any result arrives; with no questions,
     * size()-1 is -1, which position 0 never equals, so Next stays visible.
     */
    private List<ReviewQuizAnswer> mAnswerList = new ArrayList<>();
    private List<ReviewQuizQuestion> mQuestList = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_quiz_ques_ans,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        recyclerView = view.findViewById(R.id.rl_ques_answer);
        mTextViewNext = view.findViewById(R.id.tv_next);
        mTextViewSubmit = view.findViewById(R.id.tv_submit);
        mTextViewPrevious = view.findViewById(R.id.tv_previous);
        // requireNonNull throws at once if the fragment is not attached to an activity.
        Objects.requireNonNull(getActivity()).setTitle("Quiz Review");

        // Keyed to the activity, so every fragment of that activity gets the same view model
        // instance and the same quiz result.
        SubCategorySharedVM sharedVM = new ViewModelProvider(getActivity()).get(SubCategorySharedVM.class);
        // With the activity as lifecycle owner, the subscription lasts as long as the activity
        // rather than this fragment's view.
        sharedVM.getQuizResult().observe(getActivity(), new Observer<ReviewQuizResponse>()
        {
            @Override
            public void onChanged(ReviewQuizResponse quizResponse)
            {
                // Answers and questions are both taken from the same response object.
                mAnswerList = quizResponse.getAnswers();
                mQuestList = quizResponse.getQuestions();
            }
        });

        // Horizontal and not reversed, so question 0 is the leftmost page.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mQuizQuesAnswerAdapter = new ReviewQuizQuesAnswerAdapter(getActivity(), mAnswerList, mQuestList);
        recyclerView.setAdapter(mQuizQuesAnswerAdapter);
        // PagerSnapHelper makes each fling come to rest on one item, which turns the list into a
        // pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        mTextViewNext.setOnClickListener(this);
        mTextViewSubmit.setOnClickListener(this);
        mTextViewPrevious.setOnClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs whenever the scroll state changes, such as when a swipe starts or settles,
                // and takes the last visible item as the current page.
                position = layoutManager.findLastVisibleItemPosition();

                // With 5 questions the last index is 4, so settling on page 4 shows Finish and any
                // earlier page shows Next.
                if(position == mQuestList.size()-1)
                {
                    mTextViewNext.setVisibility(View.GONE);
                    mTextViewSubmit.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setText("Finish");
                }
                else
                {
                    mTextViewNext.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setVisibility(View.GONE);
                }
            }
        });

        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_next:

                // Caps the step at the last index: with 5 questions, position 3 becomes 4, but 4
                // stays 4.
                if (position >= 0 && position < mQuestList.size() - 1)
                {
                    position++;
                }

                // Applies the same rule as the scroll listener, so both ways of navigating show
                // Finish on the last page.
                if(position == mQuestList.size()-1)
                {
                    mTextViewNext.setVisibility(View.GONE);
                    mTextViewSubmit.setText("Finish");
                    mTextViewSubmit.setVisibility(View.VISIBLE);
                } else
                {
                    mTextViewNext.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setVisibility(View.GONE);
                }

                // The target comes from what is on screen rather than from position: one past the
                // last visible item, reached with a jump instead of an animation.
                Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(layoutManager.findLastVisibleItemPosition()+1);
                break;

            case R.id.tv_previous:

                // Leaving the last page brings Next back before stepping back.
                if(position == mQuestList.size()-1)
                {
                    mTextViewNext.setVisibility(View.VISIBLE);
                    mTextViewSubmit.setVisibility(View.GONE);
                }

                // Floors the step at 0, so position 0 stays 0.
                if (position > 0 && position <= mQuestList.size() - 1)
                {
                    position--;
                }

                // Jumps to one before the first visible item on screen.
                Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(layoutManager.findFirstVisibleItemPosition()-1);
                break;

            case R.id.tv_submit:

                // Ends the whole host activity, not only this fragment.
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }
}
