/*
 * Loads and plays a rewarded video for a placement and relays its events to a
 * RewardVideoAdListener. loadRewardVideo makes a new ad with the user id as a local extra and
 * shows it at once if c() is true. Otherwise it sets loading and calls d() unless a().b() is true,
 * and the callback a() then shows the ad while loading holds. On close, loading is cleared and d()
 * is called again, so nothing is shown automatically until loadRewardVideo runs again. Both q
 * error callbacks map a() to the code and c() to the description.
 */
package com.dalmetra.main.util;

import android.app.Activity;
import android.widget.Toast;

import b.a.d.b.b_2;
import b.a.d.b.q;

import com.app.util.LogUtil;
import com.dalmetra.main.listener.RewardVideoAdListener;
import com.dalmetra.main.mode.TopOnAdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdManager implements b.a.f.d.c_2 {

    private Activity activity;
    private RewardVideoAdListener listener;
    b.a.f.d.a_2 rewardVideoAd;
    /**
     * True from a load that had to wait until the next close; only then does the callback a() show
     * the ad.
     */
    private boolean loading = false;

    public RewardVideoAdManager(Activity activity) {
        this.activity = activity;
    }

    public void setListener(RewardVideoAdListener listener) {
        this.listener = listener;
    }


    public void loadRewardVideo(String id) {
        if(LogUtil.DEBUG){//屏幕日志
            Toast.makeText(activity, "激励视频id："+id, Toast.LENGTH_LONG).show();
        }

        rewardVideoAd = new b.a.f.d.a_2(activity, id);

        Map<String, Object> localParams = new HashMap<>();
        localParams.put("user_id",UserIdHelper.getUserId());
        rewardVideoAd.a(localParams);

        // 监听视频激励的回调
        rewardVideoAd.a(this);

        if (rewardVideoAd.c()) {
            //因为下一次广告已经准备好，所以直接调用show就可以了
            rewardVideoAd.a(activity);
        } else {
            // loading is set even when d() is skipped because a().b() is true; either way the show
            // waits for the callback a().
            loading = true;
            if(!rewardVideoAd.a().b()){
                rewardVideoAd.d();//创建下次请求 开启广告加载
            }
        }
    }


    /**
     * callback for rewarded video ad interaction
     * 视频激励广告事件监听回调
     */

    // Called when an ad has loaded.
    // 广告加载完成时调用
    @Override
    public void a() {
        if (rewardVideoAd != null && loading) {
            // 在当前页面展示rewarded video ad
            rewardVideoAd.a(this.activity);//展示广告
        }
    }

    /**
     * The description comes from c() here, while InterstitialAdManager uses b(); a null error or a
     * missing listener drops the report.
     */
    @Override
    public void a(q adError) {
        if (listener != null && adError != null) {
            TopOnAdError topOnError = new TopOnAdError();
            topOnError.setCode(adError.a());
            topOnError.setDesc(adError.c());
            listener.onAdError(topOnError);
        }
    }

    @Override
    public void a(q error, b_2 adData) {
        // The error is built and delivered, so playback failures reach the listener.
        if (listener != null && error != null) {
            TopOnAdError topOnError = new TopOnAdError();
            topOnError.setCode(error.a());
            topOnError.setDesc(error.c());
            listener.onAdError(topOnError);
        }
    }

    // 重新加载广告并通知关闭
    @Override
    public void a(b_2 adData) {
        // Clearing loading before d() keeps the callback a() from showing anything until
        // loadRewardVideo is called again.
        if (rewardVideoAd != null) {
            loading = false;
            rewardVideoAd.d();
        }
        if(listener != null){
            listener.onAdClosed(adData);
        }
    }

    // 广告展示时调用
    @Override
    public void b(b_2 adData) {
        if(listener != null){
            listener.onAdShown(adData);
        }
    }

    // 给予奖励
    @Override
    public void c(b_2 adData) {
        if(listener != null){
            listener.onRewarded(adData);
        }
    }

    // Called when the video ad played to the end.
    // 当视频播放完成时
    @Override
    public void d(b_2 adData) {
        if(listener != null){
            listener.onAdVideoEnd(adData);
        }
    }

    @Override
    public void e(b_2 adData) {

    }

}
