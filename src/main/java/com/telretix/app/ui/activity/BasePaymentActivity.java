/*
 * Runs a package purchase through PayU Checkout Pro for the screens that extend this activity.
 * setActivityType must come first: it stores the calling screen, the package id and name, a fresh
 * params builder and the app environment. call_get_transaction_id then fetches checkout data and
 * shows a ProceedToCheckoutDialog. onCheckOutClicked can rewrite the amount and success URL for a
 * promo, then hands the data to startPayment, which opens PayU. PayU's success or failure callback
 * posts a confirmation to the server through paymentConfirmation. When a success is confirmed,
 * that refreshes the calling screen and clears the stored promo data.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telretix.app.HashGenerationUtils;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.EbookSubDetailActivity;
import com.telretix.app.Subscription.Activity.MockSubDetailActivity;
import com.telretix.app.app.AppEnvironment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutDataModel;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Activity.ViewAllEBookActivity;
import com.telretix.app.firebaseAnalytics.FirebaseAnalyticsUtil;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mocktest.activity.ViewAllMockTestActivity;
import com.telretix.app.mocktest.util.ProceedToCheckoutDialog;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.ui.Model.PayUMoneyProResponse;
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

public class BasePaymentActivity extends AppCompatActivity implements ProceedToCheckoutDialog.DialogInterfaceListener {
    /**
     * Filled by setActivityType; startPayment reads the merchant key from it, so it is null until
     * that call.
     */
    private AppEnvironment appEnvironment;
    /**
     * Replaced on each setActivityType call; startPayment needs it already created.
     */
    private PayUPaymentParams.Builder builder;
    private PayUPaymentParams paymentParam;
    /**
     * Screen used as the context for toasts and progress dialogs, and checked by type in
     * paymentConfirmation to pick which refresh method to call.
     */
    BasePaymentActivity basePaymentActivity;
    /**
     * Set only by a 200 response in call_get_transaction_id; onCheckOutClicked edits its payudata
     * and passes that data on to startPayment.
     */
    PackageCheckoutResponseModel package_Checkout_Response_Model;
    /**
     * type is stored by call_get_transaction_id and only reported to analytics afterwards.
     */
    private String type, package_name;
    /**
     * Used for the checkout request, for analytics and as the promo data key; the promo cleanup
     * calls toString on it, so it must be set before a confirmed success.
     */
    private Long package_id;
    /**
     * Created by show_check_out_dialog; both dialog callbacks dismiss it.
     */
    ProceedToCheckoutDialog viewDetailDialog;

    /**
     * The environment is forced to PRODUCTION on the application and then read back, so
     * appEnvironment reflects PRODUCTION after every call.
     */
    public void setActivityType(BasePaymentActivity basePaymentActivity, Long package_id, String package_name) {
        this.basePaymentActivity = basePaymentActivity;
        this.package_id = package_id;
        this.package_name = package_name;
        builder = new PayUPaymentParams.Builder();
        ((PathshalaApplication) getApplication()).setAppEnvironment(AppEnvironment.PRODUCTION);
        appEnvironment = ((PathshalaApplication) getApplication()).getAppEnvironment();
    }

    /**
     * Precondition: setActivityType has run, so builder and appEnvironment are not null. Every
     * payudata field is copied into the builder on each call, so values from an earlier purchase
     * are overwritten rather than carried over.
     */
    public void startPayment(PackageCheckoutDataModel package_Checkout_data_Model) {
        builder.setAmount(String.valueOf(package_Checkout_data_Model.getPayudata().getAmount()));
        builder.setTransactionId(package_Checkout_data_Model.getPayudata().getTxnid())
                .setPhone(package_Checkout_data_Model.getPayudata().getPhone())
                .setProductInfo(package_Checkout_data_Model.getPayudata().getProductinfo())
                .setFirstName(package_Checkout_data_Model.getPayudata().getFirstname())
                .setEmail(package_Checkout_data_Model.getPayudata().getEmail())
                .setSurl(package_Checkout_data_Model.getPayudata().getSurl())
                .setFurl(package_Checkout_data_Model.getPayudata().getFurl())
                // isProduction true targets the live PayU environment
                .setIsProduction(true).setKey(appEnvironment.merchantKey());
        paymentParam = builder.build();
        // Any progress dialog still showing is dropped before the PayU UI takes over the screen.
        PathshalaApplication.getInstance().dismissProgressDialog();
        // The SDK reports the outcome only through this listener; nothing is returned from open.
        PayUCheckoutPro.open(this, paymentParam, new PayUCheckoutProListener() {

            @Override
            public void onPaymentSuccess(@NonNull Object o) {
                // The SDK result is cast to a map. Its payuResponse entry is the JSON that is
                // parsed into PayUMoneyProResponse, and merchantResponse is only logged.
                HashMap<String, String> result = (HashMap<String, String>) o;
                String payuResponse = result.get("payuResponse");
                String merchantResponse = result.get("merchantResponse");
                PayUMoneyProResponse payUMoneyProResponse = new Gson().fromJson(payuResponse, PayUMoneyProResponse.class);
                Log.e("payu", payUMoneyProResponse.getAmount() + "  " + payUMoneyProResponse.getId());

                // The server confirmation is built from PayU's own response. Net amount debit is
                // filled with the same amount value, and only txnStatus differs from the failure
                // path.
                PaymentConfirmationRequest paymentConfirmationRequest = new PaymentConfirmationRequest();
                paymentConfirmationRequest.setTxnStatus("SUCCESS");
                paymentConfirmationRequest.setTxnid(payUMoneyProResponse.getTxnid());
                paymentConfirmationRequest.setMihpayid(String.valueOf(payUMoneyProResponse.getId()));
                paymentConfirmationRequest.setFirstname(payUMoneyProResponse.getFirstname());
                paymentConfirmationRequest.setEmail(payUMoneyProResponse.getEmail());
                paymentConfirmationRequest.setPhone(payUMoneyProResponse.getPhone());
                paymentConfirmationRequest.setAmount(payUMoneyProResponse.getAmount());
                paymentConfirmationRequest.setDiscount(payUMoneyProResponse.getDiscount());
                paymentConfirmationRequest.setNetAmountDebit(payUMoneyProResponse.getAmount());
                paymentConfirmationRequest.setStatus(payUMoneyProResponse.getStatus());
                paymentConfirmationRequest.setUnMappedStatus(payUMoneyProResponse.getUnmappedstatus());
                paymentConfirmationRequest.setPlatform("mobile");
                // With no network, no confirmation is sent and no refresh happens, but the
                // analytics event below is still recorded.
                if (NetworkUtil.checkNetworkStatus(BasePaymentActivity.this)) {
                    PathshalaApplication.getInstance().showProgressDialog(BasePaymentActivity.this);
                    paymentConfirmation(paymentConfirmationRequest, true);
                }

                // Records the purchase attempt whatever the network state, using the type saved by
                // call_get_transaction_id and the payment mode "ONLINE".
                FirebaseAnalyticsUtil.userPurchaseData(String.valueOf(package_id), type, payUMoneyProResponse.getAmount(),
                        payUMoneyProResponse.getProductinfo(), payUMoneyProResponse.getTxnid(),
                        payUMoneyProResponse.getStatus(), "ONLINE");

                Log.e("payu", payuResponse + " -- " + merchantResponse);
            }

            @Override
            public void onPaymentFailure(@NonNull Object o) {
                // Mirrors the success path, but marks the request "FAILED" and passes false, so a
                // 200 reply only shows a retry toast.
                HashMap<String, String> result = (HashMap<String, String>) o;
                String payuResponse = result.get("payuResponse");
                String merchantResponse = result.get("merchantResponse");
                Log.e("payu", payuResponse);
                PayUMoneyProResponse payUMoneyProResponse = new Gson().fromJson(payuResponse, PayUMoneyProResponse.class);
                Log.e("payu", payUMoneyProResponse.getAmount() + "  " + payUMoneyProResponse.getId());

                PaymentConfirmationRequest paymentConfirmationRequest = new PaymentConfirmationRequest();
                paymentConfirmationRequest.setTxnStatus("FAILED");
                paymentConfirmationRequest.setTxnid(payUMoneyProResponse.getTxnid());
                paymentConfirmationRequest.setMihpayid(String.valueOf(payUMoneyProResponse.getId()));
                paymentConfirmationRequest.setFirstname(payUMoneyProResponse.getFirstname());
                paymentConfirmationRequest.setEmail(payUMoneyProResponse.getEmail());
                paymentConfirmationRequest.setPhone(payUMoneyProResponse.getPhone());
                paymentConfirmationRequest.setAmount(payUMoneyProResponse.getAmount());
                paymentConfirmationRequest.setDiscount(payUMoneyProResponse.getDiscount());
                paymentConfirmationRequest.setNetAmountDebit(payUMoneyProResponse.getAmount());
                paymentConfirmationRequest.setStatus(payUMoneyProResponse.getStatus());
                paymentConfirmationRequest.setUnMappedStatus(payUMoneyProResponse.getUnmappedstatus());
                paymentConfirmationRequest.setPlatform("mobile");

                if (NetworkUtil.checkNetworkStatus(BasePaymentActivity.this)) {
                    PathshalaApplication.getInstance().showProgressDialog(BasePaymentActivity.this);
                    paymentConfirmation(paymentConfirmationRequest, false);
                }

                FirebaseAnalyticsUtil.userPurchaseData(String.valueOf(package_id), type, payUMoneyProResponse.getAmount(),
                        payUMoneyProResponse.getProductinfo(), payUMoneyProResponse.getTxnid(),
                        payUMoneyProResponse.getStatus(), "ONLINE");
            }

            @Override
            public void onPaymentCancel(boolean b) {
                // A cancel only shows a toast; no confirmation is sent to the server.
                Toast.makeText(basePaymentActivity, "You canceled the payment", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull ErrorResponse errorResponse) {
                Toast.makeText(basePaymentActivity, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void setWebViewProperties(@Nullable WebView webView, @Nullable Object o) {
            }

            @Override
            public void generateHash(@NonNull HashMap<String, String> valueMap, @NonNull PayUHashGenerationListener hashGenerationListener) {
                // The SDK supplies the hash name and the string to sign. The signed value is
                // returned under that same name, and the listener is called only when the name,
                // the data and the result are all non-empty.
                String hashName = valueMap.get("hashName");
                String hashData = valueMap.get("hashString");
                if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                    // Signs the SDK-supplied hash string with the merchant salt
                    String hash = HashGenerationUtils.INSTANCE.generateHashFromSDK(hashData, "YOUR_MERCHANT_SALT", null);
                    if (!TextUtils.isEmpty(hash)) {
                        HashMap<String, String> dataMap = new HashMap<String, String>();
                        dataMap.put(hashName, hash);
                        hashGenerationListener.onHashGenerated(dataMap);
                    }
                }
            }

        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * isSuccess carries PayU's outcome, not the server's. A 200 reply combined with isSuccess
     * shows success, refreshes the caller and clears promo data. A 200 reply after a PayU failure
     * only asks the user to retry, and any other code shows the support message. If the call
     * object is null, nothing is sent.
     */
    public void paymentConfirmation(PaymentConfirmationRequest paymentConfirmationRequest, boolean isSuccess) {
        Call<Object> call = CommunicationManager.getInstance().package_payment_confirm(paymentConfirmationRequest);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    // Dismissed first so the progress dialog shown before the request never stays
                    // up, whichever branch follows.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    if (response != null && response.code() == 200) {
                        if (isSuccess) {
                            Log.e("paymentCheck", response.toString());
                            Toast.makeText(basePaymentActivity, "Payment Success", Toast.LENGTH_SHORT).show();
                            // The refresh is dispatched by concrete screen type. A subclass not
                            // listed here still gets the toast and promo cleanup, but no refresh.
                            if (basePaymentActivity instanceof MockPackageDetailActivity) {
                                ((MockPackageDetailActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof ViewAllMockTestActivity) {
                                ((ViewAllMockTestActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof ViewAllEBookActivity) {
                                ((ViewAllEBookActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof EBookPackageDtlActivity) {
                                ((EBookPackageDtlActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof LiveMockPackageDetailActivity) {
                                ((LiveMockPackageDetailActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof MockSubDetailActivity) {
                                ((MockSubDetailActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof EbookSubDetailActivity) {
                                ((EbookSubDetailActivity) basePaymentActivity).Refresh_onPaymentDone();
                            }
                            // The promo entry is cleared only after the server confirms a
                            // successful payment, so a failed or unconfirmed payment keeps the
                            // code for a retry.
                            PromoHawkHandler.deletePromoCodeData(package_id.toString());
                        } else {
                            Toast.makeText(basePaymentActivity, "Payment Failed, Please try again!!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(basePaymentActivity, "Something went wrong, please contact support", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<Object> call, Throwable t) {
                    // Transport failures show the throwable's message to the user.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(basePaymentActivity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The dialog only opens on a 200 reply. A 404 shows the server's message from the error body,
     * and any other code shows the generic error string. With no network, nothing happens, so a
     * tap gives no feedback.
     */
    public void call_get_transaction_id(String Type) {
        this.type = Type;
        if (NetworkUtil.checkNetworkStatus(basePaymentActivity)) {
            PathshalaApplication.getInstance().showProgressDialog(basePaymentActivity);
            Call<PackageCheckoutResponseModel> package_checkout_response_model = CommunicationManager.getInstance().getPackageTxnId(package_id, Type);
            if (package_checkout_response_model != null) {
                package_checkout_response_model.enqueue(new Callback<PackageCheckoutResponseModel>() {
                    @Override
                    public void onResponse(Call<PackageCheckoutResponseModel> call, Response<PackageCheckoutResponseModel> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (response != null && response.code() == 200) {
                            // The body is kept so that onCheckOutClicked can later read and change
                            // the same payudata.
                            package_Checkout_Response_Model = response.body();
                            // Price, tax and discount come from the checkout block, but the
                            // payable amount comes from payudata, which is the value startPayment
                            // charges.
                            show_check_out_dialog(Type, package_name,
                                    package_Checkout_Response_Model.getData().getCheckout().getPrice(),
                                    package_Checkout_Response_Model.getData().getCheckout().getTax(),
                                    package_Checkout_Response_Model.getData().getCheckout().getDiscount(),
                                    package_Checkout_Response_Model.getData().getPayudata().getAmount(),
                                    package_Checkout_Response_Model.getData().getCheckout().getId().intValue(),
                                    package_Checkout_Response_Model.getData().getCheckout().getTxnid());
                        } else if (response != null && response.code() == 404) {
                            CommonBaseResponse commonBaseResponse = AppUtils.getErrorResponse(response.errorBody());
                            Toast.makeText(basePaymentActivity, commonBaseResponse.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Passes this activity as the dialog listener, so its checkout and cancel buttons come back to
     * onCheckOutClicked and onCancelClicked.
     */
    public void show_check_out_dialog(String type, String package_name, String total_amount, String payable_tax,
                                      String offer_dsiscount, String checkout_amount, int checkout_id, String txnId) {
        viewDetailDialog = new ProceedToCheckoutDialog(type, basePaymentActivity,
                package_name, total_amount, payable_tax, offer_dsiscount, checkout_amount, this, checkout_id, txnId);
        viewDetailDialog.showDialog();
    }

    /**
     * Returns a 128-character lowercase hex SHA-512 digest of the string's bytes in the platform
     * default charset. If SHA-512 is unavailable the error is swallowed and an empty string is
     * returned.
     */
    public String hashCal(String str) {
        byte[] hashseq = str.getBytes();
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-512");
            algorithm.reset();
            algorithm.update(hashseq);
            byte messageDigest[] = algorithm.digest();

            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte into 0 to 255, so byte -1 gives "ff"
                // rather than a sign-extended int. A single digit such as "a" for 10 is padded to
                // "0a", keeping two characters per byte.
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                if (hex.length() == 1) hexString.append("0");
                hexString.append(hex);
            }

        } catch (NoSuchAlgorithmException nsae) {
        }

        return hexString.toString();

    }

    /**
     * With a promo, the dialog's amount replaces the payudata amount, and the token is appended to
     * the success URL. For example, a surl of ".../success" with token "abc" becomes
     * ".../success?promo_applied=true&discount_token=abc". These edits are made on the stored
     * model, so they stay on it for any later use.
     */
    @Override
    public void onCheckOutClicked(@org.jetbrains.annotations.Nullable String checkout_amount, boolean isPromoApplied, @org.jetbrains.annotations.Nullable String discountToken) {
        if (isPromoApplied) {
            package_Checkout_Response_Model.getData().getPayudata().setAmount(checkout_amount);
            String surl = package_Checkout_Response_Model.getData().getPayudata().getSurl() + "?promo_applied=true&discount_token=" + discountToken;
            package_Checkout_Response_Model.getData().getPayudata().setSurl(surl);
        }
        if (package_Checkout_Response_Model != null)
            startPayment(package_Checkout_Response_Model.getData());
        // Dismissed after startPayment has been called, so the dialog closes once the PayU screen
        // is requested.
        viewDetailDialog.dismiss();
    }

    @Override
    public void onCancelClicked() {
        viewDetailDialog.dismiss();
    }


}
