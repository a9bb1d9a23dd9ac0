/*
 * Binds shopping cart entries into swipeable rows showing image, name, attribute, member and
 * market prices, quantity, and either a check mark or an invalid badge. The clickable views that
 * carry an item (check, minus, plus, delete, image and name) store it as a tag keyed by the row
 * layout id. They all share this adapter as their click listener, and onClick turns the view id
 * into a call on the OnCartActionListener. The minus and plus buttons also keep the quantity
 * TextView in their plain tag, so the listener can update the number shown. Type selection instead
 * uses its own listener, which captures the item and its position.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ShopCartsB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 功能：购物车适配器
 */

public class ShoppingCartAdapter extends BasicRecycleAdapter<ShopCartsB> implements View.OnClickListener {
    /**
     * Receives every row action; it may be null, and then all clicks are ignored.
     */
    private OnCartActionListener listener;
    private Context mContext;

    public ShoppingCartAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for correct layout params but not attached, since
        // the RecyclerView attaches it.
        View itemView = LayoutInflater.from(mContext).inflate(
                R.layout.item_shopping_cart,
                viewGroup,
                false
        );
        return new ShoppingCartViewHolder(itemView);
    }

    public void setItemListener(OnCartActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) viewHolder;

        //获取当前数据
        final ShopCartsB item = getItem(position);
        // A recycled row might still have its swipe menu open from an earlier item, so it is
        // closed before the new item is shown.
        holder.swipeMenuLayout.quickClose();
        {
            //图片
            final String imgUrl =  item.getProduct_image_url();
            // An empty URL shows the placeholder directly instead of asking the loader.
            if (TextUtils.isEmpty(item.getProduct_image_url())) {
                holder.imgViewPreview.setImageResource(R.drawable.img_default_place_holder);
            } else {
                // Rounded load with a corner radius of 4 and the same placeholder used while
                // loading or on failure.
                ImageLoader2.loadUrlRounded(mContext,imgUrl,holder.imgViewPreview,R.drawable.img_default_place_holder,4);
            }
        }

        {
            //会员价格
            if(!BaseUtils.isEmptyString(item.getAmount())){
                // When the amount is empty the text is cleared, so a recycled row does not keep
                // the previous item's price.
                holder.txtGoldMemberAmount.setText("¥ "+item.getAmount());
            } else {
                holder.txtGoldMemberAmount.setText("");
            }
        }

        {
            //市场价格
            if(!BaseUtils.isEmptyString(item.getUnion_amount())){
                // Unlike the member price, an empty market price leaves the earlier text in place
                // on a recycled row.
                holder.txtAmount.setText("市场价："+"¥"+item.getUnion_amount());
            }
            //绘制删除线
            holder.txtAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        {
            //设置数量
            holder.edtNum.setText(String.valueOf(item.getNum()));
        }

        {
            // 名字和描述
            if(!TextUtils.isEmpty(item.getProduct_name())){
                // The name is only written when non-empty, so a recycled row keeps the previous
                // item's name for an item without one; the attribute below behaves the same way.
                holder.txtName.setText(String.valueOf(item.getProduct_name()));
            }

            if(!TextUtils.isEmpty(item.getAttribute())){
                holder.txtTypeSelect.setText(String.valueOf(item.getAttribute()));
            }

        }

        {
            //是否有效，显示选择按钮或者失效标识
            if(item.isIs_valid()){
                //选择按钮
                holder.imgViewCheck.setVisibility(View.VISIBLE);
                // A valid item shows the check image, set to the checked or unchecked icon from
                // the item's own checked flag.
                holder.txtLoseEfficacy.setVisibility(View.GONE);
                if (item.isChecked()) {
                    holder.imgViewCheck.setImageResource(R.drawable.icon_shopping_cart_check);
                } else {
                    holder.imgViewCheck.setImageResource(R.drawable.icon_shopping_cart_uncheck);
                }
            }else {
                // INVISIBLE rather than GONE keeps the check button's space, so the row layout
                // does not shift for invalid items.
                holder.imgViewCheck.setVisibility(View.INVISIBLE);
                holder.txtLoseEfficacy.setVisibility(View.VISIBLE);
            }
        }


        //删除
        holder.txtDelete.setTag(R.layout.item_shopping_cart, item);
        // Every clickable view in the row shares this adapter as its listener, and onClick tells
        // them apart by view id.
        holder.txtDelete.setOnClickListener(this);
        //数量加减
        holder.ivMinus.setTag(R.layout.item_shopping_cart, item);
        holder.ivPlus.setTag(R.layout.item_shopping_cart, item);
        // The plain tag is a separate slot from the keyed tag, so each button carries both the
        // item and the quantity view that the listener edits.
        holder.ivMinus.setTag(holder.edtNum);
        holder.ivPlus.setTag(holder.edtNum);
        holder.ivMinus.setOnClickListener(this);
        holder.ivPlus.setOnClickListener(this);

        //选择
        holder.imgViewCheck.setTag(R.layout.item_shopping_cart, item);
        holder.imgViewCheck.setOnClickListener(this);


        //点击商品名称和图片
        //图片
        holder.imgViewPreview.setTag(R.layout.item_shopping_cart, item);
        holder.imgViewPreview.setOnClickListener(this);

        holder.txtName.setTag(R.layout.item_shopping_cart, item);
        holder.txtName.setOnClickListener(this);

        //选择类型
        holder.swipeMenuLayout.setOnClickListener(this);
        // The position is captured when the row is bound and passed to the listener as it was
        // then.
        holder.txtTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTypeSelected(item, position);
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        // With no listener registered every tap is dropped here, including taps whose item tag is
        // missing.
        if (listener == null) {
            return;
        }
        // The swipe container has no keyed tag, so the item is null for it, and its id matches no
        // case, so its taps do nothing.
        ShopCartsB item = (ShopCartsB) v.getTag(R.layout.item_shopping_cart);
        switch (v.getId()) {
            case R.id.imgView_check:
                listener.onCheckClicked(v, item);
                break;
            case R.id.iv_minus:
                listener.onMinusClicked((TextView) v.getTag(), item);
                break;
            case R.id.iv_plus:
                listener.onPlusClicked((TextView) v.getTag(), item);
                break;
            case R.id.txt_delete:
                listener.onDeleteClicked(item);
                break;
            // Taps on the name fall through to the image case, so both report a preview click.
            case R.id.txt_name:
                //商品名
            case R.id.imgView_preview:
                //图片
                listener.onPreviewClicked(item);
                break;
        }
    }


    /**
     * Holds the row's views, filled by ButterKnife from the annotated ids when constructed.
     */
    static class ShoppingCartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgView_check)
        ImageView imgViewCheck;
        @BindView(R.id.txt_lose_efficacy)
        TextView txtLoseEfficacy;
        //图片
        @BindView(R.id.imgView_preview)
        ImageView imgViewPreview;
        //商品名称
        @BindView(R.id.txt_name)
        TextView txtName;
        //类型
        @BindView(R.id.txt_type_select)
        TextView txtTypeSelect;
        //金额
        @BindView(R.id.txt_gold_member_amount)
        TextView txtGoldMemberAmount;
        @BindView(R.id.txt_amount)
        TextView txtAmount;


        @BindView(R.id.iv_minus)
        ImageView ivMinus;
        @BindView(R.id.edt_num)
        TextView edtNum;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;

        @BindView(R.id.txt_delete)
        TextView txtDelete;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;


        ShoppingCartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callbacks for cart row actions. The two quantity callbacks get the TextView showing the
     * count, so the receiver can update it directly.
     */
    public interface OnCartActionListener {
        //选中
        void onCheckClicked(View v, ShopCartsB item);

        //数量加
        void onPlusClicked(TextView view, ShopCartsB item);

        //数量减
        void onMinusClicked(TextView view, ShopCartsB item);

        // 删除
        void onDeleteClicked(ShopCartsB item);

        // 选择类型
        void onTypeSelected(ShopCartsB item, int position);

        //图片和名字
        void onPreviewClicked(ShopCartsB item);

        void onDataChanged();

    }

}
