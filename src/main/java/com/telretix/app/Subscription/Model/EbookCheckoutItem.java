package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;

/**
 * One e-book package line of a transaction.
 */
public class EbookCheckoutItem {
    /**
     * Reuses the shared EBookPackageModel, so package_details_ebook must match that shape. It is
     * null when the key is missing.
     */
    @SerializedName("package_details_ebook")
    @Expose
    private EBookPackageModel package_details_ebook;

    public EBookPackageModel getPackage_details_ebook() {
        return package_details_ebook;
    }
}
