/*
 * Feeds a RecyclerView with product entries, shown either as list rows or as square-image cards,
 * optionally preceded by a banner image at the top. The two setters choose the banner URL and the
 * layout style; onCreateViewHolder inflates the matching layout, and onBindViewHolder routes each
 * position to bindHeader or bindItem. Both item styles share the fields of ShopCommonnViewHolder,
 * so one bindItem fills them, sizing the image square only in card mode and adding an optional tag
 * icon to the title once it loads.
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
import android.widget.LinearLayout;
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
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendListAdapter extends BasicRecycleAdapter<ProductsB> {
    /**
     * Screen width and card size are read once when the adapter is built, so a later change in
     * screen width is not picked up.
     */
    private final int screenWidth = DisplayUtils.getScreenWidth();
    private String headerImageUrl;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    private int padding = DisplayUtils.dp2px(12.0f);
    /**
     * Two cards per row after padding on each side: with a 1080px screen and padding of 36px,
     * (1080 - 72) / 2 = 504px per image.
     */
    private int itemSize = (DisplayUtils.getScreenWidth() - 2 * padding) / 2;
    private boolean useListLayout;

    public RecommendListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The header occupies position 0 only while a non-empty banner URL is set; otherwise
        // position 0 is an ordinary product.
        if (position == 0 && !TextUtils.isEmpty(headerImageUrl)) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            bindHeader((RecommendHeaderViewHolder) holder);
        } else {
            // Both calls reach the same bindItem, since ShopCardViewHolder is a
            // ShopCommonnViewHolder; the cast only checks that the holder matches the current
            // layout flag.
            if (useListLayout) {
                bindItem(position, (ShopCommonnViewHolder) holder, getItem(position));
            } else {
                bindItem(position, (ShopCardViewHolder) holder, getItem(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (getItemViewType(viewType) == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_recommend_head, parent, false);
            return new RecommendHeaderViewHolder(view);
        } else {
            // useListLayout is read when holders are created, so it must be set before items are
            // shown; flipping it later leaves holders of the old class, and the casts in
            // onBindViewHolder would then fail.
            if (useListLayout) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shop_list_view, parent, false);
                return new ShopCommonnViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shop_card_view, parent, false);
                return new ShopCardViewHolder(view);
            }
        }
    }

    private void bindHeader(RecommendHeaderViewHolder holder) {
        // The banner spans the full screen width at a fixed 375:150 aspect, and is sized before
        // the image is requested.
        setImageAspectSize(holder.ivRecommand);
        ImageLoader2.loadUrlWithPlaceholderId(context, headerImageUrl, holder.ivRecommand, 0);
    }

    /**
     * Forces the image to itemSize in both directions, so every card image is the same square.
     */
    private void setSquareSize(ImageView ivView) {
        ViewGroup.LayoutParams layoutParams = ivView.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        ivView.setLayoutParams(layoutParams);
    }

    private void bindItem(int position, ShopCommonnViewHolder holder, final ProductsB item) {
        if (!useListLayout) {
            setSquareSize(holder.ivFindGoods);
        }
        ImageLoader2.loadUrl(context, item.getIcon_url(), holder.ivFindGoods);
        // Tagging the title with the item lets the tag-image callback detect a rebound holder: if
        // the tag no longer matches, the result is ignored, so a late icon never lands on another
        // product.
        holder.tvGoodsDesc.setTag(item);
        if (TextUtils.isEmpty(item.getTag_image_url())) {
            holder.tvGoodsDesc.setText(item.getName());
        } else {
            // The tag image loads asynchronously, so the plain name is shown until the tag is ready.
            holder.tvGoodsDesc.setText(item.getName());
            Glide.with(context).load(item.getTag_image_url())
                    .placeholder(R.drawable.img_default_place_holder)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // the tag icon replaces the two leading spaces of the name
                            if (holder.tvGoodsDesc.getTag() == item && !TextUtils.isEmpty(item.getName())) {
                                // The span over characters 0 to 2 covers exactly the two leading
                                // spaces, and the drawable's bounds are set to 14dp by 14dp before
                                // it is wrapped in CenterImageSpan.
                                SpannableStringBuilder builder = new SpannableStringBuilder("  " + item.getName());
                                resource.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14.0f),
                                        (int) AppUtils.dpToPx(context, 14.0f));
                                builder.setSpan(new CenterImageSpan(resource), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.tvGoodsDesc.setText(builder);
                            }
                        }
                    });
        }
        // The commission line is shown only when self_commission_amount is non-empty, as label
        // text plus amount plus 元, and hidden otherwise so a recycled row does not keep the
        // previous product's text.
        if (!TextUtils.isEmpty(item.getSelf_commission_amount())) {
            holder.tvSaleBackAgain.setVisibility(View.VISIBLE);
            holder.tvSaleBackAgain.setText(item.getSelf_commission_amount_text() + item.getSelf_commission_amount() + "元");
        } else {
            holder.tvSaleBackAgain.setVisibility(View.GONE);
        }
        holder.tv_sale_num.setText(String.format(context.getResources().getString(R.string.txt_sale_num), item.getSale_num()));
        holder.tvDukePrice.setText(PriceFormatter.format(context, item.getAmount()));
        // The union amount is drawn struck through, next to the amount formatted by
        // PriceFormatter.
        holder.tvTaoBaoPrice.setText("¥" + item.getUnion_amount());
        holder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // An empty reduce_amount falls back to showing 0 as the discount.
        if (!TextUtils.isEmpty(item.getReduce_amount())) {
            holder.tvDiscountPrice.setText("已优惠" + item.getReduce_amount() + "元");
        } else {
            holder.tvDiscountPrice.setText("已优惠0元");
        }
        if (!TextUtils.isEmpty(item.getUnion_amount_text())) {
            holder.tvTaoBaoReference.setText(item.getUnion_amount_text());
        }
        // A new listener is set on every bind so it captures this item; clicks on items without a
        // protocol URL do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getProtocol_url())) {
                    BaseUtils.openWeexUrl(item.getProtocol_url());
                }
            }
        });
    }

    private void setImageAspectSize(ImageView iv) {
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        lp.width = screenWidth;
        // Integer math that multiplies before dividing: a 1080px width gives 1080 * 150 / 375 =
        // 432px.
        lp.height = screenWidth * 150 / 375;
        iv.setLayoutParams(lp);
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public void setUseListLayout(boolean useListLayout) {
        this.useListLayout = useListLayout;
    }

    public static class RecommendHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommand)
        ImageView ivRecommand;

        public RecommendHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ShopCardViewHolder extends ShopCommonnViewHolder {
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.ll_des)
        LinearLayout ll_des;

        public ShopCardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views shared by both product layouts; ButterKnife fills the annotated fields from
     * the item view in the constructor, so every id must exist in whichever layout was inflated.
     */
    public static class ShopCommonnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_find_goods)
        RoundedImageView ivFindGoods;
        @BindView(R.id.tv_goods_desc)
        TextView tvGoodsDesc;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_duke_price)
        TextView tvDukePrice;
        @BindView(R.id.tv_tao_bao_price)
        TextView tvTaoBaoPrice;
        @BindView(R.id.tv_sale_num)
        TextView tv_sale_num;
        @BindView(R.id.tv_tao_bao_reference)
        TextView tvTaoBaoReference;
        @BindView(R.id.tv_sale_back_again)
        TextView tvSaleBackAgain;

        public ShopCommonnViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
