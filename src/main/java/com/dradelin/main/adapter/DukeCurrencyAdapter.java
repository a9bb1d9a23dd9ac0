/*
 * Shows products as goods cards, each with a square image, a name that may carry a small tag icon
 * in front, and a price in yuan plus coins. Holders are inflated from one layout and their image
 * is sized once when the holder is built. Each bind fills a card from the product at that
 * position. One adapter-wide click listener serves every card: it reads the position stored in the
 * card's tag and opens that product's protocol URL.
 */
package com.dradelin.main.adapter;

import android.content.Context;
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
import com.dradelin.main.view.CenterImageSpan;
import com.makeramen.roundedimageview.RoundedImageView;

public class DukeCurrencyAdapter extends BasicRecycleAdapter<ProductsB> implements View.OnClickListener {

    /**
     * Half the screen width after 24dp is taken off. On a 1080px screen at density 3 that is (1080
     * - 72) / 2 = 504px, used as both width and height of each image.
     */
    private float imageSize = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(24.0F)) / 2;

    public DukeCurrencyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DukeCurrencyViewHolder holder = (DukeCurrencyViewHolder) viewHolder;
        ProductsB productsB = getItem(i);

        // The position goes into the tag because this adapter is the single click listener for all
        // cards, and onClick reads it back. It is rewritten on every bind, so a recycled card
        // reports its new position.
        holder.lineGoodsAll.setTag(Integer.valueOf(i));
        holder.lineGoodsAll.setOnClickListener(this);
        // Only a non-empty icon URL starts an image load; otherwise the image view is left as it
        // is.
        if (!TextUtils.isEmpty(productsB.getIcon_url())) {
            ImageLoader2.loadUrlWithPlaceholderId(context, productsB.getIcon_url(), holder.ivFindGoods, 0);
        }
        // The product is stored on the text view so the async tag-image callback can check that
        // the card still shows the same product before writing to it.
        holder.tvGoodsDesc.setTag(productsB);
        if (TextUtils.isEmpty(productsB.getTag_image_url())) {
            holder.tvGoodsDesc.setText(productsB.getName());
        }else{
            Glide.with(context)
                    .load(productsB.getTag_image_url()).placeholder(R.drawable.img_default_place_holder)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            // The identity check drops an image that arrives after the card was
                            // rebound to another product, and nothing is written when the name is
                            // empty.
                            if(holder.tvGoodsDesc.getTag() == productsB && !TextUtils.isEmpty(productsB.getName())){
                                // The two leading spaces are the range 0 to 2 that the image span
                                // covers, so the name "Tea" becomes "  Tea" with the icon drawn
                                // over the spaces.
                                SpannableStringBuilder builder = new SpannableStringBuilder("  " + productsB.getName());
                                // 设置图片大小
                                drawable.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14.0F), (int) AppUtils.dpToPx(context, 14.0F));
                                builder.setSpan(new CenterImageSpan(drawable), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.tvGoodsDesc.setText(builder);
                            }
                        }
                    });
        }

        // The amount is a string parsed as a float. "9.9" with a score of 100 shows "9.9元+100金币",
        // and "0" shows only "100金币". A null or non-numeric amount makes parseFloat throw.
        if(Float.parseFloat(productsB.getAmount())> 0){
            holder.tvGoodsDukeCurrency.setText(productsB.getAmount()+"元+"+productsB.getScore()+"金币");
        }else {
            holder.tvGoodsDukeCurrency.setText(productsB.getScore()+"金币");
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_goods_all:
                // The tag set in onBindViewHolder is unboxed back to the position of the tapped
                // card.
                ProductsB productsB = getItem((Integer) v.getTag());
                BaseUtils.openWeexUrl(productsB.getProtocol_url());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_duke_currency_list, parent, false);
        return new DukeCurrencyViewHolder(v);
    }

    public class DukeCurrencyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_find_goods)
        RoundedImageView ivFindGoods;
        @BindView(R.id.tv_goods_desc)
        TextView tvGoodsDesc;
        @BindView(R.id.tv_goods_duke_currency)
        TextView tvGoodsDukeCurrency;
        @BindView(R.id.tv_goods_duke_exchange)
        TextView tvGoodsDukeExchange;
        @BindView(R.id.line_goods_all)
        View lineGoodsAll;

        public DukeCurrencyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The size is applied once per holder, since imageSize stays fixed for the adapter's
            // life.
            applyImageSize(ivFindGoods);
        }
    }

    private void applyImageSize(ImageView imageView) {
        // The cast requires the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = (int) (imageSize);
        params.height = (int) (imageSize);
        imageView.setLayoutParams(params);
    }
}
