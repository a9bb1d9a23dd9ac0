package com.app.util;

import com.app.model.RuntimeData;

/**
 * Where the downloaded theme (web pages and app.json under dist/) is kept.
 */
public class PathUtil {

    /** Root of the installed theme. */
    public static String getRootPath() {
        return RuntimeData.getInstance().getContext().getFilesDir().getAbsolutePath() + "/theme";
    }

    /** Folder the theme zip is downloaded and unpacked into. */
    public static String getThemeDir() {
        // The zip unpacks into the root, so its dist/app.json is the file AppUtils reads.
        return getRootPath();
    }

    /** The url names its server (http or https), so it is not a path of the theme. */
    public static boolean hasDomain(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
