// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.ImageConfig, used by the image core
// pieces the project holds. The SDK is not rebuilt: the configuration sets nothing, so the defaults are used.
package com.bytedance.sdk.component.image;

import java.util.concurrent.ExecutorService;

public class ImageConfig {

    public ImageDownloader getDownloader() {
        return null;
    }

    public Logger getLogger() {
        return null;
    }

    public ImageLoader2 getLoader() {
        return null;
    }

    public DiskCache getDiskCache() {
        return null;
    }

    public ImageDecoder getDecoder() {
        return null;
    }

    public RequestHolderFactory getRequestHolder() {
        return null;
    }

    public ThreadPolicy getThreadPolicy() {
        return null;
    }

    public ExecutorService getExecutor() {
        return null;
    }
}
