/*
 * Full-screen popup that shows a service-info page from serviceInfo's protocol URL in a WebView.
 * The constructor configures the window, inflates the layout and finds the close icon and WebView.
 * It then sets up the WebView and starts loading the page. Links the page tries to open are not
 * followed inside the WebView but handed to BaseUtils.openWeexUrl, and the close icon dismisses
 * the popup.
 */
package com.dradelin.main.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.app.baseproduct.model.bean.ServiceInfoB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.dradelin.main.R;

public class ServiceInfoPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private ServiceInfoB serviceInfo;
    private View contentView;
    private WebView webView;
    private ImageView closeIcon;

    /**
     * bindViews must run before setupWebView, which uses closeIcon and webView; the page starts
     * loading here during construction, before show is called.
     */
    public ServiceInfoPopup(Context context, ServiceInfoB serviceInfo) {
        this.serviceInfo = serviceInfo;
        this.context = context;
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.animation_camera_pop_menu);
        this.setClippingEnabled(false);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        contentView = LayoutInflater.from(context).inflate(R.layout.item_layout_products_deta_service, null);
        this.setContentView(contentView);
        bindViews();
        setupWebView();
    }

    private void setupWebView() {
        closeIcon.setOnClickListener(this);
        // Along with the settings below, this turns on JavaScript, DOM storage, a wide viewport
        // with overview mode, and pinch zoom without the on-screen zoom buttons.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setSoundEffectsEnabled(true);
        webView.setNetworkAvailable(true);
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Caps the application cache at 8 MiB (1024 × 1024 × 8 bytes) and stores it in the cache
        // directory of the context held by RuntimeData.
        s.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = RuntimeData.getInstance().getContext().getCacheDir().getAbsolutePath();
        s.setAppCachePath(appCachePath);
        s.setAppCacheEnabled(true);
        s.setUseWideViewPort(true);
        s.setDisplayZoomControls(false);
        s.setAllowFileAccess(true);
        s.setBuiltInZoomControls(true);
        s.setSupportZoom(true);
        s.setLoadWithOverviewMode(true);
        s.setSavePassword(false);
        s.setGeolocationEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new ProtocolWebClient());
        // The URL is read without a check, so serviceInfo must be non-null when the popup is
        // built.
        webView.loadUrl(serviceInfo.getProtocol_url());
    }

    private void bindViews() {
        closeIcon = contentView.findViewById(R.id.iv_right);
        webView = contentView.findViewById(R.id.webview);
    }

    /**
     * context must be an Activity; any other Context type makes this cast throw
     * ClassCastException.
     */
    public void show() {
        // The activity's decor view is passed only as a window token source; the popup fills the
        // screen from the bottom.
        this.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    private class ProtocolWebClient extends WebViewClient {
        /**
         * Returning true for every URL keeps navigation out of the WebView; empty URLs are dropped
         * and all others go to BaseUtils.openWeexUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                BaseUtils.openWeexUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After each page load the WebView is measured again with unspecified width and
            // height, so it measures at its content's preferred size.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
        }
    }

    @Override
    public void onClick(View v) {
        // A click on the close icon, the view this popup registers itself on, dismisses the popup.
        switch (v.getId()) {
            case R.id.iv_right:
            case R.id.view_center:
                dismiss();
                break;
        }
    }
}
