/*
 * Opens WebActivity on the test server's agreement page and drives the JavaScript bridge object
 * the page registers. Each bridge call is checked by its effect on the screen: the title text, the
 * clipboard, a hidden title bar, and the activity finishing.
 */
package com.dradelin.main;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.webbridge.WebJsBridge;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen and the JS object its pages call. */
public class WebPageTest extends AppTestBase {

    @Test
    public void pageLoadsWithTheBridgeWhichSetsTitleHidesTheBarCopiesAndCloses() {
        WebForm form = new WebForm();
        // The page URL is built on the server property, so the WebView points at the test server.
        form.setUrl(System.getProperty(RuntimeData.SERVER_PROPERTY) + "/m/agreement/zhuduo_service");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("param", form);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView webView = page.getWebView();
        ShadowWebView shadow = shadowOf(webView);
        // Robolectric's WebView records the URL it was asked to load, and that URL is checked
        // here.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("/m/agreement/zhuduo_service"));
        // The bridge is registered under the name "JsCallback"; calling its methods from Java
        // plays the part of the page's script.
        WebJsBridge bridge = (WebJsBridge) shadow.getJavascriptInterface("JsCallback");

        bridge.bc_setTitle("{\"title\":\"服务协议\"}");
        // The title can change after the bridge call returns, so the check waits until the text
        // matches.
        waitFor(() -> "服务协议".equals(((TextView) page.findViewById(R.id.txt_top_center)).getText().toString()));

        bridge.bc_setClipboard("{\"text\":\"ABC123\"}");
        waitFor(() -> true);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        bridge.bc_hideTopBar();
        // The title bar must end up gone (GONE), not just invisible.
        waitFor(() -> page.findViewById(R.id.layout_title).getVisibility() == View.GONE);

        bridge.bc_popWindow();
        // popWindow finishes the activity before it returns, so this is checked without waiting.
        assertTrue(page.isFinishing());
    }
}
