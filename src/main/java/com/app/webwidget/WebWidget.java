/*
 * Hosts a CustomWebView and links its events to a WebWidgetView host and to the function router
 * from WebPresenter. setup stores the progress flag and the bridge name, initialises the widget
 * and registers a local broadcast receiver that can later run script, reload or load a URL.
 * initView reads the WebForm from the host, inflates the layout, registers the bridge and applies
 * the settings; loadData then loads the form's URL. The chrome client handles script dialogs,
 * title, progress, geolocation and file choosing, and the view client tracks currUrl, routes URLs
 * to the bridge and clears history after flagged loads. onDestroy tears this down and sets the
 * references to null.
 */
package com.app.webwidget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import app.ui.contract.DataRequestView;
import app.ui.presenter.BasePresenter;

import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.app.util.LogUtil;
import com.app.widget.CoreWidget;
import com.yuanfen.widget.webwidget.R;

import java.io.File;

public class WebWidget extends CoreWidget {

    private WebForm webForm = null;
    protected CustomWebView webView;
    private Context context;
    private ProgressBar progressBar = null;
    private WebWidgetView widgetView = null;
    private WebPresenter presenter = null;
    /**
     * Gates every progress bar update; set only through setup.
     */
    private boolean progressEnabled = false;
    /**
     * Name under which initView registers the bridge; setup replaces it when given a non-empty
     * name, so it must be set before initView runs.
     */
    protected String jsCallbackName = "JsCallback";
    /**
     * Copied from the form in initView; when true, back handling asks the router about currUrl
     * before going back.
     */
    private boolean checkBackEnabled = false;
    /**
     * Last URL seen by onPageStarted or shouldOverrideUrlLoading; back handling passes it to the
     * router.
     */
    private String currUrl = "";
    private WebFormReceiver formReceiver = null;
    /**
     * Set by loadUrl(url, true) and cleared by onPageFinished after it clears the history once.
     */
    private boolean clearHistoryOnFinish = false;
    /**
     * Pending file chooser callbacks; at most one of them is served per pickImage result and then
     * set to null, and the array form takes priority.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> fileCallbackArray;
    private TextView titleView;

    public String getCurrUrl() {
        return currUrl;
    }

    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new WebPresenter();
        }
        return presenter;
    }

    public CustomWebView getWebView() {
        return webView;
    }

    public boolean isPresenterReady() {
        // Throws if presenter has not been created yet through getPresenter.
        return presenter.getDataModel().isReady();
    }

    public boolean tryGoBack() {
        // Returns whether history exists without navigating; with no history it also reports 1 to
        // the host.
        if (!webView.canGoBack()) {
            widgetView.showBackResult(1);
            return false;
        }
        return true;
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void pickImage() {
        // Asks the host for an image path; the callback turns it into a content URI and hands it
        // to whichever chooser callback is pending.
        widgetView.requestImage(new DataCallback<String>() {
            @Override
            public void dataCallback(String imagePath) {
                super.dataCallback(imagePath);
                // Nothing is waiting when neither callback is set, for example when a stale result
                // arrives after one was already served.
                if (fileCallback == null && fileCallbackArray == null) {
                    return;
                }
                Uri u = null;
                if (!TextUtils.isEmpty(imagePath)) {
                    try {
                        // Inserting the file into the media store yields a URI string; an empty
                        // path, an empty result or an exception all leave u null.
                        String url = MediaStore.Images.Media.insertImage(RuntimeData.getInstance().getContext().getContentResolver(),
                                imagePath, null, null);
                        if (!TextUtils.isEmpty(url)) {
                            u = Uri.parse(url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The pending callback is called once and then cleared, so the page can open the
                // chooser again; a null value reports that no file was chosen.
                if (u != null) {
                    if (fileCallbackArray != null) {
                        Uri[] us = new Uri[1];
                        us[0] = u;
                        fileCallbackArray.onReceiveValue(us);
                        fileCallbackArray = null;
                    } else {
                        LogUtil.error("", "uri:" + u.toString());
                        fileCallback.onReceiveValue(u);
                        fileCallback = null;
                    }

                } else {
                    if (fileCallbackArray != null) {
                        fileCallbackArray.onReceiveValue(null);
                        fileCallbackArray = null;
                    } else {
                        fileCallback.onReceiveValue(null);
                        fileCallback = null;
                    }
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        LogUtil.info("ansen", "onKeyDown canGoBack:" + webView.canGoBack());
        boolean result = false;
        // Back is only handled when there is history and the key is BACK; in any other case it
        // reports 1 and returns false.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webForm.noBack) {
                widgetView.showBackResult(1);
            } else {
                if (checkBackEnabled) {
                    // The router's answer is inverted, so the widget goes back only when the
                    // router does not handle the current URL.
                    result = !presenter.getDataModel().getFunctionRouter().handleUrl(currUrl);
                    LogUtil.info("ansen", "3333 result:" + result);
                }
                // A cached "sdk_result" of "success" forces result to false, so no goBack happens
                // even when the router check allowed it.
                String v = (String) presenter.getDataModel().getCache("sdk_result", true);
                if (!TextUtils.isEmpty(v) && v.equals("success")) {
                    result = false;
                    LogUtil.info("ansen", "1222 result:" + result);
                }
                LogUtil.info("ansen", "11 result:" + result);
                // Example: with checkBackEnabled false, result stays false, so goBack is skipped
                // and only 2 is reported; the return value tells the caller whether navigation
                // happened.
                if (result) webView.goBack();
                widgetView.showBackResult(2);
            }

        } else {
            widgetView.showBackResult(1);
        }
        return result;
    }

    /**
     * Carries the same back logic as onKeyDown, for callers that forward key events themselves.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        LogUtil.info("ansen", "onKeyDown canGoBack:" + webView.canGoBack());
        boolean result = false;
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webForm.noBack) {
                widgetView.showBackResult(1);
            } else {
                if (checkBackEnabled) {
                    result = !presenter.getDataModel().getFunctionRouter().handleUrl(currUrl);
                    LogUtil.info("ansen", "3333 result:" + result);
                }
                String v = (String) presenter.getDataModel().getCache("sdk_result", true);
                if (!TextUtils.isEmpty(v) && v.equals("success")) {
                    result = false;
                    LogUtil.info("ansen", "1222 result:" + result);
                }
                LogUtil.info("ansen", "11 result:" + result);
                if (result) webView.goBack();
                widgetView.showBackResult(2);
            }

        } else {
            widgetView.showBackResult(1);
        }
        return result;
    }

    public void setWebForm(WebForm webForm) {
        this.webForm = webForm;
    }

    @Override
    public void setWidgetView(DataRequestView v) {
        // The cast requires the host to implement WebWidgetView; initView later reads the WebForm
        // from this host.
        widgetView = (WebWidgetView) v;
    }

    @Override
    protected void initListeners() {
        webView.setWebChromeClient(new NativeWebChromeClient());
        webView.setWebViewClient(new WebViewClientImpl());
        webView.setDownloadListener(new DownloadHandler());
    }


    @Override
    @SuppressLint("JavascriptInterface")
    protected void initView() {
        // Overwrites any form given through setWebForm with the host's form.
        webForm = widgetView.getWebForm();
        inflateLayout(R.layout.web_widget);
        progressBar = (ProgressBar) findViewById(R.id.pgb_web_widget_load);
        webView = (CustomWebView) findViewById(R.id.cwebview_main);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setSoundEffectsEnabled(true);
        webView.setNetworkAvailable(true);
        // The router's methods become visible to page script under jsCallbackName; presenter must
        // already exist at this point.
        webView.addJavascriptInterface(presenter.getJsBridge(), jsCallbackName);

        WebSettings websettings = webView.getSettings();

        websettings.setJavaScriptEnabled(true);
        websettings.setAppCacheMaxSize(8 * 1024 * 1024);
        websettings.setAppCachePath(RuntimeData.getInstance().getContext().getCacheDir().getAbsolutePath());
        websettings.setAppCacheEnabled(true);
        websettings.setUseWideViewPort(true);
        websettings.setDisplayZoomControls(false);
        websettings.setAllowFileAccess(true);
        websettings.setBuiltInZoomControls(true);
        websettings.setSupportZoom(true);
        websettings.setLoadWithOverviewMode(true);
        websettings.setSavePassword(false);
        websettings.setDomStorageEnabled(true);
        websettings.setDatabaseEnabled(true);
        // Uses the context stored by the constructors, which every constructor sets.
        websettings.setGeolocationDatabasePath(context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        websettings.setGeolocationEnabled(true);
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);

        if (webForm != null) {
            // A form that turns off user cache makes every load bypass the cache.
            if (!webForm.isUserCache()) {
                //缓存
                websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            if (webForm.isClearCache()) {
                // Deletes cache directory entries older than the current time before the first
                // load.
                clearCache(getContext());
            }
            checkBackEnabled = webForm.isCheckBack();
        }
        // setMixedContentMode exists only from Lollipop on; there, HTTP content on HTTPS pages is
        // blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected void loadData() {
        // With no form or no URL the host is told to finish and nothing is loaded.
        if (webForm==null || TextUtils.isEmpty(webForm.getUrl())) {
            widgetView.onFinish();
            return;
        }
        if (!TextUtils.isEmpty(webForm.getTitle())) {
            widgetView.setTitle2(webForm.getTitle());
        }
        webView.loadUrl(webForm.getUrl());
    }


    public void setup(final DataRequestView v, String jsCallbackName, boolean pEnabled) {
        progressEnabled = pEnabled;
        // An empty name keeps the default "JsCallback".
        if (!TextUtils.isEmpty(jsCallbackName)) {
            this.jsCallbackName = jsCallbackName;
        }
        initWidget(v);
        formReceiver = new WebFormReceiver();
        // The receiver is registered only here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(formReceiver,
                new IntentFilter("action.com.google.web.load"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Order matters: the WebView is detached and destroyed before the references are cleared,
        // and later callbacks that check for null then do nothing.
        removeAllViews();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        if (formReceiver != null) {
            // Uses the stored constructor context, matching the app context used to register when
            // getContext returns the same object.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(formReceiver);
        }
        // Callbacks after destruction find these null; onPageFinished and the progress handlers
        // check for that.
        webForm = null;
        progressBar = null;
        webView = null;
        widgetView = null;
        presenter = null;
    }

    public void loadUrl(String url) {
        // Null or empty URLs are ignored, as is any call after onDestroy.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    // Loads the url and clears the history once the page has finished
    public void loadUrl(String url, boolean clearHistory) {
        // The flag is read in onPageFinished, so the history is cleared only after this page has
        // loaded and it becomes the first entry.
        clearHistoryOnFinish = clearHistory;
        webView.loadUrl(url);
    }

    public void loadHtml(String html) {
        if (webView != null) {
            webView.loadData(html, "text/html", "UTF-8");
        }
    }

    public void clearCache(Context context) {
        // Passing the current time as the cutoff means any file modified before now counts as old.
        deleteOldFiles(context.getCacheDir(), System.currentTimeMillis());
    }

    private int deleteOldFiles(File fileOrDirectory, long currentTime) {
        int deletedFiles = 0;
        // A directory is entered only when it exists; a null listing throws inside the try and
        // ends the walk for that directory.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            try {
                for (File child : fileOrDirectory.listFiles()) {
                    // Children of a directory are deleted first, so the directory's own delete can
                    // succeed once it is empty.
                    if (child.isDirectory()) {
                        deletedFiles += deleteOldFiles(child, currentTime);
                    }
                    // Returns the total deleted; for example, a directory holding two old files
                    // counts 3 if all three deletes succeed.
                    if (child.lastModified() < currentTime) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    public void clearHistoryDelayed(int delay) {
        // The delay is in milliseconds and the clear runs on the WebView's thread; webView must
        // still be non-null when run is called.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.clearHistory();
            }
        }, delay);
    }

    public WebWidget(Context context) {
        super(context);
        this.context = context;
    }

    public WebWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public WebWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private class NativeWebChromeClient extends WebChromeClient {

        /**
         * js 页面alert
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage(message).setPositiveButton("", null);
                // Returning true consumes every key, and with setCancelable(false) the back key
                // cannot dismiss the dialog.
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (LogUtil.DEBUG) {
                            LogUtil.debug("", "keyCode==" + keyCode + "event=" + event);
                        }
                        return true;
                    }
                });

                builder.setCancelable(false);
                builder.create().show();
                // The result is confirmed at once, so page script carries on without waiting for
                // the dialog.
                result.confirm();
                return true;
            } catch (Exception e) {
                if (LogUtil.DEBUG) {
                    LogUtil.error(NativeWebChromeClient.class.getName(), e.getMessage());
                }
                return true;
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }

        /**
         * js 页面confirm
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            // Each button settles the JsResult, so the page's confirm call gets true or false.
            b.setPositiveButton("", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            b.setNegativeButton("", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            // Cancelling the dialog also settles the result as false.
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });

            // This listener consumes all keys, so back does not cancel the dialog.
            b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (LogUtil.DEBUG) {
                        LogUtil.debug("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
                    }
                    return true;
                }
            });

            b.create().show();

            return true;
        }

        /**
         * js 提示框
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  final JsPromptResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            final EditText input = new EditText(view.getContext());
            input.setSingleLine();
            input.setText(defaultValue);
            b.setView(input);

            b.setPositiveButton("", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The page receives the edited text as the prompt's return value; the neutral
                    // button returns cancel instead.
                    result.confirm(input.getText().toString());
                }
            });
            b.setNeutralButton("", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });

            b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (LogUtil.DEBUG) {
                        LogUtil.debug("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
                    }
                    return true;
                }
            });
            b.create().show();
            return true;
        }

        /**
         * 设置窗口标题
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The title only reaches the host when the form allows it; title must be non-null
            // here.
            if (webForm != null && webForm.isAllowSetTitle()) {
                // Titles starting with "http", such as a raw URL, are shown as an empty title.
                if (title.startsWith("http")) {
                    widgetView.setTitle2("");
                } else {
                    widgetView.setTitle2(title);
                }
            }

        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (LogUtil.DEBUG) {
                LogUtil.info("console", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + "" + consoleMessage.sourceId());
            }
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * 设置进度条
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressEnabled && progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            LogUtil.info("ansen", "" + origin);
            // Grants the origin location access for this request without remembering it, then
            // tells the host.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            widgetView.onLocationPrompt();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true keeps the WebView waiting until pickImage delivers a value through
            // the stored callback.
            fileCallbackArray = filePathCallback;
            pickImage();
            return true;
        }

        /**
         * Single-URI form of the chooser callback; it goes through the same pickImage path.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            fileCallback = uploadMsg;
            pickImage();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            fileCallback = uploadMsg;
            pickImage();
        }

    }

    /**
     * <ul>
     * WebViewClient处理网页
     * <li>shouldOverrideUrlLoading在WebView内要加载或是系统浏览器打开的url</li>
     * <li>onPageStarted开始加载</li>
     * <li>onPageFinished加载完毕</li>
     * <li>onReceivedHttpAuthRequest接收http请求</li>
     * <li>onReceivedSslError接收https错误</li>
     * <li>onReceivedError展示服务器错误</li>
     * </ul>
     */
    private class WebViewClientImpl extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressEnabled && progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // The one-shot history clear requested by loadUrl(url, true) runs here and resets the
            // flag.
            if (clearHistoryOnFinish) {
                webView.clearHistory();
                clearHistoryOnFinish = false;
            }
            if (!TextUtils.isEmpty(url)) {
                // Each finished URL is passed to the bridge and then to the host; presenter and
                // widgetView may already be null after onDestroy.
                if (presenter != null && presenter.getJsBridge() != null) {
                    presenter.getJsBridge().webviewRedirect(url);
                }

                if (widgetView != null) {
                    widgetView.onPageLoaded(view);
                }

            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (progressEnabled && progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            LogUtil.info("XX", "" + url);
            // Recorded for back handling, which asks the router about this URL.
            currUrl = url;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (LogUtil.DEBUG) {
                System.err.println("<<<<<<<<onReceivedError>>>>>> ");
                System.out.println("errorCode= " + errorCode);
                System.out.println("description= " + description);
                System.out.println("failingUrl= " + failingUrl);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any load error is shown by the host after the default handling.
            widgetView.showLoadError();
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            currUrl = url;
            // When the bridge claims the URL it returns true and the WebView does not load it;
            // otherwise the default decides.
            if (presenter.getJsBridge().shouldOverrideUrlLoading(url)) {
                LogUtil.verbose("", "" + url);
                return true;
            } else {
                LogUtil.info("XX", "" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend,
                                       Message resend) {
            if (LogUtil.DEBUG) {
                LogUtil.error("NativeWebViewClient onFormResubmission", "");
            }
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    private class WebFormReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String act = intent.getAction();
            // Handles only the load action registered in setup.
            if (act.equals("action.com.google.web.load")) {
                WebForm web = (WebForm) AppBridgeFacade.getAppBridge().getFormFromIntent(intent);
                if (web != null) {
                    // A JS callback takes priority, then an empty URL reloads, otherwise the URL
                    // is loaded; for example, a form with both a callback and a URL only runs the
                    // callback.
                    if (!TextUtils.isEmpty(web.getJsCallBackFun())) {
                        webView.executeJs(web.getJsCallBackFun());
                    } else if (TextUtils.isEmpty(web.getUrl())) {
                        reload();
                    } else {
                        loadUrl(web.getUrl());
                    }
                }
            }
        }

    }

    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (LogUtil.DEBUG) {
                System.out.println("url= " + url);
                System.out.println("userAgent= " + userAgent);
                System.out.println("contentDisposition= " + contentDisposition);
                System.out.println("mimetype= " + mimetype);
                System.out.println("contentLength= " + contentLength);
            }
            // Every download is handed to the bridge with an empty third argument and true; the
            // WebView does not download anything itself.
            presenter.getJsBridge().down(url, contentDisposition, "", true);
        }
    }
}
