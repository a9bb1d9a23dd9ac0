/*
 * NestedScrollView that reports each scroll change to its listener, and reports scrolling as ended
 * once no change has arrived for END_DELAY milliseconds. Each change cancels the pending end
 * runnable and posts it again, so only the last change in a burst leads to onScrollEnd.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view holding non-scrolling recycler views; tells its listener when it scrolls and when
 * the scrolling has stopped.
 */
public class ScrollviewNestedRecyclerview extends NestedScrollView {
    /**
     * Quiet period in milliseconds before a scroll counts as finished.
     */
    private static final long END_DELAY = 100;

    private OnScrollStatusListener onScrollStatusListener;
    /**
     * One shared runnable, so that removeCallbacks can cancel the one posted by the previous
     * change.
     */
    private final Runnable scrollEnd = new Runnable() {
        @Override
        public void run() {
            // Checked again because the listener may have been replaced with null after the
            // runnable was posted.
            if (onScrollStatusListener != null) {
                onScrollStatusListener.onScrollEnd();
            }
        }
    };

    public ScrollviewNestedRecyclerview(Context context) {
        super(context);
    }

    public ScrollviewNestedRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollviewNestedRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, nothing is posted at all.
        if (onScrollStatusListener != null) {
            onScrollStatusListener.onScroll();
            removeCallbacks(scrollEnd);
            postDelayed(scrollEnd, END_DELAY);
        }
    }

    public interface OnScrollStatusListener {
        void onScroll();

        void onScrollEnd();
    }
}
