/*
 * Feeds a RecyclerView from a single data list in which header rows and product rows are mixed. An
 * item with a non-empty time_text is treated as a header and every other item as a product card.
 * getItemViewType applies that rule, and onCreateViewHolder and onBindViewHolder both use the
 * resulting view type to pick the layout and holder class. Product cards get a square image sized
 * from the screen width, prices, and a title that may carry an inline tag icon loaded
 * asynchronously. They also show either coupon and sales details or discount and commission
 * details, depending on product_style, and tapping a card opens its protocol_url.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.dradelin.main.view.CenterImageSpan;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 浏览记录title adapter
 */
public class BrowseAdapter extends BasicRecycleAdapter<ProductsB> {


    /**
     * View type for rows with a non-empty time text, which use the header layout with a title and
     * a divider; such rows can sit at any position, including the first.
     */
    public static final int TYPE_FOOTER = 0;
    public static final int TYPE_GOODS = 1;

    private Context context;

    /**
     * Side length in pixels of each product image, fixed at construction.
     */
    private float itemWidth;//计算item宽度

    public BrowseAdapter(Context context) {
        super(context);
        this.context = context;
        // Two columns share the screen minus 36dp of spacing: on a 1080px-wide screen at density
        // 3, 36dp is 108px, giving (1080 - 108) / 2 = 486px per image.
        itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(36f)) / 2;
    }

    @Override
    public int getItemCount() {
        // Counts every item, headers included, since headers live in the same data list as
        // products.
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item falls through to TYPE_GOODS; only a non-empty time text makes a header.
        ProductsB productsB = getItem(position);
        if (productsB != null) {
            if (!TextUtils.isEmpty(productsB.getTime_text())) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_GOODS;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the same item, so the casts below match the holder
        // class that onCreateViewHolder built for this view type.
        final ProductsB product = getItem(position);
        if (getItemViewType(position) == TYPE_FOOTER) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The header in the first row hides its divider view; headers at every later position
            // show it.
            if (position == 0) {
                footerViewHolder.tvFooterView.setVisibility(View.GONE);
            } else {
                footerViewHolder.tvFooterView.setVisibility(View.VISIBLE);
            }
            footerViewHolder.tvBrowseTitile.setText(product.getTime_text());
        } else {
            final FindGoodsViewHolder findGoodsViewHolder = (FindGoodsViewHolder) holder;

            // Resized on every bind so each card image is square at itemWidth before its picture
            // loads.
            setItemImageSize(findGoodsViewHolder.ivFindGoods);
            ImageLoader2.loadUrl(context, product.getIcon_url(), findGoodsViewHolder.ivFindGoods);
            // The product is stored as the tag so the asynchronous tag-icon callback below can
            // tell whether this holder still shows the same product.
            findGoodsViewHolder.tvGoodsDesc.setTag(product);
            if (TextUtils.isEmpty(product.getTag_image_url())) {
                findGoodsViewHolder.tvGoodsDesc.setText(product.getName());
            } else {
                // The tag image is loaded as a Drawable so it can be drawn inline before the name;
                // until it arrives, the plain name is shown.
                findGoodsViewHolder.tvGoodsDesc.setText(product.getName());
                Glide.with(context).load(product.getTag_image_url()).placeholder(R.drawable.img_default_place_holder)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The identity check drops a late result once the holder has been
                                // rebound to another product; an empty name also keeps the plain
                                // text.
                                if (findGoodsViewHolder.tvGoodsDesc.getTag() == product && !TextUtils.isEmpty(product.getName())) {
                                    // The two leading spaces are characters 0 to 2, which the span
                                    // below covers so the 14dp square icon is drawn in their place
                                    // just before the name.
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("  " + product.getName());
                                    resource.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14f), (int) AppUtils.dpToPx(context, 14f));
                                    spannableStringBuilder.setSpan(new CenterImageSpan(resource), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    findGoodsViewHolder.tvGoodsDesc.setText(spannableStringBuilder);
                                }
                            }
                        });
            }
            if (!TextUtils.isEmpty(product.getAmount())) {
                findGoodsViewHolder.tvDukePrice.setText("¥" + product.getAmount());
            }
            findGoodsViewHolder.tvTaoBaoPrice.setText("¥" + product.getUnion_amount());
            findGoodsViewHolder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (!TextUtils.isEmpty(product.getUnion_amount_text())) {
                findGoodsViewHolder.tvTaoBaoReference.setText(product.getUnion_amount_text());
            }

            // product_style 2 selects the coupon box and a sales count; any other value selects
            // the discount line, sales volume and commission line instead.
            if (product.getProduct_style() == 2) {
                //第三方
                findGoodsViewHolder.rlDiscountPriceZiYing.setVisibility(View.GONE);
                // A coupon of exactly "0" hides the coupon box. Any other non-empty value is shown
                // with 元, so "5" becomes "5元". An empty value leaves the box's visibility as it
                // was.
                if (!TextUtils.isEmpty(product.getCoupon_amount())) {
                    if (product.getCoupon_amount().equals("0")) {
                        findGoodsViewHolder.rlDiscountPrice.setVisibility(View.GONE);
                    } else {
                        findGoodsViewHolder.tvDiscountPrice.setText(product.getCoupon_amount() + "元");
                        findGoodsViewHolder.rlDiscountPrice.setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(product.getSale_num())) {
                    findGoodsViewHolder.tvSaleNum.setText(product.getSale_num() + "笔成交量");
                }
            } else {
                //自营
                findGoodsViewHolder.rlDiscountPrice.setVisibility(View.GONE);
                findGoodsViewHolder.rlDiscountPriceZiYing.setVisibility(View.VISIBLE);

                // Without a reduce amount the line still shows a zero discount, so this box always
                // has text.
                if (!TextUtils.isEmpty(product.getReduce_amount())) {
                    findGoodsViewHolder.tvDiscountPriceZiYing.setText("已优惠" + product.getReduce_amount() + "元");
                } else {
                    findGoodsViewHolder.tvDiscountPriceZiYing.setText("已优惠0元");
                }
                if (!TextUtils.isEmpty(product.getSale_num())) {
                    findGoodsViewHolder.ivFindSalesVolume.setVisibility(View.VISIBLE);
                    findGoodsViewHolder.ivFindSalesVolume.setText("销量" + product.getSale_num());
                }
                // The commission line shows its label text, then the amount, then 元; the rebate
                // line further down tests the same field.
                if (!TextUtils.isEmpty(product.getSelf_commission_amount())) {
                    findGoodsViewHolder.tvSaleBackAgain.setVisibility(View.VISIBLE);
                    findGoodsViewHolder.tvSaleBackAgain.setText(product.getSelf_commission_amount_text() + product.getSelf_commission_amount() + "元");
                } else {
                    findGoodsViewHolder.tvSaleBackAgain.setVisibility(View.GONE);
                }
            }

            // The store name and its divider line are shown or hidden together.
            if (!TextUtils.isEmpty(product.getShop_title())) {
                findGoodsViewHolder.lineGoodsStore.setVisibility(View.VISIBLE);
                findGoodsViewHolder.tvGoodsStore.setText(product.getShop_title());
                findGoodsViewHolder.tvGoodsStore.setVisibility(View.VISIBLE);
            } else {
                findGoodsViewHolder.lineGoodsStore.setVisibility(View.GONE);
                findGoodsViewHolder.tvGoodsStore.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so the click uses the product bound here; an
            // empty protocol_url makes the tap do nothing.
            findGoodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(product.getProtocol_url())) {
                        BaseUtils.openWeexUrl(product.getProtocol_url());
                    }
                }
            });

            if (!TextUtils.isEmpty(product.getSelf_commission_amount())) {
                // Joins label and amount with no unit, unlike the commission line above.
                findGoodsViewHolder.tvRebatePrice.setText(String.format("%s%s", product.getSelf_commission_amount_text(), product.getSelf_commission_amount()));
                findGoodsViewHolder.tvRebatePrice.setVisibility(View.VISIBLE);
            } else {
                findGoodsViewHolder.tvRebatePrice.setVisibility(View.GONE);
            }

            // Only is_zero_buy equal to 1 shows the free-buy tag.
            if (product.getIs_zero_buy() == 1) {
                findGoodsViewHolder.ivFreeBuyTag.setVisibility(View.VISIBLE);
            } else {
                findGoodsViewHolder.ivFreeBuyTag.setVisibility(View.GONE);
            }
            // The activity tag view is shown only when its URL is non-empty, and the image is
            // loaded into it on each such bind.
            if (!TextUtils.isEmpty(product.getActivity_tag_image_url())) {
                findGoodsViewHolder.ivNewerTag.setVisibility(View.VISIBLE);
                ImageLoader2.loadUrl(context, product.getActivity_tag_image_url(), findGoodsViewHolder.ivNewerTag);

            } else {
                findGoodsViewHolder.ivNewerTag.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than TYPE_GOODS, including TYPE_FOOTER, gets the header layout.
        if (viewType == TYPE_GOODS) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_finds_goods, parent, false);
            return new FindGoodsViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_browse_father, parent, false);
            return new FooterViewHolder(itemView);
        }
    }

    /**
     * Makes the image square at itemWidth; the image's layout params must be
     * FrameLayout.LayoutParams, otherwise the cast throws ClassCastException.
     */
    private void setItemImageSize(ImageView image) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
        layoutParams.width = (int) itemWidth;
        layoutParams.height = (int) itemWidth;
        image.setLayoutParams(layoutParams);
    }


    /**
     * Holder for header rows; ButterKnife fills its two fields from the layout on construction.
     */
    final static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_browse_father_titile)
        TextView tvBrowseTitile;

        @BindView(R.id.view_browse_father)
        View tvFooterView;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for product cards; ButterKnife binds all seventeen views when it is created, and
     * onBindViewHolder rewrites their content for each product.
     */
    final static class FindGoodsViewHolder extends RecyclerView.ViewHolder {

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
        TextView tvSaleNum;
        @BindView(R.id.tv_tao_bao_reference)
        TextView tvTaoBaoReference;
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
        @BindView(R.id.iv_find_sales_volume)
        TextView ivFindSalesVolume;
        @BindView(R.id.iv_products_free_buy_tag)
        ImageView ivFreeBuyTag;
        @BindView(R.id.iv_products_newer_tag)
        ImageView ivNewerTag;

        FindGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
