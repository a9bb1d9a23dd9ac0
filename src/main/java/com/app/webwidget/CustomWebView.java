/*
 * A WebView that can stop drawing itself and can run script strings in the current page. setIsDraw
 * sets the flag that draw checks.
 */
package com.app.webwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.webkit.WebView;

/**
 * WebView whose drawing can be switched off and that can run JavaScript.
 */
public class CustomWebView extends WebView {

    private boolean drawEnabled = true;

    public CustomWebView(Context context) {
        super(context);
    }

    public void executeJs(String js) {
        // The script gets a javascript: prefix and goes to loadUrl, so it runs in the loaded page
        // and returns nothing to the caller.
        loadUrl("javascript:" + js);
    }

    @Override
    public void draw(Canvas canvas) {
        // While the flag is false the canvas is left untouched, so nothing new appears until
        // setIsDraw(true) and a later redraw.
        if (drawEnabled) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }

    public void setIsDraw(boolean draw) {
        drawEnabled = draw;
    }


    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
