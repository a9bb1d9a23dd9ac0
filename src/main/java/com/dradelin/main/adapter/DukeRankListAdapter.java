/*
 * Shows a coin ranking in which position 0 uses a header layout with a gold medal and every other
 * position uses the ordinary row layout. getItemViewType splits the two cases, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the holder to the type chosen for that
 * position. Each row shows the avatar, masked phone and total score, with different wording in the
 * header and in the rows.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.DukeRankB;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class DukeRankListAdapter extends BasicRecycleAdapter<DukeRankB> {

    public DukeRankListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DukeRankB dukeRankB = getItem(i);
        // The casts below rely on getItemViewType: position 0 always gets a HeadDukeRankViewHolder
        // and every other position a DukeRankViewHolder.
        if (getItemViewType(i) == 0) {
            HeadDukeRankViewHolder headViewHolder = (HeadDukeRankViewHolder) viewHolder;
            headViewHolder.ivSignInRank.setBackgroundResource(R.drawable.icon_sign_in_gold_medal);
            ImageLoader2.loadUrl(context, dukeRankB.getAvatar_url(), headViewHolder.ivDukeRankUserIcon);
            headViewHolder.tvDukeRankPhone.setText(dukeRankB.getMask_mobile());
            // A total score of 500 shows "累计获得500金币" in the header, but just "500金币" in ordinary
            // rows.
            headViewHolder.tvDukeRankCoin.setText("累计获得"+dukeRankB.getTotal_score()+"金币");

        } else {
            DukeRankViewHolder rankViewHolder = (DukeRankViewHolder) viewHolder;

            // Positions 1 and 2 get silver and bronze medal backgrounds. Later rows show their
            // 1-based rank as text, so position 3 shows "4". A recycled rank view has its
            // background and text reset on every bind.
            if(i==1){
                rankViewHolder.tvSignInRank.setText("");
                rankViewHolder.tvSignInRank.setBackgroundResource(R.drawable.icon_sign_in_silver_medal);
            }else if(i==2){
                rankViewHolder.tvSignInRank.setText("");
                rankViewHolder.tvSignInRank.setBackgroundResource(R.drawable.icon_sign_in_bronze_medal);
            }else{
                // Restoring the background captured in the holder constructor removes a medal
                // drawable left by an earlier bind at position 1 or 2.
                rankViewHolder.tvSignInRank.setBackground(rankViewHolder.defaultRankBackground);
                rankViewHolder.tvSignInRank.setText(String.format("%d",i+1));
            }

            ImageLoader2.loadUrl(context, dukeRankB.getAvatar_url(), rankViewHolder.ivDukeRankUserIcon);
            rankViewHolder.tvDukeRankCoin.setText(dukeRankB.getTotal_score()+"金币");
            rankViewHolder.tvDukeRankPhone.setText(dukeRankB.getMask_mobile());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets the header layout and any other type gets the ordinary row layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_duke_rank_list_head, parent, false);
            return new HeadDukeRankViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_duke_rank_list, parent, false);
            return new DukeRankViewHolder(v);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 maps to the header, so the list has at most one header row.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    static class HeadDukeRankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_duke_rank_user_icon)
        CircleImageView ivDukeRankUserIcon;
        @BindView(R.id.iv_sign_in_rank)
        TextView ivSignInRank;
        @BindView(R.id.tv_duke_rank_phone)
        TextView tvDukeRankPhone;
        @BindView(R.id.tv_duke_rank_coin)
        TextView tvDukeRankCoin;
        HeadDukeRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class DukeRankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_duke_rank_user_icon)
        CircleImageView ivDukeRankUserIcon;
        @BindView(R.id.tv_duke_rank_phone)
        TextView tvDukeRankPhone;
        @BindView(R.id.tv_duke_rank_coin)
        TextView tvDukeRankCoin;
        @BindView(R.id.iv_sign_in_rank)
        TextView tvSignInRank;
        /**
         * The badge background as inflated, before any bind replaced it with a medal.
         */
        Drawable defaultRankBackground;
        DukeRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, while the badge still shows the layout's own
            // background.
            defaultRankBackground = tvSignInRank.getBackground();
        }
    }
}
