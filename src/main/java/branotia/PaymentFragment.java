/*
 * Shared base for payment screens. It binds the common header (lock icon, bank or card logo, card
 * number, amount, balance and close button), tracks an account balance to compare with the payment
 * amount, and turns server outcomes into OperationResult values. Those results go to the payment's
 * result callback and are reported through OperationController or DrabedorUtils. onCreate derives
 * isNetBanking, isLoginMode and closeOnFailure from paymentInfo. The binders, the balance check
 * and every result builder read these flags, so they must be set before initView runs.
 * handleRedirect reads a response map and either finishes at once or shows an alert carrying a
 * list and dialogCallback. handleResult and showErrorDialog map numeric ids to specific outcomes.
 */
package branotia;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.model.DrabedorHintedImageButton;
import com.drabedor.android.twofa.model.DrabedorTextView;
import com.drabedor.android.twofa.sdk.BranotiaCallbackInfo;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Map;

public abstract class PaymentFragment extends BaseFragment {
    /**
     * Set to true when handleRequest receives id 1260.
     */
    public boolean resultReceived = false;
    public DrabedorTextView balanceView;
    /**
     * Balance in major units from the last updateBalance. checkBalance treats 0 as an unknown
     * balance and skips the comparison.
     */
    public double balanceAmount = 0;
    public CurrencyCode currency = AppConfig.defaultCurrency;
    /**
     * Number of decimal digits in the balance amount. updateBalance resets it to 2 when the
     * response has no exponent.
     */
    public int currencyExponent = 2;

    @Override
    public void handleResult(int id, Object data) {
        // When data is present but the fragment has no activity, control falls to the no-data
        // branch below.
        if (data != null && getActivity() != null) {
            // Data must be an ArrayList whenever it is non-null and an activity exists; any other
            // type fails on this cast.
            ArrayList list = (ArrayList) data;
            String redirectUrl = null, msg = "", err_msg;
            String post_body = "";
            boolean post_redirect = false;

            // For id 1001 the list holds the redirect URL, a post flag as text and a message. A
            // non-empty list must have at least two elements, and the third is read only when the
            // flag parses as true (case-insensitive "true").
            if (id == 1001) {
                if (list.size() > 0) {
                    if (list.get(0) != null)
                        redirectUrl = list.get(0).toString();
                    err_msg = list.get(1).toString();
                    post_redirect = Boolean.parseBoolean(err_msg);
                    if (post_redirect) {
                        msg = list.get(2) != null ? list.get(2).toString() : "";
                    }
                }
                // Example: the list [null, "false"] leaves redirectUrl null, so
                // showNotEnoughBalance(true) reports the shortfall as coming from the bank.
                if (DrabedorUtils.isNotNullOrBlank(redirectUrl))
                    finishPayment(id, post_redirect, redirectUrl, msg);
                else
                    showNotEnoughBalance(true);
            } else if (id == 2003 || id == 1100) {
                // The defaults cover id 1100, and id 2003 replaces both code and message. The list
                // uses the same layout as id 1001, but the third element becomes the post body.
                ErrorCode errorCode = ErrorCode.ACCOUNT_FLAGGED;
                err_msg = getActivity().getString(R.string.branotia_account_flagged);
                if (id == 2003) {
                    errorCode = ErrorCode.PHONE_HASH_MISMATCH;
                    err_msg = getActivity().getString(R.string.branotia_phone_hash_mismatch);
                }
                OperationResult result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode, errorCode, err_msg);
                if (list.size() > 0) {
                    if (list.get(0) != null)
                        redirectUrl = list.get(0).toString();
                    err_msg = list.get(1).toString();
                    post_redirect = Boolean.parseBoolean(err_msg);
                    if (post_redirect) {
                        post_body = list.get(2) != null ? list.get(2).toString() : "";
                    }
                }
                finishWithError(id, redirectUrl, post_redirect, post_body, result);
            } else if (id == 8000) {
                // Example: the list [42] produces the retry text followed by " (Error Code: 42)".
                // A null or blank first element leaves the message unchanged.
                err_msg = getString(R.string.branotia_failed_retry);
                if (list.size() > 0) {
                    if (list.get(0) != null)
                        msg = list.get(0).toString();
                    if (!DrabedorUtils.isNullOrBlank(msg)) {
                        err_msg += " (Error Code: " + msg + ")";
                    }
                }
                DrabedorUtils.logAtLevel(Log.ERROR, "Payment Error", err_msg);
                OperationResult result = DrabedorUtils.buildBankAccountDisabledResult(isNetBanking, isLoginMode, ErrorCode.UNKNOWN_ERROR, err_msg);
                DrabedorUtils.dispatchResultRedirect(paymentInfo.getResultCallback(), result, paymentInfo.getRedirectTarget(), paymentInfo.getRedirectContext());
                OperationController.getInstance().reportResult(getActivity(), sessionConfig, "FAILED", "BANK", 6512,
                        getString(R.string.branotia_payment_failed));
            } else {
                super.handleResult(id, data);
            }
        } else {
            OperationResult result;

            // With no data, ids 2502, 2507, 2524, 2506, 2515 and 2516 go through
            // handleTransactionResult. Ids 2512 and 2520 dispatch the result and report directly.
            if (id == 2502 || id == 2507) {
                result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode, ErrorCode.PAYPIN_SETUP_FAILED,
                        getString(R.string.branotia_pay_pin_setup_failed));

                DrabedorUtils.handleTransactionResult(getActivity(), prefStore, sessionConfig, this.paymentInfo,
                        result, false, true, "FAILED", "SERVER", 6517,
                        getString(R.string.branotia_payment_failed));

            } else if (id == 2512) {
                result = DrabedorUtils.buildBankAccountDisabledResult(isNetBanking, isLoginMode,
                        ErrorCode.PAYMENT_TIMESTAMP_OLD,
                        getString(R.string.branotia_timestamp_old));

                DrabedorUtils.dispatchResultRedirect(paymentInfo.getResultCallback(), result, paymentInfo.getRedirectTarget(), paymentInfo.getRedirectContext());
                OperationController.getInstance().reportResult(getActivity(), sessionConfig, "FAILED", "SERVER", 6513,
                        getString(R.string.branotia_payment_failed));
            } else if (id == 2524) {
                result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode,
                        ErrorCode.VERIFICATION_ATTEMPTS_EXCEEDED,
                        getString(R.string.branotia_verification_exceeded));

                DrabedorUtils.handleTransactionResult(getActivity(), prefStore, sessionConfig, this.paymentInfo,
                        result, false, true, "FAILED", "SERVER", 6521,
                        getString(R.string.branotia_payment_failed));
            } else if (id == 2520) {
                result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode,
                        ErrorCode.PAYMENT_TIMEOUT,
                        getString(R.string.branotia_payment_timeout));

                DrabedorUtils.dispatchResultRedirect(paymentInfo.getResultCallback(), result,
                        paymentInfo.getRedirectTarget(), paymentInfo.getRedirectContext());

                DrabedorUtils.reportFailure(getActivity(), sessionConfig, this.closeOnFailure, "TIMEOUT", "SERVER", 6002,
                        getString(R.string.branotia_payment_timeout));
            } else if (id == 2600) {
                // Id -1 and a null URL make finishWithError take its no-redirect path: clear the
                // saved bank, dispatch the result and report failure 6520.
                finishWithError(-1, null, false, null,
                        DrabedorUtils.buildBankResult(isNetBanking, isLoginMode, ErrorCode.UNKNOWN_ERROR,
                                getString(R.string.branotia_internal_server_error)));
            } else if (id == 2506) {
                result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode,
                        ErrorCode.SETUP_CODE_TIMEOUT,
                        getString(R.string.branotia_set_up_code_timeout));
                // Ids 2506 and 2515 report the result's own message instead of the generic
                // payment-failed text.
                DrabedorUtils.handleTransactionResult(getActivity(), prefStore, sessionConfig, this.paymentInfo,
                        result, false, true, "FAILED", "SERVER", BranotiaCallbackInfo.SETUP_CODE_TIMEOUT_6514,
                        result.getMessage());
            } else if (id == 2515) {
                result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode,
                        ErrorCode.OTP_EXCEEDED, getString(R.string.branotia_otp_exceeded));
                DrabedorUtils.handleTransactionResult(getActivity(), prefStore, sessionConfig, this.paymentInfo,
                        result, false, true, "FAILED", "SERVER", BranotiaCallbackInfo.OTP_VERIFY_ATTEMPTS_EXCEEDED_6515,
                        result.getMessage());
            } else if (id == 2516) {
                result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode,
                        ErrorCode.RESEND_EXCEEDED, getString(R.string.branotia_resend_exceeded));
                DrabedorUtils.handleTransactionResult(getActivity(), prefStore, sessionConfig, this.paymentInfo,
                        result, false, true, "FAILED", "SERVER", 6516,
                        getString(R.string.branotia_payment_failed));
            } else {
                super.handleResult(id, data);
            }
        }
    }

    public final void finishPayment(int id, boolean post_redirect, String redirectUrl, String msg) {
        // When post_redirect is true, msg is sent with the redirect as its body; otherwise only
        // the URL is dispatched.
        if (post_redirect) {
            DrabedorUtils.dispatchRedirectWithMessage(redirectUrl, msg, paymentInfo.getRedirectTarget(),
                    paymentInfo.getRedirectContext());
        } else {
            DrabedorUtils.dispatchRedirect(redirectUrl, paymentInfo.getRedirectTarget(), paymentInfo.getRedirectContext());
        }
        // Only id 0 is reported as success. Any other id, including -1 or an error code, reports
        // failure 6519.
        if (id == 0) { // success
            OperationController.getInstance().reportResult(getActivity(), sessionConfig, "SUCCESS", null, 0, null);
        } else {
            OperationController.getInstance().reportResult(getActivity(), sessionConfig, "FAILED", "BANK", 6519,
                    getString(R.string.branotia_payment_failed));
        }
    }

    public final void finishWithError(int id, String redirectUrl, boolean post_redirect,
                                      String post_body, OperationResult result) {
        // The saved bank entry is cleared on both paths, before any redirect or result is
        // dispatched.
        clearSavedBank(prefStore, paymentInfo.getBankId());
        // A blank URL sends the result and reports failure 6520, honouring closeOnFailure.
        // Otherwise the URL is followed, with post_body as the message, and finishPayment reports
        // 6519 unless id is 0.
        if (DrabedorUtils.isNullOrBlank(redirectUrl)) {
            DrabedorUtils.dispatchResultRedirect(paymentInfo.getResultCallback(), result, paymentInfo.getRedirectTarget(), paymentInfo.getRedirectContext());

            DrabedorUtils.reportFailure(getActivity(), sessionConfig, this.closeOnFailure, "FAILED", "BANK", 6520,
                    getString(R.string.branotia_payment_failed));
        } else {
            finishPayment(id, post_redirect, redirectUrl, post_body);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // updateBalance uses balanceView, so it needs a view bound again by bindBalance after
        // this.
        balanceView = null;
    }

    public final void bindLockIcon(@NonNull View root) {
        DrabedorHintedImageButton lockButton = root.findViewById(R.id.imgLock);
        // The lock icon is optional in a layout, but btnClose, txtBalance and the detail views are
        // looked up without null checks.
        if (lockButton != null) {
            lockButton.setVisibility(View.VISIBLE);
            loadImage(lockButton, "mk_lock.png", 0);
        }
    }

    public final void bindCloseButton(@NonNull View root) {
        Button btnClose = root.findViewById(R.id.btnClose);
        // screenId is read when the click happens, so it reflects the value set by the latest
        // initView. No event is sent while listener is null.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.activityAction(1258,
                            new String[]{screenId, "SCREEN_CLOSED_EVENT"});
                }
            }
        });
    }

    public void initView(@NonNull View root, String title, String name) {
        // screenId must be set before bindCloseButton so the close event carries this screen's
        // name. bindBalance and bindPaymentDetails rely on isNetBanking already set by onCreate.
        this.screenId = name;
        bindLockIcon(root);
        initTitle(root, title);
        bindCloseButton(root);
        bindPaymentDetails(root);
        bindBalance(root);

        initCommonViews(root);
    }

    public final void bindBalance(@NonNull View root) {
        balanceView = root.findViewById(R.id.txtBalance);
        // The no-balance placeholder stays visible until updateBalance replaces it. The view is
        // shown only for net banking.
        balanceView.setText(Html.fromHtml(getString(R.string.branotia_no_balance)));

        balanceView.setVisibility(isNetBanking ? View.VISIBLE : View.GONE);
    }

    public final void bindPaymentDetails(@NonNull View root) {
        if (paymentInfo != null) {
            final ImageView icon = root.findViewById(R.id.imgBank);
            // The lowercased bank id name is the image key. For test banks, digits are stripped so
            // that, for example, "test_bank12" loads "test_bank".
            String name = paymentInfo.getBankId().name().toLowerCase();
            if (name.startsWith("test_bank")) {
                name = name.replaceAll("[0-9]+", "");
            }
            loadImage(icon, name, 1);

            DrabedorTextView cardNumberView = root.findViewById(R.id.txtCreditCard);
            cardNumberView.setText(paymentInfo.getCardNumber());

            DrabedorTextView amountView = root.findViewById(R.id.txtAmount);
            amountView.setText(getString(R.string.branotia_txn_amount,
                    formatAmount(paymentInfo.getAmount(), paymentInfo.getCurrencyExponent(), paymentInfo.getCurrencyCode())));

            // Net banking shows the bank name; any other instrument shows the card network logo
            // instead.
            if (isNetBanking) {
                DrabedorTextView bankNameView = root.findViewById(R.id.txtBankName);
                bankNameView.setText(paymentInfo.getBankName());
                bankNameView.setVisibility(View.VISIBLE);
            } else {
                ImageView cardImage = root.findViewById(R.id.imgCard);
                loadImage(cardImage, paymentInfo.getCardNetwork().name().toLowerCase(),
                        1);
                cardImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (paymentInfo != null) {
            isNetBanking = InstrumentType.NET_BANKING == paymentInfo.getInstrumentType();
            isLoginMode = "login".equalsIgnoreCase(paymentInfo.getNetBankingMode());
            // closeOnFailure is false only for net banking in login mode. Example: NET_BANKING
            // with mode "LOGIN" gives isLoginMode true and closeOnFailure false.
            closeOnFailure = !isNetBanking || !isLoginMode;
        }
    }

    public static String formatAmount(long amount, int exponent, CurrencyCode currency) {
        // The amount is in minor units. Example: 12345 with exponent 2 gives 123.45, formatted
        // with "%.2f" after the currency symbol for AppConfig.defaultLocale. An exponent of 0
        // prints no decimals.
        double msgAmount = amount / Math.pow(10, exponent);
        // Currency.getInstance requires the enum name to be an ISO 4217 code; Html.fromHtml
        // decodes entities in the symbol before the text is returned.
        return Html.fromHtml(Currency.getInstance(currency.name()).getSymbol(AppConfig.defaultLocale) + " " +
                String.format("%." + exponent + "f", msgAmount)).toString();
    }

    @Override
    public Object handleRequest(int id, Object data) {
        if (id == 1260) {
            resultReceived = true;
            return null;
        } else {
            return super.handleRequest(id, data);
        }
    }

    public void updateBalance(Map<String, String> responseData) {
        if (responseData != null) {
            // Currency and exponent are reset on every call, so keys missing from this response
            // never keep values from an earlier one.
            this.currency = AppConfig.defaultCurrency;
            String currency = responseData.get("currency_code");
            if (DrabedorUtils.isNotNullOrBlank(currency)) {
                // currency_code holds a numeric code; non-numeric text makes Integer.parseInt
                // throw.
                this.currency = CurrencyCode.fromCode(Integer.parseInt(currency));
            }

            this.currencyExponent = 2;
            String exponent = responseData.get("currency_exponent");
            if (DrabedorUtils.isNotNullOrBlank(exponent)) {
                this.currencyExponent = Integer.parseInt(exponent);
            }

            String amount = responseData.get("amount");
            long amtLong = 0;
            if (DrabedorUtils.isNotNullOrBlank(amount)) {
                amtLong = Long.parseLong(amount.trim());
            }

            // Example: amount "5000" with exponent "2" displays 50.00 and stores balanceAmount
            // 50.0. A missing amount shows zero and leaves balanceAmount 0.
            balanceView.setText(getString(R.string.branotia_balance,
                    formatAmount(amtLong, currencyExponent, this.currency)));

            balanceAmount = amtLong / Math.pow(10, currencyExponent);
        } else {
            balanceView.setText(Html.fromHtml(getString(R.string.branotia_no_balance)));
        }
    }

    public boolean checkBalance() {
        // The balance is compared only when its currency matches the payment's. Otherwise the
        // check passes.
        if (currency == paymentInfo.getCurrencyCode()) {
            double amt = paymentInfo.getAmount() / Math.pow(10, paymentInfo.getCurrencyExponent());
            // Example: a payment of 10000 with exponent 2 is 100.0, so a balance of 50.0 in net
            // banking shows the alert and returns false. A balance of exactly 100.0, or of 0,
            // passes.
            if (balanceAmount > 0 && balanceAmount < amt && isNetBanking) {
                String msg = isLoginMode ? getString(R.string.branotia_less_bal_change_account) : getString(R.string.branotia_less_bal);
                DialogHelper.showAlert(getActivity(),
                        getString(R.string.branotia_alert_title),
                        msg,
                        new DialogCallback() {
                            @Override
                            public void handleEvent(int id, Object data) {
                                // Dismissing the alert resets the screen and ends the payment as
                                // insufficient balance, reported by the SDK.
                                resetState();
                                showNotEnoughBalance(false);
                            }
                        }, true, Boolean.FALSE);
                return false;
            }
        }

        return true;
    }

    public void showNotEnoughBalance(boolean ddverror) {
        ErrorCode errorCode = ErrorCode.NOT_ENOUGH_BALANCE;
        String msg = getString(R.string.branotia_not_enough_balance);

        // Login mode swaps in the CA error code and message. ddverror chooses "BANK" or "SDK" as
        // the reporter.
        if (isLoginMode) {
            errorCode = ErrorCode.CA_NOT_ENOUGH_BALANCE;
            msg = getString(R.string.branotia_ca_not_enough_balance);
        }
        OperationResult result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode, errorCode, msg);

        DrabedorUtils.dispatchResultRedirect(paymentInfo.getResultCallback(), result, paymentInfo.getRedirectTarget(), paymentInfo.getRedirectContext());

        String reportedBy = ddverror ? "BANK" : "SDK";
        DrabedorUtils.reportFailure(getActivity(), sessionConfig, this.closeOnFailure, "FAILED",
                reportedBy, BranotiaCallbackInfo.INSUFFICIENT_BALANCE_6518, msg);
    }

    /**
     * A card payment with load_redirect_url set to false ends as a DRABEDOR_AUTH success carrying
     * auth_id, with no redirect loaded. A missing load_redirect_url means the redirect is loaded.
     */
    public void handleRedirect(final Map<String, String> responseData, String TAG,
                               final String lastFourDigits) {
        // A null map does nothing at all.
        if (responseData != null) {
            final String redirectUrl = responseData.get("redirect_url");
            final boolean post_redirect =
                    Boolean.parseBoolean(responseData.get("is_post_redirect_url"));
            Log.i(TAG, "Loading redirectURL:" + redirectUrl);

            // The default is true when the key is absent; any present value other than a
            // case-insensitive "true" turns loading off.
            boolean load_redirect = true;
            if (responseData.get("load_redirect_url") != null) {
                load_redirect = Boolean.parseBoolean(responseData.get("load_redirect_url"));
            }

            // A credit or debit card with loading off ends here: auth_id and the order id form a
            // DRABEDOR_AUTH success result, and no redirect is loaded.
            if ((paymentInfo.getInstrumentType() == InstrumentType.CREDIT || paymentInfo.getInstrumentType() == InstrumentType.DEBIT)
                    && !load_redirect) {
                String auth_id = responseData.get("auth_id");
                OperationResult result = new OperationResult(ResultType.DRABEDOR_AUTH,
                        auth_id, paymentInfo.getOrderId());

                DrabedorUtils.dispatchResultRedirect(paymentInfo.getResultCallback(), result, paymentInfo.getRedirectTarget(),
                        paymentInfo.getRedirectContext());

                OperationController.getInstance().reportResult(getActivity(), sessionConfig, "SUCCESS", null, 0, null);
                return;
            }

            int errorCode = 0;
            // A blank code counts as 0, and a non-numeric code makes Integer.parseInt throw. The
            // list built here holds the code, the URL, the post flag and the request body in that
            // order.
            if (responseData.containsKey("code")) {
                String code = responseData.get("code");
                if (DrabedorUtils.isNotNullOrBlank(code)) {
                    errorCode = Integer.parseInt(code);
                }

                ArrayList list = new ArrayList<>();
                list.add(errorCode);
                list.add(redirectUrl);
                list.add(post_redirect);
                list.add(responseData.get("redirect_url_request_body"));

                // Codes 1001, 2003 and 1100 stop here with an alert. The list is handed to the
                // alert with dialogCallback.
                if (errorCode == 1001) {
                    DialogHelper.showAlert(getActivity(), getString(R.string.branotia_alert_title),
                            getString(R.string.branotia_err_bank_1001), this.dialogCallback, true, list);
                    return;
                } else if (errorCode == 2003 || errorCode == 1100) {
                    String err = errorCode == 2003 ? getString(R.string.branotia_err_2003) :
                            getString(R.string.branotia_err_1100);
                    DialogHelper.showAlert(getActivity(), getString(R.string.branotia_alert_title),
                            err, this.dialogCallback, true, list);
                    return;
                }
            }

            String customMsg = responseData.get("custom_msg");

            // Without a URL, an alert carries the list [8000, code] and shows custom_msg if
            // present, or the retry text otherwise.
            if (DrabedorUtils.isNullOrBlank(redirectUrl)) {
                ArrayList list = new ArrayList<>();
                list.add(8000);
                list.add(errorCode);
                String msg = DrabedorUtils.isNotNullOrBlank(customMsg) ? customMsg :
                        getString(R.string.branotia_failed_retry);

                DialogHelper.showAlert(getActivity(), getString(R.string.branotia_alert_title),
                        msg, this.dialogCallback, true, list);
            } else if (DrabedorUtils.isNotNullOrBlank(customMsg)) {
                // With a URL and custom_msg, the payment finishes only after the alert is
                // dismissed.
                final int resultCode = errorCode;
                DialogHelper.showAlert(getActivity(), getString(R.string.branotia_alert_title),
                        customMsg, new DialogCallback() {
                            @Override
                            public void handleEvent(int id, Object data) {
                                finishPayment(resultCode, post_redirect, redirectUrl,
                                        responseData.get("redirect_url_request_body"));
                            }
                        }, true, null);

            } else {
                // With no code key, errorCode stays 0, so finishPayment reports success. Any other
                // code reports failure 6519.
                finishPayment(errorCode, post_redirect, redirectUrl,
                        responseData.get("redirect_url_request_body"));
            }
        }
    }

    public void clearSavedBank(PrefStore Prefstore, BankId bankid) {
        //Clear from netbanking_details
        String netbanking = Prefstore.getString("branotia_netbanking_details", "");

        // The stored JSON map is rewritten only when it actually held an entry for bankid. An
        // empty or missing value is left alone.
        if (DrabedorUtils.isNotNullOrBlank(netbanking)) {
            Map saved = AccountJsonMapper.fromJson(netbanking);
            if (saved.containsKey(bankid)) {
                saved.remove(bankid);
                Prefstore.putString("branotia_netbanking_details", AccountJsonMapper.toJson(saved));
            }
        }
    }

    public void showErrorDialog(int id) {
        // Id -1 shows nothing. Ids 2512, 2520 and 2600 show alerts that pass the id to
        // dialogCallback as data.
        if (id != -1) {
            if (id == 2512) {
                DialogHelper.showAlert(getActivity(),
                        getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_failed_retry),
                        this.dialogCallback, true, id);
            } else if (id == 2520) {
                DialogHelper.showAlert(getActivity(), getString(R.string.branotia_alert_title),
                        getString(isLoginMode ? R.string.branotia_err_2520_01 : R.string.branotia_err_2520),
                        this.dialogCallback, true, id);
            } else if (id == 2510) {
                // The card message includes the last two characters of the registered number,
                // while net banking uses a fixed text.
                String msg = isNetBanking ? getString(R.string.branotia_err_2510_01) : getString(R.string.branotia_err_2510_02,
                        DrabedorUtils.getLastTwoChars(this.paymentInfo.getRegisteredNumber()));
                DialogHelper.showAlert(getActivity(), getString(R.string.branotia_alert_title),
                        msg, this.dialogCallback, true, id);
            } else if (id == 2509) {
                // Ids 2509 and 2508 finish the payment at once, passing true and closeOnFailure to
                // handleTransactionResult.
                OperationResult result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode,
                        ErrorCode.PUBLIC_KEY_EXPIRED, getString(R.string.branotia_public_key_expired));
                DrabedorUtils.handleTransactionResult(getActivity(), prefStore, sessionConfig, this.paymentInfo,
                        result, true, this.closeOnFailure, "FAILED", "SERVER", 6511,
                        getString(R.string.branotia_payment_failed));
            } else if (id == 2508) {
                OperationResult result = DrabedorUtils.buildBankResult(isNetBanking, isLoginMode,
                        ErrorCode.UNVERIFIED_CUSTOMER, getString(R.string.branotia_unverified_customer));
                DrabedorUtils.handleTransactionResult(getActivity(), prefStore, sessionConfig, this.paymentInfo,
                        result, true, this.closeOnFailure, "FAILED", "SERVER", 6510,
                        getString(R.string.branotia_payment_failed));
            } else if (id == 2600) {
                DialogHelper.showAlert(getActivity(), getString(R.string.branotia_alert_title),
                        getString(R.string.branotia_try_again),
                        this.dialogCallback, true, id);
            } else {
                showGenericError(id, isNetBanking);
            }
        }
    }
}
