/*
 * Shows one of several order action panels and turns taps on its buttons into numeric action codes
 * for a single listener. The constructors inflate the order-state layout into this view and bind
 * its children. setMultipleOrderState then picks which panel is visible inside the outer
 * container, and setOrderActionListener supplies the ResultCallback that multipleOrderClick
 * reports to. Taps that arrive before a listener is set are dropped.
 */
package com.dradelin.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.callback2.ResultCallback;
import com.dradelin.main.R;
import com.dradelin.main.contract.CodeConstants;

/**
 * 控制订单的订单状态
 *
 */

public class MultipleOrderStateView extends RelativeLayout implements CodeConstants {
    @BindView(R.id.rl_goods_state)
    RelativeLayout rlGoodsState;
    @BindView(R.id.rl_pay_state)
    RelativeLayout rlPayState;
    @BindView(R.id.fl_contant_service)
    FrameLayout flContantService;
    @BindView(R.id.fl_wati_send_goods)
    FrameLayout flWatiSendGoods;
    @BindView(R.id.fl_wait_receive)
    LinearLayout flWaitReceive;
    @BindView(R.id.ll_order_canceled)
    LinearLayout llOrderCanceled;
    @BindView(R.id.ll_order_has_receive)
    LinearLayout llOrderHasReceive;
    /**
     * Outer container around the panels. Hiding it hides every panel at once, which is how state 4
     * and unknown states are shown.
     */
    @BindView(R.id.fl_order_all)
    View llOrderAll;

    /**
     * Receives the codes sent by multipleOrderClick. It stays null until setOrderActionListener is
     * called.
     */
    private ResultCallback orderActionListener;

    public MultipleOrderStateView(Context context) {
        super(context);
        initView(context);
    }

    public MultipleOrderStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultipleOrderStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout and returns this view, so the bind call
        // below binds this view's own fields and click handlers.
        View view = View.inflate(context, R.layout.view_mulitple_order_state, this);
        ButterKnife.bind(view);
    }

    @OnClick({R.id.tv_contant_service, R.id.tv_contant_service2, R.id.tv_confirm_recive_good, R.id.tv_cancel_order, R.id.tv_pay})
    public void multipleOrderClick(View view) {
        // Without a listener the tap is ignored, not queued.
        if (orderActionListener == null) {
            return;
        }
        // Both contact buttons report 1, confirm receipt reports 2, cancel reports 3 and pay
        // reports 4. The second argument is always null.
        switch (view.getId()) {
            case R.id.tv_contant_service:
            case R.id.tv_contant_service2:
                orderActionListener.onResult(1, null);
                break;
            case R.id.tv_cancel_order:
                orderActionListener.onResult(3, null);
                break;
            case R.id.tv_confirm_recive_good:
                orderActionListener.onResult(2, null);
                break;
            case R.id.tv_pay:
                orderActionListener.onResult(4, null);
                break;

        }
    }

    /**
     * @param state 1:显示支付状态,2:显示收货状态,3:显示联系客服,其他:全部隐藏
     */
    public void setMultipleOrderState(int state) {
        // States 1 to 3 each show exactly one of the pay, goods and contact panels and make the
        // container visible. State 4 and any other value only hide the container and leave the
        // inner panels as they were, so a later state of 1 to 3 sets them again.
        switch (state) {
            case 1:
                flContantService.setVisibility(GONE);
                rlGoodsState.setVisibility(GONE);
                rlPayState.setVisibility(VISIBLE);
                llOrderAll.setVisibility(VISIBLE);
                break;
            case 2:
                flContantService.setVisibility(GONE);
                rlGoodsState.setVisibility(VISIBLE);
                rlPayState.setVisibility(GONE);
                llOrderAll.setVisibility(VISIBLE);

                break;
            case 3:
                flContantService.setVisibility(VISIBLE);
                rlGoodsState.setVisibility(GONE);
                rlPayState.setVisibility(GONE);
                llOrderAll.setVisibility(VISIBLE);
                break;
            case 4:
                llOrderAll.setVisibility(GONE);
                break;
            default:
                llOrderAll.setVisibility(GONE);
                break;
        }
    }

    public void setOrderActionListener(ResultCallback orderActionListener) {
        this.orderActionListener = orderActionListener;
    }
}
