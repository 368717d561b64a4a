package com.telretix.app.bookmarks.model.mock_bookmark;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * The package a bookmarked question came from: its id, sent back when the bookmark changes, and
 * the package itself under the key "package".
 */
public class MTBPackageDetails {

    /**
     * Matched by its field name; held as a String, not a number.
     */
    private String package_id;
    /**
     * "package" is a Java keyword, so the field takes another name and the annotation maps the
     * key.
     */
    @SerializedName("package")
    private MTBMockPackage mockPackage;

    public String getPackage_id() {
        return package_id;
    }

    public MTBMockPackage getMockPackage() {
        return mockPackage;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTBPackageDetails{" +
                "package_id='" + package_id + '\'' +
                ", mockPackage=" + mockPackage +
                '}';
    }
}
