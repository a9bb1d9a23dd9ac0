/*
 * Shows each category entry as a fixed-width cell with a rounded icon, an optional tag badge and a
 * name, and opens the entry's protocol link on tap. The cell width is computed once in the
 * constructor from the screen width and ShopListAdapter's span count. bindItem applies that width
 * to every recycled row before it fills in the images and the text. A tap first records a click
 * for the item's id and then opens the link, and it does both only when a current activity is
 * usable and the link is non-empty.
 */
package com.dradelin.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dradelin.main.contract.FlagConstants;

/**
 * 商城分类适配器
 */
public class ShopCategoryAdapter extends ViewHolderAdapter<GoodsConfigB> implements FlagConstants {

    private int itemWidth;

    public ShopCategoryAdapter(Context context) {
        super(context, R.layout.item_shop_category, ShopCategoryAdapter.ShopCategoryViewHolder.class);
        int margin = DisplayUtils.dp2px(12.0F);
        // Subtracts 12 dp on each side and splits the rest into CATEGORY_SPAN_COUNT cells with
        // integer division; for a 1080 px screen at density 3 the margin is 36 px, so (1080 - 72)
        // / 5 gives 201 px.
        itemWidth = (DisplayUtils.getScreenWidth() - (margin * 2)) / ShopListAdapter.CATEGORY_SPAN_COUNT;
    }


    private void applyItemWidth(View itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder, GoodsConfigB item) {
        ShopCategoryAdapter.ShopCategoryViewHolder viewHolder = (ShopCategoryAdapter.ShopCategoryViewHolder) holder;
        applyItemWidth(viewHolder.itemView);
        ImageLoader2.loadUrlRounded(context, item.getImage_url(), viewHolder.ivHead, R.drawable.img_default_place_holder, 24);
        if(!TextUtils.isEmpty(item.getTag_image_url())){
            ImageLoader2.loadUrl(context, item.getTag_image_url(), viewHolder.iv_tag);
        }
        viewHolder.tvName.setText(item.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = RuntimeData.getInstance().getCurrentActivity();
                // The activity comes from RuntimeData at click time, not from the adapter's
                // context, and the tap does nothing if that activity is missing or not usable.
                if (activity != null && BaseUtils.isActivityUsable(activity)) {
                    if (!TextUtils.isEmpty(item.getProtocol_url())) {
                        ControllerManager.getProductController().recordGoodsClick(item.getId());
                        BaseUtils.openWeexUrl(item.getProtocol_url());
                    }
                }
            }
        });
    }

    public static class ShopCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ShopCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
