package com.telretix.app.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.payu.ui.SdkUiInitializer;
import com.telretix.app.R;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.mocktest.util.ProceedToCheckoutDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Buy a package (BasePaymentActivity): order, checkout dialog, PayU, and the receipt of a failed payment. */
public class PackageCheckoutTest extends StudentTest {

    @Test
    public void failedPaymentIsReportedAndThePackageStaysLocked() {
        EBookPackageDtlActivity a = packageDetail("31");
        waitFor(() -> shows(a, "Ray Optics"));
        // Package 31 is not owned yet, so the detail offers Unlock.
        assertTrue(shows(a, "Unlock"));
        a.findViewById(R.id.btn_buy_now).performClick();
        Dialog[] checkout = new Dialog[1];
        // The checkout dialog is picked by its type among all shown dialogs, not taken as the
        // latest one.
        waitFor(() -> (checkout[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProceedToCheckoutDialog).findFirst().orElse(null)) != null);
        assertTrue(texts(checkout[0].getWindow().getDecorView()).contains("Order id: TXN2001"));
        checkout[0].findViewById(R.id.btn_chk_out).performClick();
        assertEquals(CartTest.PAYU_SCREEN, next(a).getComponent().getClassName());
        // The same PayU result as in CartTest, but with status failure and sent to the failure
        // callback.
        SdkUiInitializer.INSTANCE.getCheckoutProListener().onPaymentFailure(CartTest.payu("failure"));
        waitFor(() -> toast().equals("Payment Failed, Please try again!!!"));
        assertTrue(Backend.sent("bsvc.learnhub.example/api/payment").contains("\"txn_status\":\"FAILED\""));
        // After a failed payment the package must still offer Unlock.
        assertTrue(shows(a, "Unlock"));
    }
}
