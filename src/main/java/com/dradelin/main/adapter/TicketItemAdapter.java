/*
 * Lays out one group's ticket options as fixed-width cells, each showing a name, and marks at most
 * one cell as selected. Tapping a cell reports its position and the item's id to the listener
 * inherited from the base adapter. setSelectedPosition changes which cell is marked and redraws
 * all cells.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.FloorMenuB;
import com.app.baseproduct.utils.DisplayUtils;
import com.dradelin.main.R;

public class TicketItemAdapter extends BasicRecycleAdapter<FloorMenuB>{

    /**
     * -1 matches no position, so no cell starts selected.
     */
    private int selectedPosition=-1;
    /**
     * Computed once when the adapter is built: a screen width of 1080 gives (1080-40)/4 = 260 per
     * cell.
     */
    private int itemWidth=(DisplayUtils.getScreenWidth()-40)/4;

    public TicketItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TicketItemViewHolder itemViewHolder= (TicketItemViewHolder) holder;
        // Reapplied on every bind, so each recycled cell gets the same width.
        adjustItemWidth(itemViewHolder.tvTicketMoreName);
        final FloorMenuB item=getItem(position);
        itemViewHolder.tvTicketMoreName.setText(item.getName());
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener!=null){
                    itemListener.onResult(position,item.getId());
                }
            }
        });
        // Both branches are needed because holders are recycled and would otherwise keep a
        // previous row's selected state.
        if (selectedPosition==position){
            itemViewHolder.itemView.setSelected(true);
        }else {
            itemViewHolder.itemView.setSelected(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_ticket_more,parent,false);
        return new TicketItemViewHolder(view);
    }

    /**
     * 根据屏幕大小，调整item的宽度
     */
    private void adjustItemWidth(View view){
        // The cast requires the text view's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width=itemWidth;
        view.setLayoutParams(layoutParams);
    }

    public void setSelectedPosition(int selectedPosition){
        // Every cell is redrawn so that the old mark is cleared along with the new one being set.
        this.selectedPosition=selectedPosition;
        notifyDataSetChanged();
    }

    static class TicketItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_ticket_more_name)
        TextView tvTicketMoreName;

        TicketItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
