/*
 * Holds LiveData values that screens sharing this ViewModel can set and observe: the selected
 * category, the course request, search text, cart items, a quiz check flag and quiz result,
 * payment data and a filter model. It performs no loading of its own. Each setter publishes a
 * value through setValue, which LiveData requires to run on the main thread, and each getter
 * returns the holder for observation.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;
import com.telretix.app.response.payment.PaymentResponse;

import java.util.List;

public class SubCategorySharedVM extends ViewModel {
    /**
     * All holders are final and created at construction, so observers attached once stay on the
     * same holder for the ViewModel's lifetime.
     */
    private final MutableLiveData<CategoryResponse> selected = new MutableLiveData();
    private final MutableLiveData<Boolean> quizCheck = new MutableLiveData();
    private final MutableLiveData<HomeCourseRequest> request = new MutableLiveData();
    private final MutableLiveData<String> search = new MutableLiveData<>();
    private final MutableLiveData<List<String>> cart = new MutableLiveData<>();
    private final MutableLiveData<ReviewQuizResponse> resultQuiz = new MutableLiveData();
    private final MutableLiveData<PaymentResponse> paymentData = new MutableLiveData();
    private final MutableLiveData<FilterModel> filer_modified = new MutableLiveData<>();

    /**
     * Unlike the other getters, this one returns the mutable holder, so callers can set the filter
     * directly as well as through setFiler_modified.
     */
    public MutableLiveData<FilterModel> getFiler_modified() {
        return filer_modified;
    }

    public void setFiler_modified(FilterModel filer_modified) {
        this.filer_modified.setValue(filer_modified);
    }

    public void setCategory(CategoryResponse item) {
        selected.setValue(item);
    }

    public LiveData<CategoryResponse> getCategory() {
        return selected;
    }

    public void setHomeRequest(HomeCourseRequest item) {
        request.setValue(item);
    }

    public LiveData<HomeCourseRequest> getHomeRequest() {
        return request;
    }

    public void setSearch(String item) {
        search.setValue(item);
    }

    public LiveData<String> getSearch() {
        return search;
    }

    public LiveData<List<String>> getCartCount() {
        return cart;
    }

    /**
     * Stores the whole list passed in, not a number; observers of getCartCount receive that list.
     */
    public void setCartCount(List<String> count) {
        cart.setValue(count);
    }

    public LiveData<PaymentResponse> getPayment() {
        return paymentData;
    }
    public void setPayment(PaymentResponse data) {
         paymentData.setValue(data);
    }

    public void setQuizCheck(Boolean check) {
        quizCheck.setValue(check);
    }

    public LiveData<Boolean> getQuizCheck() {
        return quizCheck;
    }

    public void setQuizResult(ReviewQuizResponse check) {
        resultQuiz.setValue(check);
    }

    public LiveData<ReviewQuizResponse> getQuizResult() {
        return resultQuiz;
    }

}
