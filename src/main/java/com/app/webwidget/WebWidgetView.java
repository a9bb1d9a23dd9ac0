/*
 * Callbacks that WebWidget makes on its host: title, finish, page load and error reports, location
 * prompts, image requests and back results, plus the WebForm it reads when it starts.
 */
package com.app.webwidget;

import android.content.Intent;
import android.webkit.WebView;

import app.bridge.DataCallback;
import app.ui.contract.DataRequestView;

import com.app.model.form.WebForm;

public interface WebWidgetView extends DataRequestView {

    void setTitle2(String title);
    void hideProgress();
    void onFinish();
    void onLocationPrompt();
    void onPageLoaded(WebView view);
    void showLoadError();
    WebForm getWebForm();
    void startActivityForResult(Intent intent, int requstCode);
    void requestImage(DataCallback<String> callback);
    /**
     * WebWidget passes 1 or 2 here from its back handling.
     */
    void showBackResult(int backAct);

}
