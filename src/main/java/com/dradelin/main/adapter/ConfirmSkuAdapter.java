/*
 * Binds each SKU of an order being confirmed into a row showing picture, name, spec, count,
 * prices, shipping fee and an optional coupon discount. setSkus swaps the whole list and redraws.
 * getView inflates a row only when no recycled view is given, caching its child views in a
 * ConfirmSkuViewHolder stored as the view's tag. Every text field is rewritten on each bind, and
 * the discount views are explicitly shown or hidden, so a reused row carries none of that over
 * from the item it last displayed.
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

public class ConfirmSkuAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<SkusB> skus;

    private ImageLoaderPresenter imageLoader = new ImageLoaderPresenter(-1);

    public ConfirmSkuAdapter(List<SkusB> skus, Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.skus = skus;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it appear on the next
     * redraw.
     */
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
        ConfirmSkuViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_confirm_order_groups_skus, null);
            holder = new ConfirmSkuViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConfirmSkuViewHolder) convertView.getTag();
        }
        SkusB item = skus.get(position);
        holder.goldMemberAmountView.setText(item.getAmount());
        // Amounts are shown exactly as the strings the bean returns, with a currency sign in
        // front; no number formatting happens here.
        holder.amountView.setText("￥" + item.getUnion_amount());
        holder.numView.setText("x" + item.getNum());
        holder.skuView.setText("规格：" + item.getAttribute());
        holder.priceView.setText("￥" + item.getSku_total_amount());
        // Only the exact strings "0" and "0.00" count as free shipping and are shown as 免运费. Any
        // other value, such as "0.0", is shown unchanged and without a currency sign.
        if (TextUtils.equals(item.getExpress_amount(), "0") || TextUtils
                .equals(item.getExpress_amount(), "0.00")) {
            holder.expressFeeView.setText("免运费");
        } else {
            holder.expressFeeView.setText(item.getExpress_amount());
        }
        holder.nameView.setText(item.getName());
        imageLoader
                .displayNoCacheWithPlaceholder(item.getIcon_url(), holder.imageView,
                        R.drawable.img_default_place_holder);

        // The discount line appears only when the coupon text is non-empty. Its amount reads "- ¥"
        // followed by the coupon amount, so a coupon amount of "5" shows as "- ¥5".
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

    public final class ConfirmSkuViewHolder {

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

        /**
         * Runs once per inflated row. The corner radius and the strike-through on the amount view
         * are set here rather than on each bind, because they do not depend on the item.
         */
        ConfirmSkuViewHolder(View convertView) {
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
        }
    }
}
