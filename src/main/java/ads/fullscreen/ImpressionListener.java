package ads.fullscreen;

/**
 * 全屏广告事件监听
 */
public interface ImpressionListener {

    /**
     * 播放成功时的处理
     */
    void onAdShown();

    /**
     * 播放失败时的处理
     */
    void onAdFailed();

    /**
     * 点击时的处理
     */
    void onAdClicked();

    /**
     * 播放完成
     */
    void onAdComplete();

    /**
     * 关闭时的处理
     */
    void onAdClosed();

    /**
     * 广告是否可用deeplink跳转
     *
     * @param isDeepLink true 可用<br/>
     *                   false 不可用
     */
    void onDeeplinkCallback(boolean isDeepLink);

    /**
     * 广告奖励回调
     */
    void onAdReward(String type, String amount);
}
