/*
 * Runs a shopping cart screen. It loads the cart, totals the checked items, deletes items, builds
 * checkout data and updates single cart fields. cartItems is the working list: each successful
 * load replaces it, and deletes shrink it. updateTotal, goToSettle, deleteSelected,
 * getCheckedProducts and the select-all methods all read the checked flag on each item.
 * selectedSkuIds is a separate list of SKU ids. setSkuChecked, checkAll and deleteSelected
 * maintain it, and it is never rebuilt from the flags. Cart loads and deletes validate with
 * checkCallbackData(..., true), while updateCart passes false.
 */
package com.dradelin.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.ExpressCompaniesB;
import com.app.baseproduct.model.bean.ProductSkuB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.bean.ShopCartsB;
import com.app.baseproduct.model.protocol.ShopCartsP;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.view2.ShopCartView;

import app.bridge.DataCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopCartPresenter extends NetCallbackHandler {
    private ApiService controller;
    private ShopCartView view = null;
    /**
     * The last loaded cart response, handed back to getShopCarts on every load. It starts as an
     * empty ShopCartsP.
     */
    private ShopCartsP shopCarts = new ShopCartsP();
    private List<ShopCartsB> cartItems = new ArrayList<>();
    private List<String> selectedSkuIds = new ArrayList<>();
    /**
     * On success this replaces both shopCarts and cartItems. Any checked flags set locally are
     * then whatever the new items carry. requestDataFinish runs after every response.
     */
    private DataCallback<ShopCartsP> shopCartsCallback = new DataCallback<ShopCartsP>() {
        @Override
        public void dataCallback(ShopCartsP shopCartsP) {
            if (checkCallbackData(shopCartsP, true)) {
                if (shopCartsP.getError() == 0) {
                    shopCarts = shopCartsP;
                    cartItems = shopCartsP.getProducts();
                    view.showShopCarts(shopCartsP);
                } else {
                    view.showToast(shopCartsP.getError_reason());
                }
            }
            view.requestDataFinish();
        }
    };
    /**
     * Used by deleteSelected. On success it removes every item still checked when the response
     * arrives, then clears the view and recomputes the total.
     */
    private DataCallback<GeneralResultP> generalCallback = new DataCallback<GeneralResultP>() {
        @Override
        public void dataCallback(GeneralResultP generalResultP) {
            if (checkCallbackData(generalResultP, true)) {
                if (generalResultP.getError() == 0) {
                    // 从后往前移除已选中的商品
                    for (int i = cartItems.size() - 1; i >= 0; i--) {
                        ShopCartsB shopCartsB = cartItems.get(i);
                        if (shopCartsB.isChecked()) {
                            cartItems.remove(shopCartsB);
                        }
                    }
                    view.clearShopCarts();
                    updateTotal();
                    // An empty error reason on success gives the fixed success toast; otherwise
                    // the server's text is shown.
                    if (TextUtils.isEmpty(generalResultP.getError_reason())) {
                        view.showToast("删除成功");
                    } else {
                        view.showToast(generalResultP.getError_reason());
                    }
                } else {
                    view.showToast(generalResultP.getError_reason());
                }
            }
            view.requestDataFinish();
        }
    };

    public ShopCartPresenter(ShopCartView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    /**
     * 删除
     */
    public void deleteSelected() {
        // Joins the ids of checked items with commas, adding a separator only before ids after the
        // first. For example, checked ids 5 and 9 give "5,9".
        StringBuilder checkedIds = new StringBuilder("");
        //循环遍历选择的item
        for (int i = 0; i < cartItems.size(); i++) {
            ShopCartsB shopCartsBO = cartItems.get(i);
            if (shopCartsBO.isChecked()) {
                if (checkedIds.length() > 0) {
                    checkedIds.append(",");
                }
                checkedIds.append(shopCartsBO.getId());
                // SKU ids leave selectedSkuIds while the request is being built, before the server
                // answers.
                selectedSkuIds.remove(shopCartsBO.getSku_id());
            }
        }
        //没有选择的sku
        if (checkedIds.length() > 0) {
            controller.deleteShopCarts(checkedIds.toString(), generalCallback);
        } else {
            view.requestDataFinish();
            view.showToast("没有选择商品");
        }
    }


    /**
     * 更新总额
     */
    public void updateTotal() {
        // Only checked items count. The total adds num times amount for each item. The discount
        // adds num times (union_amount minus amount). For example, items (2, "10.5", "12") and (1,
        // "3", "3.5") give a total of 24 and a discount of 2*1.5 + 1*0.5 = 3.5. Double.valueOf
        // throws NumberFormatException on an empty or non-numeric amount.
        List<ShopCartsB> cartsBOList = new ArrayList<>();
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).isChecked()) {
                cartsBOList.add(cartItems.get(i));
            }
        }
        if (cartsBOList.size() > 0) {
            double total = 0.00;
            double discount = 0.00;
            for (int i = 0; i < cartsBOList.size(); i++) {
                total += cartsBOList.get(i).getNum()*Double.valueOf(cartsBOList.get(i).getAmount());
                discount += cartsBOList.get(i).getNum()*
                        (Double.valueOf(cartsBOList.get(i).getUnion_amount())
                                - Double.valueOf(cartsBOList.get(i).getAmount()));
            }
            // "#.##" keeps at most two decimals and drops trailing zeros, so 24.0 prints as "24"
            // and 3.456 as "3.46".
            DecimalFormat df  = new DecimalFormat("#.##");
            view.showShopCartMessage(df.format(total), df.format(discount));
        } else {
            // With nothing checked, both values passed to the view are null.
            view.showShopCartMessage(null, null);
        }

    }


    public void loadCarts() {
        // This does not start the loading state itself; refreshCarts does that first. Both paths
        // end in the callback's requestDataFinish.
        controller.getShopCarts(shopCarts, shopCartsCallback);
    }

    public void refreshCarts() {
        view.startRequestData();
        loadCarts();
    }

    public List<ShopCartsB> getCartItems() {
        // Returns the live list, so the caller's changes to items or checked flags affect totals,
        // deletes and checkout.
        return cartItems;
    }

    /**
     * 获取选中的产品列表
     *
     * @return
     */
    public List<ProductsB> getCheckedProducts() {
        // Builds products for checkout from checked items; the SKU carries the express data and is
        // the product's selected SKU.
        List<ProductsB> selectedProducts = new ArrayList<>();
        for (int i = 0; i < cartItems.size(); i++) {
            ShopCartsB cartItem = cartItems.get(i);
            if (cartItem.isChecked()) {
                //商品数据
                ProductsB selectProduct = new ProductsB();
                selectProduct.setName(cartItem.getProduct_name());
                selectProduct.setAmount(cartItem.getAmount());
                //SKU数据
                ProductSkuB selectSku = new ProductSkuB();
                selectSku.setId(cartItem.getSku_id());
                //快递信息
                ExpressCompaniesB selectExpress = new ExpressCompaniesB();
                selectExpress.setName(cartItem.getCurrent_express_company_name());
                selectExpress.setId(cartItem.getExpress_company_id());
                selectSku.setSelectExpress(selectExpress);
                // Each product gets a one-element, fixed-size SKU list from Arrays.asList.
                selectProduct.setSelectSkuS(Arrays.asList(selectSku));

                selectedProducts.add(selectProduct);
            }
        }
        return selectedProducts;
    }

    public List<String> getSelectedSkuIds() {
        return selectedSkuIds;
    }

    public boolean isAllValidChecked() {
        // Invalid items are ignored. An empty cart, or one with only invalid items, returns true.
        boolean allChecked = true;
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).isIs_valid()
                    && !cartItems.get(i).isChecked()) {
                allChecked = false;
                break;
            }
        }
        return allChecked;
    }


    /**
     * Only valid items change; unchecking clears the whole selected SKU list, while checking
     * appends each id once.
     */
    public void checkAll(boolean checked) {
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).isIs_valid()) {
                cartItems.get(i).setChecked(checked);
                if (checked) {
                    if (!getSelectedSkuIds().contains(cartItems.get(i).getSku_id())) {
                        getSelectedSkuIds().add(cartItems.get(i).getSku_id());
                    }
                } else {
                    // When no item is valid, nothing is cleared, even when unchecking.
                    getSelectedSkuIds().clear();
                }
            }
        }
    }

    public void goToSettle() {
        StringBuilder checkedIds = new StringBuilder("");
        //循环遍历选择的item
        for (int i = 0; i < cartItems.size(); i++) {
            ShopCartsB shopCartsBO = cartItems.get(i);
            if (shopCartsBO.isChecked()) {
                if (checkedIds.length() > 0) {
                    checkedIds.append(",");
                }
                // Settlement uses the shop cart id, while deleteSelected sends getId. The ids are
                // passed to showShopCartWarning as one comma list, for example "12,15".
                checkedIds.append(shopCartsBO.getShop_cart_id());
            }
        }
        //没有选择的sku
        if (checkedIds.length() > 0) {
            view.showShopCartWarning(checkedIds.toString());
        } else {
            view.requestDataFinish();
            view.showToast("没有选择商品");
        }
    }

    public void setSkuChecked(String skuId, boolean checked) {
        if (checked) {
            // No duplicate check is made: checking the same SKU twice stores it twice, and remove
            // drops only one copy.
            selectedSkuIds.add(skuId);
        } else {
            selectedSkuIds.remove(skuId);
        }
    }

    public void deleteCart(String skuId, final ShopCartsB shopCartsB) {
        // skuId is sent as the delete id. Loading ends first, even when checkCallbackData then
        // rejects the response. shopCartsB is removed from cartItems by object only on success.
        controller.deleteShopCarts(skuId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                view.requestDataFinish();
                if (!checkCallbackData(generalResultP, true)) {
                    return;
                }
                if (generalResultP.getError() == 0) {
                    // The total is recomputed after the item is removed, so it no longer counts the
                    // deleted item.
                    cartItems.remove(shopCartsB);
                    updateTotal();
                    view.clearShopCarts();
                    if (TextUtils.isEmpty(generalResultP.getError_reason())) {
                        view.showToast("删除成功");
                    } else {
                        view.showToast(generalResultP.getError_reason());
                    }
                } else {
                    view.showToast(generalResultP.getError_reason());
                }
            }
        });
    }

    /**
     * 按数量计算SKU金额
     *
     * @param sku
     */
    public void updateAmount(ProductSkuB sku, int num) {
        // Skips when the SKU amount is empty. For example, num 3 with amount "2.50" gives 7.5,
        // shown as "7.5" through showShopCartError.
        if (!TextUtils.isEmpty(sku.getAmount())) {
            double total = num * Double.valueOf(sku.getAmount());
            DecimalFormat df  = new DecimalFormat("#.##");
            view.showShopCartError(df.format(total));
        }
    }

    public void setCartItems(List<ShopCartsB> cartItems) {
        // Replaces the list reference. The next successful load overwrites it again.
        this.cartItems = cartItems;
    }

    public void updateCart(String skuId, final String field, int value) {
        view.startRequestData();
        // field and value are passed through unchanged. On success, the response goes only to
        // showShopCartUpdate; cartItems and shopCarts are not changed. Error responses without a
        // reason show nothing.
        controller.updateShopCarts(skuId, field, value,
                new DataCallback<ShopCartsP>() {
                    @Override
                    public void dataCallback(ShopCartsP shopCartsP) {
                        super.dataCallback(shopCartsP);
                        if (checkCallbackData(shopCartsP, false)) {
                            if (shopCartsP.getError() == 0) {
                                //update总价
                                view.showShopCartUpdate(shopCartsP);
                            } else if (TextUtils.isEmpty(shopCartsP.getError_reason()) == false) {
                                view.showToast(shopCartsP.getError_reason());
                            }
                        }
                        view.requestDataFinish();
                    }
                });
    }

}
