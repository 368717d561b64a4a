/*
 * Runs a subscription purchase from a server-issued transaction through the PayU CheckoutPro
 * screen, then reports the outcome back to the server. setActivityType must run first: it stores
 * the plan details used by later calls and creates the params builder. call_get_transaction_id
 * then fetches a transaction into package_Checkout_Response_Model and shows the checkout dialog.
 * onCheckOutClicked passes that model to startPayment, which opens checkout. The SDK callbacks
 * turn the result into a PaymentConfirmationRequest through jsonToPojo or jsonFailed, and
 * paymentConfirmation posts it.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telretix.app.HashGenerationUtils;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.app.AppEnvironment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.Payudata;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.mocktest.util.ProceedToCheckoutDialog;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.ui.Model.PayUMoneyProResponse;
import com.telretix.app.ui.Model.PaymentResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the checkout dialog's listener, so the dialog's checkout and cancel buttons call back
 * into onCheckOutClicked and onCancelClicked here.
 */
public class BaseSubPaymentActivity extends AppCompatActivity implements ProceedToCheckoutDialog.DialogInterfaceListener {
    /**
     * Only setActivityType creates this builder, and startPayment fills and builds it, so
     * startPayment needs setActivityType to have run first.
     */
    private PayUPaymentParams.Builder builder;
    /**
     * Stays null until call_get_transaction_id gets a 200 reply with a body; onCheckOutClicked
     * starts payment only when this is set.
     */
    Payudata package_Checkout_Response_Model;
    ProceedToCheckoutDialog  viewDetailDialog;
    private AppEnvironment appEnvironment;
    private PayUPaymentParams paymentParam;
    private int subId;
    private int optionId;
    /**
     * Receives the amount parameter of setActivityType; resetType sets it back to 0.
     */
    private int tax;
    private String package_name;
    private String type;
    private Double discount;
    private String discount_code;
    private String discount_type;
    private String credit_type;
    /**
     * Activity used as the Context for toasts and progress dialogs and tested against
     * SubscriptionActivity after a confirmed payment; it is null until setActivityType assigns it.
     */
    BaseSubPaymentActivity basePaymentActivity;
    private Integer months;
    private Integer days;
    /**
     * Stores the purchase details read by later calls. s_id and o_id must both be above 0, or
     * call_get_transaction_id sends no request. Each call replaces the builder, which drops any
     * fields set by an earlier startPayment.
     */
    public void setActivityType(BaseSubPaymentActivity subscription_activity, int s_id, int o_id, int amount, String package_name,
                                String type, Integer days, Integer months, Double discount, String discount_code,
                                String discount_type, String credit_type) {
        this.basePaymentActivity = subscription_activity;
        this.subId = s_id;
        this.optionId = o_id;
        this.tax = amount;
        this.package_name = package_name;
        this.type = type;
        this.months = months;
        this.days = days;
        this.discount = discount;
        this.discount_code = discount_code;
        this.discount_type = discount_type;
        this.credit_type = credit_type;
        builder = new PayUPaymentParams.Builder();

        ((PathshalaApplication) getApplication()).setAppEnvironment(AppEnvironment.PRODUCTION);
        appEnvironment = ((PathshalaApplication) getApplication()).getAppEnvironment();
    }

    /**
     * Zeroing subId and optionId makes the guard in call_get_transaction_id skip requests until
     * setActivityType runs again; package_name, type, days, months and credit_type keep their
     * values.
     */
    public void resetType() {
        this.subId = 0;
        this.optionId = 0;
        this.tax = 0;
        this.discount = null;
        this.discount_code = null;
        this.discount_type = null;
    }

    /**
     * Copies the server-issued transaction fields into the builder; the amount goes through
     * String.valueOf because the builder takes a string.
     */
    public void startPayment(Payudata response) {
        builder.setAmount(String.valueOf(response.getAmount()));
        builder.setTransactionId(response.getTxnid())
                .setPhone(response.getPhone())
                .setProductInfo(response.getProductinfo())
                .setFirstName(response.getFirstname())
                .setEmail(response.getEmail())
                .setSurl(response.getSurl())
                .setFurl(response.getFurl())
                .setIsProduction(true)
                .setKey("YOUR_PAYU_MERCHANT_KEY");

        // Any exception from build or open is only logged under the tag "Test"; the user sees no
        // message.
        try {
            paymentParam = builder.build();
            // Clears any shown progress dialog before the checkout screen takes over.
            PathshalaApplication.getInstance().dismissProgressDialog();
            PayUCheckoutPro.open(BaseSubPaymentActivity.this, paymentParam, new PayUCheckoutProListener() {

                @Override
                public void onPaymentSuccess(Object response) {
                    // The SDK hands back an Object, which is cast to a map whose "payuResponse"
                    // and "merchantResponse" entries jsonToPojo reads; a value of another type
                    // throws ClassCastException here.
                    jsonToPojo((HashMap<String, String>) response);
                }

                @Override
                public void onPaymentFailure(Object response) {
                    // Failure results take the same map route, but the server is told "FAILED".
                    jsonFailed((HashMap<String, String>) response);
                }

                @Override
                public void onPaymentCancel(boolean isTxnInitiated) {
                    // Cancelling only shows a toast; no confirmation request is sent to the
                    // server.
                    Toast.makeText(basePaymentActivity, "You cancil the payment", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    Toast.makeText(basePaymentActivity, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void setWebViewProperties(WebView webView, Object o) {
                    //For setting webview properties, if any
                }

                // The SDK asks for one hash at a time by name. The hash is computed from
                // hashString with generateHashFromSDK and returned as a single-entry map keyed by
                // hashName. If either input or the result is empty, the listener is never called
                // back.
                @Override
                public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {
                    String hashName = valueMap.get("hashName");
                    String hashString = valueMap.get("hashString");
                    if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashString)) {
                        String hash = HashGenerationUtils.INSTANCE.generateHashFromSDK(hashString, "YOUR_PAYU_MERCHANT_SALT", null);
                        if (!TextUtils.isEmpty(hash)) {
                            HashMap<String, String> dataMap = new HashMap<>();
                            dataMap.put(hashName, hash);
                            hashGenerationListener.onHashGenerated(dataMap);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Test", " error s " + e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the JSON in "payuResponse" into a PayUMoneyProResponse with Gson. That entry must be
     * present, because Gson returns null for a null string and the getters below would then throw.
     */
    private void jsonToPojo(HashMap<String, String> response) {
        String payuResponse = response.get("payuResponse");
        String merchantResponse = response.get("merchantResponse");
        PayUMoneyProResponse payModel = new Gson().fromJson(payuResponse, PayUMoneyProResponse.class);
        Log.e("payu", payModel.getAmount() + "  " + payModel.getId());
        PaymentConfirmationRequest paymentConfirmationRequest = new PaymentConfirmationRequest();
        paymentConfirmationRequest.setTxnStatus("SUCCESS");
        paymentConfirmationRequest.setTxnid(payModel.getTxnid());
        // The gateway's numeric id is sent as its string form, e.g. 403993715 becomes "403993715".
        paymentConfirmationRequest.setMihpayid(String.valueOf(payModel.getId()));
        paymentConfirmationRequest.setFirstname(payModel.getFirstname());
        paymentConfirmationRequest.setEmail(payModel.getEmail());
        paymentConfirmationRequest.setPhone(payModel.getPhone());
        paymentConfirmationRequest.setAmount(payModel.getAmount());
        paymentConfirmationRequest.setDiscount(payModel.getDiscount());
        // Net amount debited is filled with the same amount as setAmount, not a separately
        // computed value.
        paymentConfirmationRequest.setNetAmountDebit(payModel.getAmount());
        paymentConfirmationRequest.setStatus(payModel.getStatus());
        paymentConfirmationRequest.setUnMappedStatus(payModel.getUnmappedstatus());
        paymentConfirmationRequest.setPlatform("mobile");
        // With no network, nothing is sent and the user gets no message; the result is only logged
        // below.
        if (NetworkUtil.checkNetworkStatus(BaseSubPaymentActivity.this)) {
            PathshalaApplication.getInstance().showProgressDialog(BaseSubPaymentActivity.this);
            paymentConfirmation(paymentConfirmationRequest, true);
        }
        Log.e("payu", payuResponse + " -- " + merchantResponse);
    }
    /**
     * Mirrors jsonToPojo with status "FAILED" and paymentStatus false, so paymentConfirmation
     * shows the failure toast.
     */
    private void jsonFailed(HashMap<String, String> response) {
        String payuResponse = response.get("payuResponse");
        String merchantResponse = response.get("merchantResponse");
        PayUMoneyProResponse payModel = new Gson().fromJson(payuResponse, PayUMoneyProResponse.class);
        Log.e("payu", payModel.getAmount() + "  " + payModel.getId());
        PaymentConfirmationRequest paymentConfirmationRequest = new PaymentConfirmationRequest();
        paymentConfirmationRequest.setTxnStatus("FAILED");
        paymentConfirmationRequest.setTxnid(payModel.getTxnid());
        paymentConfirmationRequest.setMihpayid(String.valueOf(payModel.getId()));
        paymentConfirmationRequest.setFirstname(payModel.getFirstname());
        paymentConfirmationRequest.setEmail(payModel.getEmail());
        paymentConfirmationRequest.setPhone(payModel.getPhone());
        paymentConfirmationRequest.setAmount(payModel.getAmount());
        paymentConfirmationRequest.setDiscount(payModel.getDiscount());
        paymentConfirmationRequest.setNetAmountDebit(payModel.getAmount());
        paymentConfirmationRequest.setStatus(payModel.getStatus());
        paymentConfirmationRequest.setUnMappedStatus(payModel.getUnmappedstatus());
        paymentConfirmationRequest.setPlatform("mobile");
        if (NetworkUtil.checkNetworkStatus(BaseSubPaymentActivity.this)) {
            PathshalaApplication.getInstance().showProgressDialog(BaseSubPaymentActivity.this);
            paymentConfirmation(paymentConfirmationRequest, false);
        }
    }

    /**
     * Any HTTP 200 counts as acknowledged whatever the body holds; paymentStatus then picks the
     * toast. Example: 200 with true gives "Payment Success", a refresh if the caller is a
     * SubscriptionActivity, and removal of stored promo data. Any other code shows the support
     * message whatever paymentStatus is. A null call sends nothing.
     */
    public void paymentConfirmation(PaymentConfirmationRequest paymentConfirmationRequest, boolean paymentStatus) {
        Call<Object> call = CommunicationManager.getInstance().paymentSubConfirmation(paymentConfirmationRequest);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NotNull Call<Object> call1, @NotNull Response<Object> response) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    if (response != null && response.code() == 200) {
                        if(paymentStatus){
                            Toast.makeText(basePaymentActivity, "Payment Success", Toast.LENGTH_SHORT).show();
                            // Only a SubscriptionActivity caller is refreshed; other subclasses
                            // get the toast alone.
                            if(basePaymentActivity instanceof SubscriptionActivity){
                                ((SubscriptionActivity)basePaymentActivity).Refresh_onPaymentDone();
                            }

                               // Stored promo data is keyed by the subscription id as text, e.g.
                               // subId 12 deletes the entry for "12".
                               PromoHawkHandler.deletePromoCodeData(String.valueOf(subId));
                        }else{
                            Toast.makeText(basePaymentActivity, "Payment Failed, Please try again!!!", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(basePaymentActivity, "Something went wrong, please contact support", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(basePaymentActivity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Runs only when online and both ids are positive; otherwise it returns silently. The gateway
     * is fixed to "pay_u" with 0 as the fourth argument.
     */
    public void call_get_transaction_id() {
        if (NetworkUtil.checkNetworkStatus(basePaymentActivity) && subId > 0 && optionId > 0) {
            PathshalaApplication.getInstance().showProgressDialog(basePaymentActivity);
            CommunicationManager manager = CommunicationManager.getInstance();
            Call<PaymentResponse> call;
            // credit_type is used as the log tag as well as in the message.
            Log.d(credit_type,"credit_type: "+credit_type);
            // A null discount_code sends all three discount values as null, even when discount
            // itself is set.
            if (discount_code != null) {
                call = manager.getSubPackageTxnId(subId, optionId, "pay_u", 0, type, discount, discount_code, discount_type, credit_type);
            } else {
                call = manager.getSubPackageTxnId(subId, optionId, "pay_u", 0, type, null, null, null, credit_type);
            }
            if (call != null) {
                call.enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (response != null && response.code() == 200) {
                            // Assumes a 200 reply has a body; getResponse may still be null, in
                            // which case no dialog is shown.
                            package_Checkout_Response_Model = response.body().getResponse();
                            if (package_Checkout_Response_Model != null) {
                                // The server amount fills both price and total, and discount is
                                // passed as null, so the dialog shows no discount line value.
                                show_check_out_dialog("Subscription",package_name,package_Checkout_Response_Model.getAmount() ,package_Checkout_Response_Model.getTax(),null
                                        ,package_Checkout_Response_Model.getAmount(),package_Checkout_Response_Model.getTxnid());
                            }
                        } else if(response != null && response.code() == 404){
                            // On a 404 the message is parsed from the error body via
                            // AppUtils.getErrorResponse.
                            CommonBaseResponse errorResponse = AppUtils.getErrorResponse(response.errorBody());
                            Toast.makeText(basePaymentActivity, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(basePaymentActivity, getResources().getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }

    }
    /**
     * This activity is the dialog's listener, and the dialog is kept in viewDetailDialog so both
     * button callbacks can dismiss it. The note is added only when both days and months are
     * non-null.
     */
    public void show_check_out_dialog( String type, String pkg_name ,String price,String tax,String discount
            ,String total,String txnId) {
        viewDetailDialog = new ProceedToCheckoutDialog( type, basePaymentActivity,pkg_name,
                price
                ,tax
                ,discount
                ,total, this,0,txnId);
        if (days != null && months != null) {
            viewDetailDialog.setNote(days, months);
        }
        viewDetailDialog.showDialog();
    }

    /**
     * Gives the SHA-512 digest of the string's default-charset bytes as lower-case hex.
     * Single-digit bytes get a leading zero, e.g. 0x0A becomes "0a", so a full result is 128
     * characters. If SHA-512 is unavailable, the result is an empty string.
     */
    public String hashCal(String str) {
        byte[] hashseq = str.getBytes();
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-512");
            algorithm.reset();
            algorithm.update(hashseq);
            byte[] messageDigest = algorithm.digest();
            for (byte aMessageDigest : messageDigest) {
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                if (hex.length() == 1)
                    hexString.append("0");
                hexString.append(hex);
            }
        } catch (NoSuchAlgorithmException ignored) {
        }
        return hexString.toString();
    }

    /**
     * Ignores total, promo state and walletCash; payment always uses the stored server model. The
     * dialog is dismissed whether or not payment starts.
     */
    @Override
    public void onCheckOutClicked(@Nullable String total, boolean isPromoApplied, @Nullable String walletCash) {
        if(package_Checkout_Response_Model!=null){
            startPayment(package_Checkout_Response_Model);
        }
        viewDetailDialog.dismiss();
    }

    @Override
    public void onCancelClicked() {
        viewDetailDialog.dismiss();
    }

}
