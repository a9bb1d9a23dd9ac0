/*
 * Renders each ProductsB as a product card in a grid, filling a FindGoodsViewHolder whose views
 * ButterKnife binds. BaseQuickAdapter calls convert for each position it binds. convert sizes the
 * picture to a square half the screen wide, loads the images and builds the title, then sets the
 * price, coupon, rebate, shop and tag views from the item. Views are recycled, so convert cancels
 * any pending title-tag image request kept in the holder before starting a new one, so a late
 * callback cannot write an earlier item's title. Tapping a card opens the item's protocol URL when
 * it has one.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradelin.main.R;
import com.dradelin.main.presenter.AdapterHelper;
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FindGoodsAdapter extends BaseQuickAdapter<ProductsB, FindGoodsAdapter.FindGoodsViewHolder> {
    private Context context;
    private List<ProductsB> products;

    /**
     * Side length in pixels of each item picture, fixed once at construction as the screen width
     * minus 16dp, halved; for a 1080px screen at density 3 that is (1080 - 48) / 2 = 516.
     */
    private int imageSize;
    private AdapterHelper helper;

    public FindGoodsAdapter(Context context) {
        super(R.layout.item_finds_goods, null);
        this.context = context;
        imageSize = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16.0F)) / 2;
    }



    @Override
    protected void convert(@NonNull FindGoodsViewHolder holder, ProductsB item) {
        resizeToSquare(holder.ivFindGoods);
        ImageLoader2.loadUrl(context, item.getIcon_url(), holder.ivFindGoods);
        // A recycled holder may still have a tag request for the item it showed before; clearing
        // it stops that request's onResourceReady from replacing this item's title.
        if (holder.tagTarget != null) {
            Glide.with(context).clear(holder.tagTarget);
            holder.tagTarget = null;
        }
        if (TextUtils.isEmpty(item.getTag_image_url())) {
            holder.tvGoodsDesc.setText(item.getName());
        } else {
            // Tag image requests go through Glide with a placeholder; the plain name is shown
            // until the callback replaces it with the tagged text.
            holder.tvGoodsDesc.setText(item.getName());
            com.bumptech.glide.RequestBuilder<Drawable> tagImageRequest = Glide.with(context).load(item.getTag_image_url()).placeholder(R.drawable.img_default_place_holder);
            // Prefix the name with the tag image once it has loaded
            holder.tagTarget = tagImageRequest.into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    // With an empty name no prefixed text is built, and the plain name set above
                    // remains.
                    if (!TextUtils.isEmpty(item.getName())) {
                        // Two leading spaces reserve characters 0 and 1, which the span below
                        // draws as the tag image; for the name "Tea" the text becomes "  Tea",
                        // with the icon over the spaces.
                        SpannableStringBuilder builder = new SpannableStringBuilder("  " + item.getName());
                        // An image span needs bounds on its drawable to draw it; here 14dp square,
                        // which is 42px at density 3.
                        drawable.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14.0F), (int) AppUtils.dpToPx(context, 14.0F));
                        builder.setSpan(new CenterImageSpan(drawable), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.tvGoodsDesc.setText(builder);
                    }
                }
            });
        }
        holder.tv_sale_num.setText(String.format(context.getResources().getString(R.string.txt_sale_num), item.getSale_num()));
        if (!TextUtils.isEmpty(item.getAmount())) {
            holder.tvDukePrice.setText(PriceFormatter.format(context, item.getAmount()));
        }
        // The coupon block shows only for a non-empty amount other than the exact string "0", so a
        // value such as "0.00" still shows it; with "5" the label reads "5元".
        if (!TextUtils.isEmpty(item.getCoupon_amount()) && !TextUtils.equals(item.getCoupon_amount(), "0")) {
            holder.tvDiscountPrice.setText(String.format("%s元", item.getCoupon_amount()));
            holder.rlDiscountPriceDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.rlDiscountPriceDiscount.setVisibility(View.GONE);
        }
        holder.tvTaoBaoPrice.setText("¥" + item.getUnion_amount());
        holder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (!TextUtils.isEmpty(item.getUnion_amount_text())) {
            holder.tvTaoBaoReference.setText(item.getUnion_amount_text());
        }
        // A new listener is attached on every bind, replacing the one from the holder's previous
        // item; it does nothing when the protocol URL is empty.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getProtocol_url())) {
                    BaseUtils.openWeexUrl(item.getProtocol_url());
                }
            }
        });
        if (!TextUtils.isEmpty(item.getSelf_commission_amount())) {
            // The rebate line is the label text followed by the amount, so "Rebate " and "1.2"
            // give "Rebate 1.2".
            holder.tvRebatePrice.setText(String.format("%s%s", item.getSelf_commission_amount_text(), item.getSelf_commission_amount()));
            holder.tvRebatePrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvRebatePrice.setVisibility(View.GONE);
        }

        // Divider and shop name are shown or hidden together.
        if (!TextUtils.isEmpty(item.getShop_title())) {
            holder.lineGoodsStore.setVisibility(View.VISIBLE);
            holder.tvGoodsStore.setText(item.getShop_title());
            holder.tvGoodsStore.setVisibility(View.VISIBLE);
        } else {
            holder.lineGoodsStore.setVisibility(View.GONE);
            holder.tvGoodsStore.setVisibility(View.GONE);
        }
        // Only the value 1 shows the free-buy badge; any other value hides it.
        if (item.getIs_zero_buy() == 1) {
            holder.ivFreeBuyTag.setVisibility(View.VISIBLE);
        } else {
            holder.ivFreeBuyTag.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getActivity_tag_image_url())) {
            holder.ivNewerTag.setVisibility(View.VISIBLE);
            ImageLoader2.loadUrl(context, item.getActivity_tag_image_url(), holder.ivNewerTag);
        } else {
            holder.ivNewerTag.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the picture to imageSize by imageSize. The cast assumes the ImageView's parent is a
     * FrameLayout and throws ClassCastException otherwise.
     */
    private void resizeToSquare(ImageView imageView) {
        FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        imageLayoutParams.height = imageSize;
        imageLayoutParams.width = imageSize;
        imageView.setLayoutParams(imageLayoutParams);
    }

    /**
     * Holder for a header row that holds a nested RecyclerView; the constructor binds that view
     * through ButterKnife.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView_operation)
        RecyclerView recyclerViewOperation;

        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a footer row with a single text view, bound the same way.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_footer_view)
        TextView tvFooterView;


        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FindGoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_find_goods)
        RoundedImageView ivFindGoods;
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
        @BindView(R.id.iv_products_free_buy_tag)
        ImageView ivFreeBuyTag;
        @BindView(R.id.iv_products_newer_tag)
        ImageView ivNewerTag;
        /**
         * Pending Glide target for the title tag image, or null when there is none; convert sets
         * it and clears it.
         */
        com.bumptech.glide.request.target.Target<Drawable> tagTarget;

        FindGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
