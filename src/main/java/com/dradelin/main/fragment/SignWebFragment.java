/*
 * Shows the page named by the "sign_url" argument in a WebWidget, optionally with a currency query
 * parameter. onViewCreated resolves the argument into signUrl and sets the WebForm URL, adding the
 * "currency" argument when one is present. Later loads go through showWebContent or
 * showWebWithCurrency, which load signUrl directly. On each resume the page's jsBackFunction
 * script runs, and a currency left pending on the host MainActivity is loaded once and then
 * cleared.
 */
package com.dradelin.main.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import app.ui.presenter.BasePresenter;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.app.util.LogUtil;
import com.app.webwidget.CustomWebView;
import com.app.webwidget.WebWidget;
import com.app.webwidget.WebWidgetView;
import com.app.widget.CoreWidget;
import com.dradelin.main.R;
import com.dradelin.main.activity.MainActivity;

/**
 * 签到
 */
public class SignWebFragment extends BaseLoadingFragment implements WebWidgetView {
    private WebWidget webWidget = null;
    private View networkErrorView = null;
    private Button retryButton = null;
    private View rootView;
    private View titleDetailsView;
    private View closeView;
    private TextView centerTitle;
    private CustomWebView webView;
    private boolean refreshEnabled = true;
    private WebForm webForm;
    /**
     * Resolved page URL without any currency parameter. It stays null when no "sign_url" argument
     * was given, and then showWebContent and showWebWithCurrency load nothing.
     */
    private String signUrl;

    public CustomWebView resetState() {
        return webWidget.getWebView();
    }

    /**
     * Unlike a plain reload, this loads signUrl afresh, so a currency parameter from an earlier
     * load is dropped. It returns early until createWidget has set webWidget.
     */
    public void showWebContent() {
        if (webWidget == null) {
            return;
        }
        networkErrorView.setVisibility(View.GONE);
        webWidget.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(signUrl)) {
            webWidget.loadUrl(signUrl);
        }
    }

    public void setTitleVisible(boolean flag) {
        if (titleDetailsView != null) {
            titleDetailsView.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    public void setRefreshEnabled(boolean flag) {
        refreshEnabled = flag;
    }

    @Override
    public void setTitle2(String title) {
        setTitle(title);
    }

    @Override
    public void onFinish() {

    }

    /**
     * The retry and top-right views reload signUrl through showWebContent. The back view forwards
     * a back key press to the widget with no KeyEvent object.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_network_error) {
                showWebContent();
            } else if (v.getId() == R.id.iv_top_left) {
                webWidget.handleKeyDown(KeyEvent.KEYCODE_BACK, null);
            } else if (v.getId() == R.id.view_top_right) {
                showWebContent();
            } else if (v.getId() == R.id.iv_close) {
            }
        }

    };

    @Override
    public void showBackResult(int state) {
    }

    @Override
    public void onPageLoaded(WebView webView) {
    }

    @Override
    public WebForm getWebForm() {
        return webForm;
    }

    @Override
    public void requestImage(DataCallback<String> callback) {

    }

    /**
     * Swaps the widget out for the error panel; the retry button then brings it back through
     * showWebContent.
     */
    @Override
    public void showLoadError() {
        networkErrorView.setVisibility(View.VISIBLE);
        webWidget.setVisibility(View.GONE);
    }

    @Override
    public void onLocationPrompt() {
        // Asks for both location permissions when either one is missing, with request code 200,
        // and only when the fragment is attached on API 23 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same fragment_member_web layout as the member page, once per fragment
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_member_web, container, false);
            setRootView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // resetState dereferences webWidget, so this relies on createWidget having run before the
        // first resume.
        if (resetState() != null) {
            // Runs the page's jsBackFunction through a javascript: URL on every resume.
            resetState().loadUrl("javascript:jsBackFunction()");
            if (getActivity() != null) {
                // The cast requires the host to be a MainActivity. A non-empty currency stored
                // there is loaded once and then reset to "", so the next resume does not load it
                // again.
                MainActivity mainActivity = ((MainActivity) getActivity());
                if (mainActivity != null && !TextUtils.isEmpty(mainActivity.getCurrency())) {
                    showWebWithCurrency(mainActivity.getCurrency());
                    mainActivity.setCurrency("");
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: a signUrl of ".../sign?a=1" with currency "USD" gives
        // ".../sign?a=1&currency=USD". The "&" joins correctly only when signUrl already holds a
        // query string.
        webForm = new WebForm();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String memberUrl = bundle.getString("sign_url");
            String currency = bundle.getString("currency");
            if (!TextUtils.isEmpty(memberUrl)) {
                String murl = RuntimeData.getInstance().getURL(memberUrl.replace("url://", ""), true);
                signUrl = AppBridgeFacade.getAppBridge().resolveUrl(murl);
                LogUtil.debug("", signUrl);
                if (!TextUtils.isEmpty(currency)) {
                    webForm.setUrl(signUrl + "&currency=" + currency);
                } else {
                    webForm.setUrl(signUrl);
                }
            }
        }
        // Must run before onPostInit, which attaches the listener to retryButton and closeView.
        networkErrorView = rootView.findViewById(R.id.network_error);
        retryButton = rootView.findViewById(R.id.btn_network_error);
        titleDetailsView = rootView.findViewById(R.id.title_details);
        centerTitle = rootView.findViewById(R.id.txt_top_center);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        retryButton.setOnClickListener(clickListener);
        setTopLeftBack(clickListener);
        closeView.setOnClickListener(clickListener);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Loads signUrl plus "&currency=" and the given value, or plain signUrl when currency is
     * empty. With an empty signUrl only the visibility changes. A load with a currency also clears
     * the pending currency on MainActivity, so both this method and onResume consume it.
     */
    public void showWebWithCurrency(String currency) {
        if (webWidget == null) {
            return;
        }
        networkErrorView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
        webWidget.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(signUrl)) {
            if (!TextUtils.isEmpty(currency)) {
                webWidget.loadUrl(signUrl + "&currency=" + currency);
                if (getActivity() != null) {
                    MainActivity mainActivity = ((MainActivity) getActivity());
                    mainActivity.setCurrency("");
                }
            } else {
                webWidget.loadUrl(signUrl);
            }
        }
    }

    @Override
    protected CoreWidget createWidget() {
        // Needs rootView from onCreateView. This fragment is passed to setup as the widget's view
        // interface.
        webWidget = rootView.findViewById(R.id.widget_web);
        webWidget.setup(this, "", true);
        return webWidget;
    }

}
