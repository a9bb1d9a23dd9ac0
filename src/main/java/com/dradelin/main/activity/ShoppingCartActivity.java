/*
 * Shows the user's cart in a RecyclerView and lets them check, re-quantify, delete and re-choose
 * the variant of each item, with all cart data and check state held by ShopCartPresenter. Item
 * callbacks from ShoppingCartAdapter and taps routed through onClick change local item state, then
 * forward to the presenter, whose results come back through the ShopCartView methods such as
 * showShopCarts, showShopCartUpdate and showShopCartMessage. Checked items are remembered in the
 * presenter by SKU id and reapplied to each freshly loaded list. Totals are recomputed by
 * presenter.updateTotal, often through a short debounce. A slide-up SKU panel is set up lazily the
 * first time an item's variant is tapped, and its confirm button sends the chosen SKU and quantity
 * back as a cart update.
 */
package com.dradelin.main.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.ConfirmOrderForm;
import com.app.baseproduct.model.bean.ProductSkuB;
import com.app.baseproduct.model.bean.ShopCartsB;
import com.app.baseproduct.model.protocol.ShopCartsP;
import com.app.baseproduct.utils.AnimationUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.app.util.LogUtil;
import com.dradelin.main.R;
import com.dradelin.main.adapter.ProductSkuAdapter;
import com.dradelin.main.adapter.ShoppingCartAdapter;
import com.dradelin.main.adapter.SkuTagAdapter;
import com.dradelin.main.presenter.ShopCartPresenter;
import com.dradelin.main.view2.ProductSkuCallback;
import com.dradelin.main.view2.ShopCartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity implements ShoppingCartAdapter.OnCartActionListener, ShopCartView, View.OnClickListener, ProductSkuCallback {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView titleText, titleRightText;
    private ImageView titleBackIcon;

    private ShoppingCartAdapter adapter;
    private ShopCartPresenter presenter;
    private TextView totalPriceText, memberAmountText, totalChoiceText, marketPriceText;
    private View buyChoiceLayout, choiceLayout, manageLayout;
    private View choiceBgLayout;
    private TextView purchaseText;
    private TextView confirmChoiceText;
    private LinearLayout selectAllLayout;
    private ImageView checkIcon, closeIcon;
    private TagFlowLayout skuFlowLayout;
    private CircleImageView previewImage;
    private ImageView minusIcon, plusIcon;
    private EditText quantityEdit;
    private boolean chooseMode = false;
    /**
     * Adapter position of the item whose SKU panel is open; the confirm button and showProductSku
     * read this item, so it must be set before either runs.
     */
    private int selectedIndex = 0;
    private ViewGroup productsChoiceLayout;
    private TextView quantityPriceText;
    /**
     * Starts as an empty bean so the applySkuQuantity call at the top of onTypeSelected has an
     * object to pass before any real SKU is chosen.
     */
    private ProductSkuB selectedSku = new ProductSkuB();
    /**
     * Quantity shown in the panel's edit box; the panel's minus button keeps it at 1 or more, and
     * the plus button has no upper limit here.
     */
    private int quantity;
    private ProductSkuAdapter choiceAdapter;
    /**
     * True while the SKU panel is open; the total callbacks use it to write the total into the
     * panel instead of the bottom bar.
     */
    private boolean choiceOpen = false;
    /**
     * Set on confirm when the edited item was checked, so the next showShopCartUpdate re-checks
     * the item under its new SKU id.
     */
    private boolean needsCartRefresh = false;
    private String selectedSkuId = "";
    private Handler handler;
    /**
     * Posted by scheduleRefresh; asks the presenter to recompute the total.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.updateTotal();
        }
    };

    /**
     * Debounces total updates: each call drops any pending run and re-posts it 300 ms out, so
     * three check taps 100 ms apart give a single updateTotal about 300 ms after the last tap. The
     * Handler is made on first use.
     */
    private void scheduleRefresh() {
        if (handler == null)
            handler = new Handler();
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 300);

    }


    /**
     * Binds the main screen views and wires the cart adapter; the SKU panel views are bound
     * separately in initChoiceDialog.
     */
    private void initViews() {
        buyChoiceLayout = findViewById(R.id.layout_shop_buy_choice);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_shopping_cart);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout_shopping_cart);
        titleText = (TextView) findViewById(R.id.tv_title_content);
        titleBackIcon = (ImageView) findViewById(R.id.iv_title_back);
        titleRightText = (TextView) findViewById(R.id.tv_title_right);
        totalPriceText = (TextView) findViewById(R.id.txt_total);
        manageLayout = findViewById(R.id.layout_manage);
        purchaseText = (TextView) findViewById(R.id.txt_purchase);
        checkIcon = (ImageView) findViewById(R.id.imgView_check);
        productsChoiceLayout = (ViewGroup) findViewById(R.id.layout_dialog_products_choice);
        quantityPriceText = (TextView) findViewById(R.id.tv_cart_discount_price);
        selectAllLayout = findViewById(R.id.ll_all_select);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShoppingCartAdapter(this);
        recyclerView.setAdapter(adapter);
        // The select-all state lives in this view's tag as a Boolean, and onClick casts the tag,
        // so it has to be set before the first tap.
        selectAllLayout.setTag(false);

        adapter.setItemListener(this);

        titleText.setText("");
        titleRightText.setText("");


    }

    /**
     * 更新页面状态
     */
    private void refreshCartState() {
        updateEmptyView();
        if (adapter.getData().size() > 0) {
            titleText.setText("" + adapter.getData().size() + "");
        } else {
            titleText.setText("");
        }
    }

    /**
     * 页面为空视图隐藏
     */
    private void updateEmptyView() {
        // The empty branch hides the manage bar, but the non-empty branch leaves it as it is; only
        // the title's right text shows it again.
        if (adapter.getData().size() <= 0) {
            findViewById(R.id.imgView_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.txt_empty).setVisibility(View.VISIBLE);
            purchaseText.setVisibility(View.VISIBLE);
            findViewById(R.id.view_line).setVisibility(View.GONE);
            buyChoiceLayout.setVisibility(View.GONE);
            manageLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            findViewById(R.id.imgView_empty).setVisibility(View.GONE);
            findViewById(R.id.txt_empty).setVisibility(View.GONE);
            purchaseText.setVisibility(View.GONE);
            findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            buyChoiceLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the SKU panel once, using choiceLayout as the guard; until this runs, the panel's
     * views and the listeners for minus, plus, close, background and confirm are all null or
     * unset.
     */
    private void initChoiceDialog() {
        if (choiceLayout == null) {
            choiceLayout = findViewById(R.id.layout_choice);
            choiceBgLayout = findViewById(R.id.layout_choice_bg);
            confirmChoiceText = (TextView) findViewById(R.id.txt_confim_choice);
            closeIcon = (ImageView) findViewById(R.id.imgView_close);
            previewImage = (CircleImageView) findViewById(R.id.iv_preview);
            skuFlowLayout = (TagFlowLayout) findViewById(R.id.flow_layout_sku_choice);
            previewImage.setCornerRadius(5, 5);
            memberAmountText = (TextView) findViewById(R.id.txt_gold_member_amount_choice);
            marketPriceText = (TextView) findViewById(R.id.txt_layout_choice_market);
            minusIcon = (ImageView) findViewById(R.id.imgView_minus);
            quantityEdit = (EditText) findViewById(R.id.edt_shop_num);
            plusIcon = (ImageView) findViewById(R.id.imgView_plus);
            totalChoiceText = (TextView) findViewById(R.id.txt_total_choice);
            minusIcon.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
            choiceBgLayout.setOnClickListener(this);
            plusIcon.setOnClickListener(this);
            confirmChoiceText.setOnClickListener(this);
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        selectAllLayout.setOnClickListener(this);
        purchaseText.setOnClickListener(this);
        findViewById(R.id.txt_confim).setOnClickListener(this);
        findViewById(R.id.txt_cancel).setOnClickListener(this);
        findViewById(R.id.txt_delete).setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        titleBackIcon.setOnClickListener(this);
        // Pull-to-refresh reloads the cart from the presenter; load-more is switched off and given
        // an empty listener.
        refreshLayout.setOnRefreshListener(refresh -> presenter.refreshCarts());
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refresh ->{});

    }

    /**
     * Opens the product page for an item, passing its product id and pid.
     */
    @Override
    public void onPreviewClicked(ShopCartsB item) {
        BaseForm form = new BaseForm();
        form.setId(item.getProduct_id());
        form.setPid(item.getPid());
        goTo(ProductDetailsActivity.class, form);
    }

    /**
     * 关闭购物车弹窗
     */
    public void hideChoiceDialog() {
        // Returns early if the panel was never set up.
        if (choiceLayout == null)
            return;
        // Cleared before updateTotal so the total that follows goes to the bottom bar rather than
        // the panel.
        choiceOpen = false;
        if (productsChoiceLayout.getVisibility() == View.VISIBLE) {
            productsChoiceLayout.setVisibility(View.GONE);
            buyChoiceLayout.setVisibility(View.VISIBLE);
            choiceLayout.setAnimation(AnimationUtils.getHideAnimation());
        }
        presenter.updateTotal();
    }


    @Override
    public void showShopCartWarning(String shop_cart_ids) {
        LogUtil.log("" + shop_cart_ids);
        ConfirmOrderForm form = new ConfirmOrderForm();
        form.setShop_cart_ids(shop_cart_ids);
        goTo(CommodityCofirmActivity.class, form);
    }

    @Override
    public void clearShopCarts() {
        refreshCartState();
        manageLayout.setVisibility(View.GONE);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgView_close:
            case R.id.layout_choice_bg:
                if (adapter == null || adapter.getData() == null) {
                    return;
                } else {
                    hideChoiceDialog();
                }
                break;
            case R.id.txt_purchase:
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.imgView_minus:
                // Keeps the quantity at 1 or more: at 2 a tap gives 1 and greys the minus icon; at
                // 1 the tap only re-greys it.
                if (quantity > 1) {
                    quantity = quantity - 1;
                    quantityEdit.setText("" + quantity);
                    applySkuQuantity(selectedSku);
                }
                if (quantity <= 1) {
                    minusIcon.setImageResource(R.drawable.image_specialoffer_reduce_unselect);
                }
                break;
            case R.id.imgView_plus:
                quantity = quantity + 1;
                quantityEdit.setText("" + quantity);
                applySkuQuantity(selectedSku);
                if (quantity > 1) {
                    minusIcon.setImageResource(R.drawable.image_specialoffer_reduce);
                }
                break;
            case R.id.ll_all_select:
                // Flips the Boolean stored in the tag, applies it to every item through the
                // presenter and swaps the icon, then schedules a debounced total and redraws all
                // rows.
                if ((boolean) selectAllLayout.getTag()) {
                    selectAllLayout.setTag(false);
                    presenter.checkAll(false);
                    checkIcon.setImageResource(R.drawable.icon_shopping_cart_uncheck);

                } else {
                    selectAllLayout.setTag(true);
                    presenter.checkAll(true);
                    checkIcon.setImageResource(R.drawable.icon_shopping_cart_check);
                }
                scheduleRefresh();
                adapter.notifyDataSetChanged();
                break;
            case R.id.txt_confim:
                presenter.goToSettle();
                break;
            case R.id.txt_confim_choice:
                if (adapter != null && adapter.getData() != null) {
                    // Sends the item's cart id with the chosen SKU id and quantity. If the item
                    // was checked, its old SKU id is unchecked first and the flag makes
                    // showShopCartUpdate check the new one.
                    String shop_cart_id = adapter.getData().get(selectedIndex).getShop_cart_id();
                    presenter.updateCart(shop_cart_id, selectedSkuId,quantity);

                    if (adapter.getData().get(selectedIndex).isChecked()) {
                        needsCartRefresh = true;
                        presenter.setSkuChecked(adapter.getData().get(selectedIndex).getSku_id(), false); //被选中了先取消选中
                    } else {
                        needsCartRefresh = false;
                    }
                    hideChoiceDialog();
                } else {
                    return;
                }

                break;
            case R.id.txt_cancel:
                manageLayout.setVisibility(View.GONE);
                titleRightText.setText("");
                break;
            case R.id.tv_title_right:
                if (adapter == null)
                    return;
                // The manage bar only toggles when the cart has items.
                if (adapter.getData().size() > 0) {
                    if (manageLayout.getVisibility() == View.VISIBLE) {
                        titleRightText.setText("");
                        manageLayout.setVisibility(View.GONE);
                    } else {
                        manageLayout.setVisibility(View.VISIBLE);
                        titleRightText.setText("");
                    }
                }
                break;
            case R.id.txt_delete:
                // Shows a progress indicator while the presenter deletes the checked items.
                showProgress("");
                presenter.deleteSelected();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart each time the screen comes back to the front, so changes made elsewhere
        // show up.
        presenter.refreshCarts();
    }

    @Override
    public void onDataChanged() {
        hideChoiceDialog();
    }

    @Override
    public void onPlusClicked(TextView itemQuantityTextView, ShopCartsB item) {
        if (item != null) {
            int num = item.getNum();
            num = num + 1;
            item.setNum(num);
            presenter.updateCart(item.getShop_cart_id(), item.getSku_id(), num);
            itemQuantityTextView.setText(String.valueOf(num));
        }
    }

    @Override
    public void showShopCartError(String formatedTotalPriceString) {
        if (TextUtils.isEmpty(formatedTotalPriceString)) {
            totalPriceText.setText("");
        } else {
            if (choiceOpen && totalChoiceText != null) {
                totalChoiceText.setText(String.format("", formatedTotalPriceString));
            } else {
                totalPriceText.setText(String.format("", formatedTotalPriceString));
            }
        }

    }

    @Override
    public ShopCartPresenter getPresenter() {
        if (presenter == null)
            presenter = new ShopCartPresenter(this);
        return presenter;
    }

    @Override
    public void onMinusClicked(TextView itemQuantityTextView, ShopCartsB item) {
        if (item != null) {
            int num = item.getNum();
            if (num <= 1) {
                return;
            }
            num = num - 1;
            item.setNum(num);
            presenter.updateCart(item.getShop_cart_id(), item.getSku_id(), num);
            itemQuantityTextView.setText(String.valueOf(num));
        }
    }

    /**
     * Time of the last accepted delete tap, for a one-second throttle.
     */
    long lastClickTime = 0;

    @Override
    public void onDeleteClicked(ShopCartsB item) {
        long currentTime = System.currentTimeMillis();
        // Taps at 0 ms and 800 ms delete only once; a tap at 1200 ms is accepted.
        if (currentTime - lastClickTime > 1000) {
            showProgress("");
            presenter.deleteCart(item.getShop_cart_id(), item);
            // Also removes the SKU from the presenter's checked set so the total no longer counts
            // it.
            presenter.setSkuChecked(item.getSku_id(), false); //选中取消选中
            lastClickTime = currentTime;
        }
    }

    /**
     * Asks the presenter to price the given SKU at the current panel quantity.
     */
    private void applySkuQuantity(ProductSkuB item) {
        presenter.updateAmount(item, quantity);
    }

    @Override
    public void showShopCartUpdate(ShopCartsP shopCartsP) {
        presenter.loadCarts();
        if (needsCartRefresh) {
            needsCartRefresh = false;
            presenter.setSkuChecked(shopCartsP.getShop_cart().get(0).getSku_id(), true); //变化后的值进行
        }
    }

    @Override
    public void showProductSku(ProductSkuB item) {
        if (minusIcon == null)
            return;
        if (adapter == null) {
            return;
        }
        this.selectedSkuId = item.getId();
        this.selectedSku = item;
        quantity = adapter.getData().get(selectedIndex).getNum();
        quantityEdit.setText("" + quantity);
        if (quantity > 1) {
            minusIcon.setImageResource(R.drawable.image_specialoffer_reduce);
        } else {
            minusIcon.setImageResource(R.drawable.image_specialoffer_reduce_unselect);
        }
        if (!TextUtils.isEmpty(item.getAmount())) {
            memberAmountText.setText("" + item.getAmount());
        } else {
            memberAmountText.setText("");
        }
        if (!TextUtils.isEmpty(item.getUnion_amount())) {
            // Strikes through the market price. When the SKU has no market price, the text and the
            // image below keep whatever the previous SKU set.
            marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            marketPriceText.setText("" + item.getUnion_amount());
        }
        if (!TextUtils.isEmpty(item.getImage())) {
            ImageLoader2.loadUrlWithPlaceholderId(this, item.getImage(), previewImage, 0);
        }
        applySkuQuantity(item);
    }


    @Override
    public void onTypeSelected(ShopCartsB item, int position) {
        selectedIndex = position;
        initChoiceDialog();
        choiceOpen = true;
        // Runs before the SKU checks, so it prices whichever SKU was chosen before.
        applySkuQuantity(selectedSku);
        if (item == null || item.getProduct_sku() == null || item.getProduct_sku().size() == 0) {
            choiceOpen = false;
            return;
        }
        List<ProductSkuB> skuList = item.getProduct_sku();
        int selectIndex = -1;
        for (int i = 0; i < skuList.size(); i++) {
            if (TextUtils.equals(item.getSku_id(), skuList.get(i).getId())) {
                selectedSku = skuList.get(i);
                selectedSkuId = selectedSku.getId();
                selectIndex = i;
                showProductSku(selectedSku);
                break;
            }
        }
        if (selectIndex == -1) {
            selectedSku = skuList.get(0);
            selectedSkuId = selectedSku.getId();
            showProductSku(selectedSku);
        }
        // The tag adapter is only rebuilt when the panel is not already showing, and it preselects
        // the matched SKU only when one was found.
        if (productsChoiceLayout.getVisibility() != View.VISIBLE) {
            productsChoiceLayout.setVisibility(View.VISIBLE);
            confirmChoiceText.setVisibility(View.VISIBLE);
            buyChoiceLayout.setVisibility(View.GONE);
            choiceLayout.setAnimation(AnimationUtils.getShowAnimation());
            SkuTagAdapter adapter = new SkuTagAdapter(this, item.getProduct_sku());
            skuFlowLayout.setAdapter(adapter);
            if (selectIndex != -1) {
                adapter.setSelectedList(selectIndex);
            }
        }
        // Re-registered on each open. Tapping a SKU with stock 0 or less returns false and does
        // not show it; other SKUs are shown and priced.
        skuFlowLayout.setOnTagClickListener((v, skuIndex, parent) -> {
            if (skuList.get(skuIndex).getStock() <= 0) {
                return false;
            } else {
                showProductSku(skuList.get(skuIndex));
                return true;
            }
        });
    }

    @Override
    public void onCheckClicked(View itemSelectedimageView, ShopCartsB item) {
        ImageView selectImageView = (ImageView) itemSelectedimageView;
        scheduleRefresh();
        item.setChecked(!item.isChecked()); //选中取消选中
        presenter.setSkuChecked(item.getSku_id(), item.isChecked());
        if (item.isChecked()) {
            selectImageView.setImageResource(R.drawable.icon_shopping_cart_check);
        } else {
            selectImageView.setImageResource(R.drawable.icon_shopping_cart_uncheck);
        }
        if (presenter.isAllValidChecked()) {
            selectAllLayout.setTag(true);
            checkIcon.setImageResource(R.drawable.icon_shopping_cart_check);
        } else {
            selectAllLayout.setTag(false);
            checkIcon.setImageResource(R.drawable.icon_shopping_cart_uncheck);
        }
    }

    @Override
    public void showShopCarts(ShopCartsP shopCartsP) {
        if (titleRightText == null)
            return;
        if (adapter == null) {
            return;
        }
        if (shopCartsP.getProducts() == null || shopCartsP.getProducts().size() == 0) {
            adapter.setData(new ArrayList<>());
            titleRightText.setVisibility(View.GONE);
        } else {
            titleRightText.setVisibility(View.VISIBLE);
            adapter.setData(shopCartsP.getProducts());
        }
        refreshCartState();
        selectAllLayout.setTag(false);
        // For each remembered SKU id, only the first matching item is checked, because of the
        // break.
        for (int i = 0; i < presenter.getSelectedSkuIds().size(); i++) {
            for (int j = 0; j < adapter.getData().size(); j++) {
                if (presenter.getSelectedSkuIds().get(i).equals(adapter.getData().get(j).getSku_id())) {
                    adapter.getData().get(j).setChecked(true);
                    break;
                }
            }
        }
        if (presenter.isAllValidChecked()) {
            selectAllLayout.setTag(true);
            checkIcon.setImageResource(R.drawable.icon_shopping_cart_check);
        } else {
            selectAllLayout.setTag(false);
            checkIcon.setImageResource(R.drawable.icon_shopping_cart_uncheck);
        }
        if (adapter.getData().size() > 0) {
            setTitle("" + adapter.getData().size() + "");
            // The total is debounced here as well, so quick reloads give one update.
            scheduleRefresh();
        } else {
            setTitle("");
            totalPriceText.setText("");
        }
        refreshLayout.finishRefresh();
    }


    @Override
    public void showShopCartMessage(String total, String quantityPriceString) {
        if (TextUtils.isEmpty(total)) {
            totalPriceText.setText("");
        } else {
            if (choiceOpen && totalChoiceText != null) {
                totalChoiceText.setText(String.format("", total));
            } else {
                totalPriceText.setText(String.format("", total));
            }
        }
        if (TextUtils.isEmpty(quantityPriceString)) {
            quantityPriceText.setText("");
        } else {
            quantityPriceText.setText(String.format("", quantityPriceString));
        }
    }
}
