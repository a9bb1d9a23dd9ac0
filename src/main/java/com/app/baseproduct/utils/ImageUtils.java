/*
 * Passes its arguments unchanged to ImageLoader2.loadUrlWithPlaceholderId, just as
 * ImageLoaderUtil.displayImage does.
 */
package com.app.baseproduct.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading of the find pages.
 */
public class ImageUtils {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId) {
        ImageLoader2.loadUrlWithPlaceholderId(context, url, imageView, placeholderResId);
    }
}
