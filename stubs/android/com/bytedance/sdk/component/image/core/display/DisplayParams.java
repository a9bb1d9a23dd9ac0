// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.core.display.DisplayParams, used by the image core
// pieces the project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.bytedance.sdk.component.image.core.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class DisplayParams {
    public static final ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER_INSIDE;
    public static final Bitmap.Config defaultConfig = Bitmap.Config.ARGB_8888;

    public final int width;
    public final int height;
    public final ImageView.ScaleType scaleType;
    public final Bitmap.Config config;

    public DisplayParams(int width, int height, ImageView.ScaleType scaleType, Bitmap.Config config) {
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
        this.config = config;
    }
}
