/*
 * A horizontally scrolling tab strip. setTabs builds one ScrollBarItem per title, highlights the
 * selected item and notifies an item-click listener, and the scroll methods center the selected
 * item on screen. Centering needs the item's left position, which ScrollBarItem records only after
 * its first layout. An animated request made too early is therefore retried through a layout
 * listener that only the selected item carries. Only the constructor taking attributes inflates
 * the tab container; with the one-argument constructor tabContainer stays null and the
 * null-guarded methods return early.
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

public class PrivilegeScrollTabBar extends HorizontalScrollView {
    private static final String TAG = PrivilegeScrollTabBar.class.getSimpleName();

    private LinearLayout tabContainer;
    private OnItemClickListener onItemClickListener;

    /**
     * One-shot flag set by scrollToCurrentIndexAnimated. It selects relative scrolling and arms
     * the layout listener, which clears it after one extra scroll.
     */
    private boolean animateScroll;

    public PrivilegeScrollTabBar(Context context) {
        super(context);
    }

    /**
     * Attached by setCurrentIndex to the selected item only, so only that item's layout changes
     * can trigger a scroll.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (animateScroll) {
                // Repeats the animated centering once the item has been laid out and its left
                // position is known, then disarms.
                scrollToCurrentIndexAnimated(true);
                animateScroll = false;
            }
        }
    };

    /**
     * Stored even when it matches no child. In that case no tab is highlighted and centering
     * returns early.
     */
    private int currentIndex;

    public void setCurrentIndex(int index) {
        if (tabContainer == null) {
            return;
        }
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            // Each child is expected to be a ScrollBarItem whose first child is a RelativeLayout
            // with the title TextView first. Any other structure fails these casts.
            ScrollBarItem item = (ScrollBarItem) tabContainer.getChildAt(i);
            RelativeLayout titleContainer = (RelativeLayout) item.getChildAt(0);
            TextView text = (TextView) titleContainer.getChildAt(0);
            titleContainer.getChildAt(1);


            // The selected tab gets white text on the gradient background, plus the layout
            // listener. All other tabs get the default color and no background, and lose the
            // listener, so at most one item carries it.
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

    public PrivilegeScrollTabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        PrivilegeScrollTabBar view = (PrivilegeScrollTabBar) FrameLayout.inflate(getContext(), R.layout.view_scrollbar_privilege, this);
        // The inflated root is this scroll view, and its first child is the LinearLayout that
        // holds the tabs.
        tabContainer = (LinearLayout) view.getChildAt(0);
        setHorizontalScrollBarEnabled(false);
    }

    public void setTabs(final List<String> tabbarList, int initialIndex) {
        // A null or empty list throws before the existing tabs are removed.
        if (tabbarList == null || tabbarList.size() == 0) {
            throw new RuntimeException("Tabbarlist cannot be null");
        }

        tabContainer.removeAllViews();

        for (int i = 0; i < tabbarList.size(); i++) {
            ScrollBarItem item = new ScrollBarItem(getContext());
            RelativeLayout titleContainer = (RelativeLayout) item.getChildAt(0);
            titleContainer.setClickable(true);
            final int index = i;
            // A tap selects the tab first and then notifies, so the listener sees the updated
            // highlight.
            titleContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentIndex(index);


                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(PrivilegeScrollTabBar.this, index);
                    }
                }
            });

            TextView textView = (TextView) titleContainer.getChildAt(0);
            textView.setText(tabbarList.get(i));

            tabContainer.addView(item);
        }
        // The initial index is announced to the listener as if it had been tapped, but only if the
        // listener was set before this call.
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

        // Null until the item's first layout.
        Integer offX = item.getCustomLeft();
        if (offX == null) {
            return;
        }
        Log.d(TAG, "scrollCheckedViewToCenter: " + offX);
        int midX = getResources().getDisplayMetrics().widthPixels;
        int viewMidX = item.getMeasuredWidth();
        // Scroll position that puts the item's center at the middle of the screen width. For
        // example, left 600, width 200 and a screen width of 1080 give 600 + 100 - 540 = 160.
        // HorizontalScrollView clamps negative targets, as for items near the start, to 0.
        int scrollByX = offX + viewMidX / 2 - midX / 2;

        // In animated mode the distance from the current position is scrolled; otherwise the value
        // is used as an absolute position.
        if (animateScroll) {
            smoothScrollBy(scrollByX - getScrollX(), 0);
        } else {
            smoothScrollTo(scrollByX, 0);
        }

    }

    /**
     * Takes the absolute-position branch and does not arm the layout retry, so nothing happens if
     * the item has not been laid out yet.
     */
    public void scrollToCurrentIndex() {
        scrollToCurrentIndexAnimated(false);
    }

    public void scrollToCurrentIndexAnimated(boolean animated) {
        animateScroll = animated;
        scrollCheckedViewToCenter(currentIndex);
    }

    public interface OnItemClickListener {
        void onItemClick(PrivilegeScrollTabBar view, int index);
    }
}
