/*
 * Shows search results as product cards in a RecyclerView, drawing each ProductsB into an
 * item_finds_goods_list row. onCreateViewHolder inflates the row and wraps it in
 * SearchGoodsViewHolder, whose fields ButterKnife fills. onBindViewHolder then takes the product
 * at the position from the base adapter's list and writes the image, title, prices, coupon,
 * rebate, shop and click handling onto that holder. The title may be rewritten later, when an
 * asynchronous tag image arrives, so the title view carries the product as a tag to tell whether
 * the row still shows the same item.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradelin.main.R;
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListAdapter extends BasicRecycleAdapter<ProductsB> {
    /**
     * Used for inflating rows in onCreateViewHolder; binding uses the base class's context
     * instead.
     */
    private Context mContext;

    private int itemWidth;

    private List<ProductsB> items = new ArrayList<>();

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    public SearchGoodsListAdapter(Context context) {
        super(context);
        mContext = context;
        // Half the screen width after 36dp of total horizontal margin. On a 1080px screen at
        // density 3, 36dp is 108px, so (1080 - 108) / 2 = 486px, and integer division drops any
        // odd pixel.
        itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(18.0F + 18.0F)) / 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only ever creates SearchGoodsViewHolder.
        SearchGoodsViewHolder viewHolder = (SearchGoodsViewHolder) holder;

        final ProductsB product = getItem(position);
        ImageLoader2.loadUrlWithPlaceholderId(context, product.getIcon_url(),
                viewHolder.ivFindGoods, 0);

        // Tagging the title view with this product lets the image callback below check whether the
        // holder has since been rebound to another product.
        viewHolder.tvGoodsDesc.setTag(product);
        // Without a tag image the plain name is shown at once; otherwise the title is set only
        // from the image callback.
        if (TextUtils.isEmpty(product.getTag_image_url())) {
            viewHolder.tvGoodsDesc.setText(product.getName());
        } else {

            Glide.with(context)
                .load(product.getTag_image_url())
                .placeholder(R.drawable.img_default_place_holder)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable,
                                  @Nullable Transition<? super Drawable> transition) {
                        // Both checks guard the late callback: an empty name produces no span, and
                        // a holder whose tag is no longer this same product object (compared by
                        // identity) is left alone.
                        if (!TextUtils.isEmpty(product.getName())
                                && viewHolder.tvGoodsDesc.getTag() == product) {
                            // the two leading spaces are covered by the tag image
                            SpannableStringBuilder ssb =
                                    new SpannableStringBuilder(
                                            "  " + product.getName());
                            // The drawable is sized to 14dp square before it is spanned, since an
                            // image span draws with the drawable's bounds.
                            drawable.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14.0F),
                                    (int) AppUtils.dpToPx(context, 14.0F));
                            // For the name "Tea", the built text is "  Tea" (5 chars); indices 0
                            // to 2 are drawn as the image and "Tea" stays as text.
                            // EXCLUSIVE_INCLUSIVE makes text inserted at index 2 join the span.
                            ssb.setSpan(new CenterImageSpan(drawable), 0, 2,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolder.tvGoodsDesc.setText(ssb);
                        }
                    }
                });
        }

        // The txt_sale_num string resource serves as the format pattern, with the sale count as
        // its only argument.
        viewHolder.tv_sale_num
            .setText(String.format(context.getResources().getString(R.string.txt_sale_num),
                product.getSale_num()));

        // The current price is written only when present; its formatting is left to
        // PriceFormatter.
        if (!TextUtils.isEmpty(product.getAmount())) {
            viewHolder.tvDukePrice
                .setText(PriceFormatter.format(context, product.getAmount()));
        }

        // This is a string comparison, so only the exact text "0" hides the coupon block, along
        // with an empty or null amount.
        if (!TextUtils.isEmpty(product.getCoupon_amount()) && !TextUtils
            .equals(product.getCoupon_amount(), "0")) {
            // For example, a coupon of "5" displays as "5元".
            viewHolder.tvDiscountPrice.setText(String.format("%s元", product.getCoupon_amount()));
            viewHolder.rlDiscountPriceDiscount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlDiscountPriceDiscount.setVisibility(View.GONE);
        }

        // The rebate label is followed directly by the amount with no separator, so a label "Save
        // " and an amount "2.5" display as "Save 2.5".
        if (!TextUtils.isEmpty(product.getSelf_commission_amount())) {
            viewHolder.tvRebatePrice.setText(
                String.format("%s%s", product.getSelf_commission_amount_text(),
                    product.getSelf_commission_amount()));
            viewHolder.tvRebatePrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvRebatePrice.setVisibility(View.GONE);
        }

        // The reference price gets a ¥ prefix and a strike-through. setFlags sets the paint's
        // whole flag set to STRIKE_THRU_TEXT_FLAG rather than adding that flag to the existing
        // ones.
        viewHolder.tvTaoBaoPrice.setText("¥" + product.getUnion_amount());
        viewHolder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (!TextUtils.isEmpty(product.getUnion_amount_text())) {
            viewHolder.tvTaoBaoReference.setText(product.getUnion_amount_text());
        }

        // A new listener is attached on every bind, so a tap acts on the product bound now. Rows
        // without a protocol URL do nothing when tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(product.getProtocol_url())) {
                    BaseUtils.openWeexUrl(product.getProtocol_url());
                }
            }
        });

        // The shop name and its divider line are shown and hidden together.
        if (!TextUtils.isEmpty(product.getShop_title())) {
            viewHolder.lineGoodsStore.setVisibility(View.VISIBLE);
            viewHolder.tvGoodsStore.setText(product.getShop_title());
            viewHolder.tvGoodsStore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lineGoodsStore.setVisibility(View.GONE);
            viewHolder.tvGoodsStore.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever viewType is. With attachToRoot false,
        // RecyclerView adds the view itself, while parent still supplies its layout params.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_finds_goods_list, parent, false);

        return new SearchGoodsViewHolder(view);
    }

    /**
     * Holder for a footer row with one text view, filled through
     * SearchGoodsListAdapter$FooterViewHolder_ViewBinding.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_footer_view)
        TextView tvFooterView;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class SearchGoodsViewHolder extends BaseViewHolder {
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
        TextView tvFreeBuyTag;

        @BindView(R.id.iv_newer_tag)
        ImageView ivNewerTag;

        SearchGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
