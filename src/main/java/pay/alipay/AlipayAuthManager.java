/*
 * Runs an Alipay request for a caller-supplied info string and returns the parsed result through a
 * callback. startAuth stores the callback and string in the shared singleton, builds a PayTask
 * from the current activity and starts AuthThread. That thread starts a second thread that makes
 * the blocking payV2 call and posts the result map to the handler. The handler wraps the map in an
 * AuthResult, or passes null when there is no map or parsing throws.
 */
package pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.app.model.RuntimeData;
import com.app.util.LogUtil;

import app.bridge.DataCallback;

import java.util.Map;

public class AlipayAuthManager {
    private static final int MSG_AUTH_RESULT = 1;
    private static AlipayAuthManager instance;
    private String authInfo;

    protected Activity activity = null;

    private DataCallback<AuthResult> callback;


    PayTask payTask = null;
    /**
     * Created without a Looper argument, so it is bound to the Looper of the thread that first
     * builds the singleton, and callbacks run there rather than on the worker thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {

                // A -2 message from a failed AuthThread carries no obj, so it lands in this branch
                // and the caller gets null.
                if (msg.obj != null) {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj);

                    if (callback != null) {
                        callback.dataCallback(authResult);
                    }
                } else{
                    if (callback != null) {
                        callback.dataCallback(null);
                    }
                }
            } catch (Exception e) {
                if (callback != null) {
                    callback.dataCallback(null);
                }
                e.printStackTrace();
            }
        }
    };

    private AlipayAuthManager() {
    }

    /**
     * The whole method is synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized AlipayAuthManager getInstance() {
        if (null == instance) {
            synchronized (AlipayPayManager.class) {
                instance = new AlipayAuthManager();
            }
        }
        return instance;
    }


    /**
     * callback and authInfo are single fields, so a new call replaces them and a result from an
     * earlier call still running goes to the newest callback. Always returns true; the outcome
     * arrives only through the callback.
     */
    public boolean startAuth(String authInfo,DataCallback<AuthResult> callback) {
        this.callback=callback;
        this.authInfo=authInfo;
        activity = RuntimeData.getInstance().getCurrentActivity();
        payTask = new PayTask(activity);
        AuthThread t = new AuthThread();
        t.start();

        return true;
    }

    class AuthThread extends Thread {
        public AuthThread() {

        }

        @Override
        public void run() {
            if (LogUtil.DEBUG) LogUtil.debug("XX", "根据订单信息开始进行支付");
            try {
                        // payV2 blocks until the Alipay flow finishes, so it runs on its own
                        // thread and hands its result back through a Message.
                        Runnable authRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 调用支付接口，获取结果
                                Map<String, String> result = payTask.payV2(authInfo, true);

                                Message msg = new Message();
                                msg.what = MSG_AUTH_RESULT;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };

                        Thread authThread = new Thread(authRunnable);
                        authThread.start();
            } catch (Exception e) {
                e.printStackTrace();
                AlipayAuthManager.this.handler.sendEmptyMessage(-2);
            }
        }
    }
}
