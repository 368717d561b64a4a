/*
 * Shows all reviews of one course in a list and loads them one page at a time from
 * NewCourseDetailViewModal. onCreate takes the course id from the intent and asks for page 1 with
 * 15 reviews per page. It attaches the adapter only once the first non-null data arrives. The
 * activity hands itself to the adapter as its callback, and onBottomReached advances the shared
 * page counter so that loadReview can append the next page to the same adapter.
 */
package com.telretix.app.newcourse;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.common.review.ReviewAdapter;

import java.util.ArrayList;

public class ViewAllReviewActivity extends AppCompatActivity implements ReviewAdapter.ReviewAdapterInterface {
    RecyclerView recyclerView;
    int mCourseId;
    private ReviewAdapter userReviewAdapter;
    NewCourseDetailViewModal courseDetailViewModal;
    /**
     * Page counter shared by onCreate and onBottomReached; it starts at 1 for the first request
     * and only ever moves forward.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_review);
        recyclerView = findViewById(R.id.user_reviewd_list);

        // Falls back to course id 0 when the intent carries no "courseId" extra.
        mCourseId = getIntent().getIntExtra("courseId", 0);
        userReviewAdapter = new ReviewAdapter(this, new ArrayList<>(), this);

        courseDetailViewModal = new ViewModelProvider(this).get(NewCourseDetailViewModal.class);
        courseDetailViewModal.getCourseReview(mCourseId, page, 15)
                .observe(this, response -> {
                    // A null response or null data list is ignored, so nothing is added and the
                    // adapter stays unattached until a later emission has data.
                    if (response != null && response.getResponse().getData() !=null) {
                        userReviewAdapter.addToList(response.getResponse().getData());
                        // The adapter is set here rather than before the request, so the list
                        // shows nothing until the first page arrives.
                        recyclerView.setAdapter(userReviewAdapter);
                    }
                });
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void loadReview(int page){
        courseDetailViewModal.getCourseReview(mCourseId, page, 15)
                .observe(this, response -> {
                    if (response != null && response.getResponse().getData() !=null) {
                        userReviewAdapter.addToList(response.getResponse().getData());
                        // By now the adapter may already be on the RecyclerView, so the appended
                        // rows are shown by refreshing the whole data set.
                        userReviewAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onBottomReached() {
        // The pre-increment requests the next page, for example page 1 becomes 2 on the first
        // call, and page keeps that value afterwards.
        loadReview(++page);
    }
}
