/*
 * Shows recommended products as cards. onCreateViewHolder inflates item_finds_goods into a
 * FindGoodsViewHolder, and onBindViewHolder fills it from the ProductsB at that position in the
 * list this adapter keeps itself. Binding sizes the product image as a square, loads images, picks
 * one of two price layouts by product style, and sets the store, tag and click handling. A later
 * Glide callback may rewrite the name with an inline tag icon, guarded by the view's tag so that a
 * recycled row is not overwritten.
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
import android.widget.FrameLayout;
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
import com.dradelin.main.R;
import com.dradelin.main.presenter.AdapterHelper;
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendAdapter extends BasicRecycleAdapter<ProductsB> {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_STYLE_ALT = 1;

    private Context mContext;
    /**
     * Backing list read by getItemCount and onBindViewHolder; the constructor stores the caller's
     * list reference as given.
     */
    private List<ProductsB> products;
    private AdapterHelper helper;
    /**
     * Side length in pixels for the square product image, computed once in the constructor and
     * applied on every bind by resizeImage.
     */
    private float imageSize;

    public RecommendAdapter(Context context, List<ProductsB> products) {
        super(context);
        this.mContext = context;
        this.products = products;
        // Half of the screen width left after removing 36dp. For example, a 1080px screen at
        // density 3 loses 108px, giving (1080 - 108) / 2 = 486px.
        imageSize = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(36.0F)) / 2;
    }

    /**
     * A null list is ignored and the current list kept; otherwise every row is rebound through
     * notifyDataSetChanged.
     */
    public void setProducts(List<ProductsB> products) {
        if (products != null) {
            this.products = products;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Each bind sets the visibility of both price layouts and of the store, zero-buy and
     * activity-tag views, so a recycled card does not keep the previous item's layout choice.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FindGoodsViewHolder findGoodsViewHolder = (FindGoodsViewHolder) holder;
        // This runs on every bind, so the image is imageSize by imageSize whatever size the layout
        // inflated it with.
        resizeImage(findGoodsViewHolder.ivFindGoods);
        final ProductsB data = products.get(position);
        ImageLoader2.loadUrl(mContext, data.getIcon_url(), findGoodsViewHolder.ivFindGoods);
        // Without a tag image the plain name is shown; with one, the plain name is shown first and
        // redrawn with the tag icon once the tag image has loaded.
        findGoodsViewHolder.tvGoodsDesc.setTag(data);
        // The tag set just above is the identity the Glide callback compares against. It is
        // written before either branch, so it always points at the current item.
        if (TextUtils.isEmpty(data.getTag_image_url())) {
            findGoodsViewHolder.tvGoodsDesc.setText(data.getName());
        } else {
            findGoodsViewHolder.tvGoodsDesc.setText(data.getName());
            // The tag image load is skipped when the context fails the validity check, leaving the
            // plain name shown.
            if (ImageLoader2.isContextValid(mContext)) {
                Glide.with(context).load(data.getTag_image_url()).placeholder(R.drawable.img_default_place_holder)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // This callback may fire after the holder has been rebound to
                                // another item, so it only writes while the row still shows this item.
                                if (findGoodsViewHolder.tvGoodsDesc.getTag() == data && !TextUtils.isEmpty(data.getName())) {
                                    // The two leading spaces give the icon span a range to
                                    // replace, so the name starts at index 2. For a name of length
                                    // 10 the text is 12 characters long and the icon covers 0 to
                                    // 2.
                                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("  " + data.getName());
                                    // An image span sizes its drawable from explicit bounds, here
                                    // a 14dp square converted to pixels.
                                    resource.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14.0F), (int) AppUtils.dpToPx(context, 14.0F));
                                    // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at index 2
                                    // would join the span, while text inserted at 0 would not.
                                    stringBuilder.setSpan(new CenterImageSpan(resource), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    findGoodsViewHolder.tvGoodsDesc.setText(stringBuilder);
                                }
                            }
                        });
            }
        }
        // 折扣价 RelativeLayout
        if (data.getProduct_style() == 2) {
            // Style 2 uses the rlDiscountPrice layout with coupon, rebate and sale-count fields;
            // every other style value falls through to the rlDiscountPriceZiYing layout.
            findGoodsViewHolder.rlDiscountPriceZiYing.setVisibility(View.GONE);
            findGoodsViewHolder.rlDiscountPrice.setVisibility(View.VISIBLE);
            // The coupon row is hidden when the amount is empty, and its text is then left
            // unwritten.
            if (!TextUtils.isEmpty(data.getCoupon_amount())) {
                findGoodsViewHolder.rlDiscountPriceDiscount.setVisibility(View.VISIBLE);
                findGoodsViewHolder.tvDiscountPrice.setText(data.getCoupon_amount() + "元");
            } else {
                findGoodsViewHolder.rlDiscountPriceDiscount.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getSelf_commission_amount())) {
                findGoodsViewHolder.tvRebatePrice.setText(String.format("%s%s", data.getSelf_commission_amount_text(), data.getSelf_commission_amount()));
                findGoodsViewHolder.tvRebatePrice.setVisibility(View.VISIBLE);
            } else {
                findGoodsViewHolder.tvRebatePrice.setVisibility(View.GONE);
            }
            // The sale count text is written only when present; this branch does not change the
            // view's visibility.
            if (!TextUtils.isEmpty(data.getSale_num())) {
                findGoodsViewHolder.tvSaleNum.setText(data.getSale_num() + "笔成交量");
            }
        } else {
            // 自营价格 RelativeLayout
            findGoodsViewHolder.rlDiscountPrice.setVisibility(View.GONE);
            findGoodsViewHolder.rlDiscountPriceZiYing.setVisibility(View.VISIBLE);
            // An empty reduce amount still shows the discounted-amount line, with a literal zero
            // amount.
            if (!TextUtils.isEmpty(data.getReduce_amount())) {
                findGoodsViewHolder.tvDiscountPriceZiYing.setText("已优惠" + data.getReduce_amount() + "元");
            } else {
                findGoodsViewHolder.tvDiscountPriceZiYing.setText("已优惠0元");
            }
            if (!TextUtils.isEmpty(data.getSale_num())) {
                findGoodsViewHolder.ivFindSalesVolume.setVisibility(View.VISIBLE);
                findGoodsViewHolder.ivFindSalesVolume.setText("销量" + data.getSale_num());
            } else {
                // INVISIBLE rather than GONE keeps the sales view's space, so the card's layout
                // does not shift between items with and without a sale count.
                findGoodsViewHolder.ivFindSalesVolume.setVisibility(View.INVISIBLE);
            }
            // Shows the label, amount and unit suffix joined together, or hides the view when the
            // amount is empty.
            if (!TextUtils.isEmpty(data.getSelf_commission_amount())) {
                findGoodsViewHolder.tvSaleBackAgain.setVisibility(View.VISIBLE);
                findGoodsViewHolder.tvSaleBackAgain.setText(data.getSelf_commission_amount_text() + data.getSelf_commission_amount() + "元");
            } else {
                findGoodsViewHolder.tvSaleBackAgain.setVisibility(View.GONE);
            }
        }
        // Price is only written when present; otherwise the price text is cleared.
        if (!TextUtils.isEmpty(data.getAmount()))
            findGoodsViewHolder.tvDukePrice.setText(PriceFormatter.format(context, data.getAmount()));
        else
            findGoodsViewHolder.tvDukePrice.setText("");
        findGoodsViewHolder.tvTaoBaoPrice.setText("¥" + data.getUnion_amount());
        // Paint.setFlags replaces the paint's whole flag set, so strike-through becomes its only
        // flag rather than being added to the existing ones.
        findGoodsViewHolder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (!TextUtils.isEmpty(data.getUnion_amount_text())) {
            findGoodsViewHolder.tvTaoBaoReference.setText(data.getUnion_amount_text());
        }
        // A new listener is attached on each bind and captures this item's data, so a recycled row
        // opens the current item's protocol URL. Nothing happens when the URL is empty.
        findGoodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getProtocol_url())) {
                    BaseUtils.openWeexUrl(data.getProtocol_url());
                }
            }
        });
        // The divider line and the store name are shown or hidden together, depending on whether
        // the shop title is non-empty.
        if (!TextUtils.isEmpty(data.getShop_title())) {
            findGoodsViewHolder.lineGoodsStore.setVisibility(View.VISIBLE);
            findGoodsViewHolder.tvGoodsStore.setText(data.getShop_title());
            findGoodsViewHolder.tvGoodsStore.setVisibility(View.VISIBLE);
        } else {
            findGoodsViewHolder.lineGoodsStore.setVisibility(View.GONE);
            findGoodsViewHolder.tvGoodsStore.setVisibility(View.GONE);
        }
        //零元购标签
        if (data.getIs_zero_buy() == 1) {
            findGoodsViewHolder.ivFreeBuyTag.setVisibility(View.VISIBLE);
        } else {
            findGoodsViewHolder.ivFreeBuyTag.setVisibility(View.GONE);
        }
        //新人标签
        if (!TextUtils.isEmpty(data.getActivity_tag_image_url())) {
            // The activity tag image is loaded only when a URL exists; otherwise the view is
            // hidden so that no earlier image shows.
            findGoodsViewHolder.ivNewerTag.setVisibility(View.VISIBLE);
            ImageLoader2.loadUrl(mContext, data.getActivity_tag_image_url(), findGoodsViewHolder.ivNewerTag);
        } else {
            findGoodsViewHolder.ivNewerTag.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_finds_goods, viewGroup, false);
        return new FindGoodsViewHolder(itemView);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * RecommendAdapter$FindGoodsViewHolder_ViewBinding, so the field names and types must match
     * that class.
     */
    static class FindGoodsViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_tao_bao_reference)
        TextView tvTaoBaoReference;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.rl_discount_price)
        RelativeLayout rlDiscountPrice;
        @BindView(R.id.rl_discount_price_ziying)
        View rlDiscountPriceZiYing;
        @BindView(R.id.tv_discount_price_ziying)
        TextView tvDiscountPriceZiYing;
        @BindView(R.id.tv_sale_back_again)
        TextView tvSaleBackAgain;
        @BindView(R.id.tv_goods_store)
        TextView tvGoodsStore;
        @BindView(R.id.view_goods_store_line)
        View lineGoodsStore;
        @BindView(R.id.tv_rebate_price)
        TextView tvRebatePrice;
        @BindView(R.id.rl_discount_price_discount)
        View rlDiscountPriceDiscount;
        @BindView(R.id.iv_find_sales_volume)
        TextView ivFindSalesVolume;
        @BindView(R.id.iv_products_free_buy_tag)
        ImageView ivFreeBuyTag;
        @BindView(R.id.iv_products_newer_tag)
        ImageView ivNewerTag;

        FindGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void resizeImage(ImageView imageView) {
        // The cast requires the image's parent to be a FrameLayout; any other parent type throws
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) imageSize;
        layoutParams.height = (int) imageSize;
        imageView.setLayoutParams(layoutParams);
    }
}
