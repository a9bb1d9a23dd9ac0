package com.app.util;

import android.content.Context;

import com.app.model.RuntimeData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The app's folders (all under its own files and cache folders) and small file helpers.
 */
public class FileUtil {

    private static Context context() {
        return RuntimeData.getInstance().getContext();
    }

    /**
     * Creates the folder on each call when it is missing.
     */
    private static String dir(File parent, String name) {
        File f = new File(parent, name);
        f.mkdirs();
        return f.getAbsolutePath();
    }

    /** Base folder of the app's own files. */
    public static String getBaseDir() {
        return context().getFilesDir().getAbsolutePath();
    }

    public static String getCachePath() {
        return context().getCacheDir().getAbsolutePath();
    }

    public static String getVideoDir() {
        return dir(context().getFilesDir(), "video");
    }

    /** Where saved pictures go. */
    public static String getSavePath() {
        File ext = context().getExternalFilesDir(null);
        // getExternalFilesDir is null while shared storage is unavailable; the internal files
        // folder is used then.
        return dir(ext != null ? ext : context().getFilesDir(), "save");
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** The file's text as UTF-8, or null when it can't be read. */
    public static String readText(File file) {
        // Returns null both for a missing file and for any read error.
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /** Deletes everything under dir; keepDir keeps dir itself. */
    public static void deleteFiles(File dir, boolean keepDir) {
        // listFiles is null when dir is not a folder or can't be read; only the keepDir step runs
        // then.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Subfolders are removed too; keepDir applies to dir only.
                    deleteFiles(f, false);
                } else {
                    f.delete();
                }
            }
        }
        if (!keepDir) {
            dir.delete();
        }
    }
}
