package com.telretix.app.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.SdkUiInitializer;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.ui.activity.CartActivity;
import com.telretix.app.ui.activity.CouponsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;

import standin.Backend;

/** Buy: the course cart, a coupon, checkout through PayU CheckoutPro and the receipt sent to the server. */
public class CartTest extends StudentTest {

    static final String PAYU_SCREEN = "com.payu.ui.view.activities.CheckoutActivity";

    /** What PayU hands the app's listener once its own screen has finished. */
    static HashMap<String, String> payu(String status) {
        HashMap<String, String> result = new HashMap<>();
        result.put("payuResponse", "{\"id\":88,\"txnid\":\"TXN1001\",\"status\":\"" + status
                + "\",\"amount\":\"799\",\"firstname\":\"Asha\",\"email\":\"asha@example.com\",\"phone\":\"9876543210\"}");
        return result;
    }

    private static CartActivity cart() {
        CartActivity a = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup().get();
        waitFor(() -> shows(a, "Physics Crash Course"));
        return a;
    }

    @Test
    public void paidCartIsConfirmedAndOpensMyLearning() {
        CartActivity a = cart();
        assertTrue(shows(a, "2 item(s) in your cart"));
        assertTrue(shows(a, "799"));
        a.findViewById(R.id.tv_checkout).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = next(a)) != null);
        // PayU's own screen is only started (Robolectric does not run it), so PayU's servers are never reached
        assertEquals(PAYU_SCREEN, started[0].getComponent().getClassName());
        SdkUiInitializer.INSTANCE.getCheckoutProListener().onPaymentSuccess(payu("success"));
        waitFor(() -> (started[0] = next(a)) != null);
        assertEquals(SubscriptionActivityNew.class.getName(), started[0].getComponent().getClassName());
        assertTrue(Backend.sent("bsvc.learnhub.example/api/cart/payment").contains("\"txn_status\":\"SUCCESS\""));
    }

    @Test
    public void couponPickedOnCouponsScreenLowersTheTotal() {
        CartActivity a = cart();
        a.findViewById(R.id.apply_coupon).performClick();
        Intent pick = next(a);
        assertEquals(CouponsActivity.class.getName(), pick.getComponent().getClassName());
        CouponsActivity c = Robolectric.buildActivity(CouponsActivity.class, pick).setup().get();
        waitFor(() -> shows(c, "Welcome offer"));
        RecyclerView list = c.findViewById(R.id.rv_coupon);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply).performClick();
        waitFor(c::isFinishing);
        Intent result = Shadows.shadowOf(c).getResultIntent();
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        assertTrue(shows(a, "Coupon WELCOME100 applied"));
        assertTrue(shows(a, "699"));
    }

    @Test
    public void emptyCouponCodeIsRefused() {
        CouponsActivity c = Robolectric.buildActivity(CouponsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponsActivity.class)).setup().get();
        waitFor(() -> shows(c, "Welcome offer"));
        c.findViewById(R.id.tv_apply).performClick();
        assertTrue(shows(c, c.getString(R.string.msg_error_coupon)));
    }

    /** A checkout that the billing server refuses is reported instead of waiting. */
    @Test
    public void refusedCheckoutIsReported() {
        CartActivity a = cart();
        Backend.answerOnce("bsvc.learnhub.example/api/payment", 500, "{}");
        a.findViewById(R.id.tv_checkout).performClick();
        waitFor(() -> "Something went wrong, please contact support".equals(toast()));
    }
}
