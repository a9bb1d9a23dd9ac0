/*
 * Shows recharge groups, each row holding an image, a name and a three-column grid of the group's
 * floor configs. bindItem sets the image or the default placeholder, copies the group's floor
 * configs into the holder's own list, and then either creates the RechargeChildAdapter that draws
 * the grid or refreshes the one the holder already has.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.ViewHolderAdapter;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.RechargeB;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeAdapter extends ViewHolderAdapter<RechargeB> {

    public PrivilegeAdapter(Context context) {
        super(context, R.layout.item_privilege_view, PrivilegeViewHolder.class);
    }

    @Override
    protected void bindItem(int pos, RecyclerView.ViewHolder holder, RechargeB item) {
        PrivilegeViewHolder viewHolder = (PrivilegeViewHolder) holder;
        // The image is loaded only when a URL is present; with an empty URL a recycled holder is
        // reset to the placeholder instead of keeping its old image.
        if (!TextUtils.isEmpty(item.getImage_url())) {
            ImageLoader2.loadUrl(context, item.getImage_url(), viewHolder.image_name);
        } else {
            viewHolder.image_name.setImageResource(R.drawable.img_default_place_holder);
        }
        viewHolder.tv_name.setText(item.getName());
        // The list is cleared and refilled in place rather than replaced, because this same list
        // object was handed to the child adapter when it was created; a group with null floor
        // configs leaves it empty.
        viewHolder.floorConfigs.clear();
        if (item != null && item.getFloor_configs() != null) {
            viewHolder.floorConfigs.addAll(item.getFloor_configs());
        }
        // A holder's first bind builds the child adapter with the row position and a 3-column
        // grid; later binds of a recycled holder only move the parent index to the new position
        // and request a full redraw.
        if (viewHolder.childAdapter == null) {
            viewHolder.childAdapter = new RechargeChildAdapter(context, viewHolder.floorConfigs, pos);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            viewHolder.rcv_view.setLayoutManager(manager);
            viewHolder.rcv_view.setAdapter(viewHolder.childAdapter);
        } else {
            viewHolder.childAdapter.setParentIndex(pos);
            viewHolder.childAdapter.notifyDataSetChanged();
        }

    }

    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rcv_view)
        RecyclerView rcv_view;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.image_name)
        ImageView image_name;
        @BindView(R.id.view_devide)
        View view_devide;
        @BindView(R.id.view_name)
        View view_name;

        /**
         * Created on the holder's first bind and reused by every later bind of the same holder.
         */
        private RechargeChildAdapter childAdapter;
        /**
         * Owned by the holder and refilled on each bind.
         */
        private List<GoodsConfigB> floorConfigs=new ArrayList<>();


        public PrivilegeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
