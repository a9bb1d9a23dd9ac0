// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.ImageDownloader, used by the image core
// pieces the project holds. The SDK is not rebuilt: it downloads nothing.
package com.bytedance.sdk.component.image;

import android.content.Context;

public class ImageDownloader {

    public static ImageDownloader create(Context context) {
        return new ImageDownloader();
    }

    public ImageLoader2 getDefaultLoader() {
        return null;
    }

    public Object getStreamFactory() {
        return null;
    }

    public Object getBufferPool() {
        return null;
    }
}
