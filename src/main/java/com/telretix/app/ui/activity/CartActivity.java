package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.telretix.app.HashGenerationUtils;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode.ApplyCouponResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;
import com.telretix.app.app.AppEnvironment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.Payudata;
import com.telretix.app.databinding.ActivityCartBinding;
import com.telretix.app.listener.PaymentViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.presenter.PaymentPresenter;
import com.telretix.app.presenter.PaymentPresenterImpl;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.response.cart.CartDatum;
import com.telretix.app.response.cart.CartGetBaseResponse;
import com.telretix.app.response.payment.PaymentResponse;
import com.telretix.app.ui.Model.PayUMoneyProResponse;
import com.telretix.app.ui.adapter.CartAdapter;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.viewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The course cart: the courses added from course detail, a coupon (picked on CouponsActivity) or
 * promo code, the price breakup and checkout through PayU CheckoutPro. A paid cart is confirmed to
 * the server and the courses open under My learning.
 */
public class CartActivity extends AppCompatActivity implements OnCourseDetailClickListener, PaymentViewListener {

    /**
     * Matched in onActivityResult to pick out the coupon screen's answer.
     */
    private static final int REQUEST_COUPON = 101;
    private static final String TAG = "CartActivity";

    private ActivityCartBinding binding;
    private CartViewModel cartViewModel;
    private CartAdapter cartAdapter;
    private PaymentPresenter paymentPresenter;
    private AppEnvironment appEnvironment;
    /**
     * Set after the first removal registers its observer. Later removals only trigger the request
     * and rely on that observer to receive the result.
     */
    private boolean isRemoveObserved;

    /**
     * The sum of the course amounts in the cart, before coupon and promo.
     */
    private double bagTotal;
    private String couponId;
    private String couponCode;
    private double couponDiscount;
    /**
     * Set only after the server accepts a promo code, and cleared by removePromoCode.
     */
    private CreditData appliedPromo;
    private String appliedPromoCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((PathshalaApplication) getApplication()).setAppEnvironment(AppEnvironment.PRODUCTION);
        appEnvironment = ((PathshalaApplication) getApplication()).getAppEnvironment();
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        paymentPresenter = new PaymentPresenterImpl(this);

        binding.recyclerViewCart.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new CartAdapter(this, new ArrayList<>(), this);
        binding.recyclerViewCart.setAdapter(cartAdapter);

        // credits are offered on the package checkouts only
        binding.avaliableLayout.getRoot().setVisibility(View.GONE);
        binding.receiveLayout.getRoot().setVisibility(View.GONE);
        // The promo status line and remove control stay hidden until a code has been tried or
        // applied.
        binding.promoLayout.promoCodeStatus.setVisibility(View.GONE);
        binding.promoLayout.remove.setVisibility(View.GONE);

        binding.applyCoupon.setOnClickListener(v ->
                startActivityForResult(new Intent(CartActivity.this, CouponsActivity.class), REQUEST_COUPON));
        binding.tvCouponRemove.setOnClickListener(v -> removeCoupon());
        binding.promoLayout.apply.setOnClickListener(v -> applyPromoCode());
        binding.promoLayout.remove.setOnClickListener(v -> removePromoCode());
        binding.tvCheckout.setOnClickListener(v -> checkout());

        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            // The cart LiveData is observed once here, and reloadCart relies on this observer.
            cartViewModel.getCart().observe(this, this::showCart);
        }
    }

    private void reloadCart() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            // the observer registered in onCreate receives the new cart
            cartViewModel.getCart();
        }
    }

    private void showCart(CartGetBaseResponse cartGetBaseResponse) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // A null response, null payload or missing data list is treated as an empty cart.
        List<CartDatum> cartItems = cartGetBaseResponse != null && cartGetBaseResponse.getResponse() != null
                ? cartGetBaseResponse.getResponse().getData() : null;
        if (cartItems == null || cartItems.isEmpty()) {
            // The adapter is emptied so that removing the last course clears the list on screen.
            cartAdapter.addToList(new ArrayList<>());
            binding.tvCartNoData.setVisibility(View.VISIBLE);
            binding.llNs.setVisibility(View.GONE);
            binding.tvCheckout.setVisibility(View.GONE);
            return;
        }
        binding.tvCartNoData.setVisibility(View.GONE);
        binding.llNs.setVisibility(View.VISIBLE);
        binding.tvCheckout.setVisibility(View.VISIBLE);
        cartAdapter.addToList(cartItems);
        binding.tvCartResult.setText(getString(R.string.cart_items_count, cartItems.size()));
        // The total is reset because showCart runs again after every reload.
        bagTotal = 0;
        for (CartDatum cartDatum : cartItems) {
            if (cartDatum.getCourse() != null) {
                // Rows without a course are skipped. An amount that does not parse counts as 0.
                bagTotal += parseAmount(cartDatum.getCourse().getAmount());
            }
        }
        updatePrice();
    }

    private void updatePrice() {
        String rupee = getString(R.string.rupee_symbol);
        // The promo takes off the full maximum discount the server returned.
        double promoDiscount = appliedPromo != null ? appliedPromo.getDicountMaxAmount() : 0;
        binding.tvBagValue.setText(rupee + format(bagTotal));
        binding.tvCouponValue.setText("- " + rupee + format(couponDiscount));
        binding.tvTaxValue.setText("- " + rupee + format(promoDiscount));
        // The total never goes below 0: a bag of 500 with coupon 100 and promo 450 shows 0, not
        // -50.
        binding.tvTotalValue.setText(rupee + format(Math.max(0, bagTotal - couponDiscount - promoDiscount)));
    }

    /**
     * The remove control of a cart row passes the cart item id.
     */
    @Override
    public void onCourseClick(int cartItemId, Integer unitId, Integer lessionId) {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        if (isRemoveObserved) {
            cartViewModel.removeFromCart(cartItemId);
            return;
        }
        isRemoveObserved = true;
        cartViewModel.removeFromCart(cartItemId).observe(this, cartPostBaseResponse -> {
            PathshalaApplication.getInstance().dismissProgressDialog();
            if (cartPostBaseResponse != null) {
                Toast.makeText(CartActivity.this, "Course removed from the cart", Toast.LENGTH_SHORT).show();
                reloadCart();
            } else {
                Toast.makeText(CartActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data changes the coupon. Backing out of the coupon screen keeps
        // the current one.
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            couponId = data.getStringExtra("COUPON_ID");
            couponCode = data.getStringExtra("COUPON_CODE");
            // A missing or unparseable DISCOUNT extra counts as no discount.
            couponDiscount = parseAmount(data.getStringExtra("DISCOUNT"));
            binding.llCoupon.setVisibility(View.VISIBLE);
            binding.applyCoupon.setVisibility(View.GONE);
            binding.tvCouponDiscount.setText(getString(R.string.coupon_applied, couponCode != null ? couponCode : ""));
            updatePrice();
        }
    }

    private void removeCoupon() {
        couponId = null;
        couponCode = null;
        couponDiscount = 0;
        binding.llCoupon.setVisibility(View.GONE);
        binding.applyCoupon.setVisibility(View.VISIBLE);
        updatePrice();
    }

    private void applyPromoCode() {
        String promoCode = binding.promoLayout.etPromoCode.getText() != null
                ? binding.promoLayout.etPromoCode.getText().toString().trim() : "";
        // An empty code shows "not applied" without calling the server.
        if (TextUtils.isEmpty(promoCode)) {
            binding.promoLayout.promoCodeStatus.setVisibility(View.VISIBLE);
            binding.promoLayout.promoCodeStatus.setText(getString(R.string.promo_not_applied));
            return;
        }
        // The code is checked against the bag total before any coupon, for the "course" type.
        Call<ApplyCouponResponse> call = CommunicationManager.getInstance().getApplyPromoCode(format(bagTotal), promoCode, "course");
        // With no call or no network, nothing is shown and no progress dialog appears.
        if (call == null || !NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<ApplyCouponResponse>() {
            @Override
            public void onResponse(Call<ApplyCouponResponse> call, Response<ApplyCouponResponse> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                binding.promoLayout.promoCodeStatus.setVisibility(View.VISIBLE);
                // The apply control hides after a success, so a new code can only be tried after
                // remove has cleared the old one.
                if (response.isSuccessful() && response.body() != null && response.body().getPromoCodeResponse() != null) {
                    appliedPromo = response.body().getPromoCodeResponse();
                    appliedPromoCode = promoCode;
                    binding.promoLayout.promoCodeStatus.setText(getString(R.string.rupee_symbol)
                            + format(appliedPromo.getDicountMaxAmount()) + "-" + appliedPromo.getMessage());
                    binding.promoLayout.remove.setVisibility(View.VISIBLE);
                    binding.promoLayout.apply.setVisibility(View.GONE);
                    updatePrice();
                } else {
                    binding.promoLayout.promoCodeStatus.setText(getString(R.string.promo_not_applied));
                }
            }

            @Override
            public void onFailure(Call<ApplyCouponResponse> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                binding.promoLayout.promoCodeStatus.setVisibility(View.VISIBLE);
                binding.promoLayout.promoCodeStatus.setText(getString(R.string.promo_not_applied));
            }
        });
    }

    private void removePromoCode() {
        appliedPromo = null;
        appliedPromoCode = null;
        binding.promoLayout.etPromoCode.setText("");
        binding.promoLayout.promoCodeStatus.setVisibility(View.GONE);
        binding.promoLayout.remove.setVisibility(View.GONE);
        binding.promoLayout.apply.setVisibility(View.VISIBLE);
        updatePrice();
    }

    private void checkout() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setMode("pay_u");
        // This is null when no coupon is chosen.
        paymentRequest.setCouponId(couponId);
        // Promo fields are sent only for an accepted code, tagged with the credit type
        // "promo_code".
        if (appliedPromo != null) {
            paymentRequest.setApply_promo(true);
            paymentRequest.setPromo_code(appliedPromoCode);
            paymentRequest.setPromo_token(appliedPromo.getDicountToken());
            paymentRequest.setPromo_discount_amount(appliedPromo.getDicountMaxAmount());
            paymentRequest.setCreditType("promo_code");
        }
        // The dialog stays up until startPayment opens PayU or the presenter reports a failure.
        PathshalaApplication.getInstance().showProgressDialog(this);
        paymentPresenter.payment(paymentRequest);
    }

    @Override
    public void onPaymentSuccess(PaymentResponse paymentResponse) {
        // A reply without PayU data cannot open checkout, so it ends with the generic error.
        if (paymentResponse != null && paymentResponse.getPayudata() != null) {
            startPayment(paymentResponse.getPayudata());
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPaymentFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void startPayment(Payudata payudata) {
        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        // The transaction values come from the server's reply. Only the merchant key comes from
        // the app environment.
        builder.setAmount(String.valueOf(payudata.getAmount()))
                .setTransactionId(payudata.getTxnid())
                .setPhone(payudata.getPhone())
                .setProductInfo(payudata.getProductinfo())
                .setFirstName(payudata.getFirstname())
                .setEmail(payudata.getEmail())
                .setSurl(payudata.getSurl())
                .setFurl(payudata.getFurl())
                .setIsProduction(true)
                .setKey(appEnvironment.merchantKey());
        PayUPaymentParams paymentParams = builder.build();
        // The dialog is dismissed before the PayU screen opens over this one.
        PathshalaApplication.getInstance().dismissProgressDialog();
        PayUCheckoutPro.open(this, paymentParams, new PayUCheckoutProListener() {
            @Override
            public void onPaymentSuccess(Object response) {
                // PayU passes a map of strings. confirmPayment reads its "payuResponse" entry.
                confirmPayment((HashMap<String, String>) response, true);
            }

            @Override
            public void onPaymentFailure(Object response) {
                confirmPayment((HashMap<String, String>) response, false);
            }

            @Override
            public void onPaymentCancel(boolean isTxnInitiated) {
                // A cancel neither confirms nor reloads anything, so the cart stays as it was.
                Toast.makeText(CartActivity.this, "You canceled the payment", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(CartActivity.this, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void setWebViewProperties(WebView webView, Object o) {
            }

            // The SDK asks for each hash by name, and the answer goes back under the same name.
            // Without both a name and hash data, no answer is sent.
            @Override
            public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {
                String hashName = valueMap.get("hashName");
                String hashData = valueMap.get("hashString");
                if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                    String hash = HashGenerationUtils.INSTANCE.generateHashFromSDK(hashData, "YOUR_MERCHANT_SALT", null);
                    if (!TextUtils.isEmpty(hash)) {
                        HashMap<String, String> dataMap = new HashMap<>();
                        dataMap.put(hashName, hash);
                        hashGenerationListener.onHashGenerated(dataMap);
                    }
                }
            }
        });
    }

    /**
     * Sends PayU's answer to the server; the server enrolls the courses of a successful payment.
     */
    private void confirmPayment(HashMap<String, String> result, boolean isSuccess) {
        // A JSON string that is parsed into the PayU response fields below.
        String payuResponse = result.get("payuResponse");
        Log.d(TAG, "payu: " + payuResponse);
        PayUMoneyProResponse payModel = new Gson().fromJson(payuResponse, PayUMoneyProResponse.class);
        PaymentConfirmationRequest request = new PaymentConfirmationRequest();
        // The outcome comes from which PayU callback fired, not from the status field.
        request.setTxnStatus(isSuccess ? "SUCCESS" : "FAILED");
        request.setTxnid(payModel.getTxnid());
        request.setMihpayid(String.valueOf(payModel.getId()));
        request.setFirstname(payModel.getFirstname());
        request.setEmail(payModel.getEmail());
        request.setPhone(payModel.getPhone());
        request.setAmount(payModel.getAmount());
        request.setDiscount(payModel.getDiscount());
        // The net amount debited is sent equal to the charged amount.
        request.setNetAmountDebit(payModel.getAmount());
        request.setStatus(payModel.getStatus());
        request.setUnMappedStatus(payModel.getUnmappedstatus());
        request.setPlatform("mobile");
        // Offline, no confirmation is sent and no message is shown.
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            paymentPresenter.paymentConfirmation(request, isSuccess);
        }
    }

    @Override
    public void onPaymentStatusSuccess() {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(this, getString(R.string.payment_success), Toast.LENGTH_SHORT).show();
        // After a confirmed payment the user goes to the subscription screen, and the cart closes.
        startActivity(new Intent(this, SubscriptionActivityNew.class));
        finish();
    }

    @Override
    public void onPaymentStatusFailure(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null or unparseable text gives 0, and surrounding spaces are trimmed: " 499.50 " gives
     * 499.5.
     */
    private static double parseAmount(String amount) {
        if (amount == null) {
            return 0;
        }
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(double amount) {
        // Whole amounts print without decimals (500.0 gives "500"); others print two places with a
        // dot (499.5 gives "499.50").
        return amount == Math.floor(amount) ? String.valueOf((long) amount) : String.format(Locale.ENGLISH, "%.2f", amount);
    }
}
