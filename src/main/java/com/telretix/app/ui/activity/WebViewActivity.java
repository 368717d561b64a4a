package com.telretix.app.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

/**
 * Shows one web page of the app (About us, Contact us, Terms, Privacy) inside the app. The caller
 * passes the page title as "title" and its address as "url"; links inside the page open here too.
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView webView;
    private TextView errorText;
    private ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        ((TextView) findViewById(R.id.title)).setText(title != null ? title : "");
        findViewById(R.id.back_press).setOnClickListener(v -> finish());
        findViewById(R.id.info).setVisibility(View.GONE);

        webView = findViewById(R.id.web_view);
        errorText = findViewById(R.id.tv_error);
        progressBar = findViewById(R.id.progress_bar);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself replaces it with the message; a missing image
                // or script inside the page does not.
                if (request.isForMainFrame()) {
                    showError("Unable to load the page. Please try again later");
                }
            }
        });

        if (AppUtils.isEmpty(url)) {
            showError("Page not available");
        } else if (!NetworkUtil.checkNetworkStatus(this)) {
            showError("No internet connection");
        } else {
            webView.loadUrl(url);
        }
    }

    private void showError(String message) {
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first walks back through the pages opened inside the view.
        if (webView != null && webView.canGoBack()) {
            errorText.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
