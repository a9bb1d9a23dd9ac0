package app.core.callback;

import com.alibaba.fastjson.JSONObject;

/**
 * Answer of an app:// function (share, config, login, sid change...): the url that was handled
 * and the data for the page's js callback, or null, null when it failed or was cancelled.
 */
public interface ConfigCallback {
    /**
     * url and data both null means failure or cancel, so check data before use.
     */
    void onResult(String url, JSONObject data);
}
