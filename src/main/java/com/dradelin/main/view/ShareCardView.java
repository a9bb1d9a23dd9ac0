package com.dradelin.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Container of the mine page's share-card entry; its content comes from the layout.
 */
public class ShareCardView extends FrameLayout {

    public ShareCardView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when inflating from a layout. The view adds no children of its
     * own.
     */
    public ShareCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
