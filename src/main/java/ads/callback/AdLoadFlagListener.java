package ads.callback;

import lib.ads.core.base.AdData;

/**
 * 广告数据有效性监听
 */
public interface AdLoadFlagListener extends AdLoadListener{

	/**
	 * 广告结束时的回调
	 * @param ad 请求的广告数据
	 * @param isValid 广告是否有效
	 */
	void onAdEnded(AdData ad,boolean isValid);
}
