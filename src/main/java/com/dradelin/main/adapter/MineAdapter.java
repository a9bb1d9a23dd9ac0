/*
 * Lists menu entries built from ConfigB beans. Each row shows a name and an icon and reports
 * clicks through a ResultCallback. Entries come from the constructor or from addItems, which only
 * append. getView reuses row views through a tagged holder and binds each entry one of two ways. A
 * named entry gets text, an icon and a click handler. An unnamed entry is cleared so a recycled
 * view keeps nothing from its last use.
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

import app.ui.presenter.ImageLoaderPresenter;

import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.bean.ConfigB;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class MineAdapter extends BaseAdapter {
    private ImageLoaderPresenter imageLoader;
    /**
     * Owned by the adapter. Callers' lists are copied into it element by element, never kept.
     */
    private List<ConfigB> items = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Read when a click happens, not when a row is bound, so setting it after rows are drawn still
     * takes effect.
     */
    private ResultCallback listener;

    public MineAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoaderPresenter(R.drawable.img_default_place_holder);
    }

    /**
     * ArrayList.addAll throws on a null list, so menu must be non-null.
     */
    public MineAdapter(Context context, List<ConfigB> menu) {
        inflater = LayoutInflater.from(context);
        items.addAll(menu);
        imageLoader = new ImageLoaderPresenter(R.drawable.img_default_place_holder);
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
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        MineViewHolder viewHolder;
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.item_mine_menu, parent, false);
            viewHolder = new MineViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (MineViewHolder) contentView.getTag();
        }
        final ConfigB config = items.get(position);
        // Items with an empty name are shown as a blank row with no text, icon or click listener.
        if (!TextUtils.isEmpty(config.getName())) {
            viewHolder.nameText.setText(config.getName());
            // A local entry uses its drawable id when that id is above -1, which counts 0 as
            // usable. Otherwise a non-empty icon URL is loaded with the placeholder and no
            // caching.
            if (config.isLocal() && config.getResourceId() > -1) {
                viewHolder.iconImage.setImageResource(config.getResourceId());
            } else if (!TextUtils.isEmpty(config.getIcon_url())) {
                imageLoader.displayNoCacheWithPlaceholder(config.getIcon_url(), viewHolder.iconImage
                        , R.drawable.img_default_place_holder);
            }

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Always reports result code 0 with the entry's URL. The receiver tells
                        // entries apart only by that URL.
                        listener.onResult(0, config.getUrl());
                    }
                }
            });
        } else {
            viewHolder.nameText.setText("");
            viewHolder.iconImage.setImageDrawable(null);
            contentView.setOnClickListener(null);
        }
        return contentView;
    }

    public void setListener(ResultCallback l) {
        this.listener = l;
    }

    /**
     * Appends, so calling it twice with the same list shows those entries twice.
     */
    public void addItems(List<ConfigB> menus) {
        this.items.addAll(menus);
        notifyDataSetChanged();
    }

    /**
     * Holds the two views found by id in each inflated row; it is created once per inflated view
     * and reused through the view tag.
     */
    class MineViewHolder {
        private ImageView iconImage;
        private TextView nameText;

        public MineViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.txt_mine_name);
            iconImage = (ImageView) view.findViewById(R.id.txt_mine_image);
        }
    }
}
