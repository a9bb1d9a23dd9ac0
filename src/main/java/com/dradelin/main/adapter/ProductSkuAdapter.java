/*
 * Backs a list of SKU attribute chips: each row shows one ProductSkuB's attribute, styled by its
 * state, and tapping an unselected row makes it the only selected one. State lives on the
 * ProductSkuB objects themselves, so a selection survives rows being rebound or recycled. On a
 * tap, the callback hears of the new choice before the item is marked and the list is redrawn.
 * updateSkus swaps in a whole new list and redraws.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baseproduct.model.bean.ProductSkuB;
import com.dradelin.main.R;
import com.dradelin.main.view2.ProductSkuCallback;

import java.util.List;

public class ProductSkuAdapter extends BaseAdapter {
    /**
     * Click handlers mutate these same objects, so a caller still holding the list sees the states
     * change.
     */
    private List<ProductSkuB> skus;
    private LayoutInflater inflater;
    private ProductSkuCallback selectListener;

    public class ViewHolder {
        TextView attributeText;
    }

    /**
     * Takes the caller's list reference as is, so later edits the caller makes to it show up on
     * the next redraw.
     */
    public void updateSkus(List<ProductSkuB> updatedSkus) {
        skus = updatedSkus;
        notifyDataSetChanged();
    }

    public ProductSkuAdapter(List<ProductSkuB> skus, Context context, ProductSkuCallback selectListener) {
        this.inflater = LayoutInflater.from(context);
        this.skus = skus;
        this.selectListener = selectListener;
    }

    @Override
    public int getCount() {
        return skus.size();
    }

    @Override
    public Object getItem(int position) {
        return skus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updateSkus.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductSkuAdapter.ViewHolder viewHolder;
        // Rows are recycled: a view is inflated and its TextView cached in the tag only when none
        // is offered; a recycled view reuses that cached holder.
        if (convertView == null) {
            viewHolder = new ProductSkuAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.item_productsdetail_choice, parent, false);
            viewHolder.attributeText = convertView.findViewById(R.id.txt_attribute);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProductSkuAdapter.ViewHolder) convertView.getTag();
        }
        final ProductSkuB productSkuB = skus.get(position);
        // State 1 draws the selected background and 0 or 2 the unselected one; any other value
        // leaves whatever styling the recycled view last had.
        switch (productSkuB.getStates()) {
            case 1:
                viewHolder.attributeText.setBackgroundResource(R.drawable.productsdetail_item_selected);
                viewHolder.attributeText.setTextColor(Color.parseColor(""));
                break;
            case 0:
                viewHolder.attributeText.setBackgroundResource(R.drawable.productsdetail_item_unselect);
                viewHolder.attributeText.setTextColor(Color.parseColor(""));
                break;
            case 2:
                viewHolder.attributeText.setBackgroundResource(R.drawable.productsdetail_item_unselect);
                viewHolder.attributeText.setTextColor(Color.parseColor(""));
                break;
        }
        viewHolder.attributeText.setText(productSkuB.getAttribute() + "");

        // A fresh listener capturing this row's item is attached on every bind; only state 0
        // reacts, so taps on state 1 or 2 do nothing. Example: states [1,0,2], tap index 1, giving
        // [0,1,2].
        viewHolder.attributeText.setOnClickListener(v -> {
            if (productSkuB.getStates() == 0) {
                for (int i = 0; i < skus.size(); i++) {
                    ProductSkuB sku = skus.get(i);
                    if (sku.getStates() == 1) {
                        sku.setStates(0);
                    }
                }
                // The callback runs after the old selection is cleared but before this item is set
                // to 1, so at that moment no item is marked selected.
                selectListener.showProductSku(productSkuB);
                productSkuB.setStates(1);
                // Redraws every row so the old and new selections both restyle.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
