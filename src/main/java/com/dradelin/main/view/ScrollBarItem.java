/*
 * A tab cell that inflates item_scrollbar into itself and remembers its left edge, relative to its
 * parent, from its first layout. The tab bars use that value to center the item. The stored value
 * is null until the first layout, and later layouts leave it unchanged.
 */
package com.dradelin.main.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.app.util.LogUtil;
import com.dradelin.main.R;

public class ScrollBarItem extends RelativeLayout {
    private static final String TAG = ScrollBarItem.class.getSimpleName();

    private Integer customLeft;

    public ScrollBarItem(Context context) {
        super(context);
        inflate(context, R.layout.item_scrollbar, this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (customLeft == null) {
            customLeft = left;
        }
        LogUtil.log(TAG, "onLayout: left: " + left);
    }

    public Integer getCustomLeft() {
        return customLeft;
    }
}
