/*
 * Supplies a list-style widget with one image per GoodsConfigB entry, sized so three cells fit
 * across the screen. setItems swaps in the caller's list and redraws; getView inflates
 * item_find_operation_three or reuses a view whose tag holds its bound holder, resizes the image,
 * and loads .gif URLs through a separate loader call.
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
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页运营位配置三
 */
public class FindOperationThreeAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsConfigB> items;
    private int screenWidth;

    public FindOperationThreeAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        // Holds one cell's width, not the screen's: screen width minus 28 dp, split three ways; if
        // dp2px(28) returns 84 on a 1080 px screen, (1080-84)/3 = 332 px.
        screenWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(28.0F)) / 3;
    }

    public void setItems(List<GoodsConfigB> items) {
        // A null list is ignored; otherwise the caller's list is held by reference, not copied.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_find_operation_three, parent, false);
            viewHolder = new GoodsConfigViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GoodsConfigViewHolder) convertView.getTag();
        }
        // Size is reapplied on every call because a reused convertView may have shown any other
        // position.
        resizeImage(viewHolder.ivGoodsConfig);

        GoodsConfigB item = getItem(position);
        //gif 图片使用单独的加载方式
        if (!TextUtils.isEmpty(item.getImage_url()) && item.getImage_url().toLowerCase().endsWith(".gif")) {
            ImageLoader2.loadUrlFullQuality(context, item.getImage_url(), viewHolder.ivGoodsConfig, R.drawable.img_default_place_holder);
        } else {
            ImageLoader2.loadUrlWithPlaceholderId(context, item.getImage_url(), viewHolder.ivGoodsConfig, 0);
        }
        return convertView;
    }


    /**
     * 修改图标大小
     */
    private void resizeImage(ImageView ivImage) {
        // The cast requires the image view's parent in item_find_operation_three to be a
        // FrameLayout; any other parent throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
        params.width = screenWidth;
        // Keeps a 103:60 width-to-height ratio; with a 332 px width, 332*60/103 = 193 px.
        params.height = screenWidth * 60 / 103;
        ivImage.setLayoutParams(params);
    }

    static class GoodsConfigViewHolder {

        @BindView(R.id.iv_goods_config)
        ImageView ivGoodsConfig;

        GoodsConfigViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
