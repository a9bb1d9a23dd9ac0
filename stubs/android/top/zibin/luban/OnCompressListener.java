// Stand-in for Luban's top.zibin.luban.OnCompressListener (not served by any registry).
package top.zibin.luban;

import java.io.File;

/** Told on the main thread as each image is compressed. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
