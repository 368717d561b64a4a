/*
 * Gives the forum screen lazily created LiveData holders for like, comment, report and saved-post
 * results. Each getter builds its MutableLiveData on its first call and returns that same instance
 * afterwards, so every observer attached through repeated calls watches one holder. The private
 * loader enqueues the saved-post request through CommunicationManager.
 */
package com.telretix.app.forum.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.forum.model.CommentFeedModel;
import com.telretix.app.forum.model.LikeFeedModel;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.SavePostModel;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the live data used by the forum screen.
 */

public class GetForumDataViewModel extends ViewModel {

    /**
     * Each holder is kept as MutableLiveData so this class can post values, but is handed out as
     * read-only LiveData. Each one stays null until its getter first runs.
     */
    private MutableLiveData<LikeFeedModel> LikeFeed;
    private MutableLiveData<CommentFeedModel> CommentFeed;
    private MutableLiveData<ReportPostModel> ReportPostFeed;

    private MutableLiveData<SavePostModel> SavePostFeed;
    private int previousPage = 0;

    public LiveData<LikeFeedModel> getLikeForum() {
        if (LikeFeed == null)
            LikeFeed = new MutableLiveData<>();
        return LikeFeed;
    }

    public LiveData<CommentFeedModel> getCommentForum() {
        if (CommentFeed == null)
            CommentFeed = new MutableLiveData<>();
        return CommentFeed;
    }

    public LiveData<ReportPostModel> getReportForum() {
        if (ReportPostFeed == null)
            ReportPostFeed = new MutableLiveData<>();
        return ReportPostFeed;
    }

    public LiveData<SavePostModel> getSavePostForum(Integer pageNo) {
        if (SavePostFeed == null)
            SavePostFeed = new MutableLiveData<>();
        return SavePostFeed;
    }

    private void loadSavePostPage() {
        Call<SavePostModel> call = CommunicationManager.getInstance().getSavetFeedList();
        // A null call is skipped, and nothing is sent.
        if (call != null) {
            call.enqueue(new Callback<SavePostModel>() {
                @Override
                public void onResponse(Call<SavePostModel> call, Response<SavePostModel> response) {

                }

                @Override
                public void onFailure(Call<SavePostModel> call, Throwable t) {

                }
            });
        }

    }


}
