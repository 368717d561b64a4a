package com.telretix.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.telretix.app.AppTest;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.R;
import com.telretix.app.account.activity.AboutUsActivity;
import com.telretix.app.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/** Static pages: the in-app web view shows the page it is given (About/Contact/Terms/Privacy). */
public class WebPagesTest extends AppTest {

    @Test
    public void termsLinkOpensThePageInTheApp() {
        OtpLoginActivity login = Robolectric.buildActivity(OtpLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_tnc).performClick();
        Intent page = next(login);
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertTrue(shows(a, "Terms & Conditions"));
        assertEquals("https://www.shop.example/terms-and-conditions",
                shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void profileOpensContactUs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class)
                .putExtra("TITLE", AboutUsActivity.CONTACT_US);
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertTrue(shows(a, "Contact Us"));
        assertEquals("https://www.shop.example/contact-us",
                shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aPageWithoutAddressSaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "About Us");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(shows(a, "Page not available"));
    }

    @Test
    public void backFromALinkThatFailedShowsTheEarlierPage() {
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class).putExtra("title", "Terms & Conditions").putExtra("url", "https://www.shop.example/terms")).setup().get();
        WebView web = a.findViewById(R.id.web_view);
        shadowOf(web).pushEntryToHistory("https://www.shop.example/terms");
        shadowOf(web).pushEntryToHistory("https://www.shop.example/refunds"); // a link in the page, which fails
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://www.shop.example/refunds"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
        assertTrue(shows(a, "Unable to load the page"));
        a.onBackPressed();
        assertTrue(web.isShown());
        assertFalse(shows(a, "Unable to load the page"));
    }
}
