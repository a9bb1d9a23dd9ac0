/*
 * Shows a list of plain strings as recharge choices, one TextView per row, and marks the row whose
 * position equals selectedPosition through the item view's selected state. The owner moves the
 * highlight with setSelectedPosition and learns of taps through the ResultCallback set by
 * setOnItemClickListener. Tapping a row reports it but does not itself change the highlight.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.callback2.ResultCallback;
import com.dradelin.main.R;

public class AccountRechargeAdapter extends BasicRecycleAdapter<String> {

    /**
     * Starts at 0, so the first row shows as selected until the owner sets another position.
     */
    private int selectedPosition;
    private ResultCallback onItemClickListener;
    private Context context;

    public AccountRechargeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, since both the old and the new selected row must change state.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        AccountRechargeViewHolder accountRechargeViewHolder = (AccountRechargeViewHolder) holder;
        if(!TextUtils.isEmpty(getItem(position))){
            accountRechargeViewHolder.tvAccountRechargeContent.setText(getItem(position));
        }
        if (selectedPosition == position) {
            accountRechargeViewHolder.itemView.setSelected(true);
        } else {
            accountRechargeViewHolder.itemView.setSelected(false);
        }
        // The listener is read at click time, so a callback set after binding still receives taps;
        // with none set, a tap does nothing.
        accountRechargeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onResult(position, getItem(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_recharge,
                parent, false);
        return new AccountRechargeViewHolder(view);
    }

    public void setOnItemClickListener(ResultCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    static class AccountRechargeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_account_recharge_content)
        TextView tvAccountRechargeContent;

        AccountRechargeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
