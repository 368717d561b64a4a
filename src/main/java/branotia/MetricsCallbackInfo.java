/*
 * Serializable holder of one transaction's settings and state. The identifier, currency, secret
 * and reference come from construction, and many optional fields are filled through setters. It
 * also implements TransactionConfig, and many getters read existing fields under other names, so
 * one field can back several getters. For example, resultCode serves getAmount and getBillAmount,
 * maxAttempts serves the currency exponent, and mode serves the bank timeout. The partner,
 * customer, order and bank-info setters store newly built objects rather than the caller's, and
 * the server maps are stored as new HashMaps.
 */
package branotia;

import com.drabedor.android.twofa.enums.CardType;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;
import com.drabedor.android.twofa.model.PartnerInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MetricsCallbackInfo implements Serializable, TransactionConfig {

    /**
     * Set from the first constructor argument; returned by getIdentifier and getEntityId.
     */
    public final String identifier;
    public final String currency;
    /**
     * Also the phone number source: getPhoneNumber and getRegisteredNumber return it, and
     * setCustomerInfo copies it into the customer's phone.
     */
    public String reference;
    /**
     * 1 from the four-argument constructor and 2 from the partner one; getEntityType returns it as
     * text.
     */
    public final int flowType;
    /**
     * Returned by getSecret and by getEntityToken.
     */
    public final String secret;
    public String sessionId;
    /**
     * Also returned by getNetbankingAccountRef.
     */
    public String orderId;
    /**
     * The four-argument constructor copies the identifier here; the partner constructor leaves it
     * null.
     */
    public String originalId;
    public String clientId;
    /**
     * Also returned by getBankAccountId.
     */
    public String referenceId;
    public String deviceId;
    public AuthOperation paymentConfig;
    /**
     * Also returned by getNetBankingMode.
     */
    public String callbackUrl;
    public boolean enabled;
    public String sessionKey;
    /**
     * Backs getResultCode, getAmount and getBillAmount, the last two widened to long.
     */
    public int resultCode;
    public InstrumentType verificationState;
    /**
     * Shared by getToken/setToken and getPaymentToken/setPaymentToken.
     */
    public String token;
    public BankId authState;
    public CardType cardType;
    public String transactionId;
    /**
     * Also returned by getCardId.
     */
    public String accessToken;
    public PartnerInfo partnerInfo;
    /**
     * Backs getMode and getBankTxnTimeout; getTimeout scales it by 1000.
     */
    public int mode = 0;
    public OrderInfo orderInfo;
    /**
     * Also returned by getResultUrl and getResultCallback.
     */
    public String redirectUrl;
    public CustomerInfo customerInfo;
    /**
     * Also the bank info: getBankInfo returns it and setBankDetails can replace it.
     */
    public BankInfo shippingAddress;
    /**
     * Defaults to 2; getCurrencyExponent returns this same value.
     */
    public int maxAttempts = 2;
    public int attempts;
    public String description;
    /**
     * Also returned by getCurrencyCode.
     */
    public CurrencyCode dialogStyle = AppConfig.DEFAULT_CURRENCY;
    /**
     * Also returned by getBankTxnId and getPaymentMode.
     */
    public String dialogTitle;
    public String currentPage;
    public boolean confirmed = false;
    public String lastError;
    public String lastMessage;
    public boolean fingerprintOn = false;

    public String getOrderId() {
        return this.orderId;
    }

    public InstrumentType getVerificationState() {
        return verificationState;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public int getResultCode() {
        return resultCode;
    }

    public PartnerInfo getPartnerInfo() {
        return partnerInfo;
    }

    public boolean isFingerprintOn() {
        return fingerprintOn;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setLastError(String lastError) {
        this.lastError = lastError;
    }

    public String getLastError() {
        return lastError;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getClientId() {
        return clientId;
    }

    public int getAttempts() {
        return attempts;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCurrency() {
        return currency;
    }

    public String getReference() {
        return reference;
    }

    public CurrencyCode getDialogStyle() {
        return dialogStyle;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public int getMode() {
        return mode;
    }

    public AuthOperation getPaymentConfig() {
        return paymentConfig;
    }

    public int getFlowType() {
        return flowType;
    }

    public BankId getAuthState() {
        return authState;
    }

    public String getDescription() {
        return description;
    }

    public CardType getCardType() {
        return cardType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public BankInfo getShippingAddress() {
        return shippingAddress;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * Four-argument form: flowType 1, and originalId starts equal to the identifier.
     */
    @SuppressWarnings("unused")
    public MetricsCallbackInfo(String lastName, String currency, String secret, String reference) {
        this.identifier = lastName;
        this.secret = secret;
        this.currency = currency;
        this.reference = reference;
        this.flowType = 1;
        this.originalId = lastName;
    }

    /**
     * Partner form: flowType 2, originalId left null, and partnerInfo stored through
     * setPartnerInfo.
     */
    @SuppressWarnings("unused")
    public MetricsCallbackInfo(String lastName, String currency, String secret, String reference, PartnerInfo partnerInfo) {
        this.identifier = lastName;
        this.secret = secret;
        this.currency = currency;
        this.reference = reference;
        this.flowType = 2;

        setPartnerInfo(partnerInfo);
    }

    public static MetricsCallbackInfo create(String lastName, String currency, String secret, String reference) {
        return new MetricsCallbackInfo(lastName, currency, secret, reference);
    }

    public static MetricsCallbackInfo createWithPartner(String lastName, String currency, String secret, String reference, PartnerInfo partnerInfo) {
        return new MetricsCallbackInfo(lastName, currency, secret, reference, partnerInfo);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    /**
     * Stores a new PartnerInfo built from the given one's merchant id, merchant name and
     * transaction id rather than the given object; null clears it.
     */
    public void setPartnerInfo(PartnerInfo partnerInfo) {
        this.partnerInfo = null;
        if (null != partnerInfo) {
            this.partnerInfo = new PartnerInfo(partnerInfo.getMerchantId(), partnerInfo.getMerchantName(), partnerInfo.getTransactionId());
        }
    }

    /**
     * A null argument leaves an empty BankInfo rather than null; otherwise a new BankInfo receives
     * the name, code, id and type.
     */
    public void setShippingAddress(BankInfo shippingAddress) {

        this.shippingAddress = new BankInfo();
        if (null != shippingAddress) {
            this.shippingAddress.setName(shippingAddress.getName());
            this.shippingAddress.setCode(shippingAddress.getCode());
            this.shippingAddress.setId(shippingAddress.getId());
            this.shippingAddress.setType(shippingAddress.getType());
        }
    }

    public void setCurrentPage(String page) {
        this.currentPage = page;
    }

    public void setVerificationState(InstrumentType verificationState) {
        this.verificationState = verificationState;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setOriginalId(String serviceId) {
        this.originalId = serviceId;
    }

    public void setFingerprintOn(boolean fingerprintOn) {
        this.fingerprintOn = fingerprintOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAuthState(BankId authState) {
        this.authState = authState;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setDialogStyle(CurrencyCode style) {
        this.dialogStyle = style;
    }

    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }


    public void setRedirectUrl(String url) {
        this.redirectUrl = url;
    }

    public void setPaymentConfig(AuthOperation paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Builds a new CustomerInfo from the given one, except the phone, which comes from reference
     * rather than from the argument; null clears it.
     */
    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = null;

        if (null != customerInfo) {
            this.customerInfo = new CustomerInfo();
            this.customerInfo.setFirstName(customerInfo.getFirstName());
            this.customerInfo.setLastName(customerInfo.getLastName());
            this.customerInfo.setEmail(customerInfo.getEmail());
            this.customerInfo.setPhone(getReference());
            this.customerInfo.setAddress(customerInfo.getAddress());
        }
    }

    /**
     * Builds a new OrderInfo with the id, custom data and billing category; null clears it.
     */
    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = null;
        if (null != orderInfo) {
            this.orderInfo = new OrderInfo();
            this.orderInfo.setOrderId(orderInfo.getOrderId());
            this.orderInfo.setCustomData(orderInfo.getCustomData());
            this.orderInfo.setBillingCategory(orderInfo.getBillingCategory());
        }
    }

    @SuppressWarnings("unused")
    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /*
     * Members below are the ones the SDK's other classes call on this object. Several of them
     * read the fields above under the names the callers use (for example the bank is kept in
     * authState and the instrument type in verificationState, as the payment consent reads them).
     */
    public boolean nativeSdk;
    /**
     * Backs getErrorCode and the four int getters that follow it.
     */
    public int errorCode;
    public String bankName;
    public String cardNumber;
    public String merchantId;
    public String merchantName;
    public String phoneHash;
    public String phoneSalt;
    public String phoneHashAlgorithm;
    public String netBankingUserId;
    public String netBankingPassword;
    public boolean netBankingMigrationRequired;
    public String accountId;
    public String accountName;
    public String accountNumber;
    public String accountHolderName;
    public int accountIndex;
    public String bankCode;
    public String customerId;
    public String accountDetails;
    public String accountReference;
    public String accountUuid;
    public boolean blocked;
    /**
     * Read by getMerchantId, getMerchantAppId and getDisabledMerchants; setServerConfig stores a
     * copy.
     */
    public HashMap<String, Object> serverConfig;
    /**
     * Read by getDisableMode and isBankAppCheckoutEnabled.
     */
    public HashMap<String, Object> serverFlags;

    public long getAmount() {
        return resultCode;
    }

    @Override
    public long getBillAmount() {
        return resultCode;
    }

    @Override
    public int getCurrencyExponent() {
        return maxAttempts;
    }

    @Override
    public CurrencyCode getCurrencyCode() {
        return dialogStyle;
    }

    public BankId getBankId() {
        return authState;
    }

    @Override
    public BankId getBank() {
        return authState;
    }

    public void setBankId(BankId bankId) {
        this.authState = bankId;
    }

    public InstrumentType getInstrumentType() {
        return verificationState;
    }

    @Override
    public InstrumentType getPaymentType() {
        return verificationState;
    }

    public void setInstrumentType(InstrumentType type) {
        this.verificationState = type;
    }

    public BankInfo getBankInfo() {
        return shippingAddress;
    }

    /**
     * A null argument is ignored and the current value stays; otherwise the given object itself is
     * stored, not a copy.
     */
    public void setBankDetails(BankDetails details) {
        if (details != null) {
            this.shippingAddress = details;
        }
    }

    public String getBankName() {
        // Prefers a non-blank bank name on shippingAddress; otherwise it returns the bankName
        // field. Example: a blank name there and bankName "X" gives "X".
        return shippingAddress != null && DrabedorUtils.isNotNullOrBlank(shippingAddress.getBankName())
                ? shippingAddress.getBankName() : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getResultUrl() {
        return redirectUrl;
    }

    public String getResultCallback() {
        return redirectUrl;
    }

    public boolean isNativeSdk() {
        return nativeSdk;
    }

    /**
     * This getter, the three below and isNativeSdk all return nativeSdk.
     */
    public boolean getRedirectParams() {
        return nativeSdk;
    }

    public boolean getRedirectTarget() {
        return nativeSdk;
    }

    public boolean getRequestData() {
        return nativeSdk;
    }

    public boolean getMerchantData() {
        return nativeSdk;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getRedirectMode() {
        return errorCode;
    }

    public int getRedirectContext() {
        return errorCode;
    }

    public int getResultData() {
        return errorCode;
    }

    public int getCustomerData() {
        return errorCode;
    }

    /** "login" when the net banking customer signs in through the bank, as the consent checks. */
    public String getNetBankingMode() {
        return callbackUrl;
    }

    public String getPhoneNumber() {
        return reference;
    }

    public String getRegisteredNumber() {
        return reference;
    }

    @Override
    public String getNetbankingAccountRef() {
        return orderId;
    }

    public String getBankAccountId() {
        return referenceId;
    }

    @Override
    public String getCardId() {
        return accessToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public CardType getCardNetwork() {
        return cardType;
    }

    @Override
    public String getBankTxnId() {
        return dialogTitle;
    }

    public String getPaymentMode() {
        return dialogTitle;
    }

    @Override
    public int getBankTxnTimeout() {
        return mode;
    }

    /** Transaction timeout in milliseconds; mode holds it in seconds, as sent to the server. */
    public long getTimeout() {
        // 1000L makes the product a long, so a large mode cannot overflow int; for example, mode
        // 30 gives 30000.
        return mode * 1000L;
    }

    /**
     * Returns this object itself, not a copy.
     */
    public MetricsCallbackInfo getOrderDetails() {
        return this;
    }

    public AuthOperation getOperation() {
        return paymentConfig;
    }

    @Override
    public String getMerchantId() {
        // A non-blank merchantId field wins; otherwise the "merchant_id" entry of serverConfig as
        // text, or null when the map or the entry is missing.
        if (DrabedorUtils.isNotNullOrBlank(merchantId)) {
            return merchantId;
        }
        Object id = serverConfig != null ? serverConfig.get("merchant_id") : null;
        return id != null ? id.toString() : null;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public String getMerchantAppId() {
        // The "merchant_app_id" entry as text, or null when the map or the entry is missing.
        Object id = serverConfig != null ? serverConfig.get("merchant_app_id") : null;
        return id != null ? id.toString() : null;
    }

    @Override
    public String getMerchantCustomerId() {
        return clientId;
    }

    @Override
    public String getEntityId() {
        return identifier;
    }

    @Override
    public String getEntityType() {
        // Example: an object built with the partner constructor gives "2".
        return String.valueOf(flowType);
    }

    @Override
    public String getEntityToken() {
        return secret;
    }

    public void setServerConfig(Map<String, Object> serverConfig) {
        // Stores a shallow copy, so later puts on the caller's map are not seen while the values
        // stay shared; null stays null.
        this.serverConfig = serverConfig != null ? new HashMap<>(serverConfig) : null;
    }

    public void setServerFlags(Map<String, Object> serverFlags) {
        this.serverFlags = serverFlags != null ? new HashMap<>(serverFlags) : null;
    }

    public int getDisableMode() {
        Object mode = serverFlags != null ? serverFlags.get("disable_mode") : null;
        // Any Number is cut to int by intValue, so 2.7 gives 2; a missing map, missing key or
        // non-number gives 0.
        return mode instanceof Number ? ((Number) mode).intValue() : 0;
    }

    public String getDisabledMerchants() {
        Object list = serverConfig != null ? serverConfig.get("disabled_merchants") : null;
        // The entry's toString, or null when the map or the entry is missing.
        return list != null ? list.toString() : null;
    }

    public boolean isBankAppCheckoutEnabled() {
        // True only for a Boolean TRUE entry; a string "true", a missing key or a null map gives
        // false.
        return serverFlags != null && Boolean.TRUE.equals(serverFlags.get("bank_app_checkout"));
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public String getPhoneHash() {
        return phoneHash;
    }

    public String getPhoneSalt() {
        return phoneSalt;
    }

    public String getPhoneHashAlgorithm() {
        return phoneHashAlgorithm;
    }

    public String getPaymentToken() {
        return token;
    }

    public void setPaymentToken(String paymentToken) {
        this.token = paymentToken;
    }

    public String getNetBankingUserId() {
        return netBankingUserId;
    }

    public void setNetBankingUserId(String netBankingUserId) {
        this.netBankingUserId = netBankingUserId;
    }

    public String getNetBankingPassword() {
        return netBankingPassword;
    }

    public void setNetBankingPassword(String netBankingPassword) {
        this.netBankingPassword = netBankingPassword;
    }

    /**
     * This flag has no setter in this class; it changes only through the public field.
     */
    public boolean isNetBankingMigrationRequired() {
        return netBankingMigrationRequired;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountIndex(int accountIndex) {
        this.accountIndex = accountIndex;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAccountDetails(String accountDetails) {
        this.accountDetails = accountDetails;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }
}
