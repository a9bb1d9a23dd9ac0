/*
 * Shows operation entries as cells a fifth of the screen wide in a RecyclerView built on
 * BasicRecycleAdapter. onCreateViewHolder inflates item_find_operation. onBindViewHolder sizes the
 * cell, loads the item image, sets the title, sends taps to itemListener and shows an optional tag
 * image. Compared with FindOperateMenuAdapter, it has no large-image choice, no label and no text
 * tag.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

/**
 * 发现列表运营位适配器
 */
public class FindOperationAdapter extends BasicRecycleAdapter<GoodsConfigB> {
    private Context context;

    private int itemWidth;

    public FindOperationAdapter(Context context) {
        super(context);

        this.context = context;
        // Computed once from the screen width. For example, 720 px gives 144 px per cell, and
        // integer division drops any remainder.
        this.itemWidth = DisplayUtils.getScreenWidth() / 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FindOperateMenuViewHolder viewHolder = (FindOperateMenuViewHolder) holder;
        final GoodsConfigB goodsConfigB = getItem(position);
        // Applied on every bind so each cell, new or reused, gets the same width.
        setItemWidth(viewHolder.llItemView);

        // The .gif test ignores case. An empty URL fails the test and, like any non-GIF, is passed
        // to loadUrlWithPlaceholderId with placeholder id 0.
        if (!TextUtils.isEmpty(goodsConfigB.getImage_url()) && goodsConfigB.getImage_url().toLowerCase().endsWith(".gif")) {
            ImageLoader2.loadUrlFullQuality(context, goodsConfigB.getImage_url(), viewHolder.ivGoodsConfig, R.drawable.img_default_place_holder);
        } else {
            ImageLoader2.loadUrlWithPlaceholderId(context, goodsConfigB.getImage_url(), viewHolder.ivGoodsConfig, 0);
        }

        viewHolder.tvGoodsConfigTitle.setText(goodsConfigB.getName());
        // A fresh listener on each bind captures the current item and reports result code 0.
        // Nothing happens while itemListener is null.
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onResult(0, goodsConfigB);
            }
        });

        // The tag image view is shown and loaded only for a non-empty tag URL. Otherwise it is
        // hidden, so a reused cell drops any earlier tag.
        if (!TextUtils.isEmpty(goodsConfigB.getTag_image_url())) {
            viewHolder.ivTag.setVisibility(View.VISIBLE);
            ImageLoader2.loadUrl(context, goodsConfigB.getTag_image_url(), viewHolder.ivTag);
        } else {
            viewHolder.ivTag.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_operation, parent, false);
        return new FindOperateMenuViewHolder(view);
    }

    /**
     * Reuses the view's current layout params, changing only the width before reapplying them.
     */
    private void setItemWidth(LinearLayout llItemView) {
        ViewGroup.LayoutParams params = llItemView.getLayoutParams();
        params.width = itemWidth;
        llItemView.setLayoutParams(params);
    }

    static class FindOperateMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_config)
        ImageView ivGoodsConfig;
        @BindView(R.id.tv_goods_config_title)
        TextView tvGoodsConfigTitle;
        @BindView(R.id.ll_item_view)
        LinearLayout llItemView;
        @BindView(R.id.iv_operation_tag)
        ImageView ivTag;

        FindOperateMenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
