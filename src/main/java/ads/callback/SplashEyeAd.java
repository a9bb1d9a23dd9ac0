package ads.callback;

import android.content.Context;
import android.graphics.Rect;

/**
 * 广告loading数据对象
 */
public interface SplashEyeAd {

    /**
     * 建议的视图尺寸
     *
     * @return 建议的视图尺寸
     */
    int[] getSuggestedSize(Context context);

    /**
     * 播放结束时调用
     */
    void onFinished();

    /**
     * 移除视图时调用
     */
    void destroy();

    /**
     * 展示视图
     *
     * @param context    上下文
     * @param targetRect 目标矩形尺寸
     * @param listener   动画状态监听
     */
    void show(Context context,Rect targetRect, SplashEyeAnimListener listener);
}
