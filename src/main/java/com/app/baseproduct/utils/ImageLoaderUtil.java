package com.app.baseproduct.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image display of the product controls.
 */
public class ImageLoaderUtil {

    /**
     * Shows the picture at url, with placeholderResId (0: none) while loading and on failure.
     */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholderResId) {
        // Same loader call as ImageUtils.loadImage, so the two behave alike.
        ImageLoader2.loadUrlWithPlaceholderId(context, url, imageView, placeholderResId);
    }
}
