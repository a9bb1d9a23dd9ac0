// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.download.file.writer.DownloadFileWriter, used by the SDK pieces the
// project holds. The SDK is not rebuilt: writes go to a java.io.RandomAccessFile.
package com.mbridge.msdk.foundation.download.file.writer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DownloadFileWriter {
    private final RandomAccessFile file;

    public DownloadFileWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
    }

    public void seek(long position) throws IOException {
        file.seek(position);
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        file.write(buffer, offset, length);
    }

    public void flush() throws IOException {
    }

    public void close() throws IOException {
        file.close();
    }
}
