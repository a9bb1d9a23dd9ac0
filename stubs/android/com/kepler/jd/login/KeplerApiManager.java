// Stand-in for JD Kepler's com.kepler.jd.login.KeplerApiManager (not served by any registry).
// It is not Kepler: no JD page is opened; openJDUrlPage answers the given action with a status
// saying the JD app is not installed.
package com.kepler.jd.login;

import android.app.Activity;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

public class KeplerApiManager {
    /** Status given to OpenAppAction: the JD app is not installed. */
    public static final int STATUS_NOT_INSTALLED = 3;
    private static final KeplerApiManager webViewService = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return webViewService;
    }

    public void openJDUrlPage(String url, KeplerAttachParameter parameter, Activity activity,
                              OpenAppAction action, int timeout) throws KeplerBufferOverflowException, JSONException {
        action.onStatus(STATUS_NOT_INSTALLED);
    }
}
