/*
 * Holds the top-level reply for an e-book package list: a data payload, a message text and a
 * success flag, each bound to its JSON key through Gson.
 */
package com.telretix.app.CommonModel.EbookPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EBookPackageListResponse {

    @Expose
    @SerializedName("data")
    public EbookPackageListDataModel ebookPackageListDataModel;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("success")
    public Boolean success;
}
