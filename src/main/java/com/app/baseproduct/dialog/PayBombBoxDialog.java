/*
 * Lets the user pick a payment channel, WeChat or Alipay, and forwards the tap together with this
 * dialog to a PayChannelListener, which decides what happens next. Only the close image dismisses
 * the dialog by itself. The constructor looks up the views in findViews before initListeners makes
 * this dialog their click handler.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

/**
 * 支付爆爆池页面
 */

public class PayBombBoxDialog extends Dialog implements View.OnClickListener {

    private PayChannelListener channelListener;
    private View wechatView;
    private View alipayView;
    private ImageView closeButton;

    public PayBombBoxDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_dialog_pay_bomb);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        findViews();
        // Must follow findViews, since the view fields stay null until then and setting a listener
        // on them would throw.
        initListeners();
    }

    private void initListeners() {
        closeButton.setOnClickListener(this);
        wechatView.setOnClickListener(this);
        alipayView.setOnClickListener(this);
    }

    private void findViews() {
        closeButton = findViewById(R.id.image_dialog_colse);
        wechatView = findViewById(R.id.view_dialog_wx);
        alipayView = findViewById(R.id.view_dialog_zfb);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_dialog_colse) {
            dismiss();
        } else if (v.getId() == R.id.view_dialog_wx) {
            // Without a listener the channel taps are ignored and the dialog stays open.
            if (channelListener != null) {
                // The dialog is passed so the listener can dismiss it once it has handled the
                // chosen channel.
                channelListener.onWechatClick(this);
            }
        } else if (v.getId() == R.id.view_dialog_zfb) {
            if (channelListener != null) {
                channelListener.onAlipayClick(this);
            }
        }
    }

    public void setChannelListener(PayChannelListener channelListener) {
        this.channelListener = channelListener;
    }

    /**
     * 支付渠道选择监听
     *
     */
    public interface PayChannelListener {
        /**
         * 微信
         */
        void onWechatClick(Dialog dialog);

        /**
         * 支付宝
         */
        void onAlipayClick(Dialog dialog);
    }
}
