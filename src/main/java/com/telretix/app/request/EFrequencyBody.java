/*
 * Holds two string identifiers as a plain bean with getters, setters and a debug string. The
 * fields carry no serializer annotations, so any mapping by field name uses package_id and
 * ebook_id exactly as written.
 */
package com.telretix.app.request;

import org.jetbrains.annotations.NotNull;

public class EFrequencyBody {

    private String package_id;
    private String ebook_id;


    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getEbook_id() {
        return ebook_id;
    }

    public void setEbook_id(String ebook_id) {
        this.ebook_id = ebook_id;
    }

    @NotNull
    @Override
    public String toString() {
        return "EFrequencyBody{" +
                "package_id='" + package_id + '\'' +
                ", ebook_id='" + ebook_id + '\'' +
                '}';
    }
}
