/*
 * Shows OilB entries as a single-choice list of oil names, marking one row through the TextView's
 * selected state. setItems swaps the data and setSelectedPosition records the chosen row; both
 * trigger a redraw, and getView then restyles every reused row from that state.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.OilB;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 油枪详情油类选择适配器
 */
public class GasDetailOilAdapter extends BaseAdapter {
    private Context context;
    private List<OilB> items;
    /**
     * -1 means nothing chosen yet; in that state getView highlights position 0 while
     * getSelectedPosition still returns -1.
     */
    private int selectedPosition = -1;

    public GasDetailOilAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<OilB> items) {
        // A null list is ignored; a new list does not reset selectedPosition, so an index at or
        // past the new list's end highlights no row.
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OilB getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GasDetailViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gas_detail_list, parent, false);
            viewHolder = new GasDetailViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GasDetailViewHolder) convertView.getTag();
        }
        // 初始化或设置选中状态
        if (selectedPosition == -1) {
            // 如果没有选中项，默认第一个为选中
            if (position == 0) {
                viewHolder.tvGasStation.setSelected(true);
            } else {
                // Clearing matters as much as setting: a reused convertView may still be selected
                // from the row it showed before.
                viewHolder.tvGasStation.setSelected(false);
            }
        } else {
            // 根据选中位置设置选中状态
            if (selectedPosition == position) {
                viewHolder.tvGasStation.setSelected(true);
            } else {
                viewHolder.tvGasStation.setSelected(false);
            }
        }
        OilB item = getItem(position);
        viewHolder.tvGasStation.setText(item.getOilName());
        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Any int is stored as given; a value matching no position leaves every row unselected,
        // and -1 goes back to highlighting the first row.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    static class GasDetailViewHolder {
        @BindView(R.id.tv_gas_station)
        TextView tvGasStation;

        GasDetailViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
