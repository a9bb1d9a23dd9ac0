/*
 * Feeds a RecyclerView with goods rows. In one mode it also adds a leading header row that lists
 * privilege entries in a two-column grid. Callers supply products and privileges through setData,
 * or append products with addProducts, and each call refreshes the whole list. getItemCount,
 * getItemViewType and onBindViewHolder all apply the same test: mode string "4" and a non-empty
 * privilege list. When it passes, position 0 becomes the header and product indexes shift by one.
 * Each goods row is filled from a ProductsB, with one of two price layouts chosen by product
 * style, and gets a click handler that opens the product's protocol URL.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.bridge.DataCallback;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.protocol.GeneralResultP;
import com.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradelin.main.R;
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现商品商品adapter
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_NONE = 0;
    /**
     * These are the two view types that getItemViewType returns and onCreateViewHolder switches
     * on.
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_HEADER = 2;

    private Context context;
    private List<ProductsB> products;
    private List<GoodsConfigB> privileges;
    /**
     * This is the side length in pixels applied to every goods image. It is computed once, in the
     * constructor.
     */
    private float itemWidth;
    private boolean showSalesVolume = false;
    /**
     * Mode string. "4" enables the privilege header, and "20" enables click reporting. Any other
     * value gives plain goods rows.
     */
    private String type;

    public SearchAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        // 两列显示，扣除边距后取屏幕宽度的一半作为商品图片边长
        itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(36.0F)) / 2;
        products = new ArrayList<>();
        privileges = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // The header counts as an extra item only in mode "4" with at least one privilege. Ten
        // products and three privileges give 11 items; ten products and no privileges give 10.
        if (TextUtils.equals(type, "4")) {
            if (privileges != null && privileges.size() > 0) {
                return products.size() + 1;
            }
        }
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This check must stay identical to the ones in getItemCount and onBindViewHolder. If they
        // differ, the header and the product index offset disagree, and the last product is
        // skipped or read past the end.
        if (TextUtils.equals(type, "4")) {
            if (privileges != null && privileges.size() > 0) {
                if (position == 0) {
                    return TYPE_HEADER;
                }
            }
        }
        return TYPE_GOODS;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (privileges != null && privileges.size() > 0) {
                // A new two-column grid manager and SearchPrivilegeAdapter are created on every
                // bind of the header. The header therefore always shows the current privileges
                // list.
                GridLayoutManager manager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
                headerViewHolder.mRvPrivilegeList.setLayoutManager(manager);
                BasicRecycleAdapter<GoodsConfigB> searchPrivilegeAdapter = new SearchPrivilegeAdapter(context);
                headerViewHolder.mRvPrivilegeList.setAdapter(searchPrivilegeAdapter);
                searchPrivilegeAdapter.setData(privileges);

            }

        } else {
            final FindGoodsViewHolder viewHolder = (FindGoodsViewHolder) holder;
            // Sizes the image before loading, so recycled rows always get the square computed in
            // the constructor.
            setItemSize(viewHolder.ivFindGoods);

            final ProductsB product;
            // With a header present, adapter position 1 maps to products[0]. Without one,
            // positions map directly.
            if (TextUtils.equals(type, "4")) {
                if (privileges != null && privileges.size() > 0) {
                    product = products.get(position - 1);
                } else {
                    product = products.get(position);
                }
            } else {
                product = products.get(position);
            }
            ImageLoader2.loadUrl(context, product.getIcon_url(), viewHolder.ivFindGoods);

            // The tag records which product this row currently shows. The asynchronous tag-image
            // callback below compares against it.
            viewHolder.tvGoodsDesc.setTag(product);
            if (TextUtils.isEmpty(product.getTag_image_url())) {
                viewHolder.tvGoodsDesc.setText(product.getName());
            } else {
                // The plain name is shown first and replaced with the tagged name once the tag
                // image loads; a load that finishes after the row is bound again is ignored.
                viewHolder.tvGoodsDesc.setText(product.getName());
                // Glide's placeholder is applied to this custom target, not to the text view. The
                // text itself stays the plain name until the load succeeds.
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(product.getTag_image_url())
                        .placeholder(R.drawable.img_default_place_holder);

                glideRequest.into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The span is built only if the row still shows this product and the name
                        // is non-empty.
                        if (viewHolder.tvGoodsDesc.getTag() == product && !TextUtils.isEmpty(product.getName())) {
                            // The two leading spaces are a slot for the tag image: the span covers
                            // characters 0 to 2 and draws the drawable there.
                            SpannableStringBuilder ssb = new SpannableStringBuilder("  " + product.getName());
                            // The drawable needs explicit bounds for an ImageSpan-style span to
                            // measure it. Here it is a 14 dp square.
                            resource.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14.0F),
                                    (int) AppUtils.dpToPx(context, 14.0F));
                            ssb.setSpan(new CenterImageSpan(resource), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            viewHolder.tvGoodsDesc.setText(ssb);
                        }
                    }
                });
            }

            // On an empty amount the price text is cleared.
            if (!TextUtils.isEmpty(product.getAmount())) {
                viewHolder.tvDukePrice.setText(PriceFormatter.format(context, product.getAmount()));
            } else {
                viewHolder.tvDukePrice.setText("");
            }

            // The reference price is shown with a "¥" prefix and drawn struck through.
            viewHolder.tvTaoBaoPrice.setText("¥" + product.getUnion_amount());
            viewHolder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // When this text is empty, the view keeps whatever text it already had, from the
            // layout or from an earlier bind of the same holder.
            if (!TextUtils.isEmpty(product.getUnion_amount_text())) {
                viewHolder.tvTaoBaoReference.setText(product.getUnion_amount_text());
            }

            // Product style 2 shows the coupon and rebate block. Every other style value shows the
            // alternative block with the "已优惠" amount. Exactly one of the two containers is
            // visible.
            if (product.getProduct_style() == 2) {
                viewHolder.rlDiscountPriceZiYing.setVisibility(View.GONE);
                viewHolder.rlDiscountPrice.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(product.getCoupon_amount())) {
                    // The coupon text and its icon are shown or hidden together. For example, an
                    // amount "5" displays as "5元".
                    viewHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                    viewHolder.ivDiscountPrice.setVisibility(View.VISIBLE);
                    viewHolder.tvDiscountPrice.setText(product.getCoupon_amount() + "元");
                } else {
                    viewHolder.tvDiscountPrice.setVisibility(View.GONE);
                    viewHolder.ivDiscountPrice.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(product.getSelf_commission_amount())) {
                    // The label and the amount are joined with no separator. For example, label
                    // "X" and amount "3.5" give "X3.5".
                    viewHolder.tvRebatePrice.setText(String.format("%s%s", product.getSelf_commission_amount_text(), product.getSelf_commission_amount()));
                    viewHolder.tvRebatePrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvRebatePrice.setVisibility(View.GONE);
                }

                // In style 2, sales volume appears only when setShowSalesVolume(true) was called
                // and the count is non-empty. INVISIBLE is used instead of GONE so the row keeps
                // its height either way.
                if (showSalesVolume) {
                    if (!TextUtils.isEmpty(product.getSale_num())) {
                        viewHolder.tvFindSalesVolume.setVisibility(View.VISIBLE);
                        viewHolder.tvFindSalesVolume.setText("销量" + product.getSale_num());
                    } else {
                        viewHolder.tvFindSalesVolume.setVisibility(View.INVISIBLE);
                    }
                } else {
                    viewHolder.tvFindSalesVolume.setVisibility(View.INVISIBLE);
                }

            } else {
                viewHolder.rlDiscountPrice.setVisibility(View.GONE);
                viewHolder.rlDiscountPriceZiYing.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(product.getReduce_amount())) {
                    viewHolder.tvDiscountPriceZiYing.setText("已优惠" + product.getReduce_amount() + "元");
                } else {
                    // An empty reduce amount is shown as a zero discount rather than hiding the
                    // text.
                    viewHolder.tvDiscountPriceZiYing.setText("已优惠0元");
                }

                // In this branch, sales volume ignores showSalesVolume and depends only on whether
                // a count is present.
                if (!TextUtils.isEmpty(product.getSale_num())) {
                    viewHolder.tvFindSalesVolume.setVisibility(View.VISIBLE);
                    viewHolder.tvFindSalesVolume.setText("销量" + product.getSale_num());
                } else {
                    viewHolder.tvFindSalesVolume.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(product.getSelf_commission_amount())) {
                    viewHolder.tvSaleBackAgain.setVisibility(View.VISIBLE);
                    // Unlike the style-2 rebate text, this one appends "元" after the amount.
                    viewHolder.tvSaleBackAgain.setText(product.getSelf_commission_amount_text() + product.getSelf_commission_amount() + "元");
                } else {
                    viewHolder.tvSaleBackAgain.setVisibility(View.GONE);
                }

            }

            // The store name and its divider line are always shown or hidden together.
            if (!TextUtils.isEmpty(product.getShop_title())) {
                viewHolder.lineGoodsStore.setVisibility(View.VISIBLE);
                viewHolder.tvGoodsStore.setText(product.getShop_title());
                viewHolder.tvGoodsStore.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lineGoodsStore.setVisibility(View.GONE);
                viewHolder.tvGoodsStore.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(product.getDiscount())) {
                viewHolder.tvDiscount.setText(product.getDiscount() + "折");
                viewHolder.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDiscount.setVisibility(View.GONE);
            }

            // Only the value 1 shows the free-buy tag; every other value hides it.
            if (product.getIs_zero_buy() == 1) {
                viewHolder.ivFreeBuyTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivFreeBuyTag.setVisibility(View.GONE);
            }

            // The activity tag image loads only when a URL is present, and the view is hidden
            // otherwise. A recycled row therefore never keeps a tag for the wrong product.
            if (!TextUtils.isEmpty(product.getActivity_tag_image_url())) {
                viewHolder.ivNewerTag.setVisibility(View.VISIBLE);
                ImageLoader2.loadUrl(context, product.getActivity_tag_image_url(), viewHolder.ivNewerTag);
            } else {
                viewHolder.ivNewerTag.setVisibility(View.GONE);
            }

            // A new listener replaces the previous one on each bind, so a click always acts on the
            // product bound last.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //上报功能
                    if (TextUtils.equals(type, "20")) {
                        String id = product.getId();
                        String pId = product.getPid();
                        String click_from = product.getClick_from();
                        String ad_zone_id = product.getAd_zone_id();
                        // Reporting happens only in mode "20", with an empty DataCallback. The
                        // protocol URL below opens in every mode, without waiting for the report.
                        ControllerManager.getProductController().reportProductClick(id, pId, click_from, ad_zone_id, new DataCallback<GeneralResultP>());
                    }
                    BaseUtils.openWeexUrl(product.getProtocol_url());
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The header layout is used only for TYPE_HEADER. Every other view type gets a goods row.
        if (viewType == TYPE_HEADER) {
            View headerView = LayoutInflater.from(context).inflate(R.layout.item_finds_goods_header, parent, false);
            viewHolder = new HeaderViewHolder(headerView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_finds_goods, parent, false);
            viewHolder = new FindGoodsViewHolder(itemView);
        }
        return viewHolder;
    }


    /**
     * The flag is read during binding and does not refresh the list itself. Rows already on screen
     * change only when they are bound again.
     */
    public void setShowSalesVolume(boolean isShow) {
        this.showSalesVolume = isShow;
    }

    /**
     * Both lists are stored by reference, not copied. A null or empty argument is replaced with a
     * new empty list, so the other methods never see null.
     */
    public void setData(List<ProductsB> list, List<GoodsConfigB> privileges) {
        if (list != null && list.size() > 0) {
            this.products = list;
        } else {
            this.products = new ArrayList<>();
        }
        if (privileges != null && privileges.size() > 0) {
            this.privileges = privileges;
        } else {
            this.privileges = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void addProducts(List<ProductsB> list) {
        // Appends to the stored list. After setData, that is the caller's own list object, so the
        // caller's list grows as well. The full refresh rebinds every row, including the header.
        products.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The image's layout params are cast to FrameLayout.LayoutParams, so the image must sit
     * directly inside a FrameLayout in the row layout. The float width is truncated, so 486.7
     * becomes 486.
     */
    private void setItemSize(ImageView image) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
        layoutParams.width = (int) itemWidth;
        layoutParams.height = (int) itemWidth;
        image.setLayoutParams(layoutParams);
    }

    /**
     * 发现商品viewholder
     */

    static class FindGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_find_goods)
        RoundedImageView ivFindGoods;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.iv_discount_price)
        ImageView ivDiscountPrice;
        @BindView(R.id.tv_goods_desc)
        TextView tvGoodsDesc;
        @BindView(R.id.tv_duke_price)
        TextView tvDukePrice;
        @BindView(R.id.tv_tao_bao_price)
        TextView tvTaoBaoPrice;
        @BindView(R.id.tv_tao_bao_reference)
        TextView tvTaoBaoReference;
        @BindView(R.id.rl_discount_price)
        View rlDiscountPrice;
        @BindView(R.id.rl_discount_price_discount)
        View rlDiscountPriceDiscount;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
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
        TextView tvFindSalesVolume;
        @BindView(R.id.tv_item_search_discount)
        TextView tvDiscount;
        @BindView(R.id.iv_products_free_buy_tag)
        ImageView ivFreeBuyTag;
        @BindView(R.id.iv_products_newer_tag)
        ImageView ivNewerTag;

        FindGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_privilege_list)
        RecyclerView mRvPrivilegeList;
        @BindView(R.id.ll_search_privilege_list)
        LinearLayout mLlSearchPrivilegeList;

        /**
         * Binds the header's two views. Only mRvPrivilegeList is read by this adapter's binding
         * code.
         */
        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
