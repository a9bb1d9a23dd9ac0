// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.core.DiskCacheFactory, used by the image core
// pieces the project holds. The SDK is not rebuilt: there is no disk cache.
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.DiskCache;
import com.bytedance.sdk.component.image.ImageLoader2;

public class DiskCacheFactory {

    public static DiskCache create(ImageLoader2 loader) {
        return null;
    }
}
