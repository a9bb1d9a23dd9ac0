// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.file.DownloadFileManager, used by the SDK pieces the
// project holds. The SDK is not rebuilt: files are deleted and opened for writing with java.io.
package com.mbridge.msdk.foundation.download.file;

import com.mbridge.msdk.foundation.download.file.writer.DownloadFileWriter;

import java.io.File;
import java.io.IOException;

public class DownloadFileManager {
    private static final DownloadFileManager instance = new DownloadFileManager();

    public static DownloadFileManager getInstance() {
        return instance;
    }

    public void deleteFile(File file) {
        file.delete();
    }

    public DownloadFileWriter openWriter(File file) throws IOException {
        return new DownloadFileWriter(file);
    }
}
