/*
 * Shows a list of amount ranges in which at most one entry is marked as chosen. The chosen row
 * gets a visible check icon, the selected state and a highlighted background. The chosen entry is
 * kept in the adapter's own selected field. Tapping a row's text updates that field, reports the
 * new value to an optional ResultCallback with code 0, then redraws every row. With allowDeselect
 * set, a second tap on the chosen row clears the choice; otherwise taps only move it.
 * clearSelection lets the hosting screen reset the choice, and getSelected lets it read the
 * choice.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.bean.AmountRangeB;
import com.dradelin.main.R;

import java.util.List;

public class AmountRangeAdapter extends BaseAdapter {
    private List<AmountRangeB> ranges;
    private LayoutInflater inflater;
    private AmountRangeB selected;
    private ResultCallback listener;

    /*
     * 是否允许点两次取消选中
     */
    private boolean allowDeselect = false;

    /**
     * The selected argument may be null, which means nothing starts chosen. Matching later uses
     * equals, so it need not be the same instance as a list element.
     */
    public AmountRangeAdapter(boolean allowDeselect, List<AmountRangeB> ranges, Context context, AmountRangeB selected) {
        this.selected = selected;
        this.ranges = ranges;
        this.allowDeselect = allowDeselect;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Leaves allowDeselect false, so a tap on the chosen row keeps it chosen.
     */
    public AmountRangeAdapter(List<AmountRangeB> ranges, Context context, AmountRangeB selected) {
        this.ranges = ranges;
        this.selected = selected;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return ranges.size();
    }

    public Object getItem(int position) {
        return ranges.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final AmountRangeViewHolder holder;

        if (convertView == null) {
            holder = new AmountRangeViewHolder();
            convertView = inflater.inflate(R.layout.item_search_select, null);
            holder.textView = (TextView) convertView.findViewById(R.id.txt_search_select);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.image_search_select);
            convertView.setTag(holder);
        } else {
            holder = (AmountRangeViewHolder) convertView.getTag();
        }
        final AmountRangeB item = ranges.get(position);
        holder.textView.setText(item.getAmount_text());
        // Both branches set the icon, the selected state and the background, because a recycled
        // row may still show the previous item's look.
        if (item.equals(selected)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.textView.setSelected(true);
            holder.textView.setBackgroundResource(R.drawable.shape_seach_edittext_select_bg);
        } else {
            holder.checkIcon.setVisibility(View.INVISIBLE);
            holder.textView.setSelected(false);
            holder.textView.setBackgroundResource(R.drawable.shape_seach_edittext_bg);
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: with allowDeselect true, tapping the chosen row sets selected to null
                // and the callback receives null. With allowDeselect false, the same tap reassigns
                // the same item and the callback receives it again.
                if (item.equals(selected) && allowDeselect) {
                    selected = null;
                } else {
                    selected = item;
                }
                if (listener != null) {
                    listener.onResult(0, selected);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void clearSelection() {
        selected = null;
        notifyDataSetChanged();
    }

    public AmountRangeB getSelected() {
        return selected;
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public final class AmountRangeViewHolder {
        TextView textView;
        ImageView checkIcon;
    }
}
