/*
 * Shows GoodsConfigB entries in a RecyclerView as fixed-width cells, five per screen width, each
 * with an image, a name, a label and an optional corner tag. onCreateViewHolder inflates
 * item_privilege_config; onBindViewHolder reads the entry through the inherited getItem, sets the
 * cell width, loads the image, styles the tag and sends clicks to the inherited itemListener.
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
 * 数字权益
 */
public class FindPrivilegeMenuAdapter extends BasicRecycleAdapter<GoodsConfigB> {

    private Context context;
    private static final int columnCount = 5; // 每行显示的item数
    private static final int maxVisibleItems = 15;
    /**
     * Screen width divided by columnCount, fixed at construction; a 1080 px screen gives 1080 / 5
     * = 216 px per cell.
     */
    private int itemWidth;

    public FindPrivilegeMenuAdapter(Context context) {
        super(context);
        this.context = context;
        int screenWidth = DisplayUtils.getScreenWidth();
        itemWidth = screenWidth / columnCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FindOperateMenuViewHolder viewHolder = (FindOperateMenuViewHolder) holder;
        GoodsConfigB item = getItem(position);

        // The width is set on llItemView at every bind, so recycled cells get it as well as new
        // ones.
        applyItemWidth(viewHolder.llItemView);

        String imageUrl = item.getImage_url();
        // With an empty URL no load is started and the placeholder is shown, so a recycled holder
        // does not keep the image from its previous item.
        if (!TextUtils.isEmpty(imageUrl)) {
            // gif 图片使用单独的加载方式
            if (imageUrl.toLowerCase().endsWith(".gif")) {
                ImageLoader2.loadUrlFullQuality(context, imageUrl, viewHolder.ivGoodsConfig, R.drawable.img_default_place_holder);
            } else {
                ImageLoader2.loadUrlWithPlaceholderId(context, imageUrl, viewHolder.ivGoodsConfig, 0);
            }
        } else {
            viewHolder.ivGoodsConfig.setImageResource(R.drawable.img_default_place_holder);
        }
        viewHolder.tvGoodsConfigTitle.setText(item.getName());
        viewHolder.ivGoodsConfigDesc.setText(item.getLabel());

        viewHolder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                // Passes 0 as the first argument rather than the position; the listener tells
                // items apart by the GoodsConfigB it receives.
                itemListener.onResult(0, item);
            }
        });
        // 判断item是否包含角标
        if (!TextUtils.isEmpty(item.getTag_text())) {
            viewHolder.tvTag.setVisibility(View.VISIBLE);
            viewHolder.tvTag.setText(item.getTag_text());
            // Color.parseColor throws IllegalArgumentException for a string it cannot read as a
            // color, e.g. one without a leading # or of the wrong length, and these strings come
            // from the item as they are.
            if (!TextUtils.isEmpty(item.getTag_font_color())) {
                viewHolder.tvTag.setTextColor(Color.parseColor(item.getTag_font_color()));
            }

            // mutate() gives this view its own copy of the background drawable so recoloring it
            // does not change other views sharing that drawable; the cast requires the
            // tv_operation_tag background to be a GradientDrawable.
            if (!TextUtils.isEmpty(item.getTag_bg_color())) {
                // 设置角标背景颜色
                ((GradientDrawable) viewHolder.tvTag.getBackground().mutate()).setColor(Color.parseColor(item.getTag_bg_color()));
            }

        } else {
            // GONE rather than INVISIBLE, so a recycled cell whose item has no tag text takes no
            // space for the tag.
            viewHolder.tvTag.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed so the layout's params are resolved against it, with attach false
        // because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_privilege_config, parent, false);
        return new FindOperateMenuViewHolder(view);
    }

    /**
     * 动态设置item宽度
     */
    private void applyItemWidth(LinearLayout linearLayout) {
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = itemWidth;
        linearLayout.setLayoutParams(params);

    }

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
        ImageView ivTag;// 角标view

        @BindView(R.id.tv_operation_tag)
        TextView tvTag;// 角标文本

        FindOperateMenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
