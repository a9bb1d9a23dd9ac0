/*
 * Extends the plain product-row binding for the card layout. The superclass constructor binds the
 * shared price and text views first, and then this class adds the two LinearLayouts that only the
 * card row has. unbind clears those two fields and then delegates to the superclass, so the shared
 * fields are released too. Each level keeps its own target, and a second call throws at this level
 * before it reaches the parent.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradelin.main.R;

public class ShopListAdapter$ShopCardViewHolder_ViewBinding extends ShopListAdapter$ShopCommonnViewHolder_ViewBinding {
    private ShopListAdapter.ShopCardViewHolder target3;

    @UiThread
    public ShopListAdapter$ShopCardViewHolder_ViewBinding(ShopListAdapter.ShopCardViewHolder shopCardViewHolder, View view) {
        super(shopCardViewHolder, view);
        this.target3 = shopCardViewHolder;
        shopCardViewHolder.ll_content = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        shopCardViewHolder.ll_des = Utils.findRequiredViewAsType(view, R.id.ll_des, "field 'll_des'", LinearLayout.class);
    }

    @Override // com.dradelin.main.adapter.ShopListAdapter$ShopCommonnViewHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        ShopListAdapter.ShopCardViewHolder shopCardViewHolder = this.target3;
        if (shopCardViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target3 = null;
        shopCardViewHolder.ll_content = null;
        shopCardViewHolder.ll_des = null;
        super.unbind();
    }
}
