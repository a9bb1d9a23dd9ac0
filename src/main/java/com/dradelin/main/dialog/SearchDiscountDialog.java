/*
 * Shows one product's coupon offer. bindProduct fills in the name, sale count, prices, coupon and
 * rebate from a ProductsB and keeps the product, and the confirm button later opens that product's
 * protocol url. ButterKnife binds the views in initViews, which must run before bindProduct,
 * because every branch writes to those views. The cancel button only closes the dialog.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradelin.main.R;
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;

/**
 * 搜券弹窗
 */
public class SearchDiscountDialog extends BasicDialog {
    @BindView(R.id.iv_find_goods)
    ImageView ivFindGoods;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.iv_discount_price)
    ImageView ivDiscountPrice;
    @BindView(R.id.rl_discount_price_discount)
    LinearLayout rlDiscountPriceDiscount;
    @BindView(R.id.tv_rebate_price)
    TextView tvRebatePrice;
    @BindView(R.id.rl_discount_price)
    RelativeLayout rlDiscountPrice;
    @BindView(R.id.tv_tao_bao_price)
    TextView tvTaoBaoPrice;
    @BindView(R.id.tv_tao_bao_reference)
    TextView tvTaoBaoReference;
    @BindView(R.id.tv_duke_price)
    TextView tvDukePrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.view_goods_store_line)
    View viewGoodsStoreLine;
    @BindView(R.id.tv_goods_store)
    TextView tvGoodsStore;
    @BindView(R.id.tv_search_discount_cancel)
    TextView tvSearchDiscountCancel;
    @BindView(R.id.tv_search_discount_confirm)
    TextView tvSearchDiscountConfirm;

    private ProductsB product;


    public SearchDiscountDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
    }

    /**
     * 不去领券
     */
    @OnClick(R.id.tv_search_discount_cancel)
    public void onTvSearchDiscountCancelClicked() {
        // Closes without opening anything; the stored product is kept.
        cancel();
    }

    /**
     * 去领券
     */
    @OnClick(R.id.tv_search_discount_confirm)
    public void onTvSearchDiscountConfirmClicked() {
        // The dialog is cancelled first, so it closes even when the product or its url is missing
        // and nothing opens.
        cancel();
        if (product != null && !TextUtils.isEmpty(product.getProtocol_url())) {
            BaseUtils.openWeexUrl(product.getProtocol_url());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_search_discount;
    }

    public void bindProduct(final ProductsB product) {
        this.product = product;
        // product must be non-null, because it is read here without a check.
        if (TextUtils.isEmpty(product.getTag_image_url())) {
            tvGoodsDesc.setText(product.getName());
        } else {
            // The tag image loads asynchronously, and until it arrives the description keeps its
            // previous text. If the name is empty, no text is ever set on this path.
            Glide.with(getContext()).load(product.getTag_image_url())
                    .placeholder(R.drawable.img_default_place_holder)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (!TextUtils.isEmpty(product.getName())) {
                                //前面的“  ”是为了占位，让图片显示在文字前面
                                SpannableStringBuilder spannableString = new SpannableStringBuilder("  " + product.getName());
                                // The icon is drawn 14dp square, e.g. 42 by 42 px at density 3.
                                resource.setBounds(0, 0, (int) AppUtils.dpToPx(getContext(), 14.0F), (int) AppUtils.dpToPx(getContext(), 14.0F));
                                //“  ”占两个位置，固start=0,end=2
                                spannableString.setSpan(new CenterImageSpan(resource), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                tvGoodsDesc.setText(spannableString);
                            }
                        }
                    });
        }
        // A field skipped for an empty value keeps whatever it showed before, so reusing the
        // dialog for another product can leave earlier text here and in the price views below.
        if (!TextUtils.isEmpty(product.getSale_num())) {
            tvSaleNum.setText(String.format(getContext().getResources().getString(R.string.txt_sale_num), product.getSale_num()));
        }
        if (!TextUtils.isEmpty(product.getAmount())) {
            tvDukePrice.setText(PriceFormatter.format(getContext(), product.getAmount()));
        }
        // Only an empty value or the exact string "0" hides the coupon row. "5" shows "5元", while
        // "0.00" still shows "0.00元".
        if (TextUtils.isEmpty(product.getCoupon_amount()) || TextUtils.equals(product.getCoupon_amount(), "0")) {
            rlDiscountPriceDiscount.setVisibility(View.GONE);
        } else {
            tvDiscountPrice.setText(String.format("%s元", product.getCoupon_amount()));
            rlDiscountPriceDiscount.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(product.getUnion_amount())) {
            tvTaoBaoPrice.setText("¥" + product.getUnion_amount());
            // Paint.setFlags replaces the paint's whole flag set with the strike-through flag,
            // which crosses out the reference price.
            tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (!TextUtils.isEmpty(product.getUnion_amount_text())) {
            tvTaoBaoReference.setText(product.getUnion_amount_text());
        }
        // Unlike the fields above, the rebate view's visibility is set on both branches, so it is
        // hidden again for a product without a rebate. E.g. label "Rebate " and amount "1.5" show
        // "Rebate 1.5".
        if (!TextUtils.isEmpty(product.getSelf_commission_amount())) {
            tvRebatePrice.setText(String.format("%s%s", product.getSelf_commission_amount_text(), product.getSelf_commission_amount()));
            tvRebatePrice.setVisibility(View.VISIBLE);
        } else {
            tvRebatePrice.setVisibility(View.GONE);
        }
        // The goods icon loads last, with no emptiness check on getIcon_url.
        ImageLoader2.loadUrl(context, product.getIcon_url(), ivFindGoods);
    }
}
