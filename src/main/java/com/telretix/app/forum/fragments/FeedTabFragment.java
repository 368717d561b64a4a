/*
 * Shows the main feed tab. Like the bookmark screen, it sets its screen type, inflates its layout
 * and wires the floating button to morePost. It can also open one post from a notification: one
 * constructor stores the post id in the arguments, and onViewCreated reads it back and passes it
 * to setNotificationData. When a showcase sequence was supplied, it adds a step pointing at the
 * add-post button and starts the sequence. The feed adapter's own showcase then runs either at
 * once or after a later sequence item is dismissed.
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
import com.telretix.app.utils.ShowCaseViewUtil;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class FeedTabFragment extends FeedBaseFragment {

    /**
     * Kept as a field so onViewCreated can anchor the showcase step to this button.
     */
    private FloatingActionButton addMorePost;
    /**
     * Set only by the constructors that take it; it is null after the no-argument constructor.
     */
    private MaterialShowcaseSequence sequence;
    /**
     * Read from the arguments each time the view is created; it stays null when no post id was
     * given.
     */
    private String postId;

    public FeedTabFragment() {
    }

    /**
     * Sets no arguments, so onViewCreated finds no post id and opens no notification post.
     */
    public FeedTabFragment(RefreshListerner refreshListerner, MaterialShowcaseSequence sequenceObj) {
        this.sequence = sequenceObj;
        this.refreshListerner = refreshListerner;
    }

    /**
     * postId must parse as a long, since onViewCreated passes it to Long.valueOf. It is kept in the
     * arguments, so a fragment the system recreates opens the same post.
     */
    public FeedTabFragment(RefreshListerner refreshListerner, String postId, MaterialShowcaseSequence sequenceObj) {
        Bundle arguments = new Bundle();
        arguments.putString("post_id", postId);
        setArguments(arguments);
        this.sequence = sequenceObj;
        this.refreshListerner = refreshListerner;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setScreenType(PathshalaConstants.FeedScreenType.FEED_SCREEN);
        Log.e("Current Tag", "OnCreated" + getTag());
        View view = inflater.inflate(R.layout.fragment_feed_tab, container, false);
        onBackPressed();
        addMorePost = view.findViewById(R.id.feed_add_things);

        addMorePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePost();
            }
        });

        return view;
    }

    @Override
    public void AddPostListener(FeedDataModel feedDataObj) {

    }

    @Override
    public void HidePostListerner(FeedDataModel feedDataObj) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment the system recreates has no listener from a constructor; its activity is it.
        if (refreshListerner == null)
            refreshListerner = (RefreshListerner) getActivity();
        initView(view);
        // For example, a post_id of "42" calls setNotificationData(42L, true). Arguments are null
        // after the constructors that do not take a post id.
        postId = getArguments() == null ? null : getArguments().getString("post_id");
        if (postId != null)
            setNotificationData(Long.valueOf(postId), true);
        // The sequence comes from the activity's constructor call; a fragment the system recreates
        // has none, and shows no showcase.
        if (sequence == null)
            return;
        ShowCaseViewUtil showCaseViewUtil = new ShowCaseViewUtil();
        // This step is appended on every view creation.
        sequence.addSequenceItem(showCaseViewUtil.createCircularShowCaseView(getActivity(), "Create new post, ask questions and doubts", addMorePost, "OK"));

        // The sequence is started before its dismiss listener is set.
        sequence.start();
        // If the sequence has not fired yet, the adapter's showcase waits until the sequence item
        // at position 4 is dismissed. If it has already fired, nothing would be dismissed, so the
        // adapter's showcase is triggered directly.
        if (!sequence.hasFired()) {
            sequence.setOnItemDismissedListener(new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
                @Override
                public void onDismiss(MaterialShowcaseView itemView, int position) {
                    Log.d("sequence", "onDismiss: " + position);
                    if (position == 4) {
                        mfeedPageAdapterNewObj.triggerTheShowCaseView();
                    }
                }
            });

        } else {
            // Reached when the sequence has fired before, so the adapter's showcase is not left
            // waiting for a dismissal that will not come.
            mfeedPageAdapterNewObj.triggerTheShowCaseView();
        }
    }


}
