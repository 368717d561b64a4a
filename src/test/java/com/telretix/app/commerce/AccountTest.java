package com.telretix.app.commerce;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.TransactionViewAllActivity;
import com.telretix.app.account.activity.MyTransactionActivity;
import com.telretix.app.home.activity.CreditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.Backend;

/** Drawer screens of the account: my transactions (tabs and view-all with a detail) and my earnings. */
public class AccountTest extends StudentTest {

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void transactionsListPurchasesAndOpenTheirDetail() {
        MyTransactionActivity a = open(MyTransactionActivity.class);
        waitFor(() -> shows(a, "Tnx ID: TXN2001"));
        assertTrue(shows(a, "Physics eBook Pack"));
        TransactionViewAllActivity all = open(TransactionViewAllActivity.class);
        waitFor(() -> shows(all, "Algebra Foundations"));
        RecyclerView list = all.findViewById(R.id.list_item);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(detail).contains("Physics eBook Pack"));
        assertTrue(texts(detail).contains("₹199"));
    }

    @Test
    public void earningsShowCreditsAndTheirHistory() {
        CreditActivity a = open(CreditActivity.class);
        waitFor(() -> shows(a, "₹320.0") && shows(a, "Algebra Foundations"));
        assertTrue(shows(a, "₹500.0"));
        assertTrue(shows(a, "₹180.0"));
        assertTrue(shows(a, "₹100.0"));
    }

    @Test
    public void creditHistoryScrolledToItsEndAsksForTheNextPage() {
        CreditActivity a = open(CreditActivity.class);
        waitFor(() -> shows(a, "₹320.0") && shows(a, "Algebra Foundations"));
        Backend.answerOnce("bsvc.learnhub.example/api/student/credit/list", 200, "{\"status\":\"success\",\"code\":200,"
                + "\"response\":{\"credit_history\":{\"total\":3,\"per_page\":2,\"data\":[{\"product_name\":\"Algebra Foundations\","
                + "\"type\":\"course\",\"credits\":\"120\",\"transaction_type\":\"credit\"}]}}}");
        a.findViewById(R.id.creditContainer).performClick();
        waitFor(() -> requested("credit/list?type=credit&page=1"));
        // the list's end is in view: one second later the next page is asked for
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return requested("credit/list?type=credit&page=2");
        });
    }
}
