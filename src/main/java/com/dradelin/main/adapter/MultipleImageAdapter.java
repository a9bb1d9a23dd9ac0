/*
 * Shows ProductsBean items as rounded images in a RecyclerView. The row layout and holder class
 * are handed to ViewHolderAdapter. bindItem fills each holder with the item's icon URL and a click
 * handler.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.ViewHolderAdapter;
import com.app.baseproduct.model.bean.ProductsBean;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class MultipleImageAdapter extends ViewHolderAdapter<ProductsBean> {
    public MultipleImageAdapter(Context context) {
        super(context, R.layout.item_images_view, ImagesViewHolder.class);
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder, final ProductsBean data) {
        ImagesViewHolder itemHolder = (ImagesViewHolder) holder;
        // Applied on every bind, because holders are reused across items.
        itemHolder.civGoods.setCornerRadius(2, 2);
        // Passes 0 as the placeholder id, unlike the other adapters here, which pass a drawable.
        ImageLoader2.loadUrlWithPlaceholderId(context, data.getIcon_url(), itemHolder.civGoods, 0);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // Reports code 0 and null. Neither the tapped position nor its bean reaches
                    // the listener, so every item looks the same to it.
                    itemListener.onResult(0, null);
                }
            }
        });
    }

    public static class ImagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_goods)
        CircleImageView civGoods;

        public ImagesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
