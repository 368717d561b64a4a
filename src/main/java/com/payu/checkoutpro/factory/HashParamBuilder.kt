/*
 * Builds the fields a hash request needs for a named API call, taking values from the payment
 * params and their additionalParams. Most names only pick one value, which the shared tail at the
 * end wraps as key|hashName|value|. The names payment_source, si_payment_source and
 * lookup_api_hash return their own finished maps early instead. An empty map means there is
 * nothing to hash, either because the name is unknown or because its input is missing. The V2 path
 * ignores the payment params and only reports salt, which the caller must assign first.
 */
package com.payu.checkoutpro.factory

import com.payu.base.models.PayUPaymentParams
import org.json.JSONObject

class HashParamBuilder(val paymentParams: PayUPaymentParams) {
    /**
     * Read only by generateV2HashParams and null until a caller assigns it.
     */
    var salt : String? =null

    /**
     * Each branch either sets hashString for the shared tail or returns a finished map itself, and
     * a branch that leaves hashString null yields an empty map.
     */
    fun generateHashParams(hashName: String): HashMap<String, String> {
        val paramMap = HashMap<String, String>()
        var hashString: String? = null
        val additionalParams = paymentParams.additionalParams

        // Several branches here return no value when additionalParams is null or empty, which
        // leaves hashString null.
        if (hashName == "get_eligible_payment_options") {
            hashString =
                if (additionalParams.isNullOrEmpty()) null else additionalParams.get(hashName) as? String
        } else if (hashName == "payment_related_details_for_mobile_sdk" || hashName == "delete_payment_instrument") {
            // A null or empty user credential falls back to "default".
            hashString =
                paymentParams.userCredential.takeIf { !it.isNullOrEmpty() } ?: "default"
        } else if (hashName == "check_isDomestic") {
            hashString =
                if (additionalParams.isNullOrEmpty()) null else additionalParams.get("card_bin") as? String
        } else if (hashName == "validateVPA") {
            hashString =
                if (additionalParams.isNullOrEmpty()) null else additionalParams.get(hashName) as? String
        } else if (hashName == "get_sdk_configuration") {
            hashString = "GET"
        } else if (hashName == "eligibleBinsForEMI" || hashName == "vas_for_mobile_sdk") {
            hashString = "default"
        } else if (hashName == "get_checkout_details") {
            if (!additionalParams.isNullOrEmpty()) {
                var checkEligibilityVar1: String? = null
                if (additionalParams.containsKey("check_eligibility_var1")) {
                    checkEligibilityVar1 =
                        additionalParams["check_eligibility_var1"] as? String
                }
                var getCheckoutDetailsVar1: String? = null
                if (additionalParams.containsKey("get_checkout_details_var1")) {
                    getCheckoutDetailsVar1 =
                        additionalParams.get("get_checkout_details_var1") as? String
                }
                // check_eligibility_var1 wins over get_checkout_details_var1 when both are
                // non-empty; if both are empty or absent, hashString stays null and the map is
                // empty.
                if (!checkEligibilityVar1.isNullOrEmpty()) {
                    hashString = checkEligibilityVar1
                } else if (!getCheckoutDetailsVar1.isNullOrEmpty()) {
                    hashString = getCheckoutDetailsVar1
                }
            }
        } else if (hashName == "check_offer_details") {
            hashString =
                if (additionalParams.isNullOrEmpty()) null else additionalParams["offerKeys"] as? String
        } else if (hashName == "check_balance") {
            hashString =
                if (additionalParams.isNullOrEmpty()) null else additionalParams["check_balance_var1"] as? String
        } else if (hashName == "getBinInfo") {
            hashString =
                if (additionalParams.isNullOrEmpty()) null else additionalParams["var1"] as? String
        } else if (hashName == "getEmiAmountAccordingToInterest") {
            hashString = paymentParams.amount
        } else if (hashName == "payment_source") {
            // Only a null map stops this branch; an empty map still builds the string, and string
            // concatenation turns each missing udf into the text "null".
            if (additionalParams == null) return HashMap()
            val udf1 = additionalParams.get("udf1") as? String
            val udf2 = additionalParams.get("udf2") as? String
            val udf3 = additionalParams.get("udf3") as? String
            val udf4 = additionalParams.get("udf4") as? String
            val udf5 = additionalParams.get("udf5") as? String

            // For example, key k, transaction t, amount 10, product p, name n, email e and udf1 u
            // give k|t|10|p|n|e|u|null|null|null|null||||||.
            hashString = paymentParams.key + "|" + paymentParams.transactionId + "|" + paymentParams.amount +
                    "|" + paymentParams.productInfo + "|" + paymentParams.firstName + "|" +
                    paymentParams.email + "|" + udf1 + "|" + udf2 + "|" +
                    udf3 + "|" + udf4 + "|" + udf5 + "||||||"

            paramMap.put("hashString", hashString)
            paramMap.put("hashName", hashName)
            // postSalt is added only when split details exist, and it is prefixed with a pipe.
            if (paymentParams.splitPaymentDetails != null) {
                paramMap.put(
                    "postSalt",
                    "|" + paymentParams.splitPaymentDetails
                )
            }
            return paramMap
        } else if (hashName == "lookup_api_hash") {
            if (additionalParams.isNullOrEmpty()) {
                return HashMap()
            }
            // This cast is unchecked, so a missing or non-string lookup_post_data throws rather
            // than returning an empty map.
            hashString = additionalParams.get("lookup_post_data") as String
            return hashMapOf(
                "hashString" to hashString,
                "hashName" to hashName

            )
        } else if (hashName == "si_payment_source") {
            // Both non-empty additionalParams and SI params are needed; otherwise nothing is
            // hashed.
            if (additionalParams.isNullOrEmpty() || paymentParams.payUSIParams == null) return HashMap()
            val udf1 = additionalParams["udf1"] as? String
            val udf2 = additionalParams["udf2"] as? String
            val udf3 = additionalParams["udf3"] as? String
            val udf4 = additionalParams["udf4"] as? String
            val udf5 = additionalParams["udf5"] as? String

            paymentParams.payUSIParams?.let {
                val payUSIParams = JSONObject()
                payUSIParams.put("billingAmount", it.billingAmount)
                payUSIParams.put("billingCurrency", it.billingCurrency)
                payUSIParams.put("billingCycle", it.billingCycle)
                payUSIParams.put("billingInterval", it.billingInterval)
                payUSIParams.put("paymentStartDate", it.paymentStartDate)
                payUSIParams.put("paymentEndDate", it.paymentEndDate)
                if (!it.remarks.isNullOrEmpty()) {
                    payUSIParams.put("remarks", it.remarks)
                }

                // Only a Boolean true under isUPISI adds billing limit and billing rule, each of
                // them only when its name is non-empty.
                if (additionalParams["isUPISI"] == true) {
                    if (!it.billingLimit?.name.isNullOrEmpty()) {
                        payUSIParams.put("billingLimit", it.billingLimit)
                    }
                    if (!it.billingRule?.name.isNullOrEmpty()) {
                        payUSIParams.put("billingRule", it.billingRule)
                    }
                }

                // A non-empty enach_amount replaces the amount. The SI JSON follows the six empty
                // fields and is closed by a pipe, and a free trial appends 1|, so the string ends
                // in |{json}|1| instead of |{json}|.
                hashString =
                    paymentParams.key + "|" + paymentParams.transactionId + "|" + (
                            (additionalParams["enach_amount"] as? String).takeIf { !it.isNullOrEmpty() }
                                ?: paymentParams.amount
                            ) +
                            "|" + paymentParams.productInfo + "|" + paymentParams.firstName + "|" +
                            paymentParams.email + "|" + udf1 + "|" + udf2 + "|" + udf3 +
                            "|" + udf4 + "|" + udf5 + "||||||" + payUSIParams + "|" + (if (it.isFreeTrial) "1|" else "")

                paramMap.put("hashString", hashString)
                paramMap.put("hashName", hashName)
                if (paymentParams.splitPaymentDetails != null) {
                    paramMap.put(
                        "postSalt",
                        "|" + paymentParams.splitPaymentDetails
                    )
                }
                return paramMap
            } ?: run {
                return HashMap()
            }
        }
        // Shared tail: for example, key k with get_sdk_configuration gives
        // k|get_sdk_configuration|GET|.
        if (hashString != null) {
            paramMap.put(
                "hashString",
                paymentParams.key + "|" + hashName + "|" + hashString + "|"
            )
            paramMap.put("hashName", hashName)
        }

        return paramMap
    }

    fun generateV2HashParams(hashName: String): HashMap<String, String> {
        val paramMap = HashMap<String, String>()
        // When salt was never set, toString on the null value gives the text "null", which is then
        // sent as the hash string.
        paramMap["hashString"] = salt.toString()
        paramMap["hashName"] = hashName
        paramMap["hashType"] = "V2"
        return paramMap
    }
}
