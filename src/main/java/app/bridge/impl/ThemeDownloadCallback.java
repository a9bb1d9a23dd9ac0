/*
 * Completes a theme download for a ThemeCallback. On success it stores the new theme version and,
 * with reload set, clears an old file and refreshes tabs before reporting. Failure reports false.
 * Both report through the wrapped callback inside a looper on the calling thread.
 */
package app.bridge.impl;

import android.os.Looper;

import com.app.model.RuntimeData;
import com.app.model.protocol.ClientThemesP;
import com.app.util.AppUtils;
import com.app.util.FileDownloader;
import com.app.util.LogUtil;

import java.io.File;

/**
 * 主题下载
 */
class ThemeDownloadCallback implements FileDownloader.FileDownloadCallback {

    final ThemeCallback themeCallback;
    final ClientThemesP themes;

    ThemeDownloadCallback(ThemeCallback themeCallback, ClientThemesP themes) {
        this.themeCallback = themeCallback;
        this.themes = themes;

    }
    @Override
    public void success(final String path) {

        LogUtil.verbose("morvin", "success " + path);
        // The version is stored as a string before anything else, so later theme checks in
        // openAppFunction compare against the new value.
        RuntimeData.getInstance().setThemeVersion("" + themes.getClient_theme().getVersion_code());

        if (themeCallback.reload) {
            // With reload, a file named by the config's xCode inside the download path is deleted.
            // The dynamic tab is refreshed if enabled, and Weex is refreshed directly when no
            // callback exists.
            File f = new File(path, RuntimeData.getInstance().getAppConfig().xCode);
            if (f.exists()) {
                f.delete();
            }

            if (RuntimeData.getInstance().getAppConfig().isDynamicTab()) {
                AppUtils.refreshDynamicTab();
            }
            if (themeCallback.callback != null) {
                // The callback runs after a looper is prepared on this thread, and Looper.loop
                // then keeps running until that looper quits.
                Looper.prepare();
                themeCallback.callback.dataCallback(true);
                Looper.loop();
            } else {
                themeCallback.controller.refreshWeex(null);
            }
        } else if (themeCallback.callback != null) {
            Looper.prepare();
            themeCallback.callback.dataCallback(true);
            Looper.loop();
        }

    }


    @Override
    public void failure() {
        if (themeCallback.callback != null) {
            // A looper is prepared only when the thread has none, so this path also runs on a
            // thread that already has one.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            themeCallback.callback.dataCallback(false);
            if (Looper.myLooper() != null) {
                Looper.loop();
            }
        }
    }
}
