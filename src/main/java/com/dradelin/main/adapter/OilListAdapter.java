/*
 * Shows gas stations in a RecyclerView. Each row has a logo, name, price, savings text, address,
 * location text, optional custom labels and an optional union tag. The adapter owns its own
 * ArrayList, which addOils extends for paging and replaceOils resets. Rows store their position as
 * a view tag, and the adapter itself is the click listener. onClick tells the two clickable views
 * apart by id and forwards the matching OilsB to OilsView: showOilsDetail for the navigation view,
 * and showOilsItem for the offer area.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.ImageLoaderPresenter;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.OilCustomTagB;
import com.app.baseproduct.model.bean.OilsB;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.dradelin.main.view2.OilsView;

import java.util.ArrayList;
import java.util.List;

public class OilListAdapter extends RecyclerView.Adapter<OilListAdapter.OilViewHolder> implements  View.OnClickListener{

    private List<OilsB> oils;


    public Context context;
    private ImageLoaderPresenter imageLoader;

    private OilsView oilsView;

    public OilListAdapter(Context context, OilsView oilsView) {
        this.context = context;
        this.oils = new ArrayList<>();

        imageLoader = new ImageLoaderPresenter(R.drawable.img_default_place_holder);

        this.oilsView= oilsView;
    }

    @NonNull
    @Override
    public OilViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, as RecyclerView requires, so the row gets
        // the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_favourable_gasoline,parent, false);
        return new OilViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OilViewHolder holder, int position) {
        OilsB oil = oils.get(position);
        if (!TextUtils.isEmpty(oil.getLogo_small())) {
            imageLoader
                    .displayNoCacheWithPlaceholder(oil.getLogo_small(), holder.logoView,
                            R.drawable.img_default_place_holder);
        }
        holder.nameView.setText(oil.getName());
        // Example: an oil number of 92 shows as "/升/92#".
        holder.markPriceView.setText("/升/" + oil.getOil_no() + "#");
        String discount = oil.getSave_amount_text();
        holder.discountView.setText(discount);
        holder.priceView.setText(oil.getPrice_yfq());

        holder.addressText.setText(oil.getAddress());
        holder.locationText.setText(oil.getGep_text());
        // onClick reads this position tag back. It stays current because every list change below
        // calls notifyDataSetChanged, which rebinds all rows and refreshes the tags.
        holder.gotoAddressView.setTag(position);
        holder.gotoAddressView.setOnClickListener(this);
        holder.favourableView.setTag(position);
        holder.favourableView.setOnClickListener(this);

        // getLabel_map must not return null here. A fresh LinearLayoutManager and OilLabelAdapter
        // are created on every bind, so a recycled row never shows labels left over from another
        // station.
        List<OilCustomTagB> labels = oil.getLabel_map().getCustom_tag_list();
        if (labels != null && labels.size() > 0) {
            holder.labelList.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            holder.labelList.setLayoutManager(layoutManager);
            BasicRecycleAdapter<OilCustomTagB> adapter = new OilLabelAdapter(context);
            holder.labelList.setAdapter(adapter);
            adapter.setData(labels);
        } else {
            holder.labelList.setVisibility(View.GONE);
        }
        // The union tag view is set to GONE when its text is empty, so rows without a tag take no
        // space for it.
        if (!TextUtils.isEmpty(oil.getUnion_lable())) {
            holder.cheZhuBangTagView.setText(oil.getUnion_lable());
            holder.cheZhuBangTagView.setVisibility(View.VISIBLE);
        } else {
            holder.cheZhuBangTagView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return oils.size();
    }

    /**
     * Appends a page of stations. A null or empty list leaves the data unchanged but still
     * triggers a full redraw.
     */
    public void addOils(List<OilsB> oils) {
        if (oils != null && oils.size() > 0) {
            this.oils.addAll(oils);

        }
        notifyDataSetChanged();

    }

    /**
     * Clears the list before adding, so passing null or an empty list empties what is shown.
     */
    public void replaceOils(List<OilsB> oils) {
        this.oils.clear();
        if (oils != null && oils.size() > 0) {
            this.oils.addAll(oils);

        }
        notifyDataSetChanged();

    }

    /**
     * Looks up the child views once per created row, so onBindViewHolder only has to set values.
     */
    public class OilViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView logoView;
        private TextView nameView;
        private TextView markPriceView;
        private TextView discountView;
        private TextView priceView;

        private View addressLayout;
        private TextView addressText;
        private TextView locationText;

        private View favourableView;

        private RecyclerView labelList;

        private TextView gotoAddressView;

        private TextView cheZhuBangTagView;

        public OilViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.image_item_favourable_av);
            nameView = itemView.findViewById(R.id.txt_item_favourable_name);
            priceView = itemView.findViewById(R.id.txt_item_price);
            discountView = itemView.findViewById(R.id.txt_item_discount);
            markPriceView = itemView.findViewById(R.id.txt_item_country_mark_price);
            addressLayout = itemView.findViewById(R.id.view_favourble_address);
            addressText = itemView.findViewById(R.id.txt_favourble_address);
            locationText = itemView.findViewById(R.id.txt_favourble_location);
            favourableView = itemView.findViewById(R.id.view_favourble);
            labelList = itemView.findViewById(R.id.rv_oil_label);
            gotoAddressView = (TextView) itemView.findViewById(R.id.tv_goto_address);
            cheZhuBangTagView = (TextView) itemView.findViewById(R.id.tv_oil_che_zhu_bang_tag);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId()== R.id.tv_goto_address){
            int position = (int) v.getTag();
            OilsB oilsB = oils.get(position);
            oilsView.showOilsDetail(oilsB);
        }else if (v.getId()== R.id.view_favourble){
            int position = (int) v.getTag();
            OilsB oilsB = oils.get(position);
            oilsView.showOilsItem(oilsB);
        }
    }


}
