/*
 * ViewModel that owns its own repository and hands that repository's LiveData straight to the
 * screen. Each getter call starts a new request and returns a new LiveData, so observers must
 * attach to the instance returned by that call.
 */
package com.telretix.app.newcourse;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.newcourse.coursereview.ReviewResponse;
import com.telretix.app.newcourse.data.NewCourseDetailResponse;

public class NewCourseDetailViewModal extends ViewModel {

    private NewCourseDetailRepository newCourseDetailRepository;

    public NewCourseDetailViewModal() {
        this.newCourseDetailRepository = new NewCourseDetailRepository();
    }

    public LiveData<NewCourseDetailResponse> getNewCourseDetail(int courseId, Context c) {
        return newCourseDetailRepository.getNewCourseDetail(courseId,c);
    }

    public LiveData<ReviewResponse> getCourseReview(int courseId, int pageNum, int pageSize){
        return newCourseDetailRepository.getCourseResponse(courseId, pageNum, pageSize);
    }

}
