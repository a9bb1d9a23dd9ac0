/*
 * Builds a full-screen dialog with configurable title, explanation, tips and button texts and,
 * when an ad id is given, a native ad loaded into a 300 by 227 dp slot. The full constructor
 * stores its texts before initViews reads them, then reports the pop-up as shown. The ad listener
 * reports clicks, shows, loads and errors to the product controller and reveals the ad area. The
 * close image and the button both end in dismiss, which pauses the ad first; only the close path
 * notifies the ResultCallback, and only the button path is throttled and opens copyText.
 */
package com.dradelin.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.ads.core.base.AdData;
import lib.ads.core.base.AdError;
import app.bridge.DataCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anythink.nativead.api.ATNativeAdView;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.ReportP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.protocol.GeneralResultP;
import com.app.ui.ToastHelper;
import com.app.util.LogUtil;
import com.dradelin.main.R;
import com.dalmetra.main.listener.NativeAdListener;
import com.dalmetra.main.util.ATNativeAdManager;

/**
 * 广告弹窗
 */
public class AdCurrencyDialog extends Dialog {

    @BindView(R.id.txt_duke_ad_title)
    TextView txtDukeAdTitle;
    @BindView(R.id.txt_duke_ad_explain)
    TextView txtDukeAdExplain;
    @BindView(R.id.txt_duke_ad_tips)
    TextView txtDukeAdTips;
    @BindView(R.id.txt_duke_ad_bnt)
    TextView txtDukeAdBnt;
    @BindView(R.id.view_ad_position)
    FrameLayout viewAdPosition;
    @BindView(R.id.txt_love)
    TextView txtLove;
    @BindView(R.id.view_all)
    View view_all;
    private Activity activity;
    String title, explain, tips, buttonText, copyText, adId, positionId;
    private String subtitle;

    private ATNativeAdManager adManager;

    /**
     * Time of the last accepted button click in milliseconds; it starts at 0, so the first click
     * always passes.
     */
    protected long lastClickTime;
    private ResultCallback listener;


    public AdCurrencyDialog(@NonNull Activity context, String title, String explain, String tips, String buttonText, String copyText, String subtitle, String adId, String positionId) {
        super(context, R.style.baseDialog);
        activity = context;
        this.title = title;
        this.explain = explain;
        this.tips = tips;
        this.buttonText = buttonText;
        this.copyText = copyText;
        this.adId = adId;
        this.positionId = positionId;
        this.subtitle = subtitle;
        // The layout has to be set before initViews, whose binding looks the views up in it.
        setContentView(getLayoutId());
        setupWindow();
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        // On the platform Dialog, turning on cancel-on-outside-touch also sets cancelable to true,
        // so after this line a back press and an outside touch both cancel the dialog.
        setCanceledOnTouchOutside(true);
        initViews();
        /* 广告曝光数据上报 */
        ControllerManager.getProductController().reportAdShow(
                "native_express_pop_up",
                "3", positionId, adId, 0, "",
                new DataCallback<GeneralResultP>());
    }

    /**
     * Leaves every text and id null, so initViews keeps the layout's own texts and hides the
     * explanation and the ad area, and no pop-up show is reported.
     */
    public AdCurrencyDialog(Activity context) {
        super(context, R.style.baseDialog);
        activity = context;
        setContentView(getLayoutId());
        setupWindow();
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    protected void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window
                .getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    protected int getLayoutId() {
        return R.layout.dialog_duke_ad_currency;
    }

    protected void initViews() {
        // Binding must come first, because it assigns the @BindView fields that every line below
        // reads.
        ButterKnife.bind(this);
        // An empty title, tips or button text keeps whatever the layout defines; only an empty
        // explanation hides its view.
        if (!TextUtils.isEmpty(title)) {
            txtDukeAdTitle.setText(title);
        }
        if (!TextUtils.isEmpty(explain)) {
            txtDukeAdExplain.setText(explain);
        } else {
            txtDukeAdExplain.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tips)) {
            txtDukeAdTips.setText(tips);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            txtDukeAdBnt.setText(buttonText);
        }

        // With an ad id, the ad area keeps its layout visibility until onAdShown or onAdClosed
        // makes it visible; without one it is hidden below.
        if (!TextUtils.isEmpty(adId)) {
            adManager = new ATNativeAdManager(activity);
            adManager.loadAd(adId, viewAdPosition, BaseUtils.dpToPx(activity, 300.0F), BaseUtils.dpToPx(activity, 227.0F));
            adManager.setListener(new NativeAdListener() {
                @Override
                public void onAdClicked(ATNativeAdView view, AdData entity) {
                    // Click and show reports carry the network and ad source ids from the AdData,
                    // while the constructor's pop-up report sends 0 and an empty string.
                    LogUtil.log("jt", "onAdClicked");

                    /* 广告点击数据上报 */
                    ControllerManager.getProductController().reportAdClick(
                            "native_express_ad",
                            "3", positionId, adId, entity.getNetworkId(), entity.getAdSourceId(),
                            new DataCallback<GeneralResultP>());
                }

                @Override
                public void onAdShown(ATNativeAdView view, AdData entity) {
                    LogUtil.log("jt", "onAdImpressed");
                    if (txtLove != null) {
                        txtLove.setVisibility(View.VISIBLE);
                    }
                    if (viewAdPosition != null) {
                        viewAdPosition.setVisibility(View.VISIBLE);
                    }

                    /* 广告曝光数据上报 */
                    ControllerManager.getProductController().reportAdShow(
                            "native_express_ad",
                            "3", positionId, adId, entity.getNetworkId(), entity.getAdSourceId(),
                            new DataCallback<GeneralResultP>());
                }

                @Override
                public void onAdLoaded(ATNativeAdView view) {
                    // A load is reported as a reward event, with 0 and an empty string for the
                    // network and source ids, and typed with ReportP instead of GeneralResultP.
                    LogUtil.log("jt", "onAdVideoStart");

                    /* 广告视频播放数据上报 */
                    ControllerManager.getProductController().reportAdReward(
                            "native_express_ad",
                            "3", positionId, adId, 0, "",
                            new DataCallback<ReportP>());

                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    LogUtil.log("jt", "onAdVideoStart");
                }

                @Override
                public void onAdError(AdError adError) {
                    // Every ad error shows the failure toast and reports the error's code and
                    // message together with the ad id.
                    LogUtil.log("jt", "onError");
                    ToastHelper.getInstance().showToast(activity, "广告失败，请稍后再尝试");

                    /* 广告错误上报 */
                    ControllerManager.getProductController().reportAdError(
                            "native_express_ad",
                            adId, "3", adError.getErrorCode(), adError.getErrorMessage(),
                            new DataCallback<GeneralResultP>());
                }

                @Override
                public void onAdClosed(ATNativeAdView nativeAdView) {
                    LogUtil.log("jt", "onAdVideoStart");
                    // Closing the ad makes the txtLove label and the ad slot visible, the same as
                    // a shown ad.
                    if (txtLove != null) {
                        txtLove.setVisibility(View.VISIBLE);
                    }
                    if (viewAdPosition != null) {
                        viewAdPosition.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // With no ad id, both the label and the ad slot are hidden, so the dialog shows only
            // its texts.
            if (txtLove != null) {
                txtLove.setVisibility(View.GONE);
            }
            if (viewAdPosition != null) {
                viewAdPosition.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void dismiss() {
        // Pausing here covers the close path, the button path and any other caller of dismiss.
        if (adManager != null) {
            adManager.pauseAd();
        }
        super.dismiss();
    }

    @OnClick({R.id.image_close, R.id.txt_duke_ad_bnt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_close:
                // The close path reports result code 0 with no data before dismissing; the button
                // path never calls the listener.
                if (listener != null) {
                    listener.onResult(0, null);
                }
                dismiss();
                break;
            case R.id.txt_duke_ad_bnt: {
                // A second tap within 2000 ms returns here without dismissing.
                if (!checkClickInterval(2000)) {
                    return;
                }
                if (!TextUtils.isEmpty(copyText)) {
                    // copyText is passed to openWeexUrl unchanged; an empty value skips the call
                    // and the dialog just closes.
                    BaseUtils.openWeexUrl(copyText);
                }
                dismiss();
            }
            break;
        }
    }

    public boolean checkClickInterval(int interval) {
        // Example: with lastClickTime at 10000, a call at 11500 gives a gap of 1500, which is not
        // above 2000, so it returns false and keeps 10000; a call at 12001 gives 2001, passes and
        // records 12001. A rejected call never updates the time.
        if ((System.currentTimeMillis() - lastClickTime) <= interval) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }
}
