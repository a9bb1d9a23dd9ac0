/*
 * Fetches a zip over HTTP and unpacks it into a folder on a new thread. download optionally
 * empties the folder, resolves the url through RuntimeData, rejects non-2xx responses and streams
 * the body into unzip. Any exception along the way is logged and ends in failure(); otherwise
 * success(dir) follows. Only one of the two is called per download, and both run on the worker
 * thread.
 */
package com.app.util;

import com.app.model.RuntimeData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads a zip (such as the theme) and unpacks it into a folder, on a thread of its own; the
 * callback is called on that thread with the folder, or failure().
 */
public class FileDownloader {

    public interface FileDownloadCallback {
        void success(String path);

        void failure();
    }

    /** With clean the folder is emptied before the new files go in. */
    public static void download(final boolean clean, final String url, final String dir, final FileDownloadCallback callback) {
        new Thread("file-download") {
            @Override
            public void run() {
                try {
                    File folder = new File(dir);
                    if (clean) {
                        FileUtil.deleteFiles(folder, true);
                    }
                    folder.mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(RuntimeData.getInstance().getURL(url)).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    // Integer division keeps the 2xx range: 200 and 206 give 2 and pass, while 304
                    // gives 3 and 404 gives 4, and both throw.
                    if (conn.getResponseCode() / 100 != 2) {
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    // Closing the zip stream and disconnecting run even when unzip throws; the
                    // exception still reaches the catch below, and files already written stay in
                    // the folder.
                    try (ZipInputStream zip = new ZipInputStream(conn.getInputStream())) {
                        unzip(zip, folder);
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    LogUtil.error("FileDownloader", url + " failed: " + e);
                    callback.failure();
                    return;
                }
                callback.success(dir);
            }
        }.start();
    }

    private static void unzip(ZipInputStream zip, File folder) throws IOException {
        byte[] buf = new byte[8192];
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            File f = new File(folder, entry.getName());
            String base = folder.getCanonicalPath();
            String target = f.getCanonicalPath();
            // Each entry's canonical path must be the folder itself or lie under it; a name like
            // ../x resolves outside the folder and aborts the whole unpack. Appending the
            // separator stops a sibling folder such as theme2 from passing as theme.
            if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                throw new IOException("Zip entry outside target folder: " + entry.getName());
            }
            if (entry.isDirectory()) {
                f.mkdirs();
                continue;
            }
            f.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(f)) {
                int n;
                while ((n = zip.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
        }
    }
}
