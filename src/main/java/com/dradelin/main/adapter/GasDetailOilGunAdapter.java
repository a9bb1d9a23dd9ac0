/*
 * Shows a list of oil guns, with one gun number per row and at most one row marked as selected.
 * setOilGuns replaces the data and clears the selection. getView draws each row's selected state
 * from selectedPosition and can set that field itself. getSelectedOilGun reads the same field to
 * return the chosen gun, so the selection can come from a setSelectedPosition call or from row 0
 * being drawn.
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

import com.app.baseproduct.model.bean.OilGunB;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class GasDetailOilGunAdapter extends BaseAdapter {
    /**
     * -1 means nothing is selected; any other value is an index into oilGuns.
     */
    private int selectedPosition = -1;
    private Context context;
    private List<OilGunB> oilGuns;

    public GasDetailOilGunAdapter(Context context) {
        this.context = context;
        this.oilGuns = new ArrayList<>();
    }

    /**
     * Keeps the caller's list rather than a copy, and maps null to an empty list so that getCount
     * never sees null. Resetting the selection first means the next draw of row 0 selects it
     * again.
     */
    public void setOilGuns(List<OilGunB> oilGuns) {
        selectedPosition = -1;
        if (null != oilGuns) {
            this.oilGuns = oilGuns;
        } else {
            this.oilGuns = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return oilGuns.size();
    }

    @Override
    public OilGunB getItem(int i) {
        return oilGuns.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final GasDetailViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gas_detail_list, viewGroup, false);
            holder = new GasDetailViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (GasDetailViewHolder) view.getTag();
        }

        // With nothing selected yet, the first item becomes the selection
        if (selectedPosition == -1) {
            // Drawing row 0 while nothing is selected sets the field, so getSelectedOilGun returns
            // the first gun only after that row has been bound.
            if (i == 0) {
                selectedPosition = i;
                holder.tvGasStation.setSelected(true);
            }
        } else if (selectedPosition == i) {
            holder.tvGasStation.setSelected(true);
        } else {
            holder.tvGasStation.setSelected(false);
        }

        OilGunB oilGun = getItem(i);
        holder.tvGasStation.setText(oilGun.getGunNo());
        return view;
    }

    /**
     * The position is stored unchecked. It must be -1 or a valid index, because getSelectedOilGun
     * passes it straight to getItem.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns null until a selection exists; otherwise it returns the gun at the stored index.
     */
    public OilGunB getSelectedOilGun() {
        if (selectedPosition == -1) {
            return null;
        }
        return getItem(selectedPosition);
    }

    static class GasDetailViewHolder {
        @BindView(R.id.tv_gas_station)
        TextView tvGasStation;

        GasDetailViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
