/*
 * Shows the bookmarked-posts feed on top of the shared feed base class. onCreateView inflates the
 * tab layout, sets the screen type to BOOK_MARK and wires the floating button to morePost.
 * onViewCreated then resolves the refresh listener and hands the view to initView. Image taps,
 * hiding posts and adding posts are left as empty overrides here.
 */
package com.telretix.app.forum.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.utils.PathshalaConstants;

public class BookMarkFragment extends FeedBaseFragment {

    public BookMarkFragment() {
    }

    /**
     * Used when the host builds the fragment directly; the no-argument constructor leaves the
     * listener null until onViewCreated.
     */
    public BookMarkFragment(RefreshListerner refreshListerner) {
        this.refreshListerner = refreshListerner;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_post_tab, container, false);
        Log.e("Current Tag", "OnCreated" + getTag());
        // The framework calls onCreateView before onViewCreated, so the screen type is already set
        // when initView runs.
        setScreenType(PathshalaConstants.FeedScreenType.BOOK_MARK);
        FloatingActionButton fab = view.findViewById(R.id.feed_add_things);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePost();
            }
        });

        return view;
    }

    /**
     * Tapping an image does nothing on this screen.
     */
    @Override
    public void onImageTapListerner(ImageView imageView, String url) {

    }

    @Override
    public void HidePostListerner(FeedDataModel feedDataModel) {

    }

    @Override
    public void AddPostListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment the system recreates has no listener from a constructor; its activity is it.
        if (refreshListerner == null && getActivity() instanceof RefreshListerner)
            refreshListerner = (RefreshListerner) getActivity();
        // Runs after super.onViewCreated and after the listener fallback, so initView sees the
        // final listener field.
        initView(view);
    }
}
