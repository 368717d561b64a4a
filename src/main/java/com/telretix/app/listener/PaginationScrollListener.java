/*
 * Detects when a RecyclerView has scrolled near the end of its items and asks the subclass to load
 * the next page. Subclasses supply the paging state through the abstract methods. onScrolled reads
 * that state on every scroll event and calls loadMoreItems only when nothing is loading and pages
 * remain.
 */
package com.telretix.app.listener;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/***
 *
 * RecyclerView Pagination Scroll listener to detect End of Scrolling
 */

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private RecyclerView.LayoutManager layoutManager;

    public PaginationScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Stays 0 for layout managers that are not LinearLayoutManager subclasses, so the end
        // check then rests on the visible count alone.
        int firstVisibleItemPosition = 0;

        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        Log.d("Pagination", "\n(visibleItemCount + firstVisibleItemPosition+1) >= totalItemCount  :" + ((visibleItemCount + firstVisibleItemPosition+1) >= totalItemCount) +
                "\nfirstVisibleItemPosition  :"+firstVisibleItemPosition+
                "\ngetCurrentPage()  :"+getCurrentPage() +
                "\ngetTotalPageCount()  :" +getTotalPageCount());

        // The +1 fires one item early: with 5 visible, first visible 14 and 20 items, 5+14+1=20 ≥
        // 20 triggers a load. The ≥0 check skips the NO_POSITION result of an empty list. This
        // runs on every scroll step, so isLoading must report true until the page arrives, or
        // loads repeat.
        if (!isLoading() && (visibleItemCount + firstVisibleItemPosition+1) >= totalItemCount
                && firstVisibleItemPosition >= 0 && getCurrentPage() < getTotalPageCount()) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getCurrentPage();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}
