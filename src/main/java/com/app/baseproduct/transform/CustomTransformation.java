/*
 * Glide bitmap transformation that crops from the top edge and keeps the full source width. Its
 * identity rests on the constant ID: every instance is equal, shares one hash, and writes the same
 * bytes into the disk cache key, so Glide reuses cached results across instances.
 */
package com.app.baseproduct.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation keeping the picture's width and cutting its height to the target's
 * proportion from the top, so long pictures show their upper part.
 */
public class CustomTransformation extends BitmapTransformation {
    private static final String ID = "com.app.baseproduct.transform.CustomTransformation";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Height the source would need at the target's aspect ratio, e.g. a 1000 px wide source
        // for a 300x200 target gives round(1000 * 200 / 300) = 667.
        int height = Math.round(toTransform.getWidth() * (float) outHeight / outWidth);
        // A source no taller than that is returned as it is, with no copy and no stretching.
        if (height >= toTransform.getHeight()) {
            return toTransform;
        }
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CustomTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
