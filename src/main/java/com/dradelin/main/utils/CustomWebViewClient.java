package com.dradelin.main.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of the product description inside the embedded web view.
 */
public class CustomWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the link in this same view and returning true keeps it here instead of handing
        // it to an outside browser.
        view.loadUrl(url);
        return true;
    }
}
