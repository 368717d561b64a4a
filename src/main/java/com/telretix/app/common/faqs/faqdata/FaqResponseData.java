package com.telretix.app.common.faqs.faqdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of FAQ entries.
 */
public class FaqResponseData {
    /**
     * This is null, not an empty list, when the JSON has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<FaqData> data;

    public List<FaqData> getData() {
        return data;
    }
}
