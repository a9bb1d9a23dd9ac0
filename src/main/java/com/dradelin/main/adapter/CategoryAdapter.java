/*
 * Shows products as cards in a two-column RecyclerView grid, built on `ViewHolderAdapter`, which
 * gets the card layout and the holder class from the constructor and calls `bindItem` for each
 * item. `bindItem` first sizes the card through `layoutItem` and `setSquareSize`, then loads the
 * picture, sets the title and fills in the price, sales and discount texts, and finally attaches a
 * click handler. When a product has a tag image, the title is set twice: once as plain text
 * straight away, and again later, prefixed by the downloaded icon. `itemSize` is computed once in
 * the constructor and used both for the square image and for the description column.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.ViewHolderAdapter;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.dradelin.main.R;
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;
import com.makeramen.roundedimageview.RoundedImageView;

public class CategoryAdapter extends ViewHolderAdapter<ProductsB> {
    /**
     * Outer margin of each card at the screen edge, converted to pixels once.
     */
    private int spacing = DisplayUtils.dp2px(12.0F);
    private int itemSize;

    public CategoryAdapter(Context context) {
        super(context, R.layout.item_shop_card_view, CategoryViewHolder.class);
        // Width of one column's content: the screen width minus two edge margins and a 10dp middle
        // gap, halved. For example, on a 1080px screen where 12dp is 36px and 10dp is 30px, this
        // is (1080 - 72 - 30) / 2 = 489.
        itemSize = (DisplayUtils.getScreenWidth() - spacing * 2 - DisplayUtils.dp2px(10.0F)) / 2;
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder viewHolder, final ProductsB item) {
        final CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // The layout is redone on every bind because a recycled holder may have sat in the other
        // column.
        layoutItem(holder.itemView,holder,position);
        setSquareSize(holder.ivFindGoods);
        ImageLoader2.loadUrl(context, item.getIcon_url(), holder.ivFindGoods);
        // Tags the title view with this product so that the asynchronous icon callback can check
        // that the holder still shows the same item.
        holder.tvGoodsDesc.setTag(R.id.tv_goods_desc, item);
        if (TextUtils.isEmpty(item.getTag_image_url())) {
            holder.tvGoodsDesc.setText(item.getName());
        } else {
            // The plain name is shown at once, so the title is not blank while the icon downloads.
            holder.tvGoodsDesc.setText(item.getName());
            (Glide.with(context).load(item.getTag_image_url())
                    .placeholder(R.drawable.img_default_place_holder))
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (TextUtils.isEmpty(item.getName())) {
                                return;
                            }
                            // The holder has been reused for a different product since the load
                            // started; drawing now would put this product's title onto someone
                            // else's card.
                            if (holder.tvGoodsDesc.getTag(R.id.tv_goods_desc) != item) {
                                return;
                            }
                            // 创建富文本
                            String faceText = "   " + item.getName();
                            // The three leading spaces make room for the icon: the span below
                            // covers the first two characters ("  ".length() is 2), and the third
                            // stays as a gap before the name.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(faceText);
                            // An image span draws its drawable at the drawable's bounds, so the
                            // icon is fixed here at 14dp square.
                            resource.setBounds(0, 0, (int) AppUtils.dpToPx(CategoryAdapter.this.context, 14.0F),
                                    (int) AppUtils.dpToPx(CategoryAdapter.this.context, 14.0F));
                            CenterImageSpan imageSpan = new CenterImageSpan(resource);
                            spannableStringBuilder.setSpan(imageSpan, 0, "  ".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            holder.tvGoodsDesc.setText(spannableStringBuilder);
                        }
                    });
        }

        holder.tvDukePrice.setText(PriceFormatter.format(context, item.getAmount()));

        holder.tv_sale_num.setText(String.format(context.getResources().getString(R.string.txt_sale_num), item.getSale_num()));

        // The cash-back line is shown only when there is an amount, and is hidden otherwise so
        // that a recycled card does not keep the previous product's text.
        if (!TextUtils.isEmpty(item.getSelf_commission_amount())) {
            holder.tvSaleBackAgain.setVisibility(View.VISIBLE);
            holder.tvSaleBackAgain.setText(item.getSelf_commission_amount_text() + item.getSelf_commission_amount() + "元");
        } else {
            holder.tvSaleBackAgain.setVisibility(View.GONE);
        }

        holder.tvTaoBaoPrice.setText("¥" + item.getUnion_amount());
        // `setFlags` replaces the paint's whole flag set, so strike-through is the only flag left
        // on this text.
        holder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (!TextUtils.isEmpty(item.getReduce_amount())) {
            holder.tvDiscountPrice.setText("已优惠" + item.getReduce_amount() + "元");
        } else {
            // A missing reduction is shown explicitly as zero instead of leaving the text empty.
            holder.tvDiscountPrice.setText("已优惠0元");
        }
        holder.tvTaoBaoReference.setText(item.getUnion_amount_text());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing without a protocol URL; otherwise it opens the URL and then
                // passes the product id to the product controller.
                if (!TextUtils.isEmpty(item.getProtocol_url())) {
                    BaseUtils.openWeexUrl(item.getProtocol_url());
                    ControllerManager.getProductController().openProduct(item.getId());
                }
            }
        });
    }

    /**
     * Makes the image a square with sides of `itemSize`, so its height follows the column width.
     */
    private void setSquareSize(ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        imageView.setLayoutParams(layoutParams);
    }

    // Two-column grid: even positions hug the start edge, odd positions the end edge.
    private void layoutItem(View item, CategoryViewHolder holder, int position) {
        GridLayoutManager.LayoutParams itemLayoutParams = (GridLayoutManager.LayoutParams) item.getLayoutParams();
        // Each card takes half the screen minus one edge margin. With the 1080px example, that is
        // (1080 - 72) / 2 = 504; adding the 36px margin gives exactly 540, half the screen. That
        // leaves 15px beside the 489px content, which the gravity set below pushes toward the
        // middle.
        itemLayoutParams.width = (DisplayUtils.getScreenWidth() - spacing * 2) / 2;
        itemLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Margins and gravity are reset first, so that values from the other parity do not survive
        // on a reused view.
        itemLayoutParams.setMarginStart(0);
        itemLayoutParams.setMarginEnd(0);
        holder.ll_content.setGravity(Gravity.NO_GRAVITY);
        LinearLayout.LayoutParams desLayoutParams = (LinearLayout.LayoutParams) holder.ll_des.getLayoutParams();
        desLayoutParams.width = itemSize;
        desLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // An even position gets the start margin and start gravity; an odd position gets the end
        // margin and end gravity.
        if (position % 2 == 0) {
            holder.ll_content.setGravity(Gravity.START);
            itemLayoutParams.setMarginStart(spacing);
        } else {
            holder.ll_content.setGravity(Gravity.END);
            itemLayoutParams.setMarginEnd(spacing);
        }
        // The layout params are set again so that the changed widths and margins are applied.
        holder.ll_des.setLayoutParams(desLayoutParams);
        item.setLayoutParams(itemLayoutParams);
    }

    /**
     * Holds the card's views; `ButterKnife.bind` in the constructor fills the annotated fields
     * from the inflated item view.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.ll_des)
        LinearLayout ll_des;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
