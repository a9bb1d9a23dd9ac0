/*
 * Shows operation menu entries as fixed-width cells, each a fifth of the screen wide, in a
 * RecyclerView built on BasicRecycleAdapter. onCreateViewHolder inflates item_find_config, and
 * ButterKnife binds its views. onBindViewHolder then sets the width, picks a normal or large image
 * by list size and position, fills the title and label, routes taps to itemListener and styles an
 * optional text tag. Items come from BasicRecycleAdapter's getItem.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
public class FindOperateMenuAdapter extends BasicRecycleAdapter<GoodsConfigB> {
    /**
     * Lists with more items than this use the every-third-position rule for large images; shorter
     * lists use the first-positions rule.
     */
    private static final int LARGE_LIST_SIZE = 15;
    private static final int COLUMN_COUNT = 5;

    private Context context;

    /**
     * Cell width in pixels, computed once at construction. For example, a 1080 px screen gives
     * 1080 / 5 = 216.
     */
    private int itemWidth;

    public FindOperateMenuAdapter(Context context) {
        super(context);

        this.context = context;
        this.itemWidth = DisplayUtils.getScreenWidth() / COLUMN_COUNT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FindOperateMenuViewHolder viewHolder = (FindOperateMenuViewHolder) holder;
        final GoodsConfigB goodsConfigB = getItem(position);

        // Forces each cell, new or reused, to itemWidth, overriding the width the layout gives it.
        setItemWidth(viewHolder.llItemView);

        String url = goodsConfigB.getImage_url();
        // With more than 15 items, positions 0, 3, 6, 9 and 12 take the large image when one is
        // present; position 9 of 20 qualifies, while 15 does not. With 15 or fewer items,
        // positions 0 through 5 take it. Without a large URL, the normal image stays.
        if (getItemCount() > LARGE_LIST_SIZE) {
            if ((position % 3) == 0 && position <= 12 && !TextUtils.isEmpty(goodsConfigB.getBig_image_url())) {
                url = goodsConfigB.getBig_image_url();
            }
        } else {
            if (position <= 5 && !TextUtils.isEmpty(goodsConfigB.getBig_image_url())) {
                url = goodsConfigB.getBig_image_url();
            }
        }

        // An empty URL skips loading and shows the placeholder, so a recycled cell does not keep
        // its previous image.
        if (!TextUtils.isEmpty(url)) {
            // The extension check ignores case, so "a.GIF" also goes through the full-quality
            // loader with the default placeholder. Other URLs use placeholder id 0.
            if (url.toLowerCase().endsWith(".gif")) {
                ImageLoader2.loadUrlFullQuality(context, url, viewHolder.ivGoodsConfig, R.drawable.img_default_place_holder);
            } else {
                ImageLoader2.loadUrlWithPlaceholderId(context, url, viewHolder.ivGoodsConfig, 0);
            }
        } else {
            viewHolder.ivGoodsConfig.setImageResource(R.drawable.img_default_place_holder);
        }

        viewHolder.tvGoodsConfigTitle.setText(goodsConfigB.getName());
        viewHolder.ivGoodsConfigDesc.setText(goodsConfigB.getLabel());

        // A tap reports result code 0 with this item, and does nothing while no itemListener is
        // set.
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onResult(0, goodsConfigB);
            }
        });

        // The tag appears only when the tag text is non-empty. Its font and background colors
        // change only when their strings are non-empty, and they are read by Color.parseColor,
        // which takes forms such as "#FF0000".
        if (!TextUtils.isEmpty(goodsConfigB.getTag_text())) {
            viewHolder.tvTag.setVisibility(View.VISIBLE);
            viewHolder.tvTag.setText(goodsConfigB.getTag_text());

            if (!TextUtils.isEmpty(goodsConfigB.getTag_font_color())) {
                viewHolder.tvTag.setTextColor(Color.parseColor(goodsConfigB.getTag_font_color()));
            }
            if (!TextUtils.isEmpty(goodsConfigB.getTag_bg_color())) {
                // mutate() gives this view its own drawable state, so recoloring does not change
                // other views that share the same background resource. The background must be a
                // GradientDrawable for the cast to succeed.
                GradientDrawable drawable = (GradientDrawable) viewHolder.tvTag.getBackground().mutate();
                drawable.setColor(Color.parseColor(goodsConfigB.getTag_bg_color()));
            }
        } else {
            viewHolder.tvTag.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_config, parent, false);
        return new FindOperateMenuViewHolder(view);
    }

    /**
     * Writes the stored width into the view's existing layout params and reapplies them so the
     * change takes effect.
     */
    private void setItemWidth(LinearLayout llItemView) {
        ViewGroup.LayoutParams params = llItemView.getLayoutParams();
        params.width = itemWidth;
        llItemView.setLayoutParams(params);
    }

    /**
     * ButterKnife fills these fields from the inflated item_find_config view in the constructor.
     */
    static class FindOperateMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_config)
        ImageView ivGoodsConfig;
        @BindView(R.id.tv_goods_config_title)
        TextView tvGoodsConfigTitle;
        @BindView(R.id.iv_goods_config_desc)
        TextView ivGoodsConfigDesc;
        @BindView(R.id.ll_item_view)
        LinearLayout llItemView;
        @BindView(R.id.iv_operation_tag)
        ImageView ivTag;
        @BindView(R.id.tv_operation_tag)
        TextView tvTag;

        FindOperateMenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
