/*
 * Lists privilege products as cards with labels, prices, an icon and a sold-out state. The adapter
 * keeps its own product list, which addProducts appends to and setProducts replaces, each followed
 * by a full refresh; onBindViewHolder maps one ProductsB onto a CommonViewHolder and sets a click
 * that opens the product's protocol URL through BaseUtils.openWeexUrl when one is present.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeFraAdapter extends RecyclerView.Adapter<PrivilegeFraAdapter.CommonViewHolder> {

    /**
     * Starts as an empty list; setProducts stores the caller's list object itself, so later
     * changes to that list appear after the next refresh.
     */
    private List<ProductsB> products;
    private Context context;

    public PrivilegeFraAdapter(Context context) {
        this.context = context;
        this.products = new ArrayList<>();
    }

    /**
     * Appends to whatever list is current, which after setProducts is the caller's own list.
     */
    public void addProducts(List<ProductsB> products) {
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    public void setProducts(List<ProductsB> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is used only for layout parameters; the view is not attached here, since
        // RecyclerView adds it itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_privilege_fra, parent, false);
        return new CommonViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        ProductsB privilegeB = products.get(position);
        // Label, discount and notice each follow the same rule: shown with their text when
        // non-empty, set to GONE otherwise, so a recycled card never keeps a previous product's
        // badge.
        if (!TextUtils.isEmpty(privilegeB.getStraight_label())) {
            holder.tvPrivilegeItemLabel.setText(privilegeB.getStraight_label());
            holder.tvPrivilegeItemLabel.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrivilegeItemLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(privilegeB.getDiscount())) {
            holder.tvPrivilegeItemDiscount.setText(privilegeB.getDiscount());
            holder.tvPrivilegeItemDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrivilegeItemDiscount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(privilegeB.getNotice())) {
            holder.tvPrivilegeItemNotice.setText(privilegeB.getNotice());
            holder.tvPrivilegeItemNotice.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrivilegeItemNotice.setVisibility(View.GONE);
        }
        // An empty price is cleared; name, reference price and prefix change only when the value
        // is present, otherwise the recycled row keeps old text.
        if (!TextUtils.isEmpty(privilegeB.getAmount())) {
            holder.txtSpecialDiscount.setText("¥" + privilegeB.getAmount());
        } else {
            holder.txtSpecialDiscount.setText("");
        }
        if (!TextUtils.isEmpty(privilegeB.getName())) {
            holder.txtSpecialName.setText(privilegeB.getName());
        }
        ImageLoader2.loadUrlWithPlaceholderId(context, privilegeB.getIcon_url(), holder.imageSpecialHeadPortrait, 0);
        if (!TextUtils.isEmpty(privilegeB.getUnion_amount())) {
            holder.txtSpecialReferencePrice.setText("¥" + privilegeB.getUnion_amount());
        }
        if (!TextUtils.isEmpty(privilegeB.getUnion_amount_text())) {
            holder.txtSpecialReferenceCankao.setText(privilegeB.getUnion_amount_text() + "：");
        }
        // setFlags replaces the whole paint flag set with strike-through plus anti-aliasing, which
        // crosses out the reference price; it is applied again on every bind.
        holder.txtSpecialReferencePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Status "0" shows the gone overlay image and dims the card background to alpha 0.5; "1"
        // hides the overlay and restores a white background at full alpha; any other value leaves
        // the card styled as it was last bound.
        if (privilegeB.getUnion_sale_status().equals("0")) {
            holder.imageViewItemCommonticketGone.setVisibility(View.VISIBLE);
            holder.reCommonticketBg.setBackgroundColor(Color.parseColor("#50FFFFFF"));
            holder.reCommonticketBg.setAlpha(0.5f);
        } else if (privilegeB.getUnion_sale_status().equals("1")) {
            holder.imageViewItemCommonticketGone.setVisibility(View.GONE);
            holder.reCommonticketBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.reCommonticketBg.setAlpha(1f);
        }

        // A tap on a card without a protocol URL does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(privilegeB.getProtocol_url())) {
                    BaseUtils.openWeexUrl(privilegeB.getProtocol_url());
                }
            }
        });

    }


    /**
     * Holds one card's views, which ButterKnife.bind fills from the inflated item_privilege_fra
     * layout.
     */
    static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_privilege_item_label)
        TextView tvPrivilegeItemLabel;
        @BindView(R.id.tv_privilege_item_discount)
        TextView tvPrivilegeItemDiscount;
        @BindView(R.id.tv_privilege_item_notice)
        TextView tvPrivilegeItemNotice;
        @BindView(R.id.txt_special_reference_cankao)
        TextView txtSpecialReferenceCankao;
        @BindView(R.id.imageView_item_commonticket_gone)
        ImageView imageViewItemCommonticketGone;
        @BindView(R.id.re_commonticket_bg)
        RelativeLayout reCommonticketBg;
        @BindView(R.id.txt_special_name)
        TextView txtSpecialName;
        @BindView(R.id.txt_special_discount)
        TextView txtSpecialDiscount;
        @BindView(R.id.txt_special_reference_price)
        TextView txtSpecialReferencePrice;
        @BindView(R.id.image_special_head_portrait)
        ImageView imageSpecialHeadPortrait;

        CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
