/*
 * Builds a full-screen dialog that announces a phone-bill reward with an image, a title and a
 * description, plus configurable title, explanation and button texts and an optional native ad in
 * a 300 by 227 dp slot. It follows the same flow as AdCurrencyDialog: the full constructor stores
 * its strings, binds and fills the views, then reports the pop-up as shown, and the ad listener
 * reports clicks, shows, loads and errors and reveals the ad area. Here the tips text is the close
 * control, there is no result callback, and the ad area is paired with the llGuessLove section.
 */
package com.dradelin.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.ads.core.base.AdData;
import lib.ads.core.base.AdError;
import app.bridge.DataCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anythink.nativead.api.ATNativeAdView;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.protocol.ReportP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.protocol.GeneralResultP;
import com.app.ui.ToastHelper;
import com.app.util.LogUtil;
import com.dradelin.main.R;
import com.dalmetra.main.listener.NativeAdListener;
import com.dalmetra.main.util.ATNativeAdManager;

public class AdGetPhoneBillDialog extends Dialog {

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
    @BindView(R.id.iv_phone_bill_img)
    ImageView ivWinImg;
    @BindView(R.id.tv_phone_bill_title)
    TextView tvWinTitle;
    @BindView(R.id.tv_phone_bill_desc)
    TextView tvWinDesc;
    @BindView(R.id.ll_guess_love)
    LinearLayout llGuessLove;
    private Activity activity;
    private String title, explain, extraText, buttonText, copyText, adId, positionId, extraId, imageUrl, winTitle, winDesc;

    private ATNativeAdManager adManager;

    /**
     * Last accepted button click in milliseconds; it is 0 at the start, so the first click passes.
     */
    protected long lastClickTime;

    public AdGetPhoneBillDialog(@NonNull Activity context, String title, String explain, String extraText,
                                String buttonText, String imageUrl, String winTitle, String winDesc,
                                String copyText, String extraId, String adId, String positionId) {
        super(context, R.style.baseDialog);
        activity = context;
        this.title = title;
        this.explain = explain;
        this.extraText = extraText;
        this.buttonText = buttonText;
        this.copyText = copyText;
        this.adId = adId;
        this.positionId = positionId;
        this.extraId = extraId;
        this.imageUrl = imageUrl;
        this.winTitle = winTitle;
        this.winDesc = winDesc;
        // The strings must be stored before initViews, which reads them to fill the views.
        setContentView(getLayoutId());
        setupWindow();
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        // The platform Dialog turns cancelable back on when cancel-on-outside-touch is enabled, so
        // after this line a back press and an outside touch both cancel the dialog.
        setCanceledOnTouchOutside(true);
        initViews();
        /* 广告曝光数据上报 */
        ControllerManager.getProductController().reportAdShow(
                "native_express_pop_up",
                "3", positionId, adId, 0, "",
                new DataCallback<GeneralResultP>());
    }

    /**
     * Leaves every string null, so the layout keeps its own texts, the explanation and the ad area
     * are hidden, the image loader gets a null URL, and no pop-up show is reported.
     */
    public AdGetPhoneBillDialog(Activity context) {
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
        return R.layout.dialog_get_phone_bill;
    }

    protected void initViews() {
        // Binding must run first, because it assigns the @BindView fields that every later line
        // reads.
        ButterKnife.bind(this);
        // An empty title, button text, reward title or reward description keeps the layout's text;
        // only an empty explanation hides its view.
        if (!TextUtils.isEmpty(title)) {
            txtDukeAdTitle.setText(title);
        }
        if (!TextUtils.isEmpty(explain)) {
            txtDukeAdExplain.setText(explain);
        } else {
            txtDukeAdExplain.setVisibility(View.GONE);
        }

        // The tips view gets no text here and keeps the layout's own, since it serves as the close
        // control.
        if (!TextUtils.isEmpty(buttonText)) {
            txtDukeAdBnt.setText(buttonText);
        }
        if (!TextUtils.isEmpty(winTitle)) {
            tvWinTitle.setText(winTitle);
        }
        if (!TextUtils.isEmpty(winDesc)) {
            tvWinDesc.setText(winDesc);
        }
        // The reward image loads from imageUrl with no emptiness check, unlike the texts above.
        ImageLoader2.loadUrl(activity, imageUrl, ivWinImg);

        // With an ad id, the ad slot and llGuessLove keep their layout visibility until onAdShown
        // or onAdClosed shows them; without one both are hidden.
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
                    if (llGuessLove != null) {
                        llGuessLove.setVisibility(View.VISIBLE);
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
                    // A load is reported as a reward event with 0 and an empty string for the
                    // network and source ids, and typed with ReportP.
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
                    LogUtil.log("jt", "onError");
                    // Every ad error shows the failure toast and reports the error's code and
                    // message together with the ad id.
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
                    // Closing the ad makes the llGuessLove section and the ad slot visible, the
                    // same as onAdShown.
                    if (llGuessLove != null) {
                        llGuessLove.setVisibility(View.VISIBLE);
                    }
                    if (viewAdPosition != null) {
                        viewAdPosition.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            if (llGuessLove != null) {
                llGuessLove.setVisibility(View.GONE);
            }
            if (viewAdPosition != null) {
                viewAdPosition.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void dismiss() {
        // Pausing here covers both the tips path and the button path, since each ends in dismiss.
        if (adManager != null) {
            adManager.pauseAd();
        }
        super.dismiss();
    }

    @OnClick({R.id.txt_duke_ad_tips, R.id.txt_duke_ad_bnt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the tips text closes the dialog with no throttling and no callback.
            case R.id.txt_duke_ad_tips:
                dismiss();
                break;
            case R.id.txt_duke_ad_bnt: {
                // A second tap within 2000 ms of the last accepted one returns without opening or
                // closing anything.
                if (!checkClickInterval(2000)) {
                    return;
                }
                // A non-empty copyText is opened through openWeexUrl before the dialog closes; an
                // empty one just closes it.
                if (!TextUtils.isEmpty(copyText)) {
                    BaseUtils.openWeexUrl(copyText);
                }
                dismiss();
            }
            break;
        }
    }

    public boolean checkClickInterval(int interval) {
        // Example: with lastClickTime at 5000, a call at 6000 gives a gap of 1000, which is at
        // most 2000, so it returns false and the time stays 5000; at 7001 the gap is 2001, so it
        // returns true and stores 7001.
        if ((System.currentTimeMillis() - lastClickTime) <= interval) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }
}
