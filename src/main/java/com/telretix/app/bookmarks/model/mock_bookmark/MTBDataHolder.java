package com.telretix.app.bookmarks.model.mock_bookmark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One page of mock test bookmarks. last_page arrives as text and is parsed by the caller.
 */
public class MTBDataHolder {

    private String last_page;
    @SerializedName("data")
    private List<MockTestBookmarkData> bookmarkDataList;

    public String getLast_page() {
        return last_page;
    }

    public List<MockTestBookmarkData> getBookmarkDataList() {
        return bookmarkDataList;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTBDataHolder{" +
                "last_page='" + last_page + '\'' +
                ", bookmarkDataList=" + bookmarkDataList +
                '}';
    }
}
