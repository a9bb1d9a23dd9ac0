/*
 * Supplies rows for an AdapterView from a list of GoodsConfigB, each row showing an image, a name
 * and a label. setData swaps in a new list and asks the view to redraw. getView reuses a recycled
 * row together with the holder kept in its view tag, or inflates a new row and holder. It then
 * fills the row from the item at that position.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class FindGoodsConfigAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsConfigB> goodsConfigs;

    public FindGoodsConfigAdapter(Context context) {
        this.context = context;
        goodsConfigs = new ArrayList<>();
    }

    /**
     * A null list is ignored and the previous data stays. A non-null list is kept as given rather
     * than copied, so changes the caller makes to it affect this adapter.
     */
    public void setData(List<GoodsConfigB> goodsConfigs) {
        if (goodsConfigs == null) {
            return;
        }
        this.goodsConfigs = goodsConfigs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goodsConfigs.size();
    }

    @Override
    public GoodsConfigB getItem(int position) {
        return goodsConfigs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so they do not follow an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convert, ViewGroup parent) {
        GoodsConfigViewHolder holder;
        if (convert == null) {
            convert = LayoutInflater.from(context).inflate(R.layout.item_find_config, parent, false);
            holder = new GoodsConfigViewHolder(convert);
            convert.setTag(holder);
        } else {
            holder = (GoodsConfigViewHolder) convert.getTag();
        }
        GoodsConfigB goodsConfigB = getItem(position);
        // URLs ending in .gif in any letter case, such as "a.GIF", go through the full-quality
        // loader with the default placeholder. All others, empty ones included, use placeholder id
        // 0.
        if (!TextUtils.isEmpty(goodsConfigB.getImage_url()) && goodsConfigB.getImage_url().toLowerCase().endsWith(".gif")) {
            ImageLoader2.loadUrlFullQuality(context, goodsConfigB.getImage_url(), holder.ivGoodsConfig, R.drawable.img_default_place_holder);
        } else {
            ImageLoader2.loadUrlWithPlaceholderId(context, goodsConfigB.getImage_url(), holder.ivGoodsConfig, 0);
        }
        holder.tvGoodsConfigTitle.setText(goodsConfigB.getName());
        holder.ivGoodsConfigDesc.setText(goodsConfigB.getLabel());
        return convert;
    }

    static class GoodsConfigViewHolder {
        @BindView(R.id.iv_goods_config)
        ImageView ivGoodsConfig;
        @BindView(R.id.tv_goods_config_title)
        TextView tvGoodsConfigTitle;
        @BindView(R.id.iv_goods_config_desc)
        TextView ivGoodsConfigDesc;

        GoodsConfigViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
