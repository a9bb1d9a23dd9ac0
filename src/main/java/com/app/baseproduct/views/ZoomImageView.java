/*
 * Image view that feeds every touch event to a scale detector and a gesture detector and keeps its
 * own transform matrix. The first pinch copies the fit-center matrix and switches to the MATRIX
 * scale type. After that, pinches scale about the focus point within 1x to MAX_SCALE, drags
 * translate only while zoomed, and a double tap clears scale and matrix and returns to FIT_CENTER.
 * The scale is tracked separately because the matrix also holds the fit-center base scale.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with two fingers (1x to 4x), pans when zoomed, resets on double tap and
 * reports single taps to its OnViewTapListener.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Zoom relative to the fit-center placement, where 1 means not zoomed; it is kept within 1 to
     * MAX_SCALE.
     */
    private float scale = 1f;
    private OnViewTapListener onViewTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The factor is limited through the result, e.g. scale 3.5 with factor 1.5 targets
                // 5.25, which is clamped to 4, so the factor actually applied becomes 4 / 3.5,
                // about 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                // Must run before postScale, so the first step builds on the fit-center matrix
                // rather than on an identity one.
                startZoom();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(ZoomImageView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                matrix.reset();
                setScaleType(ScaleType.FIT_CENTER);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // The scroll distances point against the finger's movement, so they are
                    // negated to make the image follow the finger; no bounds are applied to the
                    // translation.
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    /**
     * Switches to matrix scaling, starting from the fit-center placement the view showed.
     */
    private void startZoom() {
        // Copies the matrix only on the first switch; while already in MATRIX mode, the field
        // matrix is the current transform.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the event, so the later events of the same gesture keep arriving.
        return true;
    }

    public void setOnViewTapListener(OnViewTapListener onViewTapListener) {
        this.onViewTapListener = onViewTapListener;
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
