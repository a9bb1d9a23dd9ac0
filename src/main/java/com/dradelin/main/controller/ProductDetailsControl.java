/*
 * Runs the SKU and quantity picker panel of a product detail screen. It binds the panel's views,
 * picks a starting SKU and keeps a quantity that moves in steps of the product's multiple. It
 * shows the line total and, on confirm, either opens order confirmation or asks the cart presenter
 * to add the item. The fields selectedSku, quantity, skus and unitPrice are shared state: tag
 * clicks and showProductSku set the SKU, the minus and plus handlers change the quantity, and both
 * paths rewrite the total. Action clicks pass through onActionClicked, which may show a tips
 * dialog before dispatchAction runs. setChoiceType shows the panel, hideChoicePanel hides it, and
 * unbind releases the views.
 */
package com.dradelin.main.controller;

import android.app.Dialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.dialog.TipsDialog;
import com.app.baseproduct.utils.AnimationUtils;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.bean.ProductSkuB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.ImageLoaderUtil;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.dradelin.main.activity.CommodityCofirmActivity;
import com.dradelin.main.activity.ProductDetailsActivity;
import com.dradelin.main.adapter.SkuTagAdapter;
import com.dradelin.main.presenter.CartPresenter;
import com.dradelin.main.view2.CartView;
import com.dradelin.main.view2.ProductSkuCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

public class ProductDetailsControl implements View.OnClickListener, ProductSkuCallback {
    @BindView(R.id.edt_shop_num)
    EditText edtShopNum;
    @BindView(R.id.flow_layout_sku_choice)
    TagFlowLayout flowLayout;
    @BindView(R.id.imgView_close)
    ImageView imgViewClose;
    @BindView(R.id.imgView_minus)
    ImageView imgViewMinus;
    @BindView(R.id.imgView_plus)
    ImageView imgViewPlus;
    @BindView(R.id.iv_preview)
    CircleImageView ivPreview;
    @BindView(R.id.layout_buy_choice)
    RelativeLayout layoutBuyChoice;
    @BindView(R.id.layout_choice)
    RelativeLayout layoutChoice;
    @BindView(R.id.layout_choice_bg)
    View layoutChoiceBg;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tl_num)
    RelativeLayout tlNum;
    @BindView(R.id.tv_choiceview_addcart)
    TextView tvChoiceviewAddcart;
    @BindView(R.id.tv_choiceview_buy_now)
    TextView tvChoiceviewBuyNow;
    @BindView(R.id.txt_confim_choice)
    TextView txtConfimChoice;
    @BindView(R.id.txt_gold_member_amount_choice)
    TextView txtGoldMemberAmountChoice;
    @BindView(R.id.txt_layout_choice_market)
    TextView txtLayoutChoiceMarket;
    @BindView(R.id.txt_layout_choice_market_value)
    TextView txtLayoutChoiceMarketValue;
    @BindView(R.id.txt_total_choice)
    TextView txtTotalChoice;
    @BindView(R.id.view_choiceview_addcart)
    View viewChoiceviewAddcart;
    @BindView(R.id.view_line_choice)
    View viewLineChoice;
    private ProductsB product;
    private ProductSkuB selectedSku;
    /**
     * Index in skus of the first in-stock SKU found by the constructor, or -1 if there is none; it
     * is used only to preselect that tag.
     */
    private int selectedIndex = -1;
    /**
     * Starts at the product's start order count and is never left below minQuantity by the minus
     * handler.
     */
    private int quantity = 1;//选择的数量
    List<ProductSkuB> skus;
    private CartPresenter cartPresenter;
    private CartView messageView;
    Unbinder unbinder;
    private ProductDetailsActivity activity;
    private View rootView;
    /**
     * Set by setChoiceType and used as the action for the confirm text. The default
     * CHOICE_TYPE_DEFAULT (0) falls through dispatchAction without doing anything.
     */
    private int choiceType;//当前的选型类型
    public static final int CHOICE_TYPE_DEFAULT = 0;
    public static final int CHOICE_TYPE_BUY = 1; //购买
    public static final int CHOICE_TYPE_CART = 2; //购物车
    /**
     * Set only in the branch where the SKU list is null, from the product's own amount.
     */
    public double unitPrice; //单价,商品不需要选择规格时使用


    public ProductDetailsControl(ProductDetailsActivity activity, View rootView, ProductsB product, CartPresenter cartPresenter, CartView messageView) {
        // Binding must come first, because every later step in this constructor writes to bound
        // view fields that are null until then.
        unbinder = ButterKnife.bind(this, rootView);
        this.activity = activity;
        this.product = product;
        this.cartPresenter = cartPresenter;
        this.rootView = rootView;
        this.messageView = messageView;
        skus = product.getProduct_skus();
        // A start order count of 0 or less is raised to 1 below, the same floor that minQuantity
        // applies.
        quantity = product.getStart_order_num();
        //横线
        txtLayoutChoiceMarketValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (quantity <= 0) {
            quantity = 1;
        }
        ivPreview.setCornerRadius(5, 5);
        if (skus != null) {
            // Takes the first SKU whose stock is above 0. For example, stocks [0, 3, 5] select
            // index 1.
            for (int i = 0; i < skus.size(); i++) {
                ProductSkuB item = skus.get(i);
                if (item.getStock() > 0 && selectedSku == null) {
                    selectedSku = item;
                    selectedIndex = i;
                    showProductSku(selectedSku);
                    break;
                }
            }
            // When no SKU has stock, the first one is shown for its price and image.
            // showProductSku leaves selectedSku null for a stock of 0, so buy and cart show the
            // toast until an in-stock tag is chosen.
            if (selectedSku == null) {
                if (skus != null && skus.size() > 0) {
                    showProductSku(skus.get(0));
                }
            }

            if (skus != null && skus.size() > 0) {
                TagAdapter<ProductSkuB> adapter = new SkuTagAdapter(activity, skus);
                flowLayout.setAdapter(adapter);
                // The tag is preselected only when the scan above found an in-stock SKU.
                if (selectedIndex > -1) adapter.setSelectedList(new int[]{selectedIndex});
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // A click on an SKU with stock 0 or less leaves the shown SKU unchanged
                        // and returns false.
                        if (skus.get(position) == null || skus.get(position).getStock() > 0) {
                            showProductSku(skus.get(position));
                            return true;
                        }
                        return false;
                    }
                });
            }
        } else {
            // With no SKU list, an empty ProductSkuB is selected so that the null checks in the
            // quantity and action methods pass. The total then uses unitPrice and String.valueOf,
            // not formatTotal; for example, an amount of "9.9" with quantity 2 shows "19.8".
            flowLayout.setVisibility(View.GONE);
            selectedSku = new ProductSkuB();
            unitPrice = Double.parseDouble(this.product.getAmount());
            setTotalText(String.valueOf(quantity * unitPrice));
            txtLayoutChoiceMarketValue.setText(this.product.getUnion_amount());
            txtGoldMemberAmountChoice.setText("¥" + this.product.getAmount());
            if (!TextUtils.isEmpty(this.product.getIcon_url())) {
                ImageLoaderUtil.displayImage(activity, this.product.getIcon_url(), ivPreview, 0);
            }
        }
        edtShopNum.setText(String.valueOf(quantity));

    }

    /**
     * Maps an action to buy or add-to-cart; any other value does nothing.
     */
    private void dispatchAction(int action) {
        switch (action) {
            case CHOICE_TYPE_BUY:
                buyNow();
                break;
            case CHOICE_TYPE_CART:
                addToCart();
                break;
        }
    }

    private void increaseQuantity() {
        // With skus null, selectedSku is an empty SKU and the total follows unitPrice.
        if (selectedSku == null) {
            messageView.showToast("请选择商品规格");
            return;
        }

        // Steps up by the product's multiple with no upper cap or stock check, and switches the
        // minus icon back to its active image.
        quantity += product.getMultiple_num();
        imgViewMinus.setImageResource(R.drawable.image_specialoffer_reduce);
        edtShopNum.setText(String.valueOf(quantity));
        if (skus != null) refreshTotal(selectedSku);
        else setTotalText(String.valueOf(quantity * unitPrice));
    }

    /**
     * Sends the quantity and SKU id to the confirm screen in a ConfirmOrderForm, then closes the
     * panel.
     */
    private void buyNow() {
        if (selectedSku != null) {
            ConfirmOrderForm form = new ConfirmOrderForm();
            form.setNum(String.valueOf(quantity));
            form.setSku_id(selectedSku.getId());
            activity.goTo(CommodityCofirmActivity.class, form);
            hideChoicePanel();
        } else {
            messageView.showToast("请选择商品规格");
        }
    }

    private void decreaseQuantity() {
        // This check runs before the SKU check, so at or below the minimum nothing happens and no
        // toast is shown.
        if (quantity <= minQuantity()) {
            return;
        }

        if (selectedSku == null) {
            messageView.showToast("请选择商品规格");
            return;
        }

        // Can drop below the minimum quantity when the gap is not a multiple of multiple_num. It is
        // clamped back just after the icon choice, so that icon reflects the value before the
        // clamp. For example, start 2, step 3, quantity 4: 4 - 3 = 1 gives the active icon, then
        // the value clamps to 2.
        quantity -= product.getMultiple_num();
        if (quantity == minQuantity()) {
            imgViewMinus.setImageResource(R.drawable.image_specialoffer_reduce_unselect);
        } else {
            imgViewMinus.setImageResource(R.drawable.image_specialoffer_reduce);
        }
        if (quantity < minQuantity()) {
            quantity = minQuantity();
        }
        edtShopNum.setText(String.valueOf(quantity));
        if (skus != null) refreshTotal(selectedSku);
        else setTotalText(String.valueOf(quantity * unitPrice));
    }

    /**
     * Start order count floored at 1; for example, 0 gives 1 and 3 gives 3.
     */
    private int minQuantity() {
        return Math.max(product.getStart_order_num(), 1);
    }

    /**
     * Afterwards the bound view fields are null. setChoiceType, hideChoicePanel and setTotalText
     * check for that and do nothing.
     */
    public void unbind() {
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick({R.id.layout_choice_bg, R.id.imgView_close, R.id.imgView_minus, R.id.imgView_plus, R.id.tv_choiceview_addcart, R.id.tv_choiceview_buy_now, R.id.txt_confim_choice})
    @Override
    public void onClick(View v) {
        // The ids handled here are the ones listed in @OnClick, and the generated binding class
        // wires them to this method.
        switch (v.getId()) {
            case R.id.imgView_close:
                // The empty statement falls through, so both the close icon and a background tap
                // hide the panel.
                ;
            case R.id.layout_choice_bg:
                hideChoicePanel();
                break;
            case R.id.imgView_minus:
                decreaseQuantity();
                break;
            case R.id.imgView_plus:
                increaseQuantity();
                break;
            case R.id.tv_choiceview_addcart:
                //加入购物车
                onActionClicked(CHOICE_TYPE_CART);
                break;

            case R.id.tv_choiceview_buy_now:
                //马上购买
                onActionClicked(CHOICE_TYPE_BUY);
                break;
            case R.id.txt_confim_choice:
                //确定选型
                onActionClicked(choiceType);
                break;
        }

    }

    /**
     * 设置选择的按钮
     *
     * @param type 1：购买选型，2：购物车选型，其他：默认选型
     */
    public void setChoiceType(int type) {
        // Returns early once the views are unbound, leaving choiceType unchanged.
        if (txtConfimChoice == null)
            return;
        choiceType = type;
        // A buy or cart type shows the single confirm button and hides the add-to-cart row; any
        // other type does the reverse.
        if (choiceType == CHOICE_TYPE_BUY || choiceType == CHOICE_TYPE_CART) {
            txtConfimChoice.setVisibility(View.VISIBLE);
            viewChoiceviewAddcart.setVisibility(View.GONE);
        } else {
            txtConfimChoice.setVisibility(View.GONE);
            viewChoiceviewAddcart.setVisibility(View.VISIBLE);
        }
        // The show animation runs only when the panel was hidden, so repeated calls on a visible
        // panel only switch the buttons.
        if (rootView != null && rootView.getVisibility() == View.GONE) {
            rootView.setVisibility(View.VISIBLE);
            layoutChoice.setAnimation(AnimationUtils.getShowAnimation());
        }

    }

    private void addToCart() {
        // With no messageView, the presenter is not called either.
        if (messageView == null) return;

        if (selectedSku != null) {
            cartPresenter.addToCart(selectedSku.getId(), product.getId(), quantity);
        } else {
            messageView.showToast("请选择商品规格");
        }
    }

    public void onActionClicked(int action) {
        // Non-empty tips open a two-button TipsDialog, and the action runs only from its confirm
        // button. TextUtils.isEmpty treats null as empty, so null tips dispatch at once.
        String tips = product.getTips();
        if (!TextUtils.isEmpty(tips)) {
            TipsDialog dialog = new TipsDialog(activity, false, "温馨提示", tips, "我在想想", "继续购买");
            dialog.setOnDialogClickListener(new TipsDialog.OnDialogClickListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.cancel();
                    dispatchAction(action);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.cancel();
                }
            });
            dialog.show();
        } else {
            dispatchAction(action);
        }
    }

    /**
     * Uses the given SKU's price with the current quantity.
     */
    private void refreshTotal(ProductSkuB sku) {
        setTotalText(formatTotal(sku, quantity));
    }

    /**
     * Returns true only when it actually hid a visible panel, and false when the panel is already
     * gone or the views are unbound.
     */
    public boolean hideChoicePanel() {
        if (rootView != null && layoutChoice != null && rootView != null && rootView.getVisibility() == View.VISIBLE) {
            rootView.setVisibility(View.GONE);
            layoutChoice.setAnimation(AnimationUtils.getHideAnimation());
            return true;
        }
        return false;
    }

    /**
     * Multiplies the parsed SKU amount by the quantity and formats with "#.##": at most two
     * decimals and no trailing zeros. For example, "12.50" times 3 gives "37.5". A non-numeric
     * amount makes Double.parseDouble throw NumberFormatException.
     */
    public String formatTotal(ProductSkuB sku, int quantity) {
        double price = Double.parseDouble(sku.getAmount());

        double total = price * quantity;
        //格式化输出
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(total);

    }

    /**
     * The null check makes this a no-op after unbind.
     */
    public void setTotalText(String s) {
        if (txtTotalChoice != null)
            txtTotalChoice.setText(s);
    }

    @Override
    public void showProductSku(ProductSkuB sku) {
        if (sku == null) {
            return;
        }
        if (sku.getStock() > 0) {
            selectedSku = sku;
            activity.setSpecificationsText(String.valueOf(sku.getAttribute()));
        }
        txtGoldMemberAmountChoice.setText("¥ " + sku.getAmount());
        txtLayoutChoiceMarketValue.setText(sku.getUnion_amount());

        // Keeps the previous image when the SKU has none.
        if (!TextUtils.isEmpty(sku.getImage())) {
            ImageLoaderUtil.displayImage(activity, sku.getImage(), ivPreview, 0);
        }

        refreshTotal(sku);
    }
}
