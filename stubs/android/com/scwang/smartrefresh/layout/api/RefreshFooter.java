// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshFooter (not served by any registry).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A view shown below the content while more items load. */
public interface RefreshFooter {
    View getView();

    /** Switches the footer between its loading and its no-more-data text. */
    void setNoMoreData(boolean noMoreData);
}
