/*
 * Drawable that paints one Bitmap through a single Paint with dithering and bitmap filtering on.
 * It reports the bitmap's size, captured at construction, as its intrinsic and minimum size. draw
 * stretches the bitmap over the bounds, or draws it at natural size at the origin when the bounds
 * are empty. Alpha, color filter and anti-alias settings all go to that Paint.
 */
package it.sephiroth.android.library.imagezoom.c;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

import it.sephiroth.android.library.imagezoom.graphics.IBitmapDrawable;

public class a_2 extends Drawable implements IBitmapDrawable {

    protected Bitmap q;
    /**
     * Width and height of the constructor's bitmap, or 0 for null; a(Bitmap) swaps the bitmap
     * without updating them.
     */
    protected int s, t;
    protected Paint r;

    public a_2( final Bitmap bitmap ) {
        this.q = bitmap;
        if ( null != this.q ) {
            s = bitmap.getWidth();
            t = bitmap.getHeight();
        } else {
            s = t = 0;
        }

        r = new Paint();
        r.setDither( true );
        r.setFilterBitmap( true );
    }

    public a_2( Resources res, InputStream input ) {
        // A stream that fails to decode gives a null bitmap, so the drawable reports 0x0 and draws
        // nothing.
        this( BitmapFactory.decodeStream( input ) );
    }

    public void a( Bitmap bitmap ) {
        this.q = bitmap;
    }

    public Paint b() {
        return r;
    }

    @Override
    public void draw( final Canvas canvas ) {
        // A null or recycled bitmap is skipped, so drawing after recycle does nothing instead of
        // failing.
        if ( null != q && !q.isRecycled() ) {
            final Rect bounds = getBounds();
            if ( !bounds.isEmpty() ) {
                canvas.drawBitmap( q, null, bounds, r );
            } else {
                canvas.drawBitmap( q, 0, 0, r );
            }
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return t;
    }

    @Override
    public int getIntrinsicWidth() {
        return s;
    }

    @Override
    public int getMinimumHeight() {
        return t;
    }

    @Override
    public int getMinimumWidth() {
        return s;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha( int alpha ) {
        r.setAlpha( alpha );
    }

    @Override
    public void setColorFilter( ColorFilter cf ) {
        r.setColorFilter( cf );
    }

    public void a( boolean value ) {
        r.setAntiAlias( value );
        invalidateSelf();
    }

    @Override
    public Bitmap getBitmap() {
        return q;
    }
}
