/*
 * Lists recharge categories as rows, each with a name, an icon and a four-column grid of goods
 * configs that RechargeChildAdapter renders, optionally preceded by a banner header. When
 * hasHeader is 1, position 0 is the header and data item i sits at position i + 1, so
 * getItemCount, getItemViewType and onBindViewHolder all shift by one together. The banner images
 * come from the presenter's banner data, and the same presenter is read again when a banner page
 * is clicked, to open that page's URL. Each row holder keeps its own config list and child
 * adapter; both are created on the first bind and reused afterwards with a new parent index.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.RechargeB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.app.baseproduct.views.GridSpacingItemDecoration;
import com.dradelin.main.R;
import com.dradelin.main.presenter.HomePresenter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends BasicRecycleAdapter<RechargeB> {
    /**
     * Only the header position gets TYPE_HEAD; every other position gets TYPE_CHILD.
     */
    public static final int TYPE_HEAD = 0x02;
    public static final int TYPE_CHILD = 0x01;
    /**
     * Only the value 1 turns on the header; any other value means no header row.
     */
    private int hasHeader;
    private Context context;
    private HomePresenter privilegeSource;
    /**
     * Holds the item of the row being bound and is read only within that same bind call.
     */
    private RechargeB currentItem;


    public RechargeAdapter(Context context, int isHeader, HomePresenter presenter) {
        super(context);
        this.context = context;
        hasHeader = isHeader;
        privilegeSource = presenter;
    }

    @Override
    public int getItemCount() {
        if (hasHeader == 1) {
            // One extra slot for the banner, so 5 categories give a count of 6.
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader == 1) {
            return position == 0 ? TYPE_HEAD : TYPE_CHILD;
        } else {
            return TYPE_CHILD;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // Without banner data from the presenter, the banner is left unconfigured and not
            // started, but the click listener below is still set.
            if (privilegeSource != null && privilegeSource.getBanner() != null) {
                resizeBanner(headViewHolder.banner_privilege);
                //设置图片加载器
                headViewHolder.banner_privilege.setImageLoader(new GlideImageLoader());
                //设置图片集合
                headViewHolder.banner_privilege.setImages(privilegeSource.getBanner().getScroll_banners());
                //设置默认轮播时间
                headViewHolder.banner_privilege.setDelayTime(3000);
                // start() runs on every bind of the header, after the loader, the image list and
                // the 3000 ms delay have been set.
                headViewHolder.banner_privilege.start();
            }
            headViewHolder.banner_privilege.setOnBannerListener(postion -> {
                if (BaseUtils.isActivityUsable(CardRuntimeData.getInstance().getCurrentActivity())) {
                    if (privilegeSource.getBanner() != null && privilegeSource.getBanner().getScroll_banners() != null) {
                        // The banner reports the page index, which is used directly as an index
                        // into the same scroll_banners list the images came from.
                        String strurl = privilegeSource.getBanner().getScroll_banners().get(postion).getUrl();
                        if (!TextUtils.isEmpty(strurl)) {
                            BaseUtils.openWeexUrl(strurl);
                        }
                    }
                }
            });
        } else {
            RechargeViewHolder viewHolder = (RechargeViewHolder) holder;
            if (hasHeader == 1) {
                // Steps back past the header: position 3 maps to data index 2.
                currentItem = getItem(position - 1);
            } else {
                currentItem = getItem(position);
            }
            viewHolder.txtItemRechargeChildname.setText(currentItem.getName());
            ImageLoader2.loadUrlWithPlaceholderId(context, currentItem.getImage_url(), viewHolder.iv_icon,0);
            // The holder's list is cleared and refilled in place rather than replaced, because the
            // child adapter keeps a reference to this same list object.
            viewHolder.floorConfigs.clear();
            if (currentItem != null && currentItem.getFloor_configs() != null) {
                viewHolder.floorConfigs.addAll(currentItem.getFloor_configs());
            }
            // The layout manager, spacing decoration and adapter are attached once per holder.
            // addItemDecoration adds to any decorations already present, so repeating it on every
            // bind would stack the spacing.
            if (viewHolder.childAdapter == null) {
                if (hasHeader == 1) {
                    viewHolder.childAdapter = new RechargeChildAdapter(context, viewHolder.floorConfigs, position - 1);
                } else {
                    viewHolder.childAdapter = new RechargeChildAdapter(context, viewHolder.floorConfigs, position);
                }
                viewHolder.recyItemCharge.setLayoutManager(new GridLayoutManager(context, 4));
                viewHolder.recyItemCharge.addItemDecoration(new GridSpacingItemDecoration(4, 20,false));
                viewHolder.recyItemCharge.setAdapter(viewHolder.childAdapter);
            } else {
                // On reuse only the parent index changes, and notifyDataSetChanged redraws the
                // grid from the refilled list.
                if (hasHeader == 1) {
                    viewHolder.childAdapter.setParentIndex(position - 1);
                } else {
                    viewHolder.childAdapter.setParentIndex(position);
                }
                viewHolder.childAdapter.notifyDataSetChanged();
            }
        }
    }

    private void resizeBanner(Banner banner) {
        int screenwidth = DisplayUtils.getScreenWidth();
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = screenwidth;
        // Fixed 343:100 aspect ratio with integer division: on a 1080px-wide screen the banner is
        // 1080 * 100 / 343 = 314px tall.
        params.height = screenwidth * 100 / 343;
        banner.setLayoutParams(params);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(context).inflate(R.layout.item_privilege_head, parent, false);
            return new HeadViewHolder(headView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_entertainment_child, parent, false);
            return new RechargeViewHolder(itemView);
        }

    }

    /**
     * Banner image loader that casts each banner item to BannerB and loads its image_url with
     * placeholder id 0.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoader2.loadUrlWithPlaceholderId(context, ((BannerB) path).getImage_url(), imageView,0);
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_privilege)
        Banner banner_privilege;

        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class RechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recy_item_charge)
        RecyclerView recyItemCharge;
        @BindView(R.id.txt_item_recharge_childname)
        TextView txtItemRechargeChildname;
        @BindView(R.id.iv_icon)
        CircleImageView iv_icon;
        /**
         * Per-holder backing list, passed by reference to childAdapter when it is created.
         */
        private List<GoodsConfigB> floorConfigs = new ArrayList<>();
        private RechargeChildAdapter childAdapter;

        RechargeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
