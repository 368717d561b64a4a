package com.drabedor.android.twofa.model;

/**
 * Holds the configuration values required for initialising the SDK, such as id, token,etc
 */
public class Config {
    /**
     * Constant defining the SDK running in sandbox
     */
    public static final String SANDBOX_MODE = "sandbox";
    /**
     * Constant defining the SDK running in production
     */
    public static final String PRODUCTION_MODE = "production";
    public final String id;
    public final String token;
    public final String mMerchantCustomerId;
    /**
     * These three fields are public, so code that assigns them directly skips the defensive copies
     * made by the setters.
     */
    public CustomerInfo mCustomerInfo;
    public OrderInfo mOrderInfo;
    public PartnerInfo mPartnerInfo;
    public String sdkMode;
    public boolean enableBankAppForNetBanking = false;
    public boolean disableBranotiaUserAgent = false;

    /**
     * Creates a Config object using the API Key, the API token and merchant customer ID.
     *
     * @param id     API Key.
     * @param token  The token associated with the API key.
     * @param mId    The Merchant Customer Id associated with the API key.
     *
     */
    public Config(String id, String token, String mId, CustomerInfo customerInfo) {
        this.id = id;
        this.token = token;
        this.mMerchantCustomerId = mId;
        setCustomerInfo(customerInfo);
    }

    /**
     * Creates a Config object using the API Key, the API token and merchant customer ID.
     *
     * @param id     API Key.
     * @param token  The token associated with the API key.
     * @param mId    The Merchant Customer Id associated with the API key.
     *
     */
    public static Config getInstance(String id, String token, String mId, CustomerInfo customerInfo) {
        return new Config(id, token, mId, customerInfo);
    }


    /**
     * Returns the CustomerInfo object that was registered with the SDK.
     *
     * @return the CustomerInfo object that was registered with the SDK.
     */

    public CustomerInfo getCustomerInfo() {
        return mCustomerInfo;
    }

    /**
     * Returns the API Key used to register the customer with.
     *
     * @return the API Key used to register the customer with.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the Merchant Customer ID that was registered with the SDK.
     *
     * @return the Merchant Customer ID that was registered with the SDK.
     */

    public String getMerchantCustomerId() {
        return mMerchantCustomerId;
    }

    /**
     * Returns the OrderInfo object that was registered with the SDK.
     *
     * @return the OrderInfo object that was registered with the SDK.
     */

    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    /**
     * Returns the PartnerInfo object that was registered with the SDK.
     *
     * @return the PartnerInfo object that was registered with the SDK.
     */

    public PartnerInfo getPartnerInfo() {
        return mPartnerInfo;
    }

    /**
     * Returns the SDK mode that was registered with the SDK.
     *
     * @return the SDK mode that was registered with the SDK.
     */

    public String getSDKMode() {
        // Any value other than "sandbox" (ignoring case and surrounding spaces), including null,
        // counts as production; for example " Sandbox " returns "Sandbox" while "test" returns
        // "production".
        return (sdkMode != null && sdkMode.trim().equalsIgnoreCase(Config.SANDBOX_MODE)) ? sdkMode.trim() : PRODUCTION_MODE;
    }

    /**
     * Returns the token associated with the customer.
     *
     * @return the token associated with the customer.
     */
    public String getToken() {
        return token;
    }

    /**
     * Returns the disableBranotiaUserAgent flag value that was registered with the SDK.
     *
     * @return the disableBranotiaUserAgent flag value that was registered with the SDK.
     */

    public boolean isDisableBranotiaUserAgent() {
        return disableBranotiaUserAgent;
    }

    /**
     * Returns the enableBankAppForNetBanking flag value that was registered with the SDK.
     *
     * @return the enableBankAppForNetBanking flag value that was registered with the SDK.
     */

    public boolean isEnableBankAppForNetBanking() {
        return enableBankAppForNetBanking;
    }

    /**
     * Sets the CustomerInfo object.
     *
     * @param customerInfo - can be null, check for null before using it
     */

    public void setCustomerInfo(CustomerInfo customerInfo) {
        // Cleared first so that a null argument removes earlier customer info instead of keeping
        // it.
        mCustomerInfo = null;

        if (customerInfo != null) {
            // Copies the fields into a new object so later changes to the caller's instance do not
            // affect this Config.
            mCustomerInfo = new CustomerInfo();
            mCustomerInfo.setFirstName(customerInfo.getFirstName());
            mCustomerInfo.setLastName(customerInfo.getLastName());
            mCustomerInfo.setEmail(customerInfo.getEmail());
            mCustomerInfo.setPhone(customerInfo.getPhone());
            mCustomerInfo.setAddress(customerInfo.getAddress());
        }
    }

    /**
     * Setting up the disableBranotiaUserAgent flag value.
     * By default the value of this flag is FALSE.
     *
     * @param disableBranotiaUserAgent the new flag value.
     */
    public void setDisableBranotiaUserAgent(boolean disableBranotiaUserAgent) {

        this.disableBranotiaUserAgent = disableBranotiaUserAgent;
    }

    /**
     * Setting up the enableBankAppForNetBanking flag value.
     * By default the value of this flag is FALSE.
     *
     * @param enableBankAppForNetBanking the new flag value.
     */
    public void setEnableBankAppForNetBanking(boolean enableBankAppForNetBanking) {

        this.enableBankAppForNetBanking = enableBankAppForNetBanking;
    }

    /**
     * Sets the OrderInfo object.
     *
     * @param orderInfo - can be null, check for null before using it
     */

    public void setOrderInfo(OrderInfo orderInfo) {
        // Same clear-then-copy rule as for customer info; null leaves no order info.
        mOrderInfo = null;

        if (orderInfo != null) {
            mOrderInfo = new OrderInfo();
            mOrderInfo.setOrderId(orderInfo.getOrderId());
            mOrderInfo.setCustomData(orderInfo.getCustomData());
            mOrderInfo.setBillingCategory(orderInfo.getBillingCategory());
        }
    }

    /**
     * Sets the PartnerInfo object.
     *
     * @param partnerInfo - can be null, check for null before using it
     */

    public void setPartnerInfo(PartnerInfo partnerInfo) {
        // A null argument clears the partner info; otherwise a separate copy is stored.
        mPartnerInfo = null;

        if (partnerInfo != null) {
            mPartnerInfo = new PartnerInfo(partnerInfo.getMerchantId(), partnerInfo.getMerchantName(), partnerInfo.getTransactionId());
        }
    }


    /**
     * Sets the SDK mode.
     *
     * @param sdkMode sdkMode value. The value can be "sandbox" or "production"
     */

    public void setSDKMode(String sdkMode) {
        // Stored as given; getSDKMode does the validation.
        this.sdkMode = sdkMode;
    }

    /**
     * Creates a Config object using the API Key, the API token and merchant customer ID.
     *
     * @param id     API Key.
     * @param token  The token associated with the API key.
     * @param mId    The Merchant Customer Id associated with the API key.
     *
     */
    public static Config getInstance(String id, String token, String mId,PartnerInfo partnerInfo, CustomerInfo customerInfo) {
        return new Config(id, token, mId,partnerInfo,customerInfo);
    }

    /**
     * Creates a Config object using the API Key, the API token and merchant customer ID.
     *
     * @param id     API Key.
     * @param token  The token associated with the API key.
     * @param mId    The Merchant Customer Id associated with the API key.
     *
     */
    public Config(String id, String token, String mId, PartnerInfo partnerInfo, CustomerInfo customerInfo) {
        this.id = id;
        this.token = token;
        this.mMerchantCustomerId = mId;
        // Partner info is set before customer info; the two setters are independent, so the order
        // does not change the result.
        setPartnerInfo(partnerInfo);
        setCustomerInfo(customerInfo);
    }


}
