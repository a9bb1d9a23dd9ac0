/*
 * Connects ProductExchangeControl's annotated fields to the panel's views and forwards clicks;
 * ButterKnife.bind returns it as the Unbinder. The constructor looks up each required view in
 * source, casts it to the field's type and assigns it. The five views named in @OnClick also get a
 * DebouncingOnClickListener that calls target.onClick. References to those five views are kept so
 * unbind can detach their listeners after nulling all sixteen target fields; unbind works once,
 * and a second call throws.
 */
package com.dradelin.main.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductExchangeControl_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it serves as the flag that the bindings were cleared.
     */
    private ProductExchangeControl target;

    /**
     * Kept apart from the target's fields so the listeners can still be removed after those fields
     * are nulled.
     */
    private View layoutChoiceBgView;
    private View imgViewCloseView;
    private View imgViewMinusView;
    private View imgViewPlusView;
    private View txtConfimChoiceView;

    @UiThread
    public ProductExchangeControl_ViewBinding(final ProductExchangeControl target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method from this description
        // when the id is missing from source, so a layout lacking any of these ids breaks
        // construction.
        view = Utils.findRequiredView(source, R.id.layout_choice_bg, "field 'layoutChoiceBg' and method 'onClick'");
        target.layoutChoiceBg = view;
        layoutChoiceBgView = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still being handled, so a fast double tap on plus or confirm acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgView_close, "field 'imgViewClose' and method 'onClick'");
        // castView checks that the found view is an ImageView and throws with the field
        // description if it is not.
        target.imgViewClose = Utils.castView(view, R.id.imgView_close, "field 'imgViewClose'", ImageView.class);
        imgViewCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", CircleImageView.class);
        target.txtGoldMemberAmountChoice = Utils.findRequiredViewAsType(source, R.id.txt_gold_member_amount_choice, "field 'txtGoldMemberAmountChoice'", TextView.class);
        target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
        target.txtLayoutChoiceMarket = Utils.findRequiredViewAsType(source, R.id.txt_layout_choice_market, "field 'txtLayoutChoiceMarket'", TextView.class);
        target.txtLayoutChoiceMarketValue = Utils.findRequiredViewAsType(source, R.id.txt_layout_choice_market_value, "field 'txtLayoutChoiceMarketValue'", TextView.class);
        target.flowLayoutSkuChoice = Utils.findRequiredViewAsType(source, R.id.flow_layout_sku_choice, "field 'flowLayoutSkuChoice'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.imgView_minus, "field 'imgViewMinus' and method 'onClick'");
        target.imgViewMinus = Utils.castView(view, R.id.imgView_minus, "field 'imgViewMinus'", ImageView.class);
        imgViewMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtShopNum = Utils.findRequiredViewAsType(source, R.id.edt_shop_num, "field 'edtShopNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgView_plus, "field 'imgViewPlus' and method 'onClick'");
        target.imgViewPlus = Utils.castView(view, R.id.imgView_plus, "field 'imgViewPlus'", ImageView.class);
        imgViewPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is a plain View, so no cast is needed.
        target.viewLineChoice = Utils.findRequiredView(source, R.id.view_line_choice, "field 'viewLineChoice'");
        target.txtTotalChoice = Utils.findRequiredViewAsType(source, R.id.txt_total_choice, "field 'txtTotalChoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_confim_choice, "field 'txtConfimChoice' and method 'onClick'");
        target.txtConfimChoice = Utils.castView(view, R.id.txt_confim_choice, "field 'txtConfimChoice'", TextView.class);
        txtConfimChoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutBuyChoice = Utils.findRequiredViewAsType(source, R.id.layout_buy_choice, "field 'layoutBuyChoice'", RelativeLayout.class);
        // Bound last; this is the panel that showChoicePanel and hideChoicePanel animate.
        target.layoutChoice = Utils.findRequiredViewAsType(source, R.id.layout_choice, "field 'layoutChoice'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductExchangeControl target = this.target;
        // Guards against a second unbind, for example ProductExchangeControl.unbind being called
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets later calls on the control detect released views, as
        // showChoicePanel and updateTotalText do.
        target.layoutChoiceBg = null;
        target.imgViewClose = null;
        target.ivPreview = null;
        target.txtGoldMemberAmountChoice = null;
        target.tvMarketPrice = null;
        target.txtLayoutChoiceMarket = null;
        target.txtLayoutChoiceMarketValue = null;
        target.flowLayoutSkuChoice = null;
        target.imgViewMinus = null;
        target.edtShopNum = null;
        target.imgViewPlus = null;
        target.viewLineChoice = null;
        target.txtTotalChoice = null;
        target.txtConfimChoice = null;
        target.layoutBuyChoice = null;
        target.layoutChoice = null;

        // Removes the forwarding listeners so the views no longer hold a reference to the control.
        layoutChoiceBgView.setOnClickListener(null);
        layoutChoiceBgView = null;
        imgViewCloseView.setOnClickListener(null);
        imgViewCloseView = null;
        imgViewMinusView.setOnClickListener(null);
        imgViewMinusView = null;
        imgViewPlusView.setOnClickListener(null);
        imgViewPlusView = null;
        txtConfimChoiceView.setOnClickListener(null);
        txtConfimChoiceView = null;
    }
}
