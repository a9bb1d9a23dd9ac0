/*
 * Shows recommended goods as a grid of square image tiles. The base adapter is given the row
 * layout and the holder class; this class only fills a holder, sizes it and wires its click. A tap
 * opens the item's protocol URL, and only then records the click. It does this only when a usable
 * current activity exists and the URL is non-empty.
 */
package com.dradelin.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.ViewHolderAdapter;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.RuntimeData;
import com.dradelin.main.R;

public class ShopRecommendAdapter extends ViewHolderAdapter<GoodsConfigB> {

    /**
     * Side length in pixels shared by every tile, computed once when the adapter is built.
     */
    private int itemSize;

    public ShopRecommendAdapter(Context context) {
        super(context, R.layout.item_shop_recommend, ShopRecommendViewHolder.class);
        // Screen width minus 16 dp of padding on each side, split into three columns with integer
        // division. For example, a 1080 px screen where dp2px(32) returns 96 gives (1080 - 96) / 3
        // = 328 px.
        itemSize = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16 * 2)) / 3;
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder, final GoodsConfigB item) {
        ShopRecommendViewHolder viewHolder = (ShopRecommendViewHolder) holder;
        // Size is applied on every bind, so a recycled view always ends up square even if the
        // layout gave it other dimensions.
        setSquareSize(viewHolder.itemView);
        // Placeholder id 0 is passed, so no placeholder resource is named while the image loads.
        ImageLoader2.loadUrlWithPlaceholderId(context, item.getImage_url(), viewHolder.ivGoodsConfig, 0);
        viewHolder.itemView.setOnClickListener(v -> {
            // The activity is looked up at tap time, not bind time, so the check reflects whatever
            // screen is current when the user taps.
            Activity weexActivity = RuntimeData.getInstance().getCurrentActivity();
            if (weexActivity != null && BaseUtils.isActivityUsable(weexActivity)) {
                // An empty protocol URL makes the tap do nothing, and the click is not recorded
                // either.
                if (!TextUtils.isEmpty(item.getProtocol_url())) {
                    // The click is recorded before navigating, using the item captured when this
                    // row was bound.
                    ControllerManager.getProductController().recordGoodsClick(item.getId());
                    BaseUtils.openWeexUrl(item.getProtocol_url());
                }
            }

        });
    }

    private void setSquareSize(View view) {
        // The existing layout params are changed in place. This needs the view to already have
        // params, as an inflated row placed in a parent does.
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.width = itemSize;
        para.height = itemSize;
        view.setLayoutParams(para);
    }

    public static class ShopRecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_config)
        ImageView ivGoodsConfig;
        View itemView;

        /**
         * ButterKnife fills the annotated fields from itemView. The separate itemView field simply
         * keeps the same root view that the superclass also stores.
         */
        public ShopRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
