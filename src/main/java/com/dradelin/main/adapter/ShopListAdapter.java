/*
 * Feeds a product list in which position 0 is a header and every later position is a product row.
 * The header shows a banner carousel, a category grid and a recommend grid, each read from a list
 * that a setter stores and each hidden when its list is null or empty. The setters only store the
 * lists, so new data appears the next time the header is bound. Product rows use either the plain
 * list layout or the card layout according to isCommonStyle. Both onCreateViewHolder and
 * onBindViewHolder read that flag, so it must be set before holders are created. Most widths are
 * derived once in the constructor from the screen width minus 12 dp of padding on each side.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradelin.main.R;
import com.dradelin.main.contract.FlagConstants;
import com.dradelin.main.utils.GlideImageLoader;
import com.dradelin.main.utils.PriceFormatter;
import com.dradelin.main.view.CenterImageSpan;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 商城列表
 */
public class ShopListAdapter extends BasicRecycleAdapter<ProductsB> implements FlagConstants {


    // 每个分类显示几个
    public static final int CATEGORY_SPAN_COUNT = 5;
    // 横向滚动时的行数
    public static final int SCROLL_SPAN_COUNT = 2;

    /**
     * Banner entries for the header carousel; a banner tap passes the entry at the tapped position
     * to itemListener.
     */
    private List<BannerB> banners;
    private List<GoodsConfigB> categoryList;

    public void setRecommendList(List<GoodsConfigB> recommendList) {
        this.recommendList = recommendList;
    }

    private List<GoodsConfigB> recommendList;
    // 头部的View类型
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    /**
     * Pixel distance the category list can scroll horizontally. bindCategory sets it, and its
     * scroll listener reads it to place the indicator; the listener does nothing while the value
     * is zero.
     */
    private int scrollRange;
    private int horizontalPadding;
    /**
     * Half of the padded content width, used as the square image size and the description width in
     * card rows; for a 1080 px screen at density 3 it is (1080 - 72) / 2 = 504 px.
     */
    private int halfItemWidth;
    /**
     * Category count above which the scroll indicator is shown; the horizontal grid itself starts
     * above CATEGORY_SPAN_COUNT + 3, so 9 or 10 categories scroll without an indicator.
     */
    public static final int CATEGORY_SCROLL_THRESHOLD = 10;

    /**
     * True selects the plain list row layout and false the card layout; the default is false.
     */
    private boolean isCommonStyle;

    public void setCommonStyle(boolean commonStyle) {
        isCommonStyle = commonStyle;
    }

    private int contentWidth;

    public ShopListAdapter(Context context) {
        super(context);
        horizontalPadding = DisplayUtils.dp2px(12.0F);
        halfItemWidth = (DisplayUtils.getScreenWidth() - horizontalPadding * 2) / 2;
        contentWidth = DisplayUtils.getScreenWidth() - horizontalPadding * 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) { // 头部 类型
            bindHeader((ShopHeaderViewHolder) holder);
        } else {
            // Both branches end in the same bindItem. The cast to ShopCardViewHolder throws if a
            // plain-row holder is bound after the style is switched to card, while the reverse
            // case works because the card holder extends the plain one.
            if (isCommonStyle) {
                ProductsB model = getItem(position);
                bindItem(position, (ShopCommonnViewHolder) holder, model);
            } else {
                ProductsB model = getItem(position);
                bindItem(position, (ShopCardViewHolder) holder, model);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is passed where a position is expected. This works because getItemViewType
        // maps 0 to the header type, which is 0, and maps any other value to the item type, so
        // type 0 gives the header and type 1 gives a product row.
        if (getItemViewType(viewType) == VIEW_TYPE_HEADER) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_shop_header, parent, false);
            return new ShopHeaderViewHolder(itemView);
        }
        if (isCommonStyle) {
            //原布局
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_list_view, parent, false);
            return new ShopCommonnViewHolder(itemView);
        } else {
            //卡片布局
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_card_view, parent, false);
            return new ShopCardViewHolder(itemView);
        }

    }

    private void bindHeader(ShopHeaderViewHolder holder) {
        // The header row is forced to full width and wrapped height, whatever params it was
        // inflated with.
        setMatchParentWidth(holder.itemView);
        bindBanner(holder);
        bindCategory(holder);
        bindRecommend(holder);
    }

    private void bindBanner(ShopHeaderViewHolder holder) {
        // With no banners, both the banner frame and the white view are hidden, so neither takes
        // up space.
        if (banners == null || banners.size() == 0) {
            holder.flBanner.setVisibility(View.GONE);
            holder.flWhiteView.setVisibility(View.GONE);
        } else {
            holder.flWhiteView.setVisibility(View.VISIBLE);
            holder.flBanner.setVisibility(View.VISIBLE);
            holder.banner.setImageLoader(holder.imageLoader);
            holder.banner.setImages(banners);
            holder.banner.setDelayTime(3000);
            //设置banner的宽高
            setBannerSize(holder.banner);
            holder.banner.start();
            holder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The tapped position indexes banners directly, and the tap is forwarded to
                    // itemListener with code 0 only when both are present.
                    if (banners != null && itemListener != null) {
                        itemListener.onResult(0, banners.get(position));
                    }
                }
            });
        }
    }

    private void bindCategory(ShopHeaderViewHolder holder) {
        if (categoryList == null || categoryList.size() == 0) {
            holder.rcvCategory.setVisibility(View.GONE);
        } else {
            holder.rcvCategory.setVisibility(View.VISIBLE);
            // A new ShopCategoryAdapter is created and attached on each header bind, so its cell
            // width is recomputed from the current screen width.
            BasicRecycleAdapter<GoodsConfigB> categoryAdapter = new ShopCategoryAdapter(context);
            holder.rcvCategory.setAdapter(categoryAdapter);
            int count = categoryList.size();
            // More than 8 categories switch to a horizontal grid with SCROLL_SPAN_COUNT rows; 8 or
            // fewer use a vertical grid of CATEGORY_SPAN_COUNT columns, which is at most two rows.
            if (count > CATEGORY_SPAN_COUNT + 3) {
                if (count > CATEGORY_SCROLL_THRESHOLD) {
                    holder.flScroolBar.setVisibility(View.VISIBLE);
                } else {
                    holder.flScroolBar.setVisibility(View.GONE);
                }
                // Ten cells, five columns of two rows, count as already on screen, and the rest
                // need rest / 2 more columns, rounded up. For 15 categories, 5 remain and 5 / 2 +
                // 1 gives 3. For 9 categories the remainder is -1; -1 % 2 is -1 in Java, and -1 /
                // 2 + 1 gives 1.
                int alreadyShow = CATEGORY_SPAN_COUNT * 2;
                int lastItemCount = count - alreadyShow;
                int needScrollCount;
                if (lastItemCount % SCROLL_SPAN_COUNT == 0) {
                    needScrollCount = lastItemCount / SCROLL_SPAN_COUNT;
                } else {
                    needScrollCount = lastItemCount / SCROLL_SPAN_COUNT + 1;
                }
                // Each extra column counts as one fifth of the screen width; with 3 extra columns
                // on a 1080 px screen the range is 216 * 3 = 648 px.
                scrollRange = (DisplayUtils.getScreenWidth() / CATEGORY_SPAN_COUNT) * needScrollCount;
                holder.rcvCategory.setLayoutManager(new GridLayoutManager(context, SCROLL_SPAN_COUNT, RecyclerView.HORIZONTAL, false));
            } else if (count > 0) {
                holder.flScroolBar.setVisibility(View.GONE);
                holder.rcvCategory.setLayoutManager(new GridLayoutManager(context, CATEGORY_SPAN_COUNT, RecyclerView.VERTICAL, false));
            }
            categoryAdapter.setData(categoryList);
            holder.rcvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The indicator's start margin moves linearly from 0 to 27 dp as the list
                    // scrolls from 0 to scrollRange. At density 3, scrolling 324 of 648 px gives
                    // 81 * 324 / 648 = 40 px. Multiplying before dividing keeps the integer result
                    // from truncating to 0.
                    int scrollX = recyclerView.computeHorizontalScrollOffset();
                    if (scrollRange > 0) {
                        int scrollBarRange = DisplayUtils.dp2px(27.0F);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.ivScroolBar.getLayoutParams();
                        layoutParams.setMarginStart(scrollBarRange * scrollX / scrollRange);
                        holder.ivScroolBar.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    private void bindRecommend(ShopHeaderViewHolder holder) {
        if (recommendList == null || recommendList.size() == 0) {
            holder.rcvRecommend.setVisibility(View.GONE);
        } else {
            holder.rcvRecommend.setVisibility(View.VISIBLE);
            BasicRecycleAdapter<GoodsConfigB> recommedAdapter = new ShopRecommendAdapter(context);
            // Recommend entries are laid out three per row, with a new adapter on each header
            // bind.
            holder.rcvRecommend.setLayoutManager(new GridLayoutManager(context, 3));
            holder.rcvRecommend.setAdapter(recommedAdapter);
            recommedAdapter.setData(recommendList);
        }
    }

    private void bindItem(int position, ShopCommonnViewHolder holder, final ProductsB model) {
        //不是原样式的给图片上大小
        if (!isCommonStyle) {
            // Card rows get a square image of halfItemWidth pixels, while plain rows keep the
            // layout's own size.
            setImageSquare(holder.ivFindGoods);
        }
        ImageLoader2.loadUrl(context, model.getIcon_url(), holder.ivFindGoods);
        // Tagging the text view with the bound model lets the asynchronous tag-image callback
        // check that the recycled view still shows this product before it changes the text.
        holder.tvGoodsDesc.setTag(R.id.tv_goods_desc, model);
        if (TextUtils.isEmpty(model.getTag_image_url())) {
            holder.tvGoodsDesc.setText(model.getName());
        } else {
            // When a tag image exists, the plain name is shown until the image loads.
            holder.tvGoodsDesc.setText(model.getName());
            Glide.with(context).load(model.getTag_image_url()).placeholder(R.drawable.img_default_place_holder).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // If the name is empty, nothing is set, and the plain name set at bind
                    // remains.
                    if (holder.tvGoodsDesc.getTag(R.id.tv_goods_desc) == model && !TextUtils.isEmpty(model.getName())) {
                        // Three spaces lead the name. The image span covers indices 0 and 1
                        // because end 2 is exclusive, so the icon replaces two spaces and the
                        // third separates it from the name.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("   " + model.getName());
                        // The tag drawable is sized to a 14 dp square before the span draws it.
                        resource.setBounds(0, 0, (int) AppUtils.dpToPx(context, 14.0F), (int) AppUtils.dpToPx(context, 14.0F));
                        spannableStringBuilder.setSpan(new CenterImageSpan(resource), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.tvGoodsDesc.setText(spannableStringBuilder);
                    }
                }
            });
        }
        holder.tvDukePrice.setText(PriceFormatter.format(context, model.getAmount()));
        holder.tv_sale_num.setText(String.format(context.getResources().getString(R.string.txt_sales_volume), model.getSale_num()));
        holder.tvTaoBaoPrice.setText("¥" + model.getUnion_amount());
        holder.tvTaoBaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A null or empty reduce amount shows a zero discount instead of a blank value.
        if (!TextUtils.isEmpty(model.getReduce_amount())) {
            holder.tvDiscountPrice.setText("已优惠" + model.getReduce_amount() + "元");
        } else {
            holder.tvDiscountPrice.setText("已优惠0元");
        }

        holder.tvTaoBaoReference.setText(model.getUnion_amount_text());

        // The commission line appears only when its amount is non-empty, and it is built from the
        // label text, the amount and the yuan suffix.
        if (!TextUtils.isEmpty(model.getSelf_commission_amount())) {
            holder.tvSaleBackAgain.setVisibility(View.VISIBLE);
            holder.tvSaleBackAgain.setText(model.getSelf_commission_amount_text() + model.getSelf_commission_amount() + "元");
        } else {
            holder.tvSaleBackAgain.setVisibility(View.GONE);
        }
        // Unlike a category tap, a product tap records no click and only opens the protocol link
        // when one is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(model.getProtocol_url())) {
                    BaseUtils.openWeexUrl(model.getProtocol_url());
                }
            }
        });
    }

    public void setCategoryList(List<GoodsConfigB> categoryList) {
        this.categoryList = categoryList;
    }

    public void setBanners(List<BannerB> banners) {
        this.banners = banners;
    }

    private void setMatchParentWidth(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }

    //设置banner的宽高
    private void setBannerSize(Banner banner) {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = contentWidth;
        // Keeps the banner at a 343:100 aspect ratio with integer division; a 1008 px content
        // width gives 1008 * 100 / 343 = 293 px.
        layoutParams.height = layoutParams.width * 100 / 343;
        banner.setLayoutParams(layoutParams);
    }

    public static class ShopHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.fl_banner)
        View flBanner;
        @BindView(R.id.fl_white_view)
        View flWhiteView;
        @BindView(R.id.rcv_recommend)
        RecyclerView rcvRecommend;
        @BindView(R.id.rcv_category)
        RecyclerView rcvCategory;
        @BindView(R.id.iv_scrool_bar)
        ImageView ivScroolBar;
        @BindView(R.id.fl_scrool_bar)
        FrameLayout flScroolBar;

        /**
         * Image loader that the banner receives on each bind; it is created once per header
         * holder.
         */
        GlideImageLoader imageLoader;

        public ShopHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageLoader = new GlideImageLoader();
        }
    }

    /**
     * 设置商品图片为正方形
     */
    private void setImageSquare(ImageView ivFindGoods) {
        ViewGroup.LayoutParams layoutParams = ivFindGoods.getLayoutParams();
        layoutParams.width = halfItemWidth;
        layoutParams.height = layoutParams.width;
        ivFindGoods.setLayoutParams(layoutParams);
    }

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

    /**
     * Extends the plain-row holder so that bindItem can fill both styles, and adds the two layouts
     * that bindCardLayout adjusts.
     */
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

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a product row.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    private void bindCardLayout(View rootView, ShopCardViewHolder holder, int position) {
        // The root's params are cast to GridLayoutManager.LayoutParams, so this method applies
        // only to rows laid out by a GridLayoutManager; the width is half the padded content
        // width.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
        layoutParams.width = (DisplayUtils.getScreenWidth() - horizontalPadding * 2) / 2;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Margins and gravity are reset first so that a recycled row does not keep the side
        // settings from its previous position.
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);

        holder.ll_content.setGravity(Gravity.NO_GRAVITY);

        LinearLayout.LayoutParams desLp = (LinearLayout.LayoutParams) holder.ll_des.getLayoutParams();
        desLp.width = halfItemWidth;
        desLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //左右两侧样式处理
        if (position % 2 == 0) {
            holder.ll_content.setGravity(Gravity.END);
            layoutParams.setMarginEnd(horizontalPadding);
        } else {
            holder.ll_content.setGravity(Gravity.START);
            layoutParams.setMarginStart(horizontalPadding);
        }
        holder.ll_des.setLayoutParams(desLp);
        rootView.setLayoutParams(layoutParams);
    }
}
