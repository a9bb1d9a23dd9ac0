// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.RequestBuilder, used by the image core
// pieces the project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface RequestBuilder {

    RequestBuilder setUrl(String url);

    RequestBuilder setCacheKey(String key);

    RequestBuilder setMemoryCache(boolean enabled);

    RequestBuilder setLoadOptions(boolean memory, boolean disk);

    RequestBuilder setScaleType(ImageView.ScaleType type);

    RequestBuilder setConfig(Bitmap.Config config);

    RequestBuilder setWidth(int width);

    RequestBuilder setHeight(int height);

    RequestBuilder setResultType(ResultType type);

    RequestBuilder setForceReload(boolean forceReload);

    RequestBuilder setStepListener(StepListener listener);

    RequestBuilder setPreload(boolean preload);

    ImageTask loadWithThread(ImageCallback callback, ImageThread thread);

    ImageTask loadWithCallback(ImageCallback callback);

    ImageTask into(ImageView view);
}
