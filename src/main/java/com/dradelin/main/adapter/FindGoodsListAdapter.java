/*
 * Fills one product card of a RecyclerView list from each ProductsB item. BaseQuickAdapter
 * inflates item_finds_goods_list for each FindGoodsViewHolder and calls convert on every bind.
 * convert sets the picture, name, sale count, prices, coupon, rebate, shop and tags, and shows or
 * hides most optional parts depending on whether their source fields are empty. The name with a
 * tag icon arrives asynchronously through Glide and is matched back to its item through the view's
 * tag. ButterKnife fills the holder fields when a holder is constructed.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradelin.main.R;
import com.dradelin.main.presenter.AdapterHelper;
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;

import java.util.List;

/**
 * 发现商品列表适配器
 */
public class FindGoodsListAdapter extends BaseQuickAdapter<ProductsB, FindGoodsListAdapter.FindGoodsViewHolder> {
    private int layoutType;
    private Context context;
    private List<ProductsB> products;

    private AdapterHelper goodsHelper;

    /**
     * Passing null as data starts the adapter with no items. The context is kept for resources,
     * image loading and dp conversion.
     */
    public FindGoodsListAdapter(Context context) {
        super(R.layout.item_finds_goods_list, null);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull FindGoodsViewHolder holder, ProductsB item) {
        ImageLoader2.loadUrlWithPlaceholderId(context, item.getIcon_url(), holder.ivFindGoods, 0);
        // The item is stored as the tag so the asynchronous icon callback below can tell whether
        // this holder still shows the same product when the image arrives.
        holder.tvGoodsDesc.setTag(item);

        if (TextUtils.isEmpty(item.getTag_image_url())) {
            holder.tvGoodsDesc.setText(item.getName());
        } else {
            // When there is a tag image URL, the name is not set here. It is set only once Glide
            // delivers the icon, with the icon placed in front of it.
            Glide.with(context).load(item.getTag_image_url()).placeholder(R.drawable.img_default_place_holder).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The identity comparison with the tag skips the update if the holder was
                    // rebound to another item in the meantime. An empty name also skips it.
                    if (holder.tvGoodsDesc.getTag() == item && !TextUtils.isEmpty(item.getName())) {
                        // Two leading spaces reserve the characters the icon replaces. For the
                        // name "Shoes" the text is "  Shoes", and the span covers indices 0 to 2,
                        // leaving the name itself untouched.
                        SpannableStringBuilder text = new SpannableStringBuilder("  " + item.getName());
                        // The drawable needs bounds before an image span can draw it. Both sides
                        // are 14 dp, converted to pixels.
                        resource.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14.0F), (int) AppUtils.dpToPx(context, 14.0F));
                        CenterImageSpan imgSpan = new CenterImageSpan(resource);
                        text.setSpan(imgSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.tvGoodsDesc.setText(text);
                    }
                }
            });
        }

        //销量
        holder.tv_sale_num.setText(String.format(context.getResources().getString(R.string.txt_sale_num), item.getSale_num()));

        // An empty amount clears the price text.
        if(!TextUtils.isEmpty(item.getAmount())){
            holder.tvDukePrice.setText(PriceFormatter.format(context, item.getAmount()));
        }else {
            holder.tvDukePrice.setText("");
        }

        // The coupon shows only when the amount is non-empty and not exactly the string "0". For
        // "5", the text becomes "5元" and the coupon container is shown; otherwise the whole
        // container is hidden.
        if(!TextUtils.isEmpty(item.getCoupon_amount()) && !TextUtils.equals(item.getCoupon_amount(), "0")){
            holder.tvDiscountPrice.setText(String.format("%s元", item.getCoupon_amount()));
            holder.rlDiscountPriceDiscount.setVisibility(View.VISIBLE);
        }else {
            holder.rlDiscountPriceDiscount.setVisibility(View.GONE);
        }

        // The rebate text joins its label and amount with no separator; for example, label "Rebate
        // " and amount "3" give "Rebate 3". It is hidden when the amount is empty, even if a label
        // exists.
        if(!TextUtils.isEmpty(item.getSelf_commission_amount())){
            holder.tvRebatePrice.setText(String.format("%s%s", item.getSelf_commission_amount_text(), item.getSelf_commission_amount()));
            holder.tvRebatePrice.setVisibility(View.VISIBLE);
        }else {
            holder.tvRebatePrice.setVisibility(View.GONE);
        }

        // Unlike the prices above, this one is written for every item, prefixed with ¥, and then
        // drawn with a strike-through.
        holder.tvTaoBaoPrice.setText("¥" + item.getUnion_amount());
        //添加删除线
        holder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if(!TextUtils.isEmpty(item.getUnion_amount_text())){
            holder.tvTaoBaoReference.setText(item.getUnion_amount_text());
        }

        // A new listener is set on each bind so it captures the current item. An empty protocol
        // URL makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(item.getProtocol_url())){
                    BaseUtils.openWeexUrl(item.getProtocol_url());
                }
            }
        });

        // The store name and its divider line are shown or hidden together.
        if(!TextUtils.isEmpty(item.getShop_title())){
            holder.lineGoodsStore.setVisibility(View.VISIBLE);
            holder.tvGoodsStore.setText(item.getShop_title());
            holder.tvGoodsStore.setVisibility(View.VISIBLE);
        }else {
            holder.lineGoodsStore.setVisibility(View.GONE);
            holder.tvGoodsStore.setVisibility(View.GONE);
        }

        // Only the value 1 shows the free-buy tag; any other value hides it.
        if(item.getIs_zero_buy() == 1){
            holder.ivFreeBuyTag.setVisibility(View.VISIBLE);
        }else {
            holder.ivFreeBuyTag.setVisibility(View.GONE);
        }

        // The activity tag view is made visible before its image loads, and hidden when there is
        // no URL.
        if(!TextUtils.isEmpty(item.getActivity_tag_image_url())){
            holder.ivNewerTag.setVisibility(View.VISIBLE);
            ImageLoader2.loadUrl(context, item.getActivity_tag_image_url(), holder.ivNewerTag);
        }else {
            holder.ivNewerTag.setVisibility(View.GONE);
        }
    }

    static class FindGoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_find_goods)
        ImageView ivFindGoods;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_goods_desc)
        TextView tvGoodsDesc;
        @BindView(R.id.tv_duke_price)
        TextView tvDukePrice;
        @BindView(R.id.tv_tao_bao_price)
        TextView tvTaoBaoPrice;
        @BindView(R.id.tv_sale_num)
        TextView tv_sale_num;
        @BindView(R.id.tv_tao_bao_reference)
        TextView tvTaoBaoReference;
        @BindView(R.id.rl_discount_price)
        RelativeLayout rlDiscountPrice;
        @BindView(R.id.tv_goods_store)
        TextView tvGoodsStore;
        @BindView(R.id.view_goods_store_line)
        View lineGoodsStore;
        @BindView(R.id.tv_rebate_price)
        TextView tvRebatePrice;
        @BindView(R.id.rl_discount_price_discount)
        View rlDiscountPriceDiscount;
        @BindView(R.id.tv_products_free_buy_tag)
        TextView ivFreeBuyTag;
        @BindView(R.id.iv_newer_tag)
        ImageView ivNewerTag;

        FindGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer text view, which ButterKnife binds on construction in the same way.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_footer_view)
        TextView tvFooterView;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
