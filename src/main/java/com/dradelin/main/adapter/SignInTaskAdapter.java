/*
 * Lists make-up card tasks: each row shows an icon, title, active time, an order progress bar and
 * a status button. Progress is the ratio of finished to required orders. The status picks the
 * button background and decides whether a tap reports the task's URL to the base adapter's item
 * listener. Only statuses 1 and 2 are treated as actionable.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.RepairCardTaskB;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.dradelin.main.view.CustomProgessView;

public class SignInTaskAdapter extends BasicRecycleAdapter<RepairCardTaskB> {
    public SignInTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SignTaskViewHolder holder = (SignTaskViewHolder) viewHolder;
        RepairCardTaskB model = getItem(position);
        // The icon is loaded through the shared image loader with no placeholder argument.
        ImageLoader2.loadUrl(context, model.getIcon_url(), holder.ivRepairTask);
        holder.tvRepairTaskTime.setText(model.getActive_time());
        holder.tvSignInRepairTask.setText(model.getTitle());
        // Both counts are cast to float before dividing, so 3 finished of 5 gives 0.6 instead of
        // integer 0. A total of 0 yields NaN when nothing is finished and Infinity otherwise, and
        // that value goes straight to setProgress.
        float progress = (float) model.getFinish_order_num() / (float) model.getTotal_need_order_num();
        holder.customProgressView.setProgress(progress);
        holder.tvFinishTask.setText(model.getStatus_text());

        // Statuses 1 and 2 share one background and 3 has its own; any other status leaves the
        // background the recycled row already had.
        switch (model.getStatus()) {
            case 1:
            case 2:
                holder.tvFinishTask.setBackgroundResource(R.drawable.shape_bg_get_duke_coin);
                break;
            case 3:
                holder.tvFinishTask.setBackgroundResource(R.drawable.shape_bg_repair_task_finished);
                break;
        }

        holder.tvFinishTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read from the model when tapped; only statuses 1 and 2 react, so a
                // finished task's button does nothing.
                if (model.getStatus() == 1 || model.getStatus() == 2) {
                    if (itemListener != null) {
                        // The listener gets the task's URL rather than the model, along with the
                        // position captured at bind.
                        itemListener.onResult(position, model.getUrl());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, as RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sign_in_task, viewGroup, false);
        return new SignTaskViewHolder(view);
    }

    static class SignTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_repair_task)
        CircleImageView ivRepairTask;
        @BindView(R.id.tv_sign_in_repair_task)
        TextView tvSignInRepairTask;
        @BindView(R.id.custom_progress_view_repair_task)
        CustomProgessView customProgressView;
        @BindView(R.id.tv_repair_task_time)
        TextView tvRepairTaskTime;
        @BindView(R.id.tv_finish_task)
        TextView tvFinishTask;

        /**
         * ButterKnife fills the annotated fields from the row view when the holder is built.
         */
        SignTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
