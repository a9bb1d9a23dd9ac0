package com.app.util;

import android.net.Uri;

/**
 * Url helpers.
 */
public class UrlUtils {

    /**
     * The url as shown to the user: without the session and signing parameters the app adds.
     */
    public static String toDisplayUrl(String url) {
        Uri uri = Uri.parse(url);
        // The query is cleared and rebuilt, so other parameters keep their repeated values. For
        // example, a=1&sid=x&a=2 becomes a=1&a=2.
        Uri.Builder b = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (name.equals("sid") || name.equals("code") || name.equals("sign")) {
                continue;
            }
            for (String v : uri.getQueryParameters(name)) {
                b.appendQueryParameter(name, v);
            }
        }
        return b.build().toString();
    }
}
