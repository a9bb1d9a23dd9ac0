/*
 * Binds the shop list header's views into ShopHeaderViewHolder: the image banner, its frame, a
 * white view, the recommend and category lists, and the scroll indicator with its frame. Most
 * lookups cast to the field's declared type, while the banner frame and the white view are fetched
 * as plain Views, and the adapter only changes their visibility. unbind nulls the target and all
 * seven fields, and it throws if it runs a second time.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.youth.banner.Banner;

public class ShopListAdapter$ShopHeaderViewHolder_ViewBinding implements Unbinder {
    private ShopListAdapter.ShopHeaderViewHolder target;

    @UiThread
    public ShopListAdapter$ShopHeaderViewHolder_ViewBinding(ShopListAdapter.ShopHeaderViewHolder shopHeaderViewHolder, View view) {
        this.target = shopHeaderViewHolder;
        shopHeaderViewHolder.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        // findRequiredView performs no type cast, so fl_banner may be any View subclass in the
        // layout.
        shopHeaderViewHolder.flBanner = Utils.findRequiredView(view, R.id.fl_banner, "field 'flBanner'");
        shopHeaderViewHolder.rcvRecommend = Utils.findRequiredViewAsType(view, R.id.rcv_recommend, "field 'rcvRecommend'", RecyclerView.class);
        shopHeaderViewHolder.rcvCategory = Utils.findRequiredViewAsType(view, R.id.rcv_category, "field 'rcvCategory'", RecyclerView.class);
        // The adapter later casts this image's layout params to FrameLayout.LayoutParams, so the
        // image must be a direct child of a FrameLayout.
        shopHeaderViewHolder.ivScroolBar = Utils.findRequiredViewAsType(view, R.id.iv_scrool_bar, "field 'ivScroolBar'", ImageView.class);
        shopHeaderViewHolder.flScroolBar = Utils.findRequiredViewAsType(view, R.id.fl_scrool_bar, "field 'flScroolBar'", FrameLayout.class);
        shopHeaderViewHolder.flWhiteView = Utils.findRequiredView(view, R.id.fl_white_view, "field 'flWhiteView'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShopListAdapter.ShopHeaderViewHolder shopHeaderViewHolder = this.target;
        if (shopHeaderViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shopHeaderViewHolder.banner = null;
        shopHeaderViewHolder.flBanner = null;
        shopHeaderViewHolder.rcvRecommend = null;
        shopHeaderViewHolder.rcvCategory = null;
        shopHeaderViewHolder.ivScroolBar = null;
        shopHeaderViewHolder.flScroolBar = null;
        shopHeaderViewHolder.flWhiteView = null;
    }
}
