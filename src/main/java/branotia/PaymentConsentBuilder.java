/*
 * Builds a readable payment consent sentence from metricsData, signs it, and posts it with
 * payment, device and key details through ApiClient.authenticate. The wording depends on the
 * instrument type (net banking, credit, and anything else as debit) and on whether the bank's
 * consent string version is 2 or higher. Signing uses either the supplied Signature or an RSA key
 * decoded from privateKeyStr. One-shot preference entries for a new biometric key, key migration
 * and a server key fragment are copied into the payload and removed before the request.
 * MKCryptoException gives ApiResult(1, 23), any other exception gives ApiResult(1, 22), and a null
 * metricsData gives null.
 */
package branotia;

import android.app.Activity;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Arrays;

import branotia.core.data.MKCryptoException;

import org.json.JSONObject;

public class PaymentConsentBuilder {
    public static final String LOG_TAG = PaymentConsentBuilder.class.getSimpleName() + "-Acme";
    /**
     * Static and shared by every caller. It is set to true just before the request is sent, even
     * if that request later fails, and is never reset in this class.
     */
    public static boolean pinSubmitted = false;

    /**
     * A scopedAuthenticationType of "f" or "F" names Fingerprint in the consent text; any other
     * value names PIN. It must be non-null when the version 2 wording is used. deviceId fills both
     * the customer id in the text and the customer id path segment of the request.
     */
    public static ApiResult submitPaymentConsent(final Activity activity, PrefStore pref, String hostUrl,
                                          String appKey, String deviceId, String pspKey,
                                          String issuerName, MetricsCallbackInfo metricsData,
                                          String privateKeyStr, Signature signature, String accessToken,
                                          String scopedAuthenticationType, String sessionId, String authId) {
        ApiResult result = null;
        // Without metricsData nothing is sent, and result stays null.
        if (metricsData != null) {
            ApiClient apiClient = ApiClient.getInstance();
            String timestamp = DrabedorUtils.getCurrentTimestamp();
            BankInfo bankInfo = metricsData.getShippingAddress();
            int apiVersion = bankInfo.getAuthApiVersion();
            // A version of 2 or more selects the longer wording, which adds the customer id, phone
            // number, authentication method, bank name and bank transaction details; the value is
            // also sent as consent_string_version.
            int consentStringVersion = bankInfo.getConsentStringVersion();
            String paymentConsentStr = null;
            String orderId = null;
            byte[] paymentConsentSignature;
            if (metricsData.getOrderInfo() != null)
                orderId = metricsData.getOrderInfo().getOrderId();
            String netBankingAcctId = metricsData.getReferenceId();
            JSONObject eventData = new JSONObject();
            try {
                String eventName = "Fingerprint";
                // NET_BANKING and CREDIT have their own wording; every other state uses the debit
                // card wording. A null state throws NullPointerException here, which ends in
                // ApiResult(1, 22).
                switch (metricsData.getVerificationState()) {
                    case NET_BANKING:
                        if(consentStringVersion >= 2){
                            // The amount pattern is built at runtime: getMaxAttempts gives the
                            // decimal places, and the text of getDialogStyle follows the amount.
                            // With getResultCode 12345 and getMaxAttempts 2, the pattern is %.2f
                            // and the value is 12345 / 10^2 = 123.45, formatted with
                            // AppConfig.defaultLocale rather than the device default. The net
                            // banking reference here comes from getOrderId, while the order id
                            // comes from getOrderInfo.
                            paymentConsentStr = String.format(AppConfig.defaultLocale, "I with customer id %s, who has verified phone number %s, " +
                                            "agree using %s to pay the merchant %s the amount of %."+metricsData.getMaxAttempts()+"f "+metricsData.getDialogStyle()+" for order id %s using " +
                                            "net banking account ref %s of bank %s for " +
                                            "bank transaction id %s with bank custom data %s. " +
                                            "Dated - %s",
                                    deviceId, metricsData.getReference(), !scopedAuthenticationType.equalsIgnoreCase("f") ? "PIN" : eventName,
                                    issuerName,
                                    metricsData.getResultCode()/ Math.pow(10,metricsData.getMaxAttempts()),
                                    orderId, metricsData.getOrderId(),
                                    bankInfo.getBankName(),
                                    metricsData.getDialogTitle(),
                                    metricsData.getCurrentPage(),
                                    timestamp);
                        }else{
                            // The older wording names the account by getReferenceId instead of
                            // getOrderId and leaves out the customer, bank and transaction
                            // details.
                            paymentConsentStr = String.format(AppConfig.defaultLocale, "I agree to pay the merchant %s the " +
                                            "amount of %."+metricsData.getMaxAttempts()+"f "+metricsData.getDialogStyle()+" for order id %s using net banking account id %s. " +
                                            "Dated - %s", issuerName,
                                    metricsData.getResultCode()/Math.pow(10,metricsData.getMaxAttempts()),
                                    orderId,
                                    netBankingAcctId,
                                    timestamp);
                        }
                        break;
                    // For both the credit and the debit wording, the card id comes from
                    // getAccessToken.
                    case CREDIT:
                        if(consentStringVersion >= 2){
                            paymentConsentStr = String.format(AppConfig.defaultLocale, "I with customer id %s, who has verified phone number %s, " +
                                            "agree using %s to pay the merchant %s the amount of %."+metricsData.getMaxAttempts()+"f "+metricsData.getDialogStyle()+" for order id %s using " +
                                            "credit card id %s of bank %s for " +
                                            "bank transaction id %s with bank custom data %s. " +
                                            "Dated - %s",
                                    deviceId, metricsData.getReference(), !scopedAuthenticationType.equalsIgnoreCase("f") ? "PIN" : eventName,
                                    issuerName,
                                    metricsData.getResultCode()/ Math.pow(10,metricsData.getMaxAttempts()),
                                    orderId, metricsData.getAccessToken(),
                                    bankInfo.getBankName(), metricsData.getDialogTitle(),
                                    metricsData.getCurrentPage(),
                                    timestamp);
                        }else{
                            paymentConsentStr = String.format(AppConfig.defaultLocale, "I agree to pay the merchant %s the " +
                                            "amount of %."+metricsData.getMaxAttempts()+"f "+metricsData.getDialogStyle()+" for order id %s using credit card id %s. " +
                                            "Dated - %s", issuerName,
                                    metricsData.getResultCode()/Math.pow(10,metricsData.getMaxAttempts()),
                                    orderId,
                                    metricsData.getAccessToken(),
                                    timestamp);
                        }
                        break;
                    default:
                        if(consentStringVersion >= 2){
                            paymentConsentStr = String.format(AppConfig.defaultLocale, "I with customer id %s, who has verified phone number %s, " +
                                            "agree using %s to pay the merchant %s the amount of %."+metricsData.getMaxAttempts()+"f "+metricsData.getDialogStyle()+" for order id %s using " +
                                            "debit card id %s of bank %s for " +
                                            "bank transaction id %s with bank custom data %s. " +
                                            "Dated - %s",
                                    deviceId, metricsData.getReference(), !scopedAuthenticationType.equalsIgnoreCase("f") ? "PIN" : eventName,
                                    issuerName,
                                    metricsData.getResultCode()/Math.pow(10,metricsData.getMaxAttempts()),
                                    orderId, metricsData.getAccessToken(),
                                    bankInfo.getBankName(),
                                    metricsData.getDialogTitle(),
                                    metricsData.getCurrentPage(),
                                    timestamp);
                        }else {
                            paymentConsentStr = String.format(AppConfig.defaultLocale, "I agree to pay the merchant %s the " +
                                            "amount of %."+metricsData.getMaxAttempts()+"f "+metricsData.getDialogStyle()+" for order id %s using debit card id %s. " +
                                            "Dated - %s", issuerName,
                                    metricsData.getResultCode()/Math.pow(10,metricsData.getMaxAttempts()),
                                    orderId,
                                    metricsData.getAccessToken(),
                                    timestamp);
                        }
                        break;
                }
                // The public key string is only checked for blankness; when it is blank,
                // exponent_required is sent as true.
                String publicKeyStr = pref.getString("branotia_public_key", "");
                // With no private key string, the supplied Signature signs the consent. Otherwise
                // the key is decoded from base64 and parsed, its raw bytes are zeroed, and the
                // text is signed with RSA.
                if (DrabedorUtils.isNullOrBlank(privateKeyStr)) {
                    paymentConsentSignature = CryptoUtil.signWith(paymentConsentStr, signature);
                } else {
                    byte[] privateKeyBytes = ConvUtil.decodeBase64(privateKeyStr);
                    PrivateKey privateKeyPrivate = CryptoUtil.parsePrivateKey(privateKeyBytes);
                    Arrays.fill(privateKeyBytes, (byte) 0);
                    paymentConsentSignature = CryptoUtil.signRsa(paymentConsentStr, privateKeyPrivate);
                }
                eventData.put("mk_sdk_version", "3.0.0");
                // Any key put after this call replaces a value of the same name that
                // fillEventPayload set.
                JsonUtils.fillEventPayload(eventData, activity, metricsData, appKey, pspKey, sessionId, null, BiometricKeys.getAllBiometricStatuses(activity, pref));
                eventData.put("has_iframe", metricsData.isConfirmed());
                eventData.put("merchant_name", issuerName);
                eventData.put("bank_name", bankInfo.getBankName());
                eventData.put("merchant_order_id", orderId);
                // payment_amount carries the unscaled getResultCode value, e.g. 12345 where the
                // consent text shows 123.45; the scale is sent separately as currency_exponent.
                eventData.put("payment_amount", metricsData.getResultCode());
                eventData.put("payment_time_stamp", timestamp);
                eventData.put("payment_consent", paymentConsentStr);
                // The signature is base64-encoded into the payload before its bytes are zeroed
                // further down.
                eventData.put("customer_signature", ConvUtil.encodeBase64(paymentConsentSignature));
                eventData.put("bank_custom_info", metricsData.getCurrentPage());
                eventData.put("authentication_type", scopedAuthenticationType);
                eventData.put("pin_uid", authId);
                eventData.put("exponent_required", DrabedorUtils.isNullOrBlank(publicKeyStr));
                eventData.put("bank_txn_timeout", metricsData.getMode());
                eventData.put("currency_code",metricsData.getDialogStyle().getCode());
                eventData.put("currency_exponent",metricsData.getMaxAttempts());
                eventData.put("auth_api_version", apiVersion);
                eventData.put("consent_string_version", consentStringVersion);
                eventData.put("netbanking_account_ref", metricsData.getOrderId());
                // When the new-biometric-key flag is set, the base64 public key of
                // mk_biometric_key is sent and the flag is removed. The migration flag is
                // forwarded and removed only when present, so each entry is sent once.
                if (pref.getBoolean("branotia_new_biometric_signature", false)) {
                    JSONObject biometricKeysJsonObject = new JSONObject();
                    PublicKey publicKeyObj = BiometricKeys.getPublicKey("mk_biometric_key");
                    byte[] publicKeyBytes = publicKeyObj.getEncoded();
                    String publicKeyBiometric = ConvUtil.encodeBase64(publicKeyBytes);
                    biometricKeysJsonObject.put("biometric_public_key", publicKeyBiometric);
                    eventData.put("biometric_keys", biometricKeysJsonObject);
                    pref.remove("branotia_new_biometric_signature");
                    if(pref.contains("branotia_biometric_keys_migration")) {
                        eventData.put("biometric_keys_migration", pref.getBoolean("branotia_biometric_keys_migration", false));
                        pref.remove("branotia_biometric_keys_migration");
                    }
                }
                // The server key fragment is removed from preferences as soon as it is added,
                // before the request, so a failed request cannot resend it from here.
                String serverPrivateKeyFragment = pref.getString("private_key_server_fragment", "");
                if (serverPrivateKeyFragment != null && serverPrivateKeyFragment.length() > 0) {
                    // add private_key_server_fragment, net_banking_acct_id in eventData
                    eventData.put("private_key_server_fragment", serverPrivateKeyFragment);
                    pref.remove("private_key_server_fragment");
                    eventData.put("net_banking_acct_id", netBankingAcctId);
                }
                // Net banking flows whose getCallbackUrl is not "login" get an onboarding
                // timestamp from a second getCurrentTimestamp call, so it can differ from
                // payment_time_stamp. They also get the account id, with the same value the
                // fragment branch would have put.
                if(InstrumentType.NET_BANKING == metricsData.getVerificationState() && !"login".equals(metricsData.getCallbackUrl())){
                    eventData.put("netbanking_onboarding_timestamp", DrabedorUtils.getCurrentTimestamp());
                    eventData.put("net_banking_acct_id", netBankingAcctId);
                }
                // Zeroes the signature bytes; the payload already holds the base64 copy.
                Arrays.fill(paymentConsentSignature, (byte) 0);
                pinSubmitted = true;
                // Sends the payload to hostUrl/customer/v2/<deviceId>/auth.
                return apiClient.authenticate(hostUrl, eventData, deviceId, accessToken);
            } catch (MKCryptoException e) {
                return new ApiResult(1, 23);
            } catch (Exception je) {
                DrabedorUtils.logError(LOG_TAG, je);
                return new ApiResult(1, 22);
            }
        }
        // Only reached when metricsData is null, so the method returns null.
        return result;
    }
}
