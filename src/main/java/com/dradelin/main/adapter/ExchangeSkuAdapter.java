/*
 * Binds each SKU of an exchange order into a row whose main price can combine cash and coins. Rows
 * are recycled through an ExchangeSkuViewHolder stored as the view's tag. getView also parses the
 * amount and score strings to decide how the combined price line, the currency sign and the coin
 * badge look. setSkus replaces the list and redraws all rows.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.ui.presenter.ImageLoaderPresenter;

import com.app.baseproduct.model.bean.SkusB;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

import java.util.List;

public class ExchangeSkuAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<SkusB> skus;

    private ImageLoaderPresenter imageLoader = new ImageLoaderPresenter(-1);

    public ExchangeSkuAdapter(List<SkusB> skus, Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.skus = skus;
    }

    public void setSkus(List<SkusB> skus) {
        this.skus = skus;
        notifyDataSetChanged();
    }

    public int getCount() {
        return skus.size();
    }

    public Object getItem(int position) {
        return skus.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ExchangeSkuViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.item_exchange_confirm_order_groups_skus, null);
            holder = new ExchangeSkuViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ExchangeSkuViewHolder) convertView.getTag();
        }
        SkusB item = skus.get(position);
        holder.amountView.setText("￥" + item.getUnion_amount());
        holder.numView.setText("x" + item.getNum());
        holder.skuView.setText("规格：" + item.getAttribute());
        holder.priceView.setText("￥" + item.getSku_total_amount());
        if (TextUtils.equals(item.getExpress_amount(), "0") || TextUtils
                .equals(item.getExpress_amount(), "0.00")) {
            holder.expressFeeView.setText("免运费");
        } else {
            // A non-zero fee is shown with a ¥ prefix, while "0" and "0.00" become 免运费.
            holder.expressFeeView.setText("¥" + item.getExpress_amount());
        }
        // 金额与金币拼接成兑换价格
        StringBuffer goldMemberAmount = new StringBuffer();
        // Both strings must parse as numbers: Double.parseDouble throws on null or non-numeric
        // text, which would stop this row from being drawn. The parsed values only steer the
        // branches; the displayed text uses the original strings.
        double score = Double.parseDouble(item.getScore());
        double amount = Double.parseDouble(item.getAmount());
        // A positive amount contributes its text and the ¥ sign. Otherwise the sign is cleared, so
        // a recycled row does not keep an old one.
        if (amount>0) {
            goldMemberAmount.append(item.getAmount());
            holder.signView.setText("￥");
        } else {
            holder.signView.setText("");
        }
        // The plus joins the two parts only when both are present. Example: amount "10" and score
        // "200" give "10+200金币" with sign ¥, and amount "0" with score "200" gives "200金币" with an
        // empty sign.
        if (score>0 && amount>0) {
            goldMemberAmount.append("+");
        }
        // The coin badge is shown with the score text only for a positive score. It is hidden
        // otherwise, which again resets any state left from a reused view.
        if (score>0) {
            goldMemberAmount.append(item.getScore());
            goldMemberAmount.append("金币");
            holder.staticCurrencyView.setVisibility(View.VISIBLE);
            holder.currencyView.setText(item.getScore()+"金币");
        } else {
            holder.staticCurrencyView.setVisibility(View.GONE);
        }
        // With both values zero the line would otherwise be empty, so it falls back to "0元" and
        // restores the ¥ sign.
        if (score==0 && amount==0) {
            holder.signView.setText("￥");
            goldMemberAmount.append("0元");
        }
        holder.goldMemberAmountView.setText(goldMemberAmount.toString());
        holder.nameView.setText(item.getName());
        imageLoader
                .displayNoCacheWithPlaceholder(item.getIcon_url(), holder.imageView,
                        R.drawable.img_default_place_holder);

        if (!TextUtils.isEmpty(item.getProduct_coupon_amount_text())) {
            holder.discountTextView.setVisibility(View.VISIBLE);
            holder.discountPriceView.setVisibility(View.VISIBLE);
            holder.discountTextView.setText(item.getProduct_coupon_amount_text());
            holder.discountPriceView.setText("- ¥" + item.getProduct_coupon_amount());
        } else {
            holder.discountTextView.setVisibility(View.GONE);
            holder.discountPriceView.setVisibility(View.GONE);
        }
        return convertView;
    }

    public final class ExchangeSkuViewHolder {

        private TextView priceView;
        private TextView expressFeeView;
        private CircleImageView imageView;
        private TextView nameView;
        private TextView goldMemberAmountView;
        private TextView numView;
        private TextView amountView;
        private TextView skuView;
        private TextView discountTextView;
        private TextView discountPriceView;

        private View staticCurrencyView;
        private TextView currencyView;
        private TextView signView;

        /**
         * Besides the usual price views, this holder also finds the coin badge container, its text
         * and the sign view used for the combined price.
         */
        ExchangeSkuViewHolder(View convertView) {
            priceView = (TextView) convertView.findViewById(R.id.txt_price);
            expressFeeView = (TextView) convertView.findViewById(R.id.txt_express_fee);
            imageView = (CircleImageView) convertView.findViewById(R.id.imgView_preview);
            imageView.setCornerRadius(5, 5);
            nameView = (TextView) convertView.findViewById(R.id.txt_name);
            goldMemberAmountView = (TextView) convertView.findViewById(R.id.txt_gold_member_amount);
            numView = (TextView) convertView.findViewById(R.id.txt_num_upper);
            amountView = (TextView) convertView.findViewById(R.id.txt_amount);
            amountView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            skuView = (TextView) convertView.findViewById(R.id.txt_sku);
            discountTextView = (TextView) convertView.findViewById(R.id.tv_goods_discount_text);
            discountPriceView = (TextView) convertView.findViewById(R.id.txt_goods_discount_price);

            staticCurrencyView = convertView.findViewById(R.id.view_price_static_currency);
            currencyView = (TextView) convertView.findViewById(R.id.txt_price_currency);
            signView = (TextView) convertView.findViewById(R.id.sign);
        }
    }
}
