/*
 * Builds the JSON bodies sent to the server from a TransactionConfig, device constants, stored
 * customer ids and version data, and turns server replies into an ApiResult. setVersionInfo fills
 * the static appIdentifier and sdkInfo that later payloads embed. The payload builders share
 * helpers for the device, transaction, entity and fingerprint blocks. Most of them catch
 * JSONException themselves and return whatever was filled so far. parseResponse picks a parser by
 * request type and sets status 0, 1 or 4, and decodeAndUnmask recovers a key from two shares
 * packed into one Base64 string.
 */
package branotia;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.drabedor.android.twofa.model.Address;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;
import com.drabedor.android.twofa.model.PartnerInfo;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static final String TAG = "j0";
    /**
     * Set only by setVersionInfo from the third version entry; while it is null, payloads omit
     * app_unique_identifier, because JSONObject.put with a null value removes the key.
     */
    public static String appIdentifier;

    /**
     * Holds a serialized JSON string rather than an object, so addAppVersion nests it as text.
     */
    public static String sdkInfo;

    public static void addAppVersion(@NonNull JSONObject object) {
        try {
            // A null sdkInfo leaves merchant_app_version out entirely.
            object.put("merchant_app_version", getSdkInfo());
        } catch (JSONException e) {
            SdkUtils.logError(TAG, e);
        }
    }

    /**
     * Expects exactly four entries, in the order version name, version code, app identifier,
     * optional React version. Any other length, or null, still replaces sdkInfo, in that case with
     * "{}", and leaves appIdentifier as it was.
     */
    public static void setVersionInfo(String[] versionInfo) {
        JSONObject sdkDetails = new JSONObject();

        try {
            if (versionInfo != null && versionInfo.length == 4) {
                sdkDetails.put("version_name", versionInfo[0]);
                sdkDetails.put("version_code", versionInfo[1]);
                // A null fourth entry only omits react_sdk_version.
                if (versionInfo[3] != null) {
                    sdkDetails.put("react_sdk_version", versionInfo[3]);
                }
                appIdentifier = versionInfo[2];
            }
        } catch (JSONException e) {
            SdkUtils.logError(TAG, e);
        }

        sdkInfo = sdkDetails.toString();
    }

    public static String getSdkInfo() {
        return sdkInfo;
    }

    /**
     * Unlike the order and partner converters, returns an empty object rather than null for null
     * input, which buildInitPayload relies on before adding customer_id.
     */
    public static JSONObject customerInfoToJson(CustomerInfo customerInfo) throws JSONException {
        JSONObject customerObj = new JSONObject();
        if (customerInfo != null) {
            customerObj.put("first_name", customerInfo.getFirstName());
            customerObj.put("last_name", customerInfo.getLastName());
            customerObj.put("email", customerInfo.getEmail());
            customerObj.put("phone", customerInfo.getPhone());
            Address customerAddress = customerInfo.getAddress();
            if (customerAddress != null) {
                JSONObject addressObj = new JSONObject();
                addressObj.put("line1", customerAddress.getAddressLine1());
                addressObj.put("line2", customerAddress.getAddressLine2());
                addressObj.put("city", customerAddress.getCity());
                addressObj.put("state", customerAddress.getState());
                addressObj.put("country", customerAddress.getCountry());
                addressObj.put("zip", customerAddress.getZipCode());
                customerObj.put("address", addressObj);
            }
        }
        return customerObj;
    }

    /**
     * Null input gives null, so a parent put of the result omits the order key.
     */
    public static JSONObject orderInfoToJson(OrderInfo orderInfo) throws JSONException {
        JSONObject orderObj = null;
        if (orderInfo != null) {
            orderObj = new JSONObject();
            orderObj.put("order_id", orderInfo.getOrderId());
            orderObj.put("billing_category", orderInfo.getBillingCategory());
            orderObj.put("custom_data", orderInfo.getCustomData());
        }
        return orderObj;
    }

    /**
     * Same null rule: partner_merchant_info disappears from the parent when there is no partner
     * info.
     */
    public static JSONObject partnerInfoToJson(PartnerInfo partnerInfo) throws JSONException {
        JSONObject partnerObj = null;
        if (partnerInfo != null) {
            partnerObj = new JSONObject();
            partnerObj.put("id", partnerInfo.getMerchantId());
            partnerObj.put("name", partnerInfo.getMerchantName());
            partnerObj.put("transaction_id", partnerInfo.getTransactionId());
        }
        return partnerObj;
    }

    /**
     * entity_token goes in only when embedToken is true; without it the object carries only the id
     * and type.
     */
    public static JSONObject entityInfoToJson(TransactionConfig entity, boolean embedToken) throws JSONException {
        JSONObject entityObj = null;
        if (entity != null) {
            entityObj = new JSONObject();
            entityObj.put("entity_id", entity.getEntityId());
            entityObj.put("entity_type", entity.getEntityType());
            if (embedToken) {
                entityObj.put("entity_token", entity.getEntityToken());
            }
        }
        return entityObj;
    }

    public static void addDeviceInfo(JSONObject parent, Activity activity) throws JSONException {
        parent.put("name", android.os.Build.MODEL);
        parent.put("manufacturer", android.os.Build.MANUFACTURER);
        parent.put("brand", android.os.Build.BRAND);
        parent.put("device", android.os.Build.DEVICE);
        parent.put("platform", "Android");
        // An integer API level, not a release name.
        parent.put("os_version", android.os.Build.VERSION.SDK_INT);
        parent.put("mk_sdk_version", "3.0.0");
        // Without an activity the uuid key is left out.
        if (activity != null) {
            parent.put("uuid", SdkUtils.getAndroidId(activity));
        }

    }

    /**
     * Does nothing for a null entity. A missing bank sends id 0; getCurrencyCode() must be non-null or
     * this throws.
     */
    public static void addTransactionInfo(JSONObject parent, TransactionConfig entity) throws JSONException {
        if (entity != null) {
            parent.put("merchant_id", entity.getMerchantId());
            parent.put("bank_id", entity.getBank() != null ? entity.getBank().getId() : 0);
            parent.put("customer_user_info", customerInfoToJson(entity.getCustomerInfo()));
            parent.put("order", orderInfoToJson(entity.getOrderInfo()));
            parent.put("bank_txn_id", entity.getBankTxnId());
            parent.put("payment_type", SdkUtils.getTypeCode(entity.getPaymentType()));
            parent.put("card_id", entity.getCardId());
            parent.put("merchant_customer_id", SdkUtils.trimOrDefault(entity.getMerchantCustomerId(), null));
            parent.put("bank_txn_timeout", entity.getBankTxnTimeout());
            parent.put("currency_code", entity.getCurrencyCode().getCode());
            parent.put("currency_exponent", entity.getCurrencyExponent());
            parent.put("bill_amount", entity.getBillAmount());
            parent.put("merchant_app_id", entity.getMerchantAppId());
            parent.put("partner_merchant_info", partnerInfoToJson(entity.getPartnerInfo()));
            parent.put("netbanking_account_ref", entity.getNetbankingAccountRef());
        }

    }

    /**
     * Expects exactly three entries, in the order sensor, registered, enabled; any other length,
     * or null, adds nothing.
     */
    public static void addFingerprintInfo(JSONObject parent, FingerprintStatus[] fpInfo) throws JSONException {
        if (fpInfo != null && fpInfo.length == 3) {
            parent.put("fp_sensor", fpInfo[0]);
            parent.put("fp_registered", fpInfo[1]);
            parent.put("fp_enabled", fpInfo[2]);
        }
    }

    /**
     * Swallows JSONException and returns what was put before the failure, so callers always get an
     * object. Unlike fillEventPayload, it always writes event and includes entity_token.
     */
    public static JSONObject buildEventPayload(Activity activity, TransactionConfig entity, String globalSessionId,
                                                  String sessionId, String screen, String eventType, FingerprintStatus[] fpInfo) {
        JSONObject eventObj = new JSONObject();
        try {
            eventObj.put("global_session_id", SdkUtils.trimOrDefault(globalSessionId, null));
            eventObj.put("session_id", sessionId);
            eventObj.put("screen", screen);
            eventObj.put("event", eventType);
            eventObj.put("app_unique_identifier", appIdentifier);
            JSONObject deviceInfoObj = new JSONObject();
            addDeviceInfo(deviceInfoObj, activity);
            eventObj.put("device_info", deviceInfoObj);
            eventObj.put("local_time_stamp", SdkUtils.getCurrentTimestamp());
            addTransactionInfo(eventObj, entity);
            // With a null entity this puts null, so entity_info is omitted, just as
            // addTransactionInfo adds nothing.
            eventObj.put("entity_info", entityInfoToJson(entity, true));
            addFingerprintInfo(eventObj, fpInfo);

        } catch (JSONException e) {
            SdkUtils.logError(TAG, e);
        }
        return eventObj;
    }

    /**
     * Writes into the caller's object and lets JSONException propagate. event is added only when
     * eventType has text, and entity_info here never carries the token.
     */
    public static void fillEventPayload(JSONObject eventObj, Activity activity, TransactionConfig entity, String globalSessionId,
                                                  String sessionId, String screen, String eventType, FingerprintStatus[] fpInfo) throws JSONException {
            JSONObject deviceInfoObj = new JSONObject();
        addDeviceInfo(deviceInfoObj, activity);
        eventObj.put("device_info", deviceInfoObj);
        eventObj.put("global_session_id", SdkUtils.trimOrDefault(globalSessionId, null));
        eventObj.put("session_id", sessionId);
        eventObj.put("screen", screen);
        eventObj.put("app_unique_identifier", appIdentifier);
        if (SdkUtils.isNotNullOrBlank(eventType)) {
            eventObj.put("event", eventType);
        }
        eventObj.put("entity_info", entityInfoToJson(entity, false));
        addTransactionInfo(eventObj, entity);
        addFingerprintInfo(eventObj, fpInfo);

    }

    /**
     * Fills the shared event fields first, then adds the request-only fields; store must be
     * non-null, because it is read without a check.
     */
    public static JSONObject buildRequestPayloadWithEntity(Activity activity, PrefStore store, TransactionConfig entity, String globalSessionId,
                                                  String sessionId, String screen, String eventType, FingerprintStatus[] fpInfo, boolean embedToken) {
        JSONObject requestObj = new JSONObject();
        try {
            fillEventPayload(requestObj, activity, entity, globalSessionId, sessionId, screen, eventType, fpInfo);
            requestObj.put("sdk_version", "3.0.0");
            requestObj.put("local_time_stamp", SdkUtils.getCurrentTimestamp());
            if (embedToken) {
                // Must come after fillEventPayload, because it overwrites the token-free
                // entity_info written there.
                requestObj.put("entity_info", entityInfoToJson(entity, true));
            }
            requestObj.put("global_customer_id", SdkUtils.trimOrDefault(store.getString("branotia_global_customer_id"), null));
        } catch (JSONException e) {
            SdkUtils.logError(TAG, e);
        }
        return requestObj;
    }

    /**
     * Same as buildRequestPayloadWithEntity with the entity token left out.
     */
    public static JSONObject buildRequestPayload(Activity activity, PrefStore store, TransactionConfig entity, String globalSessionId,
                                                  String sessionId, String screen, String eventType, FingerprintStatus[] fpInfo) {
        return buildRequestPayloadWithEntity(activity, store, entity, globalSessionId, sessionId, screen, eventType, fpInfo, false);
    }

    /**
     * Returns an empty object when entity or activity is null; otherwise each call draws a fresh
     * random session_id. store must be non-null.
     */
    public static JSONObject buildInitPayload(Activity activity, PrefStore store, TransactionConfig entity, String globalSessionId, String staticVersionNumber, String dynamicVersionNumber) {
        JSONObject initObj = new JSONObject();
        if (entity != null && activity != null) {
            String resolutionType = SdkUtils.getDensityBucket(activity);
            try {
                initObj.put("global_session_id", SdkUtils.trimOrDefault(globalSessionId, null));
                initObj.put("session_id", UUID.randomUUID().toString());
                initObj.put("order", orderInfoToJson(entity.getOrderInfo()));
                initObj.put("local_time_stamp", SdkUtils.getCurrentTimestamp());
                initObj.put("merchant_app_id", entity.getMerchantAppId());
                initObj.put("app_unique_identifier", appIdentifier);
                JSONObject deviceInfoObj = new JSONObject();
                addDeviceInfo(deviceInfoObj, activity);
                // Only init payloads add the density bucket to device_info.
                deviceInfoObj.put("resolution_type", resolutionType);
                initObj.put("device_info", deviceInfoObj);
                initObj.put("entity_info", entityInfoToJson(entity, true));
                initObj.put("partner_merchant_info", partnerInfoToJson(entity.getPartnerInfo()));

                JSONObject merchantInfoObj = new JSONObject();
                merchantInfoObj.put("merchant_customer_id", entity.getMerchantCustomerId());
                addAppVersion(merchantInfoObj);
                initObj.put("merchant_info", merchantInfoObj);

                JSONObject imageInfoObj = new JSONObject();
                imageInfoObj.put("static_version", staticVersionNumber);
                imageInfoObj.put("dynamic_version", dynamicVersionNumber);
                initObj.put("image_info", imageInfoObj);

                JSONObject customerInfoObj = customerInfoToJson(entity.getCustomerInfo());
                // customerInfoToJson never returns null, so this put always has an object to write
                // into.
                customerInfoObj.put("customer_id", store.getString("branotia_customer_id"));
                initObj.put("global_customer_id", SdkUtils.trimOrDefault(store.getString("branotia_global_customer_id"), null));
                initObj.put("customer_info", customerInfoObj);
            } catch (JSONException e) {
                SdkUtils.logError(TAG, e);
            }
        }
        return initObj;
    }

    /**
     * A status of Success, in any letter case, gives status 0 plus a data map for that request
     * type. Any other or missing status gives status 1 with an ErrorInfo, and unparseable JSON
     * gives status 4. Missing string fields mostly default to "", so the maps keep their keys even
     * when the server omitted them.
     */
    public static void parseResponse(int requestType, String response, ApiResult result) {
        try {
            JSONObject responseObj = new JSONObject(response);
            String status = SdkUtils.optJsonString(responseObj, "status", null);

            if ("Success".equalsIgnoreCase(status)) {
                result.setStatus(0);

                switch (requestType) {
                    case 1:
                        Map<String,String> initResponse = new HashMap<>();
                        // The map key has an underscore that the response field lacks, so readers
                        // must use mk_access_token_reg.
                        initResponse.put("mk_access_token_reg", SdkUtils.optJsonString(responseObj,"mk_accesstoken_reg",""));
                        initResponse.put("mk_accesstoken_sec", SdkUtils.optJsonString(responseObj,"mk_accesstoken_sec",""));
                        initResponse.put("customer_id", SdkUtils.optJsonString(responseObj,"customer_id",""));
                        initResponse.put("global_customer_id", SdkUtils.optJsonString(responseObj,"global_customer_id",""));
                        initResponse.put("phone_num", SdkUtils.optJsonString(responseObj,"phone_num",""));
                        initResponse.put("merchant_name", SdkUtils.optJsonString(responseObj,"merchant_name",""));
                        result.setData(initResponse);
                        break;

                    case 2:
                        Map<String,String> regResponse = new HashMap<>();
                        regResponse.put("private_key_server_fragment", SdkUtils.optJsonString(responseObj,"private_key_server_fragment",""));
                        regResponse.put("is_pin_setup", SdkUtils.optJsonString(responseObj,"is_pin_setup",""));
                        // isNull is true for missing keys as well as for JSON null, so pin_uid
                        // appears only when the server sent a value.
                        if (!responseObj.isNull("pin_uid")) {
                            regResponse.put("pin_uid", SdkUtils.optJsonString(responseObj,"pin_uid",""));
                        }
                        result.setData(regResponse);
                        break;

                    case 3:
                        Map<String,String> regAuthResponse = new HashMap<>();
                        regAuthResponse.put("private_key_server_fragment", SdkUtils.optJsonString(responseObj,"private_key_server_fragment",""));
                        if (!responseObj.isNull("pin_uid")) {
                            regAuthResponse.put("pin_uid", SdkUtils.optJsonString(responseObj,"pin_uid",""));
                        }
                        result.setData(regAuthResponse);
                        break;

                    case 6:
                        Map<String,String> encResponse = new HashMap<>();
                        // Each of these three fields is optional and is copied only when sent with
                        // a value.
                        if (!responseObj.isNull("encryption_key")) {
                            encResponse.put("encryption_key", SdkUtils.optJsonString(responseObj,"encryption_key",""));
                        }

                        if (!responseObj.isNull("private_key_server_fragment")) {
                            encResponse.put("private_key_server_fragment", SdkUtils.optJsonString(responseObj,"private_key_server_fragment",""));
                        }

                        if (!responseObj.isNull("pin_uid")) {
                            encResponse.put("pin_uid", SdkUtils.optJsonString(responseObj,"pin_uid",""));
                        }
                        result.setData(encResponse);
                        break;

                    case 4:
                        Map<String,String> txnResponse = new HashMap<>();
                        txnResponse.put("auth_id", SdkUtils.optJsonString(responseObj,"auth_id",""));
                        txnResponse.put("bank_txn_id", SdkUtils.optJsonString(responseObj,"bank_txn_id",""));
                        // These three default to null rather than "", so the HashMap holds the key
                        // with a null value.
                        txnResponse.put("public_key_exponent", SdkUtils.optJsonString(responseObj,"public_key_exponent",null));
                        txnResponse.put("redirect_url", SdkUtils.optJsonString(responseObj,"redirect_url",null));
                        txnResponse.put("custom_msg", SdkUtils.optJsonString(responseObj,"custom_msg",null));
                        JSONObject redirectInfo = responseObj.optJSONObject("redirect_url_info");
                        if (redirectInfo != null) {
                            // Stored as the text "true" or "false"; a missing method_type gives
                            // "false".
                            txnResponse.put("is_post_redirect_url", String.valueOf("post".equalsIgnoreCase(SdkUtils.optJsonString(redirectInfo,"method_type",""))));
                            txnResponse.put("redirect_url_content_type", SdkUtils.optJsonString(redirectInfo,"content_type",""));
                            txnResponse.put("redirect_url_request_body", SdkUtils.optJsonString(redirectInfo,"request_body",""));
                        }
                        txnResponse.put("mk_dyn_l_version", SdkUtils.optJsonString(responseObj,"img_dyn_l_version",""));
                        txnResponse.put("mk_static_l_version", SdkUtils.optJsonString(responseObj,"img_static_l_version",""));

                        if (!responseObj.isNull("load_redirect_url")) {
                            txnResponse.put("load_redirect_url", SdkUtils.optJsonString(responseObj,"load_redirect_url",""));
                        }

                        JSONObject resultInfo = responseObj.optJSONObject("result_info");
                        if (resultInfo != null) {
                            String code = SdkUtils.optJsonString(resultInfo,"code","");

                            // Any code other than "0" is surfaced, including "" when code is
                            // absent; for example, code "17" with a null reason puts code "17" and
                            // reason "".
                            if (!"0".equalsIgnoreCase(code)) {
                                txnResponse.put("code", code);
                                txnResponse.put("reason", !(resultInfo.isNull("reason")) ? SdkUtils.optJsonString(resultInfo,"reason","") : "");
                            }
                        }
                        result.setData(txnResponse);
                        break;

                    case 8:
                        Map<String,String> authResponse = new HashMap<>();
                        // The response field otp_phone is stored under phone_num, the same key
                        // that init responses use.
                        authResponse.put("phone_num", SdkUtils.optJsonString(responseObj,"otp_phone",""));
                        result.setData(authResponse);
                        break;

                    case 10:
                        Map<String,String> balanceResponse = new HashMap<>();
                        balanceResponse.put("timestamp", SdkUtils.optJsonString(responseObj,"timestamp",""));
                        // balance_amount is stored under amount in the map.
                        balanceResponse.put("amount", SdkUtils.optJsonString(responseObj,"balance_amount",""));
                        balanceResponse.put("account_id", SdkUtils.optJsonString(responseObj,"account_id",""));
                        balanceResponse.put("currency_code", SdkUtils.optJsonString(responseObj,"currency_code",""));
                        balanceResponse.put("currency_exponent", SdkUtils.optJsonString(responseObj,"currency_exponent",""));
                        result.setData(balanceResponse);
                        break;

                    case 11:
                        Map<String,String> sdkInfoRespInitialize = new HashMap<>();
                        sdkInfoRespInitialize.put("bank_app_checkout_enc_key", SdkUtils.optJsonString(responseObj,"bank_app_checkout_enc_key",""));
                        sdkInfoRespInitialize.put("bank_app_checkout_aggregator_id", SdkUtils.optJsonString(responseObj,"bank_app_checkout_aggregator_id",""));
                        result.setData(sdkInfoRespInitialize);
                        break;

                    case 13:
                        // Unlike the other cases, values here are objects: nested maps, lists and
                        // the raw bank_info JSONObject.
                        Map<String, Object> responseMap = new HashMap<>();
                        JSONObject sdkAction = responseObj.optJSONObject("sdk_action");

                        if (sdkAction != null && !JSONObject.NULL.equals(sdkAction)) {
                            Map<String, Object> reset = new HashMap<>();
                            // optBoolean yields false for a missing flag.
                            reset.put("reset_sdk", sdkAction.optBoolean("reset_sdk"));
                            reset.put("reset_profile", sdkAction.optBoolean("reset_profile"));
                            reset.put("change_phone_number", sdkAction.optBoolean("change_phone_number"));
                            responseMap.put("sdk_action", reset);
                        }

                        JSONObject bankInfo = responseObj.optJSONObject("bank_info");
                        if (bankInfo != null && !JSONObject.NULL.equals(bankInfo)) {
                            responseMap.put("bank_info", bankInfo);
                        }

                        JSONObject imageInfo = responseObj.optJSONObject("image_info");
                        if (imageInfo != null && !imageInfo.equals(JSONObject.NULL)) {
                            Map<String, Object> img = new HashMap<>();
                            img.put("mk_img_static_url", SdkUtils.optJsonString(imageInfo,"img_static_url",""));
                            img.put("mk_static_l_version", SdkUtils.optJsonString(imageInfo,"img_static_l_version",""));
                            JSONArray imgDynamicArray = imageInfo.optJSONArray("img_dyn_url_list");
                            if(imgDynamicArray != null) {
                                Map<String, String> imgDynamicList = new HashMap<>();
                                for(int i = 0; i < imgDynamicArray.length(); i++) {
                                    JSONObject versionInfo = imgDynamicArray.optJSONObject(i);
                                    if(versionInfo != null && !JSONObject.NULL.equals(versionInfo)) {
                                        String versionNumber = SdkUtils.optJsonString(versionInfo, "version_no", "");
                                        String dynamicUrl = SdkUtils.optJsonString(versionInfo, "dyn_url", "");
                                        if(SdkUtils.isNotNullOrBlank(dynamicUrl) && SdkUtils.isNotNullOrBlank(versionNumber)) {
                                            // Keyed by version_no, so a repeated version number
                                            // keeps the later URL.
                                            imgDynamicList.put(versionNumber,dynamicUrl);
                                        }
                                    }
                                }

                                img.put("mk_img_dyn_url_list", imgDynamicList);
                            }
                            img.put("mk_dyn_l_version", SdkUtils.optJsonString(imageInfo,"img_dyn_l_version",""));
                            responseMap.put("image_info", img);
                        }

                        JSONArray fobBankList = responseObj.optJSONArray("fob_bank_list");
                        if (fobBankList != null && !JSONObject.NULL.equals(fobBankList) && fobBankList.length() > 0) {
                            // Elements must arrive as Java Integer values; any other type throws
                            // ClassCastException, which the JSONException handler below does not
                            // catch.
                            responseMap.put("fob_bank_list", parseTypedList(fobBankList, Integer.class));
                        }

                        JSONObject accessInfo = responseObj.optJSONObject("access_info");
                        if (accessInfo != null && !accessInfo.equals(JSONObject.NULL)) {
                            JSONObject enabled = accessInfo.optJSONObject("enabled");
                            if (enabled != null && !enabled.equals(JSONObject.NULL)) {
                                // Maps each key, parsed as Integer, to its list of Integer values;
                                // keys with empty lists are left out.
                                responseMap.put("enabled_banks", parseTypedListMap(enabled, Integer.class, Integer.class));
                            }
                            JSONObject disabled = accessInfo.optJSONObject("disabled");
                            if (disabled != null && !disabled.equals(JSONObject.NULL)) {
                                responseMap.put("disabled_banks", parseTypedListMap(disabled, Integer.class, Integer.class));
                            }
                        }

                        JSONObject merchantInfo = responseObj.optJSONObject("merchant_info");
                        if (merchantInfo != null && !merchantInfo.equals(JSONObject.NULL)) {
                            // optString gives "" for a missing id.
                            responseMap.put("merchant_id", merchantInfo.optString("merchant_id"));
                            responseMap.put("merchant_app_id", merchantInfo.optString("merchant_app_id"));
                        }

                        result.setData(responseMap);
                        break;

                    // These request types need only the status, so no data is set.
                    case 5:
                    case 7:
                    case 9:
                    case 12:
                        break;

                    default:
                        Log.i(TAG, "PARSE NONE");
                }
            } else {
                result.setStatus(1);
                ErrorInfo error = new ErrorInfo();
                // Each error field is copied only when it is present and not JSON null; otherwise
                // the ErrorInfo default stays.
                if (!responseObj.isNull("error")) {
                    error.setError(SdkUtils.optJsonString(responseObj,"error", null));
                }

                if (!responseObj.isNull("error_code")) {
                    error.setErrorCode(responseObj.optInt("error_code"));
                }

                if (!responseObj.isNull("sub_error_code")) {
                    error.setSubErrorCode(responseObj.optInt("sub_error_code"));
                }

                if (!responseObj.isNull("sub_error")) {
                    error.setSubError(SdkUtils.optJsonString(responseObj,"sub_error", null));
                }

                result.setError(error);
            }

        } catch (JSONException e) {
            // Covers malformed or non-object response text; status 4 is set without any ErrorInfo.
            result.setStatus(4);
            SdkUtils.logError(TAG, e);
        }
    }

    /**
     * Every value must be a JSON array, or getJSONArray throws; keys with empty arrays are
     * skipped. Each key string is turned into T through T's own static valueOf(String); for
     * example, Integer.valueOf("12") gives 12.
     */
    public static <T, V> Map<T,ArrayList<V>> parseTypedListMap(JSONObject jsonObject, Class<T> typeKey, Class<V> typeValue) throws JSONException {
        Map<T, ArrayList<V>> map = new HashMap<>();

        for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONArray array = jsonObject.getJSONArray(key);

            if(array.length() > 0) {
                // parse into appropriate type based on argument
                ArrayList<V> banks = parseTypedList(array, typeValue);
                T keyParsed = null;
                try {
                    keyParsed = typeKey.cast(typeKey.getDeclaredMethod("valueOf", String.class).invoke(null, key));
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    SdkUtils.logError(TAG, e);
                }

                map.put(keyParsed, banks);
            }
        }

        return map;
    }

    /**
     * JSON nulls are skipped; every other element is cast, so a mismatched type throws
     * ClassCastException.
     */
    public static <T> ArrayList<T> parseTypedList(JSONArray array, Class<T> typeValue) throws JSONException {
        ArrayList<T> list = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            Object o = array.get(i);
            if(o != null && !o.equals(JSONObject.NULL)) {
                list.add(typeValue.cast(o));
            }
        }

        return list;
    }

    // The outer quarters and the middle half of the decoded bytes are XORed together
    public static byte[] decodeAndUnmask(String base64) {
        // Invalid Base64 makes decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(base64, Base64.NO_WRAP);
        // Example: 16 decoded bytes give shareLen 8, so share1 is bytes 0 to 3 plus 12 to 15,
        // share2 is bytes 4 to 11, and the key is 8 bytes. The decoded length must be even: with
        // 17 bytes, share1 gets 9 bytes for an 8-byte buffer and ByteBuffer throws
        // BufferOverflowException.
        int shareLen = decoded.length / 2;
        byte[] outputKey= new byte[shareLen];
        byte[] share1 = ByteBuffer.allocate(shareLen)
                .put(Arrays.copyOfRange(decoded, 0, shareLen / 2))
                .put(Arrays.copyOfRange(decoded, shareLen / 2 + shareLen, decoded.length))
                .array();
        byte[] share2 = ByteBuffer.allocate(shareLen)
                .put(Arrays.copyOfRange(decoded, shareLen / 2 , shareLen / 2 + shareLen))
                .array();

        // Wipes the raw decoded copy once both shares are extracted, before the XOR.
        Arrays.fill(decoded,(byte) 0);
        for (int i=0;i<outputKey.length;i++) {
            outputKey[i] = (byte) (share1[i] ^ share2[i]);
        }
        // Wipes the shares too, so only outputKey holds key material when the method returns.
        Arrays.fill(share1,(byte) 0);
        Arrays.fill(share2,(byte) 0);
        return outputKey;
    }
}
