package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;

/**
 * One e-book package of the user. checkout_id is null when the package was not bought; isAdView
 * marks a list slot that holds an ad.
 */
public class PackageModel {
    @SerializedName("ebook_package")
    @Expose
    private EBookPackageModel ebookPackageData;
    /**
     * A null checkoutId means the package was not bought, so it must not be read as a purchase.
     */
    @SerializedName("checkout_id")
    @Expose
    private String checkoutId;
    private boolean isAdView;

    public EBookPackageModel getEbookPackageData() {
        return ebookPackageData;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public boolean isAdView() {
        return isAdView;
    }
}
