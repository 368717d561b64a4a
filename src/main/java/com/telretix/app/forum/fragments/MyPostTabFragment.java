/*
 * Feed tab that shows the user's own posts on top of FeedBaseFragment. It tags the feed as
 * MY_POST, wires the floating add button to morePost, and, after each delete, reports the
 * adapter's item count through an optional CountListener. The add and hide callbacks from the base
 * do nothing in this tab. The refresh listener is resolved before initView so the base class has
 * it when it builds the list.
 */
package com.telretix.app.forum.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.utils.PathshalaConstants;

public class MyPostTabFragment extends FeedBaseFragment {

    /**
     * Optional. It stays null until addListerner is called, and while it is null deletes are not
     * reported.
     */
    private CountListener countListener;
    public MyPostTabFragment() {
    }

    public MyPostTabFragment(RefreshListerner refreshListerner) {
        // refreshListerner is a field inherited from the base class.
        this.refreshListerner = refreshListerner;
    }
    public void addListerner(CountListener countListener)
    {
        this.countListener = countListener;
    }

    /**
     * Receives the adapter's item count each time a post is deleted in this tab.
     */
    public interface CountListener
    {
        public void itemCount(int count);
    }

    @Override
    public void AddPostListener(FeedDataModel feedDataObj) {
    }

    @Override
    public void HidePostListerner(FeedDataModel feedDataObj) {

    }

    @Override
    public void DeleteListener(FeedDataModel feedDataObj) {
        // The count is read before super.DeleteListener runs, so it reflects what the adapter held
        // before the base class handled the deletion.
        if(countListener != null)
        countListener.itemCount(mfeedPageAdapterNewObj.getItemCount());
        super.DeleteListener(feedDataObj);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_post_tab, container, false);
        Log.e("Current Tag","OnCreated"+getTag());
        // Set during onCreateView so the screen type is already in place when initView runs in
        // onViewCreated.
        setScreenType(PathshalaConstants.FeedScreenType.MY_POST);




        FloatingActionButton add_fab = view.findViewById(R.id.feed_add_things);
        add_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button only calls morePost from the base class and does nothing else
                // here.
                morePost();
            }
        });

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment the system recreates has no listener from a constructor; its activity is it.
        if (refreshListerner == null && getActivity() instanceof RefreshListerner)
            refreshListerner = (RefreshListerner) getActivity();
        // Called last, once refreshListerner has been settled from either the constructor or the
        // activity.
        initView(view);
    }
}
