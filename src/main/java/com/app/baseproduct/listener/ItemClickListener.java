package com.app.baseproduct.listener;

import com.app.baseproduct.callback2.ResultCallback;

/**
 * Item click listener for an adapter's setItemListener: the adapter's result (position, item)
 * arrives as onItemClick.
 */
public abstract class ItemClickListener implements ResultCallback {

    public abstract void onItemClick(int position, Object object);

    /**
     * Forwards the adapter's position and item unchanged, so subclasses implement only
     * onItemClick.
     */
    @Override
    public void onResult(int position, Object object) {
        onItemClick(position, object);
    }
}
