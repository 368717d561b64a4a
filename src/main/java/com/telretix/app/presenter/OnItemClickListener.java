/*
 * Listener contract for add or delete taps on items, delivery of the category list, and notices
 * that preferences are empty or were added.
 */
package com.telretix.app.presenter;

import com.telretix.app.home.response.category.CategoryResponse;

import java.util.List;

public interface OnItemClickListener {
    void onItemClick(int position, Action action);

    void catagoryList(List<CategoryResponse> categoryList);

    void onPreferenceEmpty(boolean show);

    void onPreferenceAdded();

    enum Action {
        ADD, DELETE
    }
}
