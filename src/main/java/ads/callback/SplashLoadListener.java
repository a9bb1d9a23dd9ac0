package ads.callback;

import android.content.Context;

import lib.ads.core.base.AdConfig;
import lib.ads.core.base.AdData;

/**
 * Adds a load entry point on top of the load, show, close and validity callbacks.
 */
public interface SplashLoadListener extends AdLoadFlagListener{

	/**
	 * 加载广告
	 * @param context 广告上下文环境
	 * @param ad 广告数据
	 * @param config 广告配置
	 */
	void loadAd(Context context, AdData ad, AdConfig config);
}
