package com.drabedor.android.twofa.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.exceptions.MissingDataException;
import com.drabedor.android.twofa.model.Config;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.telretix.app.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

import branotia.DrabedorUtils;
import branotia.PrefStore;
import standin.Backend;

public class ChangePinExampleTest extends AppTest {

    @Test
    public void changePinOperationShowsItsScreenAndSavesTheNewPin() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // a registered customer, kept in the SDK's own store, whose server is the stand-in
        PrefStore store = PrefStore.getInstance(host);
        store.putString("BRANOTIA_TARGET_SERVER_URL", Backend.start() + "/twofa");
        store.putString("branotia_customer_id", "cust-1");
        store.putString("branotia_mk_accesstoken_reg", "token-1");
        List<BranotiaCallbackInfo> results = new ArrayList<>();

        ChangePinExample.start(host, "merchant-cust-1", results::add);
        Intent started = next(host);
        assertEquals(DrabedorSDKActivity.class.getName(), started.getComponent().getClassName());
        DrabedorSDKActivity sdk = Robolectric.buildActivity(DrabedorSDKActivity.class, started).setup().get();
        assertTrue(shows(sdk, "Change PayPIN"));
        assertTrue(shows(sdk, "Current PayPIN"));

        type(sdk, R.id.pinGroupCurrent, "1234");
        type(sdk, R.id.pinGroupNew, "5678");
        type(sdk, R.id.pinGroupConfirm, "5678");
        sdk.findViewById(R.id.btnSave).performClick();
        waitFor(() -> !results.isEmpty() && results.get(results.size() - 1).getInfoType() == BranotiaCallbackInfo.INFO_TYPE_RESULT);

        assertEquals("SUCCESS", results.get(results.size() - 1).getData().getString("status"));
        assertTrue(Backend.sent("twofa/customer/v1/cust-1/verify-pin").contains("\"new_customer_pin\":\"5678\""));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aDeviceWithAFingerprintThatSignsInByPinCompletesTheMigration() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowFingerprintManager fingerprints = Shadow.extract(host.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setHasEnrolledFingerprints(true);
        PrefStore store = PrefStore.getInstance(host);
        store.putBoolean("branotia_migration_for_rbi_pin", true);
        assertTrue(DrabedorUtils.migrateRbiIfNeeded(host));
        assertTrue(store.getBoolean("branotia_migration_for_rbi", false));
    }

    @Test
    public void missingTokenGivesTheSdksOwnException() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerInfo customer = new CustomerInfo();
        customer.setFirstName("Asha");
        try {
            BranotiaSDK.init(host, new Config("app-1", "", "merchant-cust-1", customer), new WebView(host));
            fail();
        } catch (MissingDataException e) {
            assertEquals("MK102", e.getErrorCode());
        }
    }

    private static void type(Activity activity, int group, String pin) {
        View box = activity.findViewById(group);
        int[] ids = {R.id.pinField1, R.id.pinField2, R.id.pinField3, R.id.pinField4};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) box.findViewById(ids[i])).setText(pin.substring(i, i + 1));
        }
    }
}
