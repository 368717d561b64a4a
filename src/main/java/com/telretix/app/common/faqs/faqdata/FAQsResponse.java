package com.telretix.app.common.faqs.faqdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of an educator's FAQ list.
 */
public class FAQsResponse {
    /**
     * Gson fills this from the "response" key and leaves it null when that key is absent.
     */
    @SerializedName("response")
    @Expose
    private FaqResponseData response;

    public FaqResponseData getResponse() {
        return response;
    }
}
