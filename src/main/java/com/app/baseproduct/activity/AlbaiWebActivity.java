/*
 * Hosts an AlWebWidget page and switches between it and a network-error view. The widget calls
 * back through the WebWidgetCallback methods here to fetch page parameters, set the title, show
 * the error view, close the screen and pass product URLs to openAlibcUrl. openAlibcUrl opens those
 * URLs through the AlibcTrade SDK inside the given WebView. Resources are served with a font scale
 * of 1, so text size ignores the system font setting.
 */
package com.app.baseproduct.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.app.baseproduct.R;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.webwidget.AlWebWidget;
import com.app.baseproduct.webwidget.WebWidgetCallback;
import com.app.model.form.WebForm;
import com.app.util.LogUtil;
import com.app.widget.CoreWidget;

import java.util.HashMap;
import java.util.Map;

/**
 * webview Activity
 * 
 */
public class AlbaiWebActivity extends BaseActivity implements WebWidgetCallback{
	private AlWebWidget webWidget = null;
	private View networkErrorView = null;						// 错误view
	private Button retryButton = null;						// 重试按钮
	/**
	 * Shared by the retry button and the title bar's left and right items, so the view id decides
	 * the action. Retry and refresh both restore and reload the page, the left item closes the
	 * screen, and any other id does nothing.
	 */
	private View.OnClickListener errorClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.btn_network_error) {
				showWebView();
			} else if(v.getId()==R.id.iv_top_left){
				finish();
			} else if(v.getId() == R.id.view_top_right){
				showWebView();
			}
		}
	};


	@Override
	protected void onCreateContent(Bundle savedInstanceState) {

		this.setContentView(R.layout.activity_albai_webview);
		super.onCreateContent(savedInstanceState);
		networkErrorView = findViewById(R.id.network_error);
		retryButton = (Button)this.findViewById(R.id.btn_network_error);
	}

	@Override
	protected CoreWidget onCreateWidget() {
		webWidget = (AlWebWidget)this.findViewById(R.id.widget_web);
		webWidget.init(this, "", true);
		return webWidget;
	}

	@Override
	protected void addViewAction() {
		super.addViewAction();
		retryButton.setOnClickListener(errorClickListener);
		showLeftBack(errorClickListener);
		showRightRefresh(errorClickListener);

	}

	/**
	 * Undoes showNetworkError: hides the error view, shows the widget again and reloads its page.
	 */
	private void showWebView(){
		networkErrorView.setVisibility(View.GONE);
		webWidget.setVisibility(View.VISIBLE);
		webWidget.reload();
	}

	@Override
	public void setWebTitle(String title) {
		this.setTitle(title);
	}
	
	@Override
	public Resources getResources() {
		Resources resources = super.getResources();// 获取Resources
		Configuration config = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		// A non-default scale is reset to 1, so a system setting of 1.3 renders sp text as at 1.0.
		// On API 17+ the resources come from a configuration context with that scale, and
		// scaledDensity becomes density × 1. Older versions update the existing resources in
		// place.
		if (config.fontScale != 1) {// 非默认值
			config.fontScale = 1;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Context configurationContext = createConfigurationContext(config);
				resources = configurationContext.getResources();
				dm.scaledDensity = dm.density * config.fontScale;
			} else {
				resources.updateConfiguration(config, dm);
			}
		}
		return resources;
	}
	
	 /**
	   *  获取页面参数
	   */
	@Override
	public WebForm getWebForm() {
		// 解析参数
		WebForm webForm = (WebForm)getParam();
		// A missing parameter is only logged, and null is still returned to the widget. Otherwise
		// the form gets back checking and title setting turned on before it is returned.
		if (webForm==null) {
			LogUtil.error("XX", "webForm==null");
		}else {
			webForm.setCheckBack(true);
			webForm.setAllowSetTitle(true);
		}
		return webForm;
	}

	@Override
	public void showNetworkError() {
		networkErrorView.setVisibility(View.VISIBLE);
		webWidget.setVisibility(View.GONE);
	}

	@Override
	public void onFinish() {
		this.finish();
	}

	@Override
	public void onNavigationResult(int nativeResult) {
		// Only a result of 1 closes the screen; any other value is ignored.
		if(nativeResult == 1){
			finish();
		}
	}

	@Override
	public void openAlibcUrl(String detailUrl, WebView view) {
		//阿里百川代码
		String isvAppKey = "";//授权码（百川平台创建登记应用的appkey）
		// OpenType.Auto lets the SDK choose how to open the page, and a failed native open falls
		// back to an H5 page. The back URL is this app's package name, and the tracking map stays
		// empty.
		AlibcShowParams showParams = new AlibcShowParams();
		showParams.setClientType("");//自定义标记，如taobao_scheme
		showParams.setBackUrl(BaseUtils.getPackageName(this));//用于返回的url
		showParams.setOpenType(OpenType.Auto);//是否使用外部浏览器打开
		showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
		AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
		taokeParams.setPid("");
		taokeParams.setAdzoneid("");
		Map<String, String> map = new HashMap<>();
		map.put("taokeAppkey","");
		taokeParams.setExtraParams(map);

		HashMap<String, String> trackParams = new HashMap<>();

		// Any exception from openByUrl is caught and dropped, so nothing reaches the widget that
		// called this.
		try{
			AlibcTrade.openByUrl(this, isvAppKey, detailUrl, view, /* must, target webview component */
					new WebViewClient(), /* optional , set webViewClient or not*/
					new WebChromeClient(), /* optional , set WebChromeClient or not*/
					showParams, /* optional , set show params*/
					taokeParams, /* optional, taoke*/
					trackParams, /* optional, set tracking info*/
					new AlibcTradeCallback() {

						@Override
						public void onTradeSuccess(AlibcTradeResult result) {

						}

						@Override
						public void onFailure(int code, String msg) {
							// Failures show a toast only when LogUtil.DEBUG is set, and a
							// successful trade triggers nothing here.
							if (LogUtil.DEBUG){
								showToast("签名不对,无法调起阿里百川");
							}
						}
					});
		}catch (Exception e){

		}
	}
}
