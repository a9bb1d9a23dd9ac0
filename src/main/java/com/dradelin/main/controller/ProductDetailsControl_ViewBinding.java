/*
 * Binds ProductDetailsControl's annotated fields to views under a root view, and routes taps on
 * seven of them to its onClick. ButterKnife.bind in the controller finds this class by its
 * _ViewBinding name and returns it as the Unbinder. The constructor looks up each view by id; the
 * Utils calls throw if a required view is missing or has the wrong type. It keeps each clickable
 * view so unbind can later detach its listener. unbind clears every field and listener and may run
 * only once.
 */
package com.dradelin.main.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductDetailsControl_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null state is how a repeated unbind is detected.
     */
    private ProductDetailsControl target;

    /**
     * The seven click views in binding order: background, close, minus, plus, add-to-cart, buy now
     * and confirm. They are kept only so unbind can remove their listeners.
     */
    private View viewClicking;
    private View viewClicking1;
    private View viewClicking2;
    private View viewClicking3;
    private View viewClicking4;
    private View viewClicking5;
    private View viewClicking6;

    @UiThread
    public ProductDetailsControl_ViewBinding(final ProductDetailsControl t, View view) {
        this.target = t;
        // The description string becomes part of the exception message if the id is not found.
        View view2 = Utils.findRequiredView(view, R.id.layout_choice_bg, "field 'layoutChoiceBg' and method 'onClick'");
        // The field is declared as a plain View, so no cast is needed, unlike the clickable fields
        // that go through castView.
        t.layoutChoiceBg = view2;
        this.viewClicking = view2;
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat taps before calling
        // doClick, which forwards to the controller's onClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                t.onClick(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.imgView_close, "field 'imgViewClose' and method 'onClick'");
        t.imgViewClose = Utils.castView(view3, R.id.imgView_close, "field 'imgViewClose'", ImageView.class);
        this.viewClicking1 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                t.onClick(view4);
            }
        });
        // Fields without click handling use findRequiredViewAsType, which finds the view and
        // checks its type in one call.
        t.ivPreview = Utils.findRequiredViewAsType(view, R.id.iv_preview, "field 'ivPreview'", CircleImageView.class);
        t.txtGoldMemberAmountChoice = Utils.findRequiredViewAsType(view, R.id.txt_gold_member_amount_choice, "field 'txtGoldMemberAmountChoice'", TextView.class);
        t.txtLayoutChoiceMarket = Utils.findRequiredViewAsType(view, R.id.txt_layout_choice_market, "field 'txtLayoutChoiceMarket'", TextView.class);
        t.txtLayoutChoiceMarketValue = Utils.findRequiredViewAsType(view, R.id.txt_layout_choice_market_value, "field 'txtLayoutChoiceMarketValue'", TextView.class);
        t.flowLayout = Utils.findRequiredViewAsType(view, R.id.flow_layout_sku_choice, "field 'flowLayout'", TagFlowLayout.class);
        View view4 = Utils.findRequiredView(view, R.id.imgView_minus, "field 'imgViewMinus' and method 'onClick'");
        t.imgViewMinus = Utils.castView(view4, R.id.imgView_minus, "field 'imgViewMinus'", ImageView.class);
        this.viewClicking2 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                t.onClick(view5);
            }
        });
        t.edtShopNum = Utils.findRequiredViewAsType(view, R.id.edt_shop_num, "field 'edtShopNum'", EditText.class);
        View view5 = Utils.findRequiredView(view, R.id.imgView_plus, "field 'imgViewPlus' and method 'onClick'");
        t.imgViewPlus = Utils.castView(view5, R.id.imgView_plus, "field 'imgViewPlus'", ImageView.class);
        this.viewClicking3 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                t.onClick(view6);
            }
        });
        t.tlNum = Utils.findRequiredViewAsType(view, R.id.tl_num, "field 'tlNum'", RelativeLayout.class);
        t.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // viewLineChoice is a plain View field, so it is found without a type check.
        t.viewLineChoice = Utils.findRequiredView(view, R.id.view_line_choice, "field 'viewLineChoice'");
        t.txtTotalChoice = Utils.findRequiredViewAsType(view, R.id.txt_total_choice, "field 'txtTotalChoice'", TextView.class);
        View view6 = Utils.findRequiredView(view, R.id.tv_choiceview_addcart, "field 'tvChoiceviewAddcart' and method 'onClick'");
        t.tvChoiceviewAddcart = Utils.castView(view6, R.id.tv_choiceview_addcart, "field 'tvChoiceviewAddcart'", TextView.class);
        this.viewClicking4 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view7) {
                t.onClick(view7);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.tv_choiceview_buy_now, "field 'tvChoiceviewBuyNow' and method 'onClick'");
        t.tvChoiceviewBuyNow = Utils.castView(view7, R.id.tv_choiceview_buy_now, "field 'tvChoiceviewBuyNow'", TextView.class);
        this.viewClicking5 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view8) {
                t.onClick(view8);
            }
        });
        t.layoutBuyChoice = Utils.findRequiredViewAsType(view, R.id.layout_buy_choice, "field 'layoutBuyChoice'", RelativeLayout.class);
        t.layoutChoice = Utils.findRequiredViewAsType(view, R.id.layout_choice, "field 'layoutChoice'", RelativeLayout.class);
        View view8 = Utils.findRequiredView(view, R.id.txt_confim_choice, "field 'txtConfimChoice' and method 'onClick'");
        t.txtConfimChoice = Utils.castView(view8, R.id.txt_confim_choice, "field 'txtConfimChoice'", TextView.class);
        this.viewClicking6 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view9) {
                t.onClick(view9);
            }
        });
        // Like viewLineChoice, this plain View field needs no cast.
        t.viewChoiceviewAddcart = Utils.findRequiredView(view, R.id.view_choiceview_addcart, "field 'viewChoiceviewAddcart'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        ProductDetailsControl productDetailsControl = this.target;
        if (productDetailsControl == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later call fail at the check above.
        this.target = null;
        // Every bound field is set to null, so the controller's null-checking methods become
        // no-ops afterwards.
        productDetailsControl.layoutChoiceBg = null;
        productDetailsControl.imgViewClose = null;
        productDetailsControl.ivPreview = null;
        productDetailsControl.txtGoldMemberAmountChoice = null;
        productDetailsControl.txtLayoutChoiceMarket = null;
        productDetailsControl.txtLayoutChoiceMarketValue = null;
        productDetailsControl.flowLayout = null;
        productDetailsControl.imgViewMinus = null;
        productDetailsControl.edtShopNum = null;
        productDetailsControl.imgViewPlus = null;
        productDetailsControl.tlNum = null;
        productDetailsControl.scrollView = null;
        productDetailsControl.viewLineChoice = null;
        productDetailsControl.txtTotalChoice = null;
        productDetailsControl.tvChoiceviewAddcart = null;
        productDetailsControl.tvChoiceviewBuyNow = null;
        productDetailsControl.layoutBuyChoice = null;
        productDetailsControl.layoutChoice = null;
        productDetailsControl.txtConfimChoice = null;
        productDetailsControl.viewChoiceviewAddcart = null;
        // Listeners are removed so the views no longer hold callbacks into the controller.
        this.viewClicking.setOnClickListener(null);
        this.viewClicking = null;
        this.viewClicking1.setOnClickListener(null);
        this.viewClicking1 = null;
        this.viewClicking2.setOnClickListener(null);
        this.viewClicking2 = null;
        this.viewClicking3.setOnClickListener(null);
        this.viewClicking3 = null;
        this.viewClicking4.setOnClickListener(null);
        this.viewClicking4 = null;
        this.viewClicking5.setOnClickListener(null);
        this.viewClicking5 = null;
        this.viewClicking6.setOnClickListener(null);
        this.viewClicking6 = null;
    }
}
