package com.telretix.app.CommonModel.EbookPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of e-book packages; next_page_url is null on the last page.
 */
public class EbookPackageListDataModel {
    /**
     * Null when the key is absent. Gson does not fill in an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<EBookPackageModel> data;

    @SerializedName("next_page_url")
    @Expose
    private String next_page_url;

    /**
     * Reads 0 when the key is absent, because the field is a primitive.
     */
    @SerializedName("per_page")
    @Expose
    private int per_page;

    public List<EBookPackageModel> getData() {
        return data;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public int getPer_page() {
        return per_page;
    }
}
