/*
 * Receives the server's theme answer and decides whether a theme archive must be downloaded; if
 * not, it reports the result straight to the wrapped callback. A download is passed to
 * FileDownloader with a ThemeDownloadCallback, which reports once the file arrives.
 */
package app.bridge.impl;

import android.text.TextUtils;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import com.app.model.protocol.ClientThemesP;
import com.app.util.FileDownloader;
import com.app.util.PathUtil;

/**
 * 主题回调
 */
class ThemeCallback extends DataCallback<ClientThemesP> {

    final BaseWeexController controller;
    final boolean reload;
    final DataCallback callback;

    ThemeCallback(BaseWeexController controller, DataCallback dataCallback, boolean isShowDialog) {
        this.controller = controller;
        this.callback = dataCallback;
        this.reload = isShowDialog;
    }

    @Override
    public void dataCallback(final ClientThemesP themesP) {

        Boolean useZip = AppBridgeFacade.getAppBridge().getAppConfig().isUseZip();
        if (!useZip) {
            // With zip themes off and a callback present, success is reported and nothing is
            // downloaded.
            if (callback != null) {
                callback.dataCallback(true);
                return;
            }
        }

        if (themesP == null || themesP.getClient_theme() == null || TextUtils.isEmpty(themesP.getClient_theme().getFile_url())) {
            // Without a theme file URL there is nothing to download. The result is the response's
            // error-none state, or true when there was no response.
            boolean isNoError = true;
            if (themesP != null) {
                isNoError = themesP.isErrorNone();
            }
            if (callback != null) {
                callback.dataCallback(isNoError);
            }
            return;
        }

        // 下载主题更新接口
        if (useZip && themesP.getClient_theme().getFile_url() != null && !themesP.getClient_theme().getFile_url().isEmpty()) {
            // reload goes to the downloader and is read again by ThemeDownloadCallback when the
            // file arrives.
            FileDownloader.download(reload, themesP.getClient_theme().getFile_url(), PathUtil.getThemeDir(),
                    new ThemeDownloadCallback(this, themesP));
        }
    }
}
