/*
 * Builds paths for a black_card folder, creating it on demand, and registers image files with
 * MediaStore. File paths go under the app's own external files directory while folder paths go
 * under the public external storage root, so getFilePath and getFolderPath name two different
 * folders.
 */
package com.app.baseproduct.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class StorageUtils {

    private static final String folderName = "black_card";

    public static String getFilePath(Context context, String fileName) {
        return resolveFilePath(context, fileName, folderName, false);
    }

    /**
     * If the folder is missing and mkdirs fails, the bare fileName comes back as a relative path
     * instead of one inside the folder.
     */
    private static String resolveFilePath(Context context, String fileName, String folder, boolean useExternalStorage) {
        File dir;
        if (useExternalStorage) {
            dir = new File(Environment.getExternalStorageDirectory() + File.separator + folder);
        } else {
            dir = new File(context.getExternalFilesDir(null) + File.separator + folder);
        }

        if (!dir.exists()) {
            if (dir.mkdirs()) {
                return dir.getAbsolutePath() + File.separator + fileName;
            } else {
                return fileName;
            }
        } else {
            return dir.getAbsolutePath() + File.separator + fileName;
        }
    }

    public static String getFolderPath(Context context) {
        return resolveFolderPath(context, folderName, true);
    }

    /**
     * Every branch returns the absolute folder path, so callers get it even when the folder could
     * not be created.
     */
    private static String resolveFolderPath(Context context, String folder, boolean useExternalStorage) {
        File dir;
        if (useExternalStorage) {
            dir = new File(Environment.getExternalStorageDirectory() + File.separator + folder);
        } else {
            dir = new File(context.getExternalFilesDir(null) + File.separator + folder);
        }

        if (!dir.exists()) {
            if (dir.mkdirs()) {
                return dir.getAbsolutePath();
            } else {
                return dir.getAbsolutePath();
            }
        } else {
            return dir.getAbsolutePath();
        }
    }

    /**
     * Registers the file by its absolute path in the DATA column and labels it image/png whatever
     * its real format; the update repeats the same values on the new row only when insert returned
     * a URI.
     */
    public static void insertImageToMediaStore(Context context, File file) {
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();

        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            resolver.update(uri, values, null, null);
        }
    }
}
