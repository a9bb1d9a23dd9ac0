package ads.callback;

import lib.ads.core.base.AdData;
import lib.ads.core.base.AdError;

/**
 * 广告加载监听
 */
public interface AdLoadListener {
	/**
	 * 广告加载失败
	 * @param error 错误信息
	 */
	void onAdLoadFailed(AdError error);
	/**
	 *  有广告可展示
	 */
	void onAdLoaded();
	/**
	 * 广告展示回调
	 * @param ad 请求的广告数据
	 */
	void onAdShown(AdData ad);

	/**
	 * 广告展示回调(带SplashEyeAd)
	 * @param ad 请求的广告数据
	 * @param splashEyeAd 广告loading数据对象
	 */
	void onAdShownWithEye(AdData ad,SplashEyeAd splashEyeAd);

	/**
	 * 广告关闭时回调
	 * @param ad 请求的广告数据
	 */
	void onAdClosed(AdData ad);

}
