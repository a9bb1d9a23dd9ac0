/*
 * Lists goods configuration entries as a title with an icon and reports taps to an optional
 * ResultCallback. getView recycles rows through a PrivilegeViewHolder tag and picks the image
 * loading call by file type. It also attaches a fresh click listener, capturing the row's
 * GoodsConfigB, each time it binds. The listener field is read at tap time, so setListener may be
 * called at any point, and a null listener makes taps do nothing.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

import java.util.List;

public class PrivilegeAdapter2 extends BaseAdapter implements  View.OnClickListener{
    private LayoutInflater inflater;
    private List<GoodsConfigB> items;
    private ResultCallback listener;
    private Context context;

    public PrivilegeAdapter2(Context context, List<GoodsConfigB> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is fetched before inflation and kept final so the click listener below can
        // capture it.
        final GoodsConfigB item = items.get(position);
        PrivilegeViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_common_prvilege, parent, false);
            holder = new PrivilegeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PrivilegeViewHolder) convertView.getTag();
        }
        holder.titleView.setText(item.getName());
        // With no image URL the icon is reset to the placeholder, so a recycled view does not keep
        // the previous row's picture.
        if (!TextUtils.isEmpty(item.getImage_url())) {
            // URLs ending in .gif, compared without regard to case, go through the full-quality
            // loader, and all others use the placeholder loader. Example: "A.GIF" lowercases to
            // "a.gif" and takes the first branch.
            if (item.getImage_url().toLowerCase().endsWith(".gif")) {
                ImageLoader2.loadUrlFullQuality(context, item.getImage_url(), holder.iconView,
                        R.drawable.img_default_place_holder);
            } else {
                ImageLoader2.loadUrlWithPlaceholderId(context, item.getImage_url(), holder.iconView,
                        R.drawable.img_default_place_holder);
            }
        } else {
            holder.iconView.setImageResource(R.drawable.img_default_place_holder);
        }
        // The listener is replaced on each bind because the captured item changes when the view is
        // recycled. The callback receives code 0 and the item.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(0, item);
                }
            }
        });
        return convertView;
    }

    public void onClick(View v) {
        BaseUtils.openWeexUrl((String) v.getTag());
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public final class PrivilegeViewHolder {
        private TextView titleView;
        private ImageView iconView;

        /**
         * Looks up the title and icon views once per inflated row.
         */
        PrivilegeViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_goods_config_title);
            iconView = (ImageView) view.findViewById(R.id.iv_goods_config);
        }
    }
}
