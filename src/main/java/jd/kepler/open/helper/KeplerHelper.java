/*
 * Thin wrappers over the Kepler SDK. initSdk starts asynchronous initialization and only logs the
 * outcome. The open methods launch a URL page through the SDK's web view service, with an optional
 * position ID and customer info. Both open paths first store the app name as the global back tag,
 * then build an attach parameter and pass a 30000 timeout plus a status callback. The progress
 * variant shows or hides a progress dialog from that callback on the UI thread, and
 * openJdUrlFromCurrentActivity picks the variant by the current activity's type.
 */
package jd.kepler.open.helper;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.app.baseproduct.activity.BaseActivity;
import com.app.model.RuntimeData;
import com.app.util.LogUtil;
import com.jd.jdsdk.R;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.bean.KeplerGlobalParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.kepler.sdk.i;

import org.json.JSONException;

public class KeplerHelper {
    public static void initSdk(Application application,String appKey,String appSecretKey){
        i.asyncInitSdk(application, appKey, appSecretKey, new AsyncInitListener() {
            @Override
            public void onSuccess() {
                Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
            }

            @Override
            public void onFailure() {
                // Failure only logs a hint to check library resources and whether the package name
                // and signing certificate match the registration; nothing is retried.
                Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");

            }
        });
    }


    public static void openJdUrlFromCurrentActivity(String url){
        Activity currentActivity = RuntimeData.getInstance().getCurrentActivity();
        // Nothing is opened when there is no current activity or it is finishing or destroyed.
        if (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()){
            if (currentActivity instanceof BaseActivity) {
                // Only BaseActivity offers showProgress and hideProgress, so other activities take
                // the path whose callback shows no progress.
                openJdUrlWithProgress(url,(BaseActivity) currentActivity,0,"");
            } else {
                openJdUrlWithActivityAndPosition(url,currentActivity,0,"");
            }
        }
    }
    
    public static void openJdUrlWithActivity(String url,BaseActivity activity){
        openJdUrlWithProgress(url,activity,0,"");
    }

    public static void openJdUrlWithActivityAndPosition(String url,Activity activity,int position,String customInfo){
        OpenAppAction openAppAction = status -> {
            if (!activity.isDestroyed() && !activity.isFinishing()){
                activity.runOnUiThread(() -> {

                });

            }
        };
        // The back tag is set on a global singleton, so it stays in effect for later open calls as
        // well.
        KeplerGlobalParameter.getSingleton().setJDappBackTagID(activity.getString(R.string.app_name));
        try {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            if(!TextUtils.isEmpty(customInfo)){
                keplerAttachParameter.setCustomerInfo(customInfo);
            }
            // Zero or negative positions leave the position ID unset, just as empty customInfo
            // leaves customer info unset.
            if (position > 0) keplerAttachParameter.setPositionId(position);
            LogUtil.log("devuser","getJDappBackTagID==>"+KeplerGlobalParameter.getSingleton().getJDappBackTagID());
            KeplerApiManager.getWebViewService().openJDUrlPage(url, keplerAttachParameter, activity, openAppAction, 30000);
        }catch (KeplerBufferOverflowException e){
            e.printStackTrace();
            LogUtil.log("devuser","KeplerBufferOverflowException==>"+e.toString());
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void openJdUrlWithProgress(String url,BaseActivity activity,int position,String customInfo){
        OpenAppAction openAppAction = status -> {
            if (!activity.isDestroyed() && !activity.isFinishing()){
                activity.runOnUiThread(() -> {
                    LogUtil.log("devuser","status==>"+status);
                    try {
                        // Status 1 shows the progress message, and any other status hides it.
                        if (status == 1) {
                            activity.showProgress("正在打开京东中....");
                        } else {
                            activity.hideProgress();
                        }
                    } catch (Exception e) {

                    }
                });

            }
        };
        KeplerGlobalParameter.getSingleton().setJDappBackTagID(activity.getString(R.string.app_name));
        try {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            if(!TextUtils.isEmpty(customInfo)){
                keplerAttachParameter.setCustomerInfo(customInfo);
            }
            if (position > 0) keplerAttachParameter.setPositionId(position);
            LogUtil.log("devuser","getJDappBackTagID==>"+KeplerGlobalParameter.getSingleton().getJDappBackTagID());
            KeplerApiManager.getWebViewService().openJDUrlPage(url, keplerAttachParameter, activity, openAppAction, 30000);
        }catch (KeplerBufferOverflowException e){
            e.printStackTrace();
            LogUtil.log("devuser","KeplerBufferOverflowException==>"+e.toString());
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
