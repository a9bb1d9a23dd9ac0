/*
 * Shows a list of notices as single-line white text views inside a ViewFlipper. When the view is
 * inflated from a layout, the flipper fades from one notice to the next every three seconds.
 */
package com.dradelin.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Scrolls the sign-in notices one line at a time, upwards.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setNotices(List<String> notices) {
        // Old notices are dropped, so a second call replaces the list rather than appending to it.
        removeAllViews();
        for (String notice : notices) {
            TextView text = new TextView(getContext());
            text.setText(notice);
            text.setSingleLine();
            text.setTextSize(12);
            text.setTextColor(0xFFFFFFFF);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text);
        }
        // One notice has nothing to flip to, so flipping starts only when there are two or more.
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
