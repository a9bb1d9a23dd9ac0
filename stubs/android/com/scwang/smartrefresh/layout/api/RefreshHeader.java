// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshHeader (not served by any registry).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A view shown above the content while a refresh runs. */
public interface RefreshHeader {
    View getView();
}
