/*
 * Web page widget built on CoreWidget that sets up a WebView, registers the presenter's JS bridge
 * under a chosen name, and reports titles, progress, load errors and back navigation to its
 * WebWidgetCallback. Urls containing either of two fixed domains are handed to the callback
 * instead of being loaded, and other urls are offered to the JS bridge first. The callback comes
 * from setWidgetView and the page to load comes from the callback's WebForm. onDestroy detaches
 * and destroys the WebView and drops the callback.
 */
package com.app.baseproduct.webwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.ui.contract.DataRequestView;
import app.ui.presenter.BasePresenter;

import com.app.baseproduct.R;
import com.app.model.form.WebForm;
import com.app.webwidget.WebPresenter;
import com.app.widget.CoreWidget;

/**
 * Web view widget of the Alibaba Baichuan web page: loads the page's url with the JS bridge, and
 * hands Taobao / Tmall links to the page to open through Baichuan.
 */
public class AlWebWidget extends CoreWidget {
    private WebView webView;
    private ProgressBar progressBar;
    private WebWidgetCallback callback;
    private WebPresenter presenter;
    private boolean progressEnabled;
    /**
     * Default name under which the JS bridge is exposed to page scripts; init replaces it only
     * with a non-empty value.
     */
    private String jsCallbackName = "JsCallback";

    public AlWebWidget(Context context) {
        super(context);
    }

    public AlWebWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlWebWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily, so init and initView share a single presenter.
        if (presenter == null) {
            presenter = new WebPresenter();
        }
        return presenter;
    }

    public void init(WebWidgetCallback callback, String jsCallbackName, boolean progressEnabled) {
        this.progressEnabled = progressEnabled;
        if (!TextUtils.isEmpty(jsCallbackName)) {
            this.jsCallbackName = jsCallbackName;
        }
        // Creates the presenter before initWidget, because initView calls presenter.getJsBridge()
        // without checking whether presenter is null.
        getPresenter();
        initWidget(callback);
    }

    @Override
    public void setWidgetView(DataRequestView v) {
        // Because of the cast, the view passed in must implement WebWidgetCallback, or a
        // ClassCastException is thrown.
        callback = (WebWidgetCallback) v;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void initView() {
        inflateLayout(R.layout.web_widget);
        progressBar = findViewById(R.id.pgb_web_widget_load);
        webView = findViewById(R.id.cwebview_main);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With no bridge, no interface is added and page scripts find no object under that name.
        if (presenter.getJsBridge() != null) {
            webView.addJavascriptInterface(presenter.getJsBridge(), jsCallbackName);
        }
    }

    @Override
    protected void initListeners() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles starting with http, such as a url shown in place of a title, are not
                // passed on.
                if (callback != null && title != null && !title.startsWith("http")) {
                    callback.setWebTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressEnabled && progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown only when progress is enabled, but onPageFinished hides it
                // either way.
                if (progressEnabled && progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Every error reported through this callback switches the host to its network
                // error state.
                if (callback != null) {
                    callback.showNetworkError();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a plain substring match, so any url that contains either domain
                // anywhere, including its path or query, goes to the callback and the WebView does
                // not load it.
                if (url.contains("taobao.com") || url.contains("tmall.com")) {
                    callback.openAlibcUrl(url, view);
                    return true;
                }
                // The JS bridge can claim other urls; returning true stops the WebView from
                // loading them.
                if (presenter.getJsBridge() != null && presenter.getJsBridge().shouldOverrideUrlLoading(url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void loadData() {
        // A missing form or an empty url ends the page through onFinish before anything is loaded.
        WebForm form = callback.getWebForm();
        if (form == null || TextUtils.isEmpty(form.getUrl())) {
            callback.onFinish();
            return;
        }
        // A title from the form is shown at once, and onReceivedTitle may replace it later.
        if (!TextUtils.isEmpty(form.getTitle())) {
            callback.setWebTitle(form.getTitle());
        }
        webView.loadUrl(form.getUrl());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, or a WebView that has already been destroyed, are left unconsumed.
        if (keyCode != KeyEvent.KEYCODE_BACK || webView == null) {
            return false;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Passes 1 to tell the host that the web history is used up, and the host decides how
            // to close.
            callback.onNavigationResult(1);
        }
        return true;
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is removed from the hierarchy before it is destroyed, and the field is
            // nulled so that reload and onKeyDown do nothing afterwards.
            removeAllViews();
            webView.destroy();
            webView = null;
        }
        callback = null;
    }
}
