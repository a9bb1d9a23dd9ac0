package ads.callback;

import android.view.View;

/**
 * 广告loading动画监听
 */
public interface SplashEyeAnimListener {

    /**
     * 动画开始时回调
     *
     * @param view 用于播放动画的视图
     */
    void onAnimationStart(View view);

    /**
     * 动画结束回调
     *
     * @param success 是否有效广告
     * @param evt     伴随生成的事件
     */
    void onAnimationResult(boolean success, String evt);
}
