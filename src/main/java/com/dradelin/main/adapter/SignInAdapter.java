/*
 * Shows one cell per sign-in day. Each cell gets a day label, and every cell but the last shows a
 * gift icon whose state comes from the item's sign-in status. The last position instead shows a
 * prize block with the prize text, whatever its status. A tap on any cell passes its position and
 * item to the base adapter's item listener. Visibility is set anew on each bind, except where a
 * status case below leaves a view unchanged.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.SignInB;
import com.dradelin.main.R;

public class SignInAdapter extends BasicRecycleAdapter<SignInB> {


    public SignInAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SignInViewHolder signInViewHolder = (SignInViewHolder) holder;
        SignInB model = getItem(position);

        // The day label is set for every cell, including the last one.
        signInViewHolder.tvSignInDay.setText(model.getWeek_day_text());
        //最后一项显示奖励布局，其余显示礼品
        if (position == getItemCount() - 1) {
            // The last cell is picked by position, not by data: with seven items, position 6 takes
            // this branch.
            signInViewHolder.llSignInSeventh.setVisibility(View.VISIBLE);
            signInViewHolder.ivSignInGift.setVisibility(View.GONE);
            // The signed mark is hidden here, but the make-up overlay is left as an earlier bind
            // set it.
            signInViewHolder.ivSignInSigned.setVisibility(View.GONE);
            signInViewHolder.tvSignInSundayText.setText(model.getPrize_text());
        } else {
            // Resetting the prize block matters because a cell that was once last may be recycled
            // into an earlier position.
            signInViewHolder.llSignInSeventh.setVisibility(View.GONE);
            signInViewHolder.ivSignInGift.setVisibility(View.VISIBLE);

            // Status 0 and any value outside 1 to 3 change nothing, so the gift image, signed mark
            // and overlay stay as the recycled cell last had them.
            switch (model.getSign_in_status()) {
                case 0:
                    break;
                case 1://已签到
                    // Signed: the open-gift icon and the signed mark are shown, and the make-up
                    // overlay is hidden.
                    signInViewHolder.flSignInRepair.setVisibility(View.GONE);
                    signInViewHolder.ivSignInSigned.setVisibility(View.VISIBLE);
                    signInViewHolder.ivSignInGift.setImageResource(R.drawable.icon_sign_in_gift_open);
                    break;
                case 2:
                    // Status 2 shows the closed gift with no signed mark and no overlay.
                    signInViewHolder.flSignInRepair.setVisibility(View.GONE);
                    signInViewHolder.ivSignInSigned.setVisibility(View.GONE);
                    signInViewHolder.ivSignInGift.setImageResource(R.drawable.icon_sign_in_gift);
                    break;
                case 3://补签
                    // Make-up sign-in: the overlay is shown over the closed gift icon.
                    signInViewHolder.flSignInRepair.setVisibility(View.VISIBLE);
                    signInViewHolder.ivSignInSigned.setVisibility(View.GONE);
                    signInViewHolder.ivSignInGift.setImageResource(R.drawable.icon_sign_in_gift);
                    break;
            }
        }
        // The listener captures the position and item from this bind and reports them unchanged
        // when tapped.
        signInViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemListener comes from the base adapter; with none set, taps are ignored.
                if (itemListener != null) {
                    itemListener.onResult(position, model);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The cell is inflated against the parent for layout params but not attached, as
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sign_in, viewGroup, false);
        return new SignInViewHolder(view);
    }

    static class SignInViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sign_in_day)
        TextView tvSignInDay;
        @BindView(R.id.iv_sign_in_gift)
        ImageView ivSignInGift;
        @BindView(R.id.iv_sign_in_signed)
        ImageView ivSignInSigned;
        @BindView(R.id.fl_sign_in_repair)
        FrameLayout flSignInRepair;
        @BindView(R.id.ll_sign_in_seventh)
        LinearLayout llSignInSeventh;
        @BindView(R.id.tv_sign_in_sunday_text)
        TextView tvSignInSundayText;

        public SignInViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
