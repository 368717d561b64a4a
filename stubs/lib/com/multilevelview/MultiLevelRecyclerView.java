/*
 * Small stand-in for multilevelview (com.muditsen.multilevelrecyclerview:multilevelview, not served by
 * Maven Central), with only the members the app calls.
 */
package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * RecyclerView for a MultiLevelAdapter that expands and collapses rows. By default a tap on a row
 * toggles it; removeItemClickListeners() turns that off for adapters that handle taps themselves.
 */
public class MultiLevelRecyclerView extends RecyclerView {
    private OnItemTouchListener toggleOnTap;

    public MultiLevelRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        final GestureDetector detector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                    }
                });
        toggleOnTap = new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (detector.onTouchEvent(e)) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        int position = rv.getChildAdapterPosition(child);
                        if (position != NO_POSITION) {
                            toggleItemsGroup(position);
                        }
                    }
                }
                return false;
            }
        };
        addOnItemTouchListener(toggleOnTap);
    }

    /**
     * Shows the children of the row at this adapter position below it, or hides them (and every
     * open row below them) when they are shown. A row without children is left as it is.
     */
    public void toggleItemsGroup(int position) {
        Adapter<?> adapter = getAdapter();
        if (!(adapter instanceof MultiLevelAdapter)) {
            return;
        }
        List<RecyclerViewItem> items = ((MultiLevelAdapter) adapter).getItems();
        RecyclerViewItem item = items.get(position);
        if (!item.hasChildren() || item.getChildren().isEmpty()) {
            return;
        }
        if (item.isExpanded()) {
            int count = collapse(item);
            items.subList(position + 1, position + 1 + count).clear();
            adapter.notifyItemRangeRemoved(position + 1, count);
        } else {
            List<RecyclerViewItem> children = item.getChildren();
            items.addAll(position + 1, children);
            item.setExpanded(true);
            adapter.notifyItemRangeInserted(position + 1, children.size());
        }
        adapter.notifyItemChanged(position);
    }

    /** Marks the item and its open descendants closed; returns how many rows they showed. */
    private static int collapse(RecyclerViewItem item) {
        int count = 0;
        if (item.isExpanded() && item.getChildren() != null) {
            for (RecyclerViewItem child : item.getChildren()) {
                count += 1 + collapse(child);
            }
        }
        item.setExpanded(false);
        return count;
    }

    /** Stops rows from toggling on a tap; the adapter's own click handlers still run. */
    public void removeItemClickListeners() {
        if (toggleOnTap != null) {
            removeOnItemTouchListener(toggleOnTap);
            toggleOnTap = null;
        }
    }
}
