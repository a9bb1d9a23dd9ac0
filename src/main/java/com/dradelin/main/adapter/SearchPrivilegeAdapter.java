/*
 * Lays out configurable privilege entries as tiles, each half the usable width and filled from a
 * GoodsConfigB. onCreateViewHolder inflates item_search_privilege and binds its views.
 * onBindViewHolder first forces the tile width, then sets the name, label and image and attaches a
 * click that opens the config's URL. The width is fixed in the constructor, so a change in screen
 * width is picked up only by a new adapter.
 */
package com.dradelin.main.adapter;

import android.content.Context;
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
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

public class SearchPrivilegeAdapter extends BasicRecycleAdapter<GoodsConfigB> {
    private Context mContext;

    public SearchPrivilegeAdapter(Context context) {
        super(context);
        mContext = context;
        // 32dp of total margin is taken off the screen width and the rest halved. At 720px and
        // density 2, (720 - 64) / 2 = 328px.
        itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16.0F + 16.0F)) / 2;
    }

    /**
     * Writes the width into the existing layout params and reassigns them so the view requests a
     * new layout. This needs params to be present already, which inflating with a parent in
     * onCreateViewHolder provides.
     */
    private void applyItemWidth(LinearLayout itemLayout) {
        ViewGroup.LayoutParams para = itemLayout.getLayoutParams();
        para.width = itemWidth;
        itemLayout.setLayoutParams(para);
    }

    /**
     * Declared after the constructor but with no initializer, so the constructor's value is not
     * overwritten.
     */
    private int itemWidth;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GoodsConfigB config = getItem(position);
        SearchPrivilegeViewHolder viewHolder = (SearchPrivilegeViewHolder) holder;
        // The width is set on every bind, before the content, so recycled tiles keep the same
        // size.
        applyItemWidth(viewHolder.llSearchPrivilege);
        viewHolder.mTvSearchPrivilegeTitle.setText(config.getName());
        viewHolder.mTvSearchPrivilegeDesc.setText(config.getLabel());
        // The image loads through the adapter's own context.
        ImageLoader2.loadUrl(mContext, config.getImage_url(), viewHolder.mIvSearchPrivilege);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // config is captured at bind time, so a tap opens the URL of the item the row
                // currently shows.
                BaseUtils.openWeexUrl(config.getUrl());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_privilege, parent, false);

        return new SearchPrivilegeViewHolder(view);
    }

    static class SearchPrivilegeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_search_privilege)
        ImageView mIvSearchPrivilege;
        @BindView(R.id.tv_search_privilege_title)
        TextView mTvSearchPrivilegeTitle;
        @BindView(R.id.tv_search_privilege_desc)
        TextView mTvSearchPrivilegeDesc;
        @BindView(R.id.ll_search_privilege)
        LinearLayout llSearchPrivilege;

        SearchPrivilegeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
