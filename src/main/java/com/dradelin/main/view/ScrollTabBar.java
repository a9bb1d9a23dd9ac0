/*
 * A horizontally scrolling tab strip built from the view_scrollbar layout. setTabs creates one
 * ScrollBarItem per title, marks the chosen one and reports it to the item-click listener, and the
 * scroll methods bring the current item to the middle of the screen. Because an item's left edge
 * is known only after its first layout, an animated centering request is repeated from a layout
 * listener on the selected item. The one-argument constructor skips inflation, leaving
 * tabContainer null so the guarded methods return early.
 */
package com.dradelin.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradelin.main.R;

import java.util.List;

public class ScrollTabBar extends HorizontalScrollView {
    private static final String TAG = ScrollTabBar.class.getSimpleName();

    private LinearLayout tabContainer;
    private OnItemClickListener onItemClickListener;

    /**
     * Set by scrollToCurrentIndexAnimated. While true, scrolling is relative and the layout
     * listener performs one more centering, then resets it.
     */
    private boolean animateScroll;

    public ScrollTabBar(Context context) {
        super(context);
    }

    /**
     * Hooked only onto the currently selected item by setCurrentIndex.
     */
    private OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (animateScroll) {
                // By the time this fires the item has a recorded left edge, so centering can now
                // succeed; the flag is then cleared so it runs once.
                scrollToCurrentIndexAnimated(true);
                animateScroll = false;
            }
        }
    };

    /**
     * Kept even when out of range; then no item is highlighted and scrollCheckedViewToCenter finds
     * no child.
     */
    private int currentIndex;

    public void setCurrentIndex(int index) {
        if (tabContainer == null) {
            return;
        }
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            // Assumes every child is a ScrollBarItem holding a RelativeLayout whose first child is
            // the title TextView; another structure breaks these casts.
            ScrollBarItem item = (ScrollBarItem) tabContainer.getChildAt(i);
            RelativeLayout titleContainer = (RelativeLayout) item.getChildAt(0);
            TextView text = (TextView) titleContainer.getChildAt(0);
            titleContainer.getChildAt(1);


            // Exactly the matching item gets white text, the gradient background and the layout
            // listener. All other items are reset to the default color with no background and are
            // detached from it.
            if (i == index) {
                text.setTextColor(0xFFFFFFFF);
                text.setBackground(getResources().getDrawable(R.drawable.shape_login_soild_yellow_graident_bg));

                item.addOnLayoutChangeListener(layoutChangeListener);
            } else {
                text.setTextColor(getResources().getColor(R.color.tabbar_default));
                text.setBackground(null);
                item.removeOnLayoutChangeListener(layoutChangeListener);
            }
        }

        this.currentIndex = index;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ScrollTabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ScrollTabBar view = (ScrollTabBar) FrameLayout.inflate(getContext(), R.layout.view_scrollbar, this);
        // Inflation returns this view, and its first child is the LinearLayout that receives the
        // tab items.
        tabContainer = (LinearLayout) view.getChildAt(0);
        setHorizontalScrollBarEnabled(false);
    }

    public void setTabs(final List<String> tabbarList, int initialIndex) {
        // Null or empty input throws while the previous tabs are still in place.
        if (tabbarList == null || tabbarList.size() == 0) {
            throw new RuntimeException("Tabbarlist cannot be null");
        }

        tabContainer.removeAllViews();

        for (int i = 0; i < tabbarList.size(); i++) {
            ScrollBarItem item = new ScrollBarItem(getContext());
            RelativeLayout titleContainer = (RelativeLayout) item.getChildAt(0);
            titleContainer.setClickable(true);
            final int index = i;
            // Selecting before notifying means the listener already sees the new highlight.
            titleContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentIndex(index);


                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(ScrollTabBar.this, index);
                    }
                }
            });

            TextView textView = (TextView) titleContainer.getChildAt(0);
            textView.setText(tabbarList.get(i));

            tabContainer.addView(item);
        }
        // Selects the initial tab and reports it as a click, but only to a listener registered
        // before this call.
        setCurrentIndex(initialIndex);

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, initialIndex);
        }
    }

    public void scrollCheckedViewToCenter(int index) {
        if (tabContainer == null) {
            return;
        }
        ScrollBarItem item = (ScrollBarItem) tabContainer.getChildAt(index);
        if (item == null) {
            return;
        }

        // Stays null until the item has been laid out once.
        Integer offX = item.getCustomLeft();
        if (offX == null) {
            return;
        }
        Log.d(TAG, "scrollCheckedViewToCenter: " + offX);
        int midX = getResources().getDisplayMetrics().widthPixels;
        int viewMidX = item.getMeasuredWidth();
        // Scroll offset that centers the item on the screen width. For example, left 300, width
        // 240 and a screen width of 1080 give 300 + 120 - 540 = -120, which HorizontalScrollView
        // clamps to 0.
        int scrollByX = offX + viewMidX / 2 - midX / 2;

        // Animated mode scrolls by the distance from the current position; otherwise it scrolls
        // to the absolute position.
        if (animateScroll) {
            smoothScrollBy(scrollByX - getScrollX(), 0);
        } else {
            smoothScrollTo(scrollByX, 0);
        }

    }

    /**
     * Uses the absolute branch without arming the layout retry, so an item that is not yet laid
     * out is not centered.
     */
    public void scrollToCurrentIndex() {
        scrollToCurrentIndexAnimated(false);
    }

    public void scrollToCurrentIndexAnimated(boolean animated) {
        animateScroll = animated;
        scrollCheckedViewToCenter(currentIndex);
    }

    public interface OnItemClickListener {
        void onItemClick(ScrollTabBar view, int index);
    }
}
