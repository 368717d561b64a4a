/*
 * Small stand-in for multilevelview (com.muditsen.multilevelrecyclerview:multilevelview, not served by
 * Maven Central), with only the members the app calls.
 */
package com.multilevelview;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * Adapter over the flat list of visible rows. The list passed in is used as is, not copied:
 * MultiLevelRecyclerView inserts and removes children in it, so a subclass that keeps the same
 * list sees the rows that are on screen. The view type of a row is its level.
 */
public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RecyclerViewItem> items;

    public MultiLevelAdapter(List<RecyclerViewItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLevel();
    }

    List<RecyclerViewItem> getItems() {
        return items;
    }
}
