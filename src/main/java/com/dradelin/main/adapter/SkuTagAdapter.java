/*
 * Feeds ProductSkuB items to a flow-layout tag group, inflating each as a text chip and restyling
 * it when the group reports selection changes. Items with stock at or below zero get the
 * unselected look when the chip is created and are skipped by both selection hooks, so their look
 * stays fixed.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.model.bean.ProductSkuB;
import com.dradelin.main.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SkuTagAdapter extends TagAdapter<ProductSkuB> {
    private Context context;
    /**
     * The same list given to the superclass; getView and both hooks index into it by position.
     */
    private List<ProductSkuB> skus;

    public SkuTagAdapter(Context context, List<ProductSkuB> skus) {
        super(skus);
        this.context = context;
        this.skus = skus;
    }

    @Override
    public View getView(FlowLayout parent, int position, ProductSkuB sku) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_productsdetail_choice, parent, false);
        // Only out-of-stock items get explicit styling here; in-stock chips keep the layout's own
        // look until first selected.
        if (skus.get(position).getStock() <= 0) {
            tv.setBackgroundResource(R.drawable.productsdetail_item_unselect);
            tv.setTextColor(Color.parseColor(""));
        }
        tv.setText(sku.getAttribute());
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        // The superclass hook runs first for every position, before the stock check can return
        // early.
        super.onSelected(position, view);
        if (skus.get(position).getStock() <= 0) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setBackgroundResource(R.drawable.productsdetail_item_selected);
        textView.setTextColor(Color.parseColor(""));
    }

    @Override
    public void unSelected(int position, View view) {
        // Mirrors onSelected: out-of-stock chips are left untouched, others go back to the
        // unselected background.
        super.unSelected(position, view);
        if (skus.get(position).getStock() <= 0) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setBackgroundResource(R.drawable.productsdetail_item_unselect);
        textView.setTextColor(Color.parseColor(""));
    }
}
