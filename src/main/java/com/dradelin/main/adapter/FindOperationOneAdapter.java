/*
 * Supplies a list-style widget with one full-screen-width banner image per GoodsConfigB entry.
 * setItems swaps in the caller's list and redraws; getView inflates item_find_operation_one or
 * reuses a view whose tag holds its bound holder, rounds and resizes the image, and picks a loader
 * by whether the URL ends in .gif.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 中间配置的适配器
 */
public class FindOperationOneAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsConfigB> items;
    /**
     * Whole screen width in pixels, read once in the constructor and used as the image width.
     */
    private int screenWidth;

    public FindOperationOneAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        screenWidth = DisplayUtils.getScreenWidth();
    }

    public void setItems(List<GoodsConfigB> items) {
        // A null list is ignored and the previous items stay; a non-null list is kept by
        // reference, not copied, so later changes to it show after the next notifyDataSetChanged.
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GoodsConfigB getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsConfigViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_find_operation_one, parent, false);
            viewHolder = new GoodsConfigViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GoodsConfigViewHolder) convertView.getTag();
        }
        // Radius and size are reapplied on every call because a reused convertView may have shown
        // any other position.
        viewHolder.ivGoodsConfig.setCornerRadius(4, 4);
        resizeImage(viewHolder.ivGoodsConfig);
        //根据位置得到对应的数据
        GoodsConfigB item = getItem(position);
        //gif 图片使用单独的加载方式
        if (!TextUtils.isEmpty(item.getImage_url()) && item.getImage_url().toLowerCase().endsWith(".gif")) {
            // Reached only for a non-empty URL ending in .gif in any letter case, e.g. BANNER.GIF;
            // the isEmpty test keeps a null URL away from toLowerCase, and null or empty URLs take
            // the else branch.
            ImageLoader2.loadUrlFullQuality(context, item.getImage_url(), viewHolder.ivGoodsConfig, R.drawable.img_default_place_holder);
        } else {
            ImageLoader2.loadUrlWithPlaceholderId(context, item.getImage_url(), viewHolder.ivGoodsConfig, 0);
        }
        return convertView;
    }

    static class GoodsConfigViewHolder {
        @BindView(R.id.iv_goods_config)
        CircleImageView ivGoodsConfig;

        GoodsConfigViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 修改图标大小
     */
    private void resizeImage(ImageView ivImage) {
        // The cast requires the image view's parent in item_find_operation_one to be a
        // FrameLayout; any other parent throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
        params.width = screenWidth;
        // Keeps a 343:90 width-to-height ratio, multiplying before dividing to avoid early
        // truncation; a 1080 px width gives 1080*90/343 = 283 px.
        params.height = screenWidth * 90 / 343;
        ivImage.setLayoutParams(params);
    }
}
