/*
 * Splash ad screen: on create it asks PosterPresenter for a poster and starts a 10-second fallback
 * timer that tries to close the screen. showPoster cancels that timer and either closes or loads
 * the poster's ad id through SplashAdHelper, whose listener reports show, click and error events
 * to the product controller. loadCallback, when called with true, shows a countdown built from the
 * poster's out_time. Every exit goes through finishIfNoAd, which only closes the screen when the
 * launch intent is null or carries load_ad as true. Back and Home key events are consumed, and
 * both timers are cancelled on destroy.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.DataCallback;

import lib.ads.core.base.AdData;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.PosterB;
import com.app.model.protocol.GeneralResultP;
import com.app.util.LogUtil;
import com.dradelin.main.R;
import com.dradelin.main.presenter.PosterPresenter;
import com.dradelin.main.view2.PosterView2;
import com.dalmetra.main.listener.SplashAdListener;
import com.dalmetra.main.mode.TopOnAdError;
import com.dalmetra.main.util.SplashAdHelper;

/**
 * 开屏广告页
 */
public class ShowAdActivity extends BaseActivity implements PosterView2 {
 

    private ImageView coinImage;
  
    private PosterB poster;
    private PosterPresenter presenter;
    private FrameLayout adContainer;
    private BaseForm requestForm = null;
    private TextView countdownText;
    private CountDownTimer autoFinishTimer, adCountdownTimer;

    /**
     * A null or false result tries to close the screen. True cancels the fallback timer, shows the
     * countdown text and, if a poster is held, starts the countdown from its out_time.
     */
    DataCallback<Boolean> loadCallback = new DataCallback<Boolean>() {
        @Override
        public void dataCallback(Boolean aBoolean) {
            super.dataCallback(aBoolean);
            if (aBoolean == null || !aBoolean) {
                finishIfNoAd();
            } else {
                if (autoFinishTimer != null)
                    autoFinishTimer.cancel();
                countdownText.setVisibility(View.VISIBLE);
                if (poster != null)
                    startCountdown(poster.getOut_time());
            }
        }
    };

    /**
     * Closes without a transition animation when the intent has load_ad set to true, and closes
     * plainly when there is no intent. With an intent lacking that flag, it does nothing.
     */
    private void finishIfNoAd() {
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("load_ad", false)) {
                finish();   ///加载不出广告自动关闭广告页面
                overridePendingTransition(0, 0);
            }
        } else {
            finish();
        }
    }

    /**
     * The fallback timer starts right after the poster request, so a missing poster reply still
     * leads to finishIfNoAd after 10 seconds.
     */
    private void startAdFlow() {
        presenter.loadPosters();
        startAutoFinish();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_ad);
        super.onCreateContent(savedInstanceState);
        coinImage = (ImageView) findViewById(R.id.image_splash_coin);
        countdownText = (TextView) findViewById(R.id.txt_add_time);
        adContainer = (FrameLayout) findViewById(R.id.view_tt_ads);
        presenter = new PosterPresenter(this);
        startAdFlow();
    }

    @Override
    protected void startFinish(boolean isFinish) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (autoFinishTimer != null) {
            autoFinishTimer.cancel();
            autoFinishTimer = null;
        }
        if (adCountdownTimer != null) {
            adCountdownTimer.cancel();
            adCountdownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both keys are reported as handled so the screen is not left through them; other keys go
        // to the base class.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fallback that calls finishIfNoAd after 10 seconds; ticks do nothing.
     */
    public void startAutoFinish() {
        autoFinishTimer = new CountDownTimer(10 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                finishIfNoAd();
            }
        }.start();

    }

    /**
     * 加载开屏广告
     */
    private void loadAd(final PosterB ad) {
        // Without an ad id it tries to close at once; otherwise the helper is given the container,
        // id and listener.
        if (TextUtils.isEmpty(ad.getAd_id())) {
            finishIfNoAd();
        } else {
            LogUtil.log("",ad.getAd_id());
            SplashAdHelper adHelper = new SplashAdHelper(adContainer, this);
            adHelper.setAdId(ad.getAd_id());
            adHelper.setListener(new SplashAdListener() {
                @Override   ///广告加载失败
                public void onAdError(TopOnAdError adError) {
                    // Reports the failure with the ad id and the error code and description, then
                    // tries to close.
                    ControllerManager.getProductController().reportAdError("open_screen_ad", ad.getAd_id()
                            , "3",adError.getCode(), adError.getDesc(), new DataCallback<GeneralResultP>());
                    finishIfNoAd();
                }

                @Override
                public void onAdClick(AdData adData) {
                    ControllerManager.getProductController().reportAdClick("open_screen_ad"
                            , "3", "",ad.getAd_id(),adData.getNetworkName(), adData.getEcpm(), new DataCallback<GeneralResultP>());

                }

                @Override  ///广告關閉
                public void onAdClose(AdData adData) {
                    finishIfNoAd();
                }

                @Override //曝光
                public void onAdShow(AdData adData) {
                    ControllerManager.getProductController().reportAdShow("open_screen_ad", "3",
                            "",ad.getAd_id(),adData.getNetworkName(), adData.getEcpm(), new DataCallback<GeneralResultP>());
                }
            });
        }

    }

    /**
     * 加载广告
     */
    @Override
    public void showPoster(PosterB posterB) {
        this.poster = posterB;
        // Either way the fallback timer is cancelled, so from here closing depends on the ad
        // callbacks or on finishIfNoAd directly.
        if (posterB == null) {
            if (autoFinishTimer != null)
                autoFinishTimer.cancel();
            finishIfNoAd();
        } else {
            if (autoFinishTimer != null)
                autoFinishTimer.cancel();
            loadAd(posterB);
        }
    }

    /**
     * 广告倒计时
     *
     * @param time 秒
     */
    public void startCountdown(long time) {
        // Ticks once a second over time seconds, showing whole seconds left, for example 3400 ms
        // remaining shows 3, then calls finishIfNoAd at the end.
        adCountdownTimer = new CountDownTimer(time * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) millisUntilFinished / 1000;
                countdownText.setText(time + "");
            }

            @Override
            public void onFinish() {
                finishIfNoAd();
            }
        }.start();
    }


}
