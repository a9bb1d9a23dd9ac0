/*
 * A RecyclerView adapter that shows `GoodsConfigB` options, each with a name, a label, a picture
 * and an optional badge image, inflated from `item_entertainment_subchild`. The list is passed in
 * through the constructor, and the adapter keeps that same reference, not a copy. There is no
 * setter for the items, so any change must be made to the caller's list, with the adapter notified
 * by the caller. Each bind installs a fresh click handler for its item, which reports the tapped
 * option to the `ResultCallback` given to `setOnItemClickListener`, always with code 0.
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

import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

import java.util.List;

public class CommonRechargeChildAdapter extends RecyclerView.Adapter<CommonRechargeChildAdapter.ViewHolder> {

    /**
     * May be null, in which case `getItemCount` reports 0 and no bind happens.
     */
    private List<GoodsConfigB> items;
    private Context context;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private ResultCallback itemClickListener;

    public void setOnItemClickListener(ResultCallback listener) {
        itemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public CommonRechargeChildAdapter(Context context, List<GoodsConfigB> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final GoodsConfigB item = items.get(position);
        holder.txtItemRechargeChildsonname.setText(item.getName());
        holder.txtItemRechargeChildsondesc.setText(item.getLabel());
        // With an empty image URL, no load is started, so the view keeps whatever image it held
        // before.
        if (!TextUtils.isEmpty(item.getImage_url())) {
            // The extension test is case-insensitive, so ".GIF" matches as well. GIF URLs go
            // through the full-quality loader, and all other URLs go through the loader with a
            // placeholder.
            if (item.getImage_url().toLowerCase().endsWith(".gif")) {
                ImageLoader2.loadUrlFullQuality(context, item.getImage_url(),
                        holder.imgItemRechargeChildsonpic, R.drawable.img_default_place_holder);
            } else {
                ImageLoader2.loadUrlWithPlaceholderId(context, item.getImage_url(),
                        holder.imgItemRechargeChildsonpic, R.drawable.img_default_place_holder);
            }
        }
        if (!TextUtils.isEmpty(item.getTag_image_url())) {
            ImageLoader2.loadUrlWithPlaceholderId(context, item.getTag_image_url(),
                    holder.imageItemRechargeHot, 0);
            holder.imageItemRechargeHot.setVisibility(View.VISIBLE);
        } else {
            // `INVISIBLE` rather than `GONE` keeps the badge's space in the layout, so cards with
            // and without a badge line up.
            holder.imageItemRechargeHot.setVisibility(View.INVISIBLE);
        }
        // The lambda captures the item for this position, and is replaced each time the holder is
        // bound again.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onResult(0, item);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but `false` applies the parent's layout params without
        // attaching the view; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entertainment_subchild, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_recharge_childsonpic)
        ImageView imgItemRechargeChildsonpic;
        @BindView(R.id.txt_item_recharge_childsonname)
        TextView txtItemRechargeChildsonname;
        @BindView(R.id.txt_item_recharge_childsondesc)
        TextView txtItemRechargeChildsondesc;
        @BindView(R.id.lay_option)
        LinearLayout layOption;
        @BindView(R.id.image_item_recharge_hot)
        ImageView imageItemRechargeHot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
