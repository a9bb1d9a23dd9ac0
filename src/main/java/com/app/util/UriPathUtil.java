package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Paths of pictures the camera wrote.
 */
public class UriPathUtil {

    /**
     * The photo the camera saved at path: it is announced to the media store so the gallery
     * shows it, and its path is returned (null when the camera wrote nothing).
     */
    public static String resolvePath(String path, Context context) {
        // A null path or a file that does not exist gets null back, and nothing is announced.
        if (path == null || !new File(path).exists()) {
            return null;
        }
        // The scan broadcast makes the new file show in the gallery. The path comes back
        // unchanged.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        return path;
    }
}
