/*
 * Holds one mock test package title for bookmark data, with a toString that quotes the title.
 */
package com.telretix.app.bookmarks.model.mock_bookmark;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class MTBPackageMock {
    /**
     * Binds this field to the JSON key "title"; changing the string changes which key is read.
     */
    @SerializedName("title")
    private String mockTestTitle;

    public String getMockTestTitle() {
        return mockTestTitle;
    }

    public void setMockTestTitle(String mockTestTitle) {
        this.mockTestTitle = mockTestTitle;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTBPackageMock{" +
                "mockTestTitle='" + mockTestTitle + '\'' +
                '}';
    }
}
