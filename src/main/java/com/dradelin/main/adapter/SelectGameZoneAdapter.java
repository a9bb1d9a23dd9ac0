/*
 * Shows a single-choice list of game zone labels, where tapping a label marks it selected.
 * selectedPosition is the state shared by bind and click. Each tap stores the tapped position
 * through setSelectedPosition, which redraws the whole list so that both the old and the new row
 * update their selected state. The row count is fixed in getItemCount rather than taken from the
 * data list.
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
import com.app.baseproduct.model.bean.MenusB;
import com.dradelin.main.R;

public class SelectGameZoneAdapter extends BasicRecycleAdapter<MenusB> {
    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    private int selectedPosition;

    public SelectGameZoneAdapter(Context context) {
        super(context);
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old selection as it sets the new
     * one. No range check is made, so a position outside 0 to 19 leaves no row selected.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameZoneViewHolder viewHolder = (GameZoneViewHolder) holder;
        // Labels come from the position alone, so row 3 reads "jike3"; the MenusB items are not
        // read here.
        viewHolder.tvTicketMoreName.setText("jike" + position);

        // Both branches are needed because views are recycled: a view last bound as selected must
        // be reset for any other row.
        if (selectedPosition == position) {
            viewHolder.tvTicketMoreName.setSelected(true);
        } else {
            viewHolder.tvTicketMoreName.setSelected(false);
        }

        viewHolder.tvTicketMoreName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind becomes the new selection.
                setSelectedPosition(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_select_game_zone, parent, false);

        return new GameZoneViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Twenty rows regardless of the list given to the adapter, so positions run from 0 to 19.
        return 20;
    }

    static class GameZoneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ticket_more_name)
        TextView tvTicketMoreName;

        GameZoneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
