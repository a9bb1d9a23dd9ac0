package com.app.baseproduct.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import app.bridge.DataCallback;

import com.app.baseproduct.R;
import com.app.model.form.WebForm;
import com.app.webwidget.WebWidget;
import com.app.webwidget.WebWidgetView;
import com.app.widget.CoreWidget;

/**
 * The app's web page screen: a title bar over a WebWidget whose page talks to the app through the
 * JsCallback bridge. Opened with a WebForm carrying the url; back goes back in the page history
 * first, then closes the screen.
 */
public class WebActivity extends BaseCameraActivity implements WebWidgetView {
    private WebWidget webWidget;
    private View networkErrorView;
    /**
     * false only while the page blocks the back key; see onKeyDown.
     */
    private boolean gestureBackEnabled = true;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry shows the page again and reloads it. Every other view with this listener is
            // the back button.
            if (v.getId() == R.id.btn_network_error) {
                networkErrorView.setVisibility(View.GONE);
                webWidget.setVisibility(View.VISIBLE);
                webWidget.reload();
            } else {
                goBack();
            }
        }
    };

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before super so findViewById finds the widget during the base setup.
        setContentView(R.layout.activity_web);
        super.onCreateContent(savedInstanceState);
        networkErrorView = findViewById(R.id.network_error);
    }

    @Override
    protected CoreWidget onCreateWidget() {
        webWidget = findViewById(R.id.widget_web);
        webWidget.getPresenter();
        // Pages reach the app under the name JsCallback; renaming it cuts them off from the
        // bridge.
        webWidget.setup(this, "JsCallback", true);
        return webWidget;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        showLeftBack(clickListener);
        View retry = findViewById(R.id.btn_network_error);
        // The retry button is optional in the layout.
        if (retry != null) {
            retry.setOnClickListener(clickListener);
        }
    }

    private void goBack() {
        WebView webView = getWebView();
        // Back walks the page history first; only with none left does the screen close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !gestureBackEnabled) {
            // Only the key is blocked; the title bar's back button still calls goBack.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public WebView getWebView() {
        // Null before onCreateWidget runs.
        return webWidget == null ? null : webWidget.getWebView();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    public void setTopBarHidden(boolean hidden) {
        View titleBar = findViewById(R.id.layout_title);
        if (titleBar != null) {
            titleBar.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The page may forbid leaving it with the back key.
     */
    public void setGestureBackEnabled(boolean enabled) {
        this.gestureBackEnabled = enabled;
    }

    @Override
    public WebForm getWebForm() {
        return getParam();
    }

    @Override
    public void setTitle2(String title) {
        setTitle(title);
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onLocationPrompt() {
    }

    @Override
    public void onPageLoaded(WebView view) {
    }

    @Override
    public void showLoadError() {
        // Without an error view in the layout, the page stays shown.
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.VISIBLE);
            webWidget.setVisibility(View.GONE);
        }
    }

    /**
     * A page's file input asks for a picture: taken with the camera or picked from the album,
     * uncropped.
     */
    @Override
    public void requestImage(DataCallback<String> callback) {
        takePicture(callback, null, dialogModeValue);
    }

    /**
     * 1: the page has no history left, the screen closes.
     */
    @Override
    public void showBackResult(int backAct) {
        // Any other value leaves the screen open.
        if (backAct == 1) {
            finish();
        }
    }
}
