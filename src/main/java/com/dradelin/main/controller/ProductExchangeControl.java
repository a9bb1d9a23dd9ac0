/*
 * Drives the quantity-and-specification picker panel for an exchangeable product. On construction
 * it binds the panel views, picks a default SKU, and fills in the unit price, the struck-through
 * union price and the quantity. Clicks on plus, minus, close, background and confirm all arrive in
 * onClick, which changes the quantity, hides the panel or starts the confirm flow. The total is
 * recomputed after every quantity or SKU change. It uses the selected ProductSkuB when the product
 * has SKUs and the product-level amount and score otherwise. Confirming builds a ConfirmOrderForm
 * from the quantity, the selected SKU id and the presenter's currency, then opens the confirm
 * activity.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.bean.ProductSkuB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.utils.AnimationUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.dradelin.main.activity.ExchangeCommodityCofirmActivity;
import com.dradelin.main.activity.ExchangeItemDetailsActivity;
import com.dradelin.main.adapter.SkuTagAdapter;
import com.dradelin.main.presenter.FormPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

public class ProductExchangeControl implements View.OnClickListener{
    @BindView(R.id.layout_choice_bg)
    View layoutChoiceBg;
    @BindView(R.id.layout_choice)
    RelativeLayout layoutChoice;
    @BindView(R.id.imgView_close)
    ImageView imgViewClose;
    @BindView(R.id.iv_preview)
    CircleImageView ivPreview;
    @BindView(R.id.txt_gold_member_amount_choice)
    TextView txtGoldMemberAmountChoice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.txt_layout_choice_market)
    TextView txtLayoutChoiceMarket;
    @BindView(R.id.txt_layout_choice_market_value)
    TextView txtLayoutChoiceMarketValue;
    @BindView(R.id.flow_layout_sku_choice)
    TagFlowLayout flowLayoutSkuChoice;
    @BindView(R.id.imgView_minus)
    ImageView imgViewMinus;
    @BindView(R.id.edt_shop_num)
    EditText edtShopNum;
    @BindView(R.id.imgView_plus)
    ImageView imgViewPlus;
    @BindView(R.id.view_line_choice)
    View viewLineChoice;
    @BindView(R.id.txt_total_choice)
    TextView txtTotalChoice;
    @BindView(R.id.txt_confim_choice)
    TextView txtConfimChoice;
    @BindView(R.id.layout_buy_choice)
    RelativeLayout layoutBuyChoice;
    /**
     * Unit cash price and coin score for products without SKUs; only init's no-SKU branch fills
     * them, and the plus and minus handlers read them only when skuList is null.
     */
    public double amount;
    public double score;
    /**
     * Current order count; init and decreaseQuantity keep it at or above minQuantity(), and plus
     * and minus move it in steps of the product's multiple_num.
     */
    private int quantity=1;
    /**
     * SKU that will be ordered. selectSku assigns it only for SKUs with stock above zero, so it
     * stays null when every SKU is out of stock, and then plus and confirm only show the
     * choose-specification toast.
     */
    private ProductSkuB selectedSku;
    /**
     * Position of the first in-stock SKU, used to pre-select its tag; it stays -1 when no SKU has
     * stock.
     */
    private int selectedIndex = -1;
    Unbinder unbinder;
    ExchangeItemDetailsActivity activity;
    FormPresenter presenter;
    ProductsB product;
    List<ProductSkuB> skuList;
    /**
     * Root of the picker panel; showChoicePanel and hideChoicePanel toggle its visibility.
     */
    private View choiceView;


    public ProductExchangeControl(ExchangeItemDetailsActivity activity, View view, ProductsB product, FormPresenter presenter){
        // Binding must come first, because init reads and writes the annotated view fields, which
        // are null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        this.activity = activity;
        this.presenter = presenter;
        this.product = product;
        this.choiceView = view;
        init();
    }

    //点击 + 符号：减号变高亮，商品总金额数量也跟着变化
    private void increaseQuantity() {
        if (selectedSku == null) {
            activity.showToast("请选择商品规格");
            return;
        }
        // Steps by multiple_num rather than 1; for example, start 2 with multiple 3 gives 2, 5, 8.
        quantity = quantity + product.getMultiple_num();
        // Any increase leaves the count above the minimum, so the minus icon switches back to its
        // active image.
        imgViewMinus.setImageResource(R.drawable.image_specialoffer_reduce);
        edtShopNum.setText(String.valueOf(quantity));
        // SKU products take prices from the selected SKU. Otherwise the product-level fields are
        // multiplied without formatting, so 2 × 10.5 shows as 21.0.
        if (skuList != null) {
            refreshPrice(selectedSku);
        } else {
            updateTotalText(String.valueOf(quantity * amount), String.valueOf(quantity * score));
        }
    }

    //进入页面时初始化规格和价格数据
    private void init() {
        skuList = product.getProduct_skus();
        // A non-positive start_order_num falls back to 1 just below, matching minQuantity().
        quantity=product.getStart_order_num();
        // The strike-through marks the union price; anti-alias is included because setFlags
        // replaces every paint flag at once.
        txtLayoutChoiceMarketValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if(quantity <= 0 ){
            quantity = 1;
        }
        ivPreview.setCornerRadius(5,5);
        if (skuList != null) {//默认取第一个有库存的
            for (int i = 0; i < skuList.size(); i++) {
                ProductSkuB productSkuB = skuList.get(i);
                // Picks the first SKU with stock; selectSku then fills in the price, preview image
                // and total for it.
                if (productSkuB.getStock() > 0 && selectedSku == null) {//最少一件
                    selectedSku = productSkuB;
                    selectedIndex = i;
                    //取第一个，标签选中
                    selectSku(productSkuB);
                    break;
                }
            }
            // This fallback only updates the displayed prices and image. selectSku skips assigning
            // zero-stock SKUs, so selectedSku stays null and selectedIndex stays -1, and no tag is
            // pre-selected.
            if (selectedSku == null && skuList != null && skuList.size() > 0) {
                //没有库存大于0的就取第一个
                selectSku(skuList.get(0));
            }
            if (skuList != null && skuList.size() > 0) {
                TagAdapter<ProductSkuB> tagAdapter = new SkuTagAdapter(activity, skuList);
                flowLayoutSkuChoice.setAdapter(tagAdapter);
                if (selectedIndex > -1) {
                    // Marks the default SKU's tag as selected so the flow layout matches
                    // selectedSku.
                    tagAdapter.setSelectedList(new int[]{selectedIndex});
                }
                flowLayoutSkuChoice.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        //如果没有库存
                        if (skuList.get(position) != null && skuList.get(position).getStock() <= 0) {
                            return false;
                        }
                        selectSku(skuList.get(position));
                        return true;
                    }
                });
            }
        } else {
            //没有规格的，表示只有一个
            flowLayoutSkuChoice.setVisibility(View.GONE);
            // An empty ProductSkuB is assigned so the null checks in the plus, minus and confirm
            // paths pass; goToConfirmOrder sends its getId() as sku_id.
            selectedSku = new ProductSkuB();
            //一进入页面的价钱
            amount = Double.parseDouble(product.getAmount());
            //积分
            score = Double.parseDouble(product.getScore());
            updateTotalText(String.valueOf(quantity*amount),String.valueOf(quantity*score));
            txtLayoutChoiceMarketValue.setText(product.getUnion_amount());//原价（划掉的价格）
            // Unit price label: amount 9.9 and score 100 give "9.9元+100金币". When only one part is
            // positive the "+" is dropped, and when both are zero it shows "0元"; selectSku and
            // updateTotalText use the same rule.
            StringBuffer stringBuffer = new StringBuffer();
            if(amount > 0){
                stringBuffer.append(product.getAmount());
                stringBuffer.append("元");
            }
            if(amount >0 && score >0){
                stringBuffer.append("+");
            }
            if(score >0 ){
                stringBuffer.append(product.getScore());
                stringBuffer.append("金币");
            }
            if(amount == 0 && score ==0){
                stringBuffer.append("0元");
            }
            txtGoldMemberAmountChoice.setText(stringBuffer.toString());//单价
            if (!TextUtils.isEmpty(product.getIcon_url())) {
                ImageLoader2.loadUrlWithPlaceholderId(activity, product.getIcon_url(), ivPreview, 0);
            }
        }

        // Shows the starting count in both branches; in the SKU branch, selectSku has already
        // computed the total from this quantity.
        edtShopNum.setText(String.valueOf(quantity));
    }

    private void goToConfirmOrder() {
        // The order carries only the quantity, the SKU id and, when the presenter holds a form,
        // its currency; the panel is hidden once navigation starts.
        if (selectedSku != null) {
            ConfirmOrderForm confirmOrder = new ConfirmOrderForm();
            confirmOrder.setNum(String.valueOf(quantity));
            confirmOrder.setSku_id(selectedSku.getId());
            if (presenter.getForm() != null) {
                confirmOrder.setCurrency(presenter.getForm().getCurrency());
            }
            activity.goTo(ExchangeCommodityCofirmActivity.class, confirmOrder);
            hideChoicePanel();
        } else {
            activity.showToast("请选择商品规格");
        }
    }


    //数量等于起购数量时减号按钮变灰
    private void decreaseQuantity() {
        // Checked before the SKU guard, so a tap at the minimum does nothing, not even the toast.
        if(quantity <= minQuantity()){
            return;
        }
        if(selectedSku == null){
            activity.showToast("请选择商品规格");
            return;
        }
        // Example with start 1 and multiple 3: going from 4 to 1 lands on the minimum and greys
        // the icon, while going from 3 to 0 overshoots, keeps the active icon and is clamped to 1.
        quantity = quantity - product.getMultiple_num();
        // The minus icon greys out only when the count lands exactly on the start quantity (at
        // least 1); it stays active if a step overshoots and gets clamped below.
        if(quantity == minQuantity()){
            imgViewMinus.setImageResource(R.drawable.image_specialoffer_reduce_unselect);
        }else{
            imgViewMinus.setImageResource(R.drawable.image_specialoffer_reduce);
        }
        if (quantity < minQuantity()) {
            quantity = minQuantity();
        }
        edtShopNum.setText(String.valueOf(quantity));
        if (skuList != null) {
            refreshPrice(selectedSku);
        } else {
            updateTotalText(String.valueOf(quantity * amount), String.valueOf(quantity * score));
        }
    }

    private int minQuantity() {
        // The start order count clamped to at least 1; for example, 0 or -2 give 1, and 3 gives 3.
        return Math.max(product.getStart_order_num(), 1);
    }
    //解绑页面
    public void unbind() {
        // Hands off to the ButterKnife unbinder, which clears the bound view fields and click
        // listeners; a second call reaches that binding's already-cleared exception.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //展示面板

    public void showChoicePanel() {
        // txtConfimChoice is null after unbind, so once the views are released this method does
        // nothing.
        if (txtConfimChoice == null) {
            return;
        }
        if (choiceView != null) {
            if (choiceView.getVisibility() == View.GONE) {
                choiceView.setVisibility(View.VISIBLE);
                // The show animation is attached only when the panel was actually gone, so
                // repeated calls do not restart it.
                layoutChoice.setAnimation(AnimationUtils.getShowAnimation());
            }
        }
    }

    /**
     * Non-empty product tips first show a two-button dialog. Only its continue button goes on to
     * goToConfirmOrder; the other button just closes the dialog.
     */
    public void onConfirmClick() {
        if (product == null) {
            return;
        }
        String tips = product.getTips();
        if (!TextUtils.isEmpty(tips)) {
            RoomOutDialog roomOutDialog = new RoomOutDialog(activity, false, "温馨提示", tips, "我在想想", "继续购买");
            roomOutDialog.setListener(new RoomOutDialog.RoomOutListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.cancel();
                    goToConfirmOrder();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.cancel();
                }
            });
            roomOutDialog.show();
        } else {
            goToConfirmOrder();
        }
    }

    @Override
    @OnClick({R.id.txt_confim_choice, R.id.imgView_minus, R.id.imgView_plus, R.id.layout_choice_bg, R.id.imgView_close})

    public void onClick(View view){
        // Every bound clickable view is routed here; the background and the close icon both hide
        // the panel.
        switch (view.getId()){
            case  R.id.imgView_close:
                hideChoicePanel();
                break;
            case R.id.txt_confim_choice:
                onConfirmClick();
                break;
            case R.id.imgView_plus:
                increaseQuantity();
                break;
            case R.id.imgView_minus:
                decreaseQuantity();
                break;
            case R.id.layout_choice_bg:
                hideChoicePanel();
                break;
        }
    }

    public void updateTotalText(String amount,String score){
        // Skips the update once unbind has cleared txtTotalChoice.
        if(txtTotalChoice!=null){
            // The totals arrive as text and are parsed only to decide which parts to show; the
            // original strings are printed, so "21" and "0" give "21元".
            double amountNumber = Double.parseDouble(amount);
            double scoreNumber = Double.parseDouble(score);
            StringBuffer stringBuffer = new StringBuffer();
            if(amountNumber > 0){
                stringBuffer.append(amount);
                stringBuffer.append("元");
            }
            if(amountNumber >0 && scoreNumber >0){
                stringBuffer.append("+");
            }
            if(scoreNumber >0 ){
                stringBuffer.append(score);
                stringBuffer.append("金币");
            }
            if(amountNumber == 0 && scoreNumber ==0){
                stringBuffer.append("0元");
            }
            txtTotalChoice.setText(stringBuffer.toString());
        }


    }
    private void refreshPrice(ProductSkuB sku) {
        // Totals come from the SKU's own amount and score times the current quantity, not from the
        // amount and score fields.
        updateTotalText(formatAmount(sku, quantity), formatScore(sku, quantity));
    }


    public String formatScore(ProductSkuB sku, int quantity) {
        double score = Double.parseDouble(sku.getScore());
        double total = score * quantity;
        // "#.##" keeps at most two decimals and drops trailing zeros: score 3.333 × 3 = 9.999
        // shows as "10", and 2.5 × 2 shows as "5".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(total);
    }


    //选择规格
    public void selectSku(ProductSkuB sku) {
        if (sku == null) {
            return;
        }
        // Zero-stock SKUs still refresh the price, image and total below, but they are neither
        // stored as selectedSku nor passed to the activity's specification text.
        if (sku.getStock() > 0) {//库存大于0时，显示规格选择

            this.selectedSku = sku;
            activity.setSpecificationText(String.valueOf(sku.getAttribute()));
        }
        //单价随规格变化
        double amount = Double.parseDouble(sku.getAmount());
        double score = Double.parseDouble(sku.getScore());
        StringBuffer stringBuffer = new StringBuffer();
        if(amount > 0){
            stringBuffer.append(sku.getAmount());
            stringBuffer.append("元");
        }
        if(amount >0 && score >0){
            stringBuffer.append("+");
        }
        if(score >0 ){
            stringBuffer.append(sku.getScore());
            stringBuffer.append("金币");
        }
        if(amount == 0 && score ==0){
            stringBuffer.append("0元");
        }
        txtGoldMemberAmountChoice.setText(stringBuffer.toString());
        // The market value view shows the SKU's union amount, with the strike-through set in init.
        txtLayoutChoiceMarketValue.setText(sku.getUnion_amount());
        if (!TextUtils.isEmpty(sku.getImage())) {
            ImageLoader2.loadUrlWithPlaceholderId(activity, sku.getImage(), ivPreview, 0);
        }
        // Reprices the quantity already chosen with the new SKU.
        refreshPrice(sku);
    }
    public String formatAmount(ProductSkuB sku, int quantity) {
        double amount = Double.parseDouble(sku.getAmount());
        double total = amount * quantity;
        // Same two-decimal formatting as formatScore: amount 10.5 × 2 gives "21".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(total);
    }

    public boolean hideChoicePanel() {//隐藏
        // Returns true only when this call switched the panel from visible to gone, so callers can
        // tell whether a hide happened.
        if (choiceView == null) {
            return false;
        }
        if (choiceView != null) {
            if (choiceView.getVisibility() == View.VISIBLE) {
                choiceView.setVisibility(View.GONE);
                layoutChoice.setAnimation(AnimationUtils.getHideAnimation());
                return true;
            }
        }
        return false;
    }

}
