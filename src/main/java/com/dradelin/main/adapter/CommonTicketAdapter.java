/*
 * Shows a list of ticket-style product rows. The list starts empty: `addProducts` appends to it,
 * and `setProducts` swaps in the caller's list, after which later appends go into that same list.
 * Both methods redraw the whole list. `onBindViewHolder` fills in the price, name and icon, shows
 * the reference price struck through, dims the row when the sale status is "0" and restores it
 * when the status is "1", and makes a tap open the product's protocol URL when one is set.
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

public class CommonTicketAdapter extends RecyclerView.Adapter<CommonTicketAdapter.CommonViewHolder> {
    private List<ProductsB> products;
    private Context context;

    public CommonTicketAdapter(Context context) {
        this.context = context;
        // Starting with an empty list lets `getItemCount` answer before any data arrives.
        this.products = new ArrayList<>();
    }

    public void addProducts(List<ProductsB> products) {
        this.products.addAll(products);
        // Full refresh, so every visible row is bound again, not just the appended ones.
        this.notifyDataSetChanged();
    }

    public void setProducts(List<ProductsB> products) {
        // Keeps the caller's list itself, so changes made outside this adapter show up at the next
        // bind.
        this.products = products;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commonticket, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        final ProductsB product = products.get(position);

        // An empty amount clears the price; other empty fields leave the view unchanged, so a
        // recycled holder can show the previous product's text.
        if (!TextUtils.isEmpty(product.getAmount())) {
            holder.txtSpecialDiscount.setText("¥" + product.getAmount());
        } else {
            holder.txtSpecialDiscount.setText("");
        }

        if (!TextUtils.isEmpty(product.getName())) {
            holder.txtSpecialName.setText(product.getName());
        }

        // The icon is requested on every bind, even when the URL is empty.
        ImageLoader2.loadUrlWithPlaceholderId(
                context,
                product.getIcon_url(),
                holder.imageSpecialHeadPortrait,
                0);

        if (!TextUtils.isEmpty(product.getUnion_amount())) {
            holder.txtSpecialReferencePrice.setText("¥" + product.getUnion_amount());
        }

        if (!TextUtils.isEmpty(product.getUnion_amount_text())) {
            // The label is followed by a full-width colon.
            holder.txtSpecialReferenceCankao.setText(product.getUnion_amount_text() + "：");
        }

        // Anti-aliasing is passed along with strike-through, because `setFlags` replaces the whole
        // flag set.
        holder.txtSpecialReferencePrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Status "0" shows the sold-out marker, lays a translucent white over the row and halves
        // its opacity. Status "1" undoes all three. Any other value leaves whatever state the
        // recycled row already had.
        if (product.getUnion_sale_status().equals("0")) {
            holder.imageViewItemCommonticketGone.setVisibility(View.VISIBLE);
            holder.reCommonticketBg.setBackgroundColor(Color.parseColor("#50FFFFFF"));
            holder.reCommonticketBg.setAlpha(0.5f);
        } else if (product.getUnion_sale_status().equals("1")) {
            holder.imageViewItemCommonticketGone.setVisibility(View.GONE);
            holder.reCommonticketBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.reCommonticketBg.setAlpha(1.0f);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without a protocol URL does nothing when tapped.
                if (!TextUtils.isEmpty(product.getProtocol_url())) {
                    BaseUtils.openWeexUrl(product.getProtocol_url());
                }
            }
        });
    }

    /**
     * `ButterKnife.bind` in the constructor fills these fields from the row view.
     */
    static class CommonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_special_head_portrait)
        ImageView imageSpecialHeadPortrait;
        @BindView(R.id.txt_special_reference_price)
        TextView txtSpecialReferencePrice;
        @BindView(R.id.txt_special_discount)
        TextView txtSpecialDiscount;
        @BindView(R.id.txt_special_name)
        TextView txtSpecialName;
        @BindView(R.id.re_commonticket_bg)
        RelativeLayout reCommonticketBg;
        @BindView(R.id.imageView_item_commonticket_gone)
        ImageView imageViewItemCommonticketGone;
        @BindView(R.id.txt_special_reference_cankao)
        TextView txtSpecialReferenceCankao;

        CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
