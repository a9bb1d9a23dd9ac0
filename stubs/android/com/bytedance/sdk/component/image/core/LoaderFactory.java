// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.core.LoaderFactory, used by the image core
// pieces the project holds. The SDK is not rebuilt: the loader is used as given.
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.ImageLoader2;

public class LoaderFactory {

    public static ImageLoader2 create(ImageLoader2 loader) {
        return loader;
    }
}
