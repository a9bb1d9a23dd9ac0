/*
 * Lists one of two option sets taken from the same GasTableP, either the sort choices or the gas
 * table entries, as text rows. The row whose index matches selectedIndex is painted #FF3D0B and
 * the rest black. refresh switches the set and the highlighted index without needing a new
 * adapter. A tap passes the tapped GasTableB and the current type to OilsView.showGasTable, and
 * the adapter itself does not move its highlight on a tap.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baseproduct.model.bean.GasTableB;
import com.app.baseproduct.model.protocol.GasTableP;
import com.dradelin.main.R;
import com.dradelin.main.view2.OilsView;

import java.util.List;

public class GasTableAdapter extends BaseAdapter implements View.OnClickListener{
    private LayoutInflater inflater;

    List<GasTableB> items;
    private GasTableP data;

    private Context context;

    private OilsView listener;

    public static final int TYPE_SORT = 0;
    public static final int TYPE_GAS_TABLE = 1;
    private int type;

    private String selectedIndex;

    public GasTableAdapter(Context context, GasTableP data,OilsView listener,int type) {
        this.context =context;
        this.data = data;
        this.type = type;
        // Any type other than TYPE_SORT selects the gas table list.
        if (type == TYPE_SORT) {
            this.items = data.getSort();
        } else {
            this.items = data.getGas_table();
        }
        // The chosen list must be non-empty, since its first entry becomes the initial highlight;
        // an empty list throws here.
        this.selectedIndex = items.get(0).getIndex();
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public void refresh(int type,String selectedIndex) {
        // 按类型重新设置数据
        if (type == TYPE_SORT) {
            this.items = data.getSort();
        } else {
            this.items = data.getGas_table();
        }
        this.type = type;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final GasTableB item = items.get(position);

        GasTableViewHolder holder = null;
        if(null == convertView){
            convertView = inflater.inflate(R.layout.item_favourable_search,parent,false);
            holder = new GasTableViewHolder(convertView);
            convertView.setTag(holder);
        } else{
            holder = (GasTableViewHolder) convertView.getTag();
        }

        holder.labelView.setText(item.getValue());
        // TextUtils.equals tolerates null on either side, so a null selectedIndex simply leaves
        // every row black.
        if(TextUtils.equals(selectedIndex, item.getIndex())){
            holder.labelView.setTextColor(Color.parseColor("#FF3D0B"));
        } else {
            holder.labelView.setTextColor(Color.parseColor("#000000"));
        }
        // The row's item is stored in the label's tag, so the single shared onClick can recover it
        // without a separate listener for each row.
        holder.labelView.setTag(item);
        holder.labelView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        GasTableB item = (GasTableB) v.getTag();
        listener.showGasTable(item,type);
    }

    class GasTableViewHolder{

        private TextView labelView;

        public GasTableViewHolder(View itemView) {
            labelView =  (TextView) itemView.findViewById(R.id.item_label_name);
        }
    }
}
