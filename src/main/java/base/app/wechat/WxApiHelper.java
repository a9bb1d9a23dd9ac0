package base.app.wechat;

import android.content.Context;

import com.app.model.RuntimeData;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat SDK's api for an app id, registered with WeChat: tells whether WeChat is installed
 * and sends requests (pay, auth) to it.
 */
public class WxApiHelper {
    private final IWXAPI api;

    /**
     * Every helper registers the app id again; true asks the SDK to check the app signature.
     */
    private WxApiHelper(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /** The api of the app's own WeChat app id (AppConfig.weChatConfig). */
    public static WxApiHelper getApi(Context context) {
        return getApi(context, RuntimeData.getInstance().getAppConfig().weChatConfig.appId);
    }

    /**
     * No caching: each call creates and registers a new api.
     */
    public static WxApiHelper getApi(Context context, String appId) {
        return new WxApiHelper(context, appId);
    }

    public boolean isInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * true means the request was handed to WeChat, not that it succeeded.
     */
    public boolean sendReq(BaseReq req) {
        return api.sendReq(req);
    }
}
