/*
 * Image view that clips its drawing to a shape rebuilt on every draw from the current size. By
 * default the shape is the largest circle centred in the view; setCornerRadius switches to a
 * rounded rectangle and triggers a redraw.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to a circle, or, after setCornerRadius(rx, ry), to a rectangle with rounded
 * corners.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Nothing in this class sets this back to false, so the circle cannot be restored once corners
     * are set.
     */
    private boolean roundRect;
    private float radiusX;
    private float radiusY;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rounded rectangle with corner radii in dp instead of the circle.
     */
    public void setCornerRadius(int radiusXDp, int radiusYDp) {
        // The radii are converted to pixels here, e.g. 8 dp at density 3 gives 24 px.
        float density = getResources().getDisplayMetrics().density;
        this.roundRect = true;
        this.radiusX = radiusXDp * density;
        this.radiusY = radiusYDp * density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path and rect are reused fields and are reset each draw, so shapes do not pile up
        // across frames and onDraw allocates nothing.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (roundRect) {
            clipPath.addRoundRect(rect, radiusX, radiusY, Path.Direction.CW);
        } else {
            // The radius is half the shorter side, so a 200x100 view gets a 50 px circle centred
            // at (100, 50).
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        }
        // Save and restore keep the clip from reaching anything drawn after this view's content.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
