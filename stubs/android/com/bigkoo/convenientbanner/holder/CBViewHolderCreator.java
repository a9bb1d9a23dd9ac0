// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.CBViewHolderCreator (not served by any registry).
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Gives the page layout and makes a holder over each inflated page. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
