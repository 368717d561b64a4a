/*
 * Pairs a section object with the package it belongs to as one bookmark entry. The setters store
 * the references they are given, and the getters return those same objects. toString nests the two
 * objects' own toString output and prints "null" for a part that is unset.
 */
package com.telretix.app.bookmarks.model.mock_bookmark;

import org.jetbrains.annotations.NotNull;

public class MTBSectionHolder {
    private MTBSection section;
    private MTBPackageMock package_mocks;

    public MTBSection getSection() {
        return section;
    }

    public void setSection(MTBSection section) {
        this.section = section;
    }

    public MTBPackageMock getPackage_mocks() {
        return package_mocks;
    }

    public void setPackage_mocks(MTBPackageMock package_mocks) {
        this.package_mocks = package_mocks;
    }

    @NotNull
    @Override
    public String toString() {
        return "MTBSectionHolder{" +
                "section=" + section +
                ", package_mocks=" + package_mocks +
                '}';
    }
}
