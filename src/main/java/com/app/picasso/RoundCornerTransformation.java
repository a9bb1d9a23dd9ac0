/*
 * Rounds a bitmap's corners for Glide by painting the source through a clamped BitmapShader into a
 * new ARGB_8888 bitmap of the same size. transform passes every request to the static round, which
 * first draws the whole picture as a rounded rectangle. For a one-side CornerType it then paints
 * plain rectangles over the half whose corners must stay square. equals, hashCode and
 * updateDiskCacheKey all use the same ID, radius and corner type, so two instances with equal
 * settings share Glide's cache entries.
 */
package com.app.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of a picture: all of them, or those of one side.
 */
public class RoundCornerTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    private static final String ID = "com.app.picasso.RoundCornerTransformation";
    private final int radius;
    private final CornerType cornerType;

    public RoundCornerTransformation(int radius, CornerType cornerType) {
        this.radius = radius;
        // A null corner type falls back to ALL, so round's switch never sees null.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return round(toTransform, radius, cornerType);
    }

    /** A copy of source with rounded corners. */
    public static Bitmap round(Bitmap source, int radius, CornerType cornerType) {
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Corners that stay square are painted over again without rounding.
        switch (cornerType) {
            case TOP:
                canvas.drawRect(0, h / 2f, w, h, paint);
                break;
            case BOTTOM:
                canvas.drawRect(0, 0, w, h / 2f, paint);
                break;
            case LEFT:
                canvas.drawRect(w / 2f, 0, w, h, paint);
                break;
            case RIGHT:
                canvas.drawRect(0, 0, w / 2f, h, paint);
                break;
            default:
                break;
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransformation && ((RoundCornerTransformation) o).radius == radius
                && ((RoundCornerTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (ID + radius + cornerType).hashCode();
    }

    /**
     * The key bytes come from the same string hashCode uses, so the memory and disk caches agree
     * on which instances are equal.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
