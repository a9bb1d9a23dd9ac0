// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.listener.OnItemClickListener (not served by any registry).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
