/*
 * Draws a pill-shaped light track over the whole view and, on top of it, a darker bar whose width
 * is the progress fraction of the view's width. setProgress stores the value and invalidates the
 * view so that onDraw repaints.
 */
package com.dradelin.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A rounded progress bar for the repair-card tasks; progress is the finished fraction, 0 to 1.
 */
public class CustomProgessView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public CustomProgessView(Context context) {
        super(context);
    }

    public CustomProgessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using half the height as the corner radius makes both ends semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFFFE9D6);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Out-of-range values are clamped and NaN is drawn as empty: 1.5 gives a full bar, -0.2
        // gives none, and 0.25 on a 200px-wide view gives a 50px bar.
        float fraction = Float.isNaN(progress) ? 0 : Math.max(0, Math.min(1, progress));
        rect.set(0, 0, getWidth() * fraction, getHeight());
        paint.setColor(0xFFFF6A3C);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
