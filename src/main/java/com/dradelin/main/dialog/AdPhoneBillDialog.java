/*
 * Shows a full-screen pop-up with title, explanation and button texts, optionally loads a native
 * ad into a framed area, and reports pop-up and ad events to the product controller. The
 * constructor stores the texts and sets the content view and window. initViews then binds views
 * with ButterKnife and fills them, and only when an ad place id is given does it start the ad load
 * and wire its listener. Clicks reach onViewClicked: the tips view closes at once, while the
 * button is rate-limited through checkClickInterval, opens jumpUrl when present and closes.
 * dismiss pauses any loaded ad before closing the window.
 */
package com.dradelin.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import com.app.model.protocol.GeneralResultP;
import com.app.ui.ToastHelper;
import com.app.util.LogUtil;
import com.dradelin.main.R;
import com.dalmetra.main.listener.NativeAdListener;
import com.dalmetra.main.util.ATNativeAdManager;

public class AdPhoneBillDialog extends Dialog {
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
    @BindView(R.id.ll_guess_love)
    LinearLayout llGuessLove;
    @BindView(R.id.view_all)
    View view_all;

    /**
     * Time of the last accepted button press in epoch milliseconds; because it starts at 0, the
     * first press is accepted.
     */
    protected long lastClickTime;

    /**
     * Kept for building the ad manager and for showing the error toast.
     */
    private Activity activity;


    /**
     * These texts and ids come from the full constructor. With the Activity-only constructor all
     * of them stay null, so initViews keeps the layout's title and button text, hides the
     * explanation and hides the ad area.
     */
    String title;
    String explain;
    String subText;
    String btnText;
    String jumpUrl;
    String adPlaceId;
    String reportId;
    private String extraText;
    /**
     * Created only when adPlaceId is non-empty and null otherwise, which dismiss checks before
     * pausing.
     */
    private ATNativeAdManager adManager;

    protected void setFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
    }

    /**
     * Order matters: the fields must be assigned before initViews reads them, and the content view
     * must be set before ButterKnife.bind can find the views.
     */
    public AdPhoneBillDialog(@NonNull Activity context, String title, String explain, String subText, String btnText, String jumpUrl, String extraText, String adPlaceId, String reportId) {
        super(context, R.style.baseDialog);
        this.activity = context;
        this.title = title;
        this.explain = explain;
        this.subText = subText;
        this.btnText = btnText;
        this.jumpUrl = jumpUrl;
        this.adPlaceId = adPlaceId;
        this.reportId = reportId;
        this.extraText = extraText;
        setContentView(getLayoutId());
        // Stretches the window to match its parent in both directions after the layout is in
        // place.
        setFullScreen();
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        initViews();
        // Reports the pop-up itself once per construction, whether or not an ad later loads; it
        // passes 0 and an empty source id because no ad data exists at this point.
        ControllerManager.getProductController().reportAdShow("native_express_pop_up", "3", reportId, adPlaceId, 0, "", new DataCallback<GeneralResultP>());
    }

    /**
     * Leaves every text field null, sends no pop-up show report and never creates an ad manager.
     */
    public AdPhoneBillDialog(Activity context) {
        super(context, R.style.baseDialog);
        this.activity = context;
        setContentView(getLayoutId());
        setFullScreen();
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    /**
     * Overridable so that a subclass can supply another layout; that layout must still contain
     * every view id bound in initViews.
     */
    protected int getLayoutId() {
        return R.layout.dialog_phone_bill;
    }

    protected void initViews() {
        // Binding searches the dialog's decor view, so it must come after setContentView in the
        // constructor.
        ButterKnife.bind(this);
        // An empty or null title keeps whatever text the layout defines, while an empty
        // explanation hides its view entirely.
        if (!TextUtils.isEmpty(title))
            txtDukeAdTitle.setText(title);
        if (!TextUtils.isEmpty(explain)) {
            txtDukeAdExplain.setText(explain);
        } else {
            txtDukeAdExplain.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(btnText)) {
            txtDukeAdBnt.setText(btnText);
        }
        // With an ad place, the ad frame and the guess-love row keep the layout's visibility until
        // listener callbacks make them visible; without one, both are hidden.
        if (!TextUtils.isEmpty(adPlaceId)) {
            adManager = new ATNativeAdManager(activity);
            // Loads into viewAdPosition at a size of 300 by 227 dp, converted to pixels for the
            // current screen.
            adManager.loadAd(adPlaceId, viewAdPosition, BaseUtils.dpToPx(activity, 300), BaseUtils.dpToPx(activity, 227));
            adManager.setListener(new NativeAdListener() {
                @Override
                public void onAdShown(ATNativeAdView atNativeAdView, AdData adData) {
                    LogUtil.log("jt", "onAdClicked");
                    ControllerManager.getProductController().reportAdClick("native_express_ad", "3", reportId, adPlaceId, adData.getNetworkId(), adData.getAdSourceId(), new DataCallback<GeneralResultP>());

                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, AdData adData) {
                    LogUtil.log("jt", "onAdImpressed");
                    if (llGuessLove != null) {
                        llGuessLove.setVisibility(View.VISIBLE);
                    }
                    if (viewAdPosition != null) {
                        viewAdPosition.setVisibility(View.VISIBLE);
                    }
                    ControllerManager.getProductController().reportAdShow("native_express_ad", "3", reportId, adPlaceId, adData.getNetworkId(), adData.getAdSourceId(), new DataCallback<GeneralResultP>());

                }

                @Override
                public void onAdLoaded(ATNativeAdView atNativeAdView) {
                    LogUtil.log("jt", "onAdVideoStart");
                    ControllerManager.getProductController().reportAdReward("native_express_ad", "3", reportId, adPlaceId, 0, "", new DataCallback<ReportP>());
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                    LogUtil.log("jt", "onAdVideoStart");
                }

                @Override
                public void onAdError(AdError adError) {
                    LogUtil.log("jt", "onError");
                    // On an error the user sees a toast and the error code and message are
                    // reported; the ad area's visibility is not changed here.
                    ToastHelper.getInstance().showToast(activity, "广告失败，请稍后再尝试");
                    ControllerManager.getProductController().reportAdError("native_express_ad", adPlaceId, "3", adError.getErrorCode(), adError.getErrorMessage(), new DataCallback<GeneralResultP>());
                }

                @Override
                public void onAdClosed(ATNativeAdView atNativeAdView) {
                    LogUtil.log("jt", "onAdVideoStart");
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

    @OnClick({R.id.txt_duke_ad_tips, R.id.txt_duke_ad_bnt})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by id; ids other than these two
        // are ignored.
        switch (view.getId()) {
            case R.id.txt_duke_ad_tips:
                dismiss();
                break;
            case R.id.txt_duke_ad_bnt:
                // Together with the binding's debounce, this 2000 ms gate blocks a second press
                // that would open jumpUrl twice; a rejected press leaves the dialog open.
                if (checkClickInterval(2000)) {
                    if (!TextUtils.isEmpty(jumpUrl))
                        BaseUtils.openWeexUrl(jumpUrl);
                    // Dismiss runs even when jumpUrl is empty, so the button closes the dialog
                    // whenever its press is accepted.
                    dismiss();
                }
                break;
        }
    }


    /**
     * Returns true and records the time when more than interval ms have passed since the last accepted click.
     */
    public boolean checkClickInterval(int interval) {
        long currentTime = System.currentTimeMillis();
        // With interval 2000 and the last accepted press at t=10000, a press at t=11500 is
        // rejected and one at t=12001 is accepted.
        if ((currentTime - lastClickTime) > interval) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    @Override
    public void dismiss() {
        // Pauses the ad before the window closes; with no ad place set, adManager is null and only
        // the window is dismissed.
        if (adManager != null) {
            adManager.pauseAd();
        }
        super.dismiss();
    }


}
