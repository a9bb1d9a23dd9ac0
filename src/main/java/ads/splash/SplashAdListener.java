package ads.splash;

import android.content.Context;

import lib.ads.core.base.AdConfig;

/**
 * 开屏广告事件监听
 */
public interface SplashAdListener{

	/**
	 * 广告被点击
	 */
	void onSplashAdClicked();

	/**
	 * 准备就绪<br/>
	 * @param context 广告上下文
	 * @param config 广告配置
	 */
	void onAdReady(Context context,AdConfig config);
	/**
	 * 广告退出
	 */
	void onAdDismiss();
	/**
	 * 广告是否可用deeplink跳转
	 * @param canDl true 可用<br/>
	 *            false 不可用
	 */
	void onDeeplinkCallback(boolean canDl);

	/**
	 * 广告播放
	 */
	void onAdShown();
}
