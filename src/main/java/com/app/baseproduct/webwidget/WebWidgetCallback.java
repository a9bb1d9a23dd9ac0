package com.app.baseproduct.webwidget;

import android.webkit.WebView;

import app.ui.contract.DataRequestView;

import com.app.model.form.WebForm;

/**
 * The page hosting an AlWebWidget.
 */
public interface WebWidgetCallback extends DataRequestView {

    /**
     * Called with the form's title, then with each page title not starting with http.
     */
    void setWebTitle(String title);

    WebForm getWebForm();

    void showNetworkError();

    /**
     * No url to show: the page closes.
     */
    void onFinish();

    /**
     * Back was pressed; 1 means the web page has no history left.
     */
    void onNavigationResult(int nativeResult);

    /**
     * A Taobao or Tmall link, opened through Alibaba Baichuan in the given web view.
     */
    void openAlibcUrl(String detailUrl, WebView view);
}
