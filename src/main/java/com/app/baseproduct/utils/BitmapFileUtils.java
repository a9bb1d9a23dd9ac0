package com.app.baseproduct.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files.
 */
public class BitmapFileUtils {

    /**
     * Saves the bitmap as a PNG at path (creating its folder) and returns the file, or null when
     * it cannot be written.
     */
    public static File saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        // A bare file name has no parent folder; the path is then used as given.
        if (dir != null && !dir.exists()) {
            // The result is not checked; a folder that could not be made shows up as the
            // IOException below.
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
