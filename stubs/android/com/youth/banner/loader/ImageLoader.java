// Stand-in for Banner 1.x's com.youth.banner.loader.ImageLoader (not served by any registry).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner item (whatever was given to Banner.setImages) into a page's ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
