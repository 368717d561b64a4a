/*
 * Reports the adapter position of the item a SnapHelper currently snaps to, but only when that
 * position changes. Depending on Behavior, it checks on every scroll event or only when scrolling
 * comes to rest. The last reported position is kept in snapPosition and compared against each new
 * one.
 */
package com.telretix.app.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class SnapOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Starts at NO_POSITION, so the first real snap position found is always reported.
     */
    private int snapPosition = RecyclerView.NO_POSITION;
    private Behavior behavior;
    private SnapHelper snapHelper;
    private OnSnapPositionChangeListener onSnapPositionChangeListener;

    /**
     * Leaves behavior null, which matches neither branch, so this listener never notifies.
     */
    public SnapOnScrollListener() {
    }

    public SnapOnScrollListener(Behavior behavior, SnapHelper snapHelper, OnSnapPositionChangeListener onSnapPositionChangeListener) {
        this.behavior = behavior;
        this.snapHelper = snapHelper;
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL)
            maybeNotifySnapPositionChange(recyclerView);
    }

    private void maybeNotifySnapPositionChange(RecyclerView recyclerView) {
        int snapPosition = getSnapPosition(recyclerView);
        // Example: after reporting 2, a scroll settling on item 3 reports 3 and stores it, and
        // further checks at 3 report nothing. Losing the snap view also counts as a change, to
        // NO_POSITION.
        boolean snapPositionChanged = this.snapPosition != snapPosition;
        if (snapPositionChanged) {
            onSnapPositionChangeListener.onSnapPositionChange(snapPosition);
            this.snapPosition = snapPosition;
        }
    }

    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Any exception from finding the snap view or its position is treated as no position.
            try {
                View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (snapView != null) {
                    return recyclerView.getLayoutManager().getPosition(snapView);
                }
            } catch (Exception e) {
                return RecyclerView.NO_POSITION;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public interface OnSnapPositionChangeListener {
        void onSnapPositionChange(int position);
    }

    public enum Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
