package com.telretix.app.account.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.databinding.ActivityAboutUsBinding;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

/**
 * One of the app's web pages opened from the profile; the int extra "TITLE" picks the page
 * (ABOUT_US, CONTACT_US, TERMS or PRIVACY, About us when absent) and the address comes from
 * RemoteConfig.
 */
public class AboutUsActivity extends AppCompatActivity {

    public static final int ABOUT_US = 1;
    public static final int CONTACT_US = 2;
    public static final int TERMS = 3;
    public static final int PRIVACY = 4;

    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url;
        String title;
        // An absent extra and any unknown value both fall to About us.
        switch (getIntent().getIntExtra("TITLE", ABOUT_US)) {
            case CONTACT_US:
                url = RemoteConfig.getContact_us();
                title = "Contact Us";
                break;
            case TERMS:
                url = RemoteConfig.getTerms_conditions();
                title = "Terms & Conditions";
                break;
            case PRIVACY:
                url = RemoteConfig.getPrivacy_policy();
                title = "Privacy Policy";
                break;
            default:
                url = RemoteConfig.getAbout_us();
                title = "About Us";
                break;
        }
        setTitle(title);
        ((TextView) findViewById(R.id.title)).setText(title);
        findViewById(R.id.back_press).setOnClickListener(v -> onBackPressed());
        // The shared toolbar's info button has no use on this screen.
        findViewById(R.id.info).setVisibility(View.GONE);

        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // With an empty address or no network, an error text shows instead of a blank page.
        if (AppUtils.isEmpty(url) || !NetworkUtil.checkNetworkStatus(this)) {
            binding.webView.setVisibility(View.GONE);
            binding.tvError.setText("Unable to load the page. Please try again later");
            binding.tvError.setVisibility(View.VISIBLE);
        } else {
            binding.tvError.setVisibility(View.GONE);
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Back walks the page history first and only closes the screen from the first page.
     */
    @Override
    public void onBackPressed() {
        WebView webView = binding.webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
