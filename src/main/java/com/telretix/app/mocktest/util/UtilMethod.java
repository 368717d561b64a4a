/*
 * Static helpers for the mock-test screens: turning an empty value into "0", finding the toolbar's
 * navigation button view, and showing question text. handleWebText hides both of its target views
 * and then shows exactly one of them. Text containing an image tag goes to the WebView, which
 * fetches image requests through Picasso and re-encodes them. Any other text goes to the TextView
 * as plain text with its markup removed.
 */
package com.telretix.app.mocktest.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class UtilMethod {

    private static DecimalFormat df2 = new DecimalFormat("#.##");

    /**
     * Returns "0" when AppUtils.isEmpty reports the value empty, and the input unchanged
     * otherwise; an exception thrown by that check also gives "0".
     */
    public static String getProperDecimal(String value) {
        try {
            if(AppUtils.isEmpty(value))
                return "0";
            else
                return value;
        } catch (Exception e) {
            return "0";
        }
    }
    /**
     * The navigation button can only be found by its content description. If the toolbar has none,
     * the method sets the placeholder "navigationIcon" for the search and removes it afterwards.
     * It returns the first match, or null if nothing matched.
     */
    public static View getToolbarNavigationIcon(Toolbar toolbar) {
        boolean hadContentDescription = !TextUtils.isEmpty(toolbar.getNavigationContentDescription());
        String contentDescription = !hadContentDescription ? "navigationIcon" : String.valueOf(toolbar.getNavigationContentDescription());
        toolbar.setNavigationContentDescription(contentDescription);
        ArrayList<View> potentialViews = new ArrayList<View>();
        toolbar.findViewsWithText(potentialViews, contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View navIcon = null;
        if (potentialViews.size() > 0) {
            navIcon = potentialViews.get(0);
        }
        // Clears the placeholder only when the method set it, so a description set by the caller
        // is kept.
        if (!hadContentDescription) {
            toolbar.setNavigationContentDescription(null);
        }
        return navIcon;
    }
    /**
     * Both views are hidden first so that only the branch taken decides which one ends up visible.
     */
    public static void handleWebText(WebView mWebView_question, TextView textView, String question_text) {
        mWebView_question.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        // This is a case-sensitive substring check, so text such as "<IMG ...>" takes the plain
        // TextView path.
        if (question_text.contains("<img")) {
            final WebSettings settings = mWebView_question.getSettings();
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(false);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            // When the network check fails, the WebView prefers cached resources, so images loaded
            // earlier can still appear offline.
            if (!NetworkUtil.checkNetworkStatus(mWebView_question.getContext()))
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            else
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setDomStorageEnabled(true);
            mWebView_question.setFocusable(true);
            mWebView_question.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            mWebView_question.setScrollbarFadingEnabled(true);
            mWebView_question.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            mWebView_question.setWebViewClient(new WebViewClient() {
                @SuppressLint("LongLogTag")
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    // The type is guessed from the URL's file name alone: "q1.png" gives
                    // "image/png", while a URL without a known extension gives null and gets the
                    // default loading.
                    String type = URLConnection.guessContentTypeFromName(url);
                    if (type != null && type.startsWith("image")) {
                        try {
                            // Picasso's get() blocks until the bitmap is loaded; this is
                            // acceptable here because WebView calls shouldInterceptRequest off the
                            // UI thread.
                            Bitmap bitmap = Picasso.get()
                                    .load(url)
                                    .get();
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // Only JPEG and PNG are re-encoded, at quality 100. Other image types,
                            // such as GIF, fall back to the WebView's own loading.
                            if (type.endsWith("jpeg")) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            } else if (type.endsWith("png")) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            } else {
                                return super.shouldInterceptRequest(view, url);
                            }
                            ByteArrayInputStream input = new ByteArrayInputStream(stream.toByteArray());
                            return new WebResourceResponse(type, "UTF-8", input);
                        } catch (IOException e) {
                            Log.e("webView", "Unable to load image", e);
                            return super.shouldInterceptRequest(view, url);
                        }
                    }
                    return super.shouldInterceptRequest(view, url);
                }
            });
            mWebView_question.loadDataWithBaseURL(null, question_text.trim(), "text/html", "utf-8", null);
            mWebView_question.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            // fromHtml followed by toString drops every tag and span, so only the plain characters
            // are shown.
            textView.setText(Html.fromHtml(question_text).toString().trim());
            mWebView_question.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
