/*
 * Shows an image under a fixed centered crop rectangle, lets the user drag, pinch, double-tap or
 * button-zoom it, and cuts that rectangle out as a bitmap. After the first layout, initMatrix
 * builds baseMatrix to fit and center the drawable. User moves go into suppMatrix, and the two
 * combine into the matrix the ImageView draws with. Every gesture and animation step goes through
 * applyMatrix, which shifts the image back until it covers the crop rectangle. getClippedBitmap
 * draws the view and crops the same centered rectangle.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.util.LogUtil;
import com.app.widget.ClipView;

/**
 * @decs:基础图片剪切view
 */
public class BaseClipImageView extends AppCompatImageView implements View.OnTouchListener,
        ViewTreeObserver.OnGlobalLayoutListener{

    //最大 最小  中间的放大倍数
    public static final float MAX_SCALE = 4f;
    public static final float MIN_SCALE = .18f;
    public static final float MID_SCALE = 2f;
    //显示剪切需要隐藏的宽
    private static final int CLIP_PADDING = 50;

    //缩放  中缩放  放大
    private float minScale = MIN_SCALE;
    private float midScale = MID_SCALE;
    private float maxScale = MAX_SCALE;

    //基础matrix  后续matrix  缩放matrix
    private final Matrix baseMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();

    //映射后的图片区域
    private final RectF displayRect = new RectF();
    //这里缩放的系数
    private final float[] matrixValues = new float[9];

    private GestureHandler gestureHandler;
    /**
     * Set only after initMatrix finishes with a drawable, so later layout passes keep the user's
     * transform.
     */
    private boolean layoutDone;

    /** 显示的宽  **/
    private int clipWidth;
    private int clipHeight;

    /** 控件上的clip view  **/
    private ClipView clipView;

    /** 宽高比例  **/
    private float clipRatio = 1;


    /**
     * 描述：构造函数
     */
    public BaseClipImageView(Context context) {
        this(context, null);
    }

    /**
     * 描述：构造函数
     */
    public BaseClipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 描述：构造函数
     */
    public BaseClipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view's own matrix drives drawing, so the scale type is forced to MATRIX.
        super.setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);
        gestureHandler = new GestureHandler(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // While no drawable was available, each layout pass retries initMatrix.
        if (layoutDone) {
            return;
        }
        initMatrix();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureHandler.handleTouch(event);
    }

    /**
     * 描述：初始化 矩阵
     */
    private void initMatrix() {
        super.setScaleType(ImageView.ScaleType.MATRIX);
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        //判断需要隐藏的宽
        float scale = 1.0f;
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        int intrinsicWidth = d.getIntrinsicWidth();
        int intrinsicHeight = d.getIntrinsicHeight();
        // Example: a 1080 px wide view gives clipWidth 980, and ratio 1 gives clipHeight 980.
        clipWidth = (int) (viewWidth - 2 * CLIP_PADDING);
        clipHeight = (int) (clipWidth * clipRatio);
        // The test runs on the image's shorter side. A 500x800 image in that view scales by
        // 980/500 = 1.96, so its width fills the crop box exactly. If the shorter side already
        // reaches the crop size, scale stays 1.
        if (intrinsicWidth < intrinsicHeight) {
            if (intrinsicWidth < clipWidth) {
                baseMatrix.reset();
                scale = (float) clipWidth / (float) intrinsicWidth;
                baseMatrix.postScale(scale, scale);
            }
        }else{
            if (intrinsicHeight < clipHeight) {
                baseMatrix.reset();
                scale = (float) clipHeight / (float) intrinsicHeight;
                baseMatrix.postScale(scale, scale);
            }
        }

        // Centers the scaled image. Example: 500 * 1.96 = 980 in a 1080 view gives dx = 50.
        float dx = (viewWidth - intrinsicWidth * scale) / 2F;
        float dy = (viewHeight - intrinsicHeight * scale) / 2F;
        baseMatrix.postTranslate(dx, dy);
        resetImageMatrix();
        layoutDone = true;
    }

    /**
     * 描述：重置矩阵
     */
    private void resetImageMatrix() {
        if (suppMatrix == null) {
            return;
        }
        suppMatrix.reset();
        // With suppMatrix cleared, the drawn matrix equals baseMatrix.
        setImageMatrix(getDisplayMatrix());
    }

    protected Matrix getDisplayMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /**
     * Sets clipRatio; it takes effect only if called before the first completed initMatrix, which
     * reads it once.
     */
    public void setBili(float bili){
        this.clipRatio = bili;
    }

    /**
     * 描述：获取当前缩放倍数
     */
    public final float getScale() {
        // Reads only suppMatrix, so the value is the zoom relative to the base fit, with 1 meaning
        // no user zoom. Only uniform scales are posted, so the X entry stands for both axes.
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }


    /**
     * 描述：手势处理类
     */
    private class GestureHandler extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        private final ScaleGestureDetector scaleDetector;
        private final GestureDetector gestureDetector;
        private VelocityTracker velocityTracker;

        private boolean isDragging;
        private float lastX, lastY;
        private final float touchSlop;
        /**
         * Pointer count of the previous event; a change re-anchors the drag so adding or lifting a
         * finger does not make the image jump.
         */
        private float lastPointerCount;
        public GestureHandler(Context context) {
            scaleDetector = new ScaleGestureDetector(context, this);
            gestureDetector = new GestureDetector(context, this);
            gestureDetector.setOnDoubleTapListener(this);//双击回调
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();//获取滑动误别差
        }

        public boolean handleTouch(MotionEvent event) {
            // Events the tap detector consumes, such as a double tap, skip pinch and drag
            // handling.
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }

            scaleDetector.onTouchEvent(event);

            // Tracks the average of all pointers, so a two-finger drag pans by the movement of
            // their midpoint.
            int pointerCount = event.getPointerCount();
            float x = 0;
            float y = 0;
            for (int i = 0; i < pointerCount; i++) {
                x += event.getX(i);
                y += event.getY(i);
            }
            x /= pointerCount;
            y /= pointerCount;
            if (pointerCount != lastPointerCount) {
                isDragging = false;
                if (velocityTracker != null) {
                    velocityTracker.clear();
                }
                lastX = x;
                lastY = y;
            }
            lastPointerCount = pointerCount;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    } else {
                        velocityTracker.clear();
                    }
                    velocityTracker.addMovement(event);

                    lastX = x;
                    lastY = y;

                    isDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE: {
                    final float dx = x - lastX;
                    final float dy = y - lastY;
                    if (!isDragging) {
                        // Dragging starts only once the distance from the anchor reaches the touch
                        // slop. Example: with a slop of 8, a move of (6, 6) is 8.49 and starts the
                        // drag. After that, every move pans.
                        isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                    }
                    if (isDragging) {

                        if (getDrawable() != null) {
                            suppMatrix.postTranslate(dx, dy);
                            applyMatrix();
                        }

                        // The anchor moves only while dragging, so small jitter keeps adding up
                        // until it passes the slop.
                        lastX = x;
                        lastY = y;

                        if (velocityTracker != null) {
                            velocityTracker.addMovement(event);
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    // Resetting the count makes the next gesture re-anchor at its first event.
                    lastPointerCount = 0;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                }
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent ev) {
            try {
                final float scale = getScale();
                int viewWidth = getWidth()/2;
                int viewHeight = getHeight()/2;
                // Cycles through three levels: below mid goes to mid, from mid up to max goes to
                // max, and at max returns to min. Each step animates about the view center.
                if (scale < midScale) {
                    post(new ZoomAnimator(scale, midScale, viewWidth, viewHeight));
                } else if (scale >= midScale && scale < maxScale) {
                    post(new ZoomAnimator(scale, maxScale, viewWidth, viewHeight));
                } else {
                    post(new ZoomAnimator(scale, minScale, viewWidth, viewHeight));
                }
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = getScale();
            float rawScale = detector.getScaleFactor();

            if (getDrawable() != null
                    && ((scale < maxScale && rawScale > 1f)
                    || (scale > minScale && rawScale < 1f))) {
                // Keeps scale times factor within [minScale, maxScale]. Example: at 3.8 a factor
                // of 1.1 would give 4.18, so it becomes 4 / 3.8 ≈ 1.053.
                if (rawScale * scale < minScale) {
                    rawScale = minScale / scale;
                }
                if (rawScale * scale > maxScale) {
                    rawScale = maxScale / scale;
                }
                // Zooms about the view center rather than the pinch focus.
                suppMatrix.postScale(rawScale, rawScale,
                        getWidth()/2, getHeight()/2);
                applyMatrix();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    /**
     * 描述：裁剪图片 取控件中间剪切区域
     */
    public Bitmap getClippedBitmap() {
        System.gc();
        Bitmap resultBitmap = null;
        try {
            // Renders the view as it is seen, including the current matrix, into an RGB_565 bitmap
            // of the view's size. Returns null if creating or cropping it throws.
            Bitmap mSourceBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(mSourceBitmap);
            this.draw(canvas);
            // Same centered rectangle that clampTranslation keeps covered. Example: 1080 - 980
            // gives startX 50.
            int startX = (getWidth() - clipWidth) / 2;
            int startY = (getHeight() - clipHeight) / 2;
            resultBitmap = Bitmap.createBitmap(mSourceBitmap, startX, startY, clipWidth, clipHeight);
            mSourceBitmap.recycle();
        } catch (Exception e) {
            System.gc();
        }
        return resultBitmap;
    }

    /**
     * 描述：按矩阵映射图片区域
     */
    private RectF getMappedRect(Matrix matrix) {
        Drawable d = getDrawable();
        if (d != null) {
            // Reuses the displayRect field, so the returned rectangle is overwritten by the next
            // call.
            displayRect.set(0, 0, d.getIntrinsicWidth(),
                    d.getIntrinsicHeight());
            matrix.mapRect(displayRect);
            return displayRect;
        }
        return null;
    }

    /**
     * 描述：限制平移 使图片覆盖剪切区域
     */
    private void clampTranslation() {
        final RectF viewRect = getMappedRect(getDisplayMatrix());
        if (viewRect == null) {
            return;
        }

        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        float deltaX = 0, deltaY = 0;

        final float viewWidth = getWidth();
        final float viewHeight = getHeight();

        float top = viewRect.top;
        float bottom = viewRect.bottom;
        float left = viewRect.left;
        float right = viewRect.right;

        // Each edge of the image is pulled back to the crop box edge. Example: view height 1600
        // and clipHeight 980 put the box top at 310, so an image top at 350 gives deltaY = -40. If
        // the image is shorter than the box, the bottom check runs second and wins.
        if (top > (viewHeight - clipHeight) / 2) {
            deltaY = (viewHeight - clipHeight) / 2 - top;
        }
        if (bottom < (viewHeight + clipHeight) / 2) {
            deltaY = (viewHeight + clipHeight) / 2 - bottom;
        }

        if (left > (viewWidth - clipWidth) / 2) {
            deltaX = (viewWidth - clipWidth) / 2 - left;
        }
        if (right < (viewWidth + clipWidth) / 2) {
            deltaX = (viewWidth + clipWidth) / 2 - right;
        }

        suppMatrix.postTranslate(deltaX, deltaY);

    }

    /**
     * 描述：刷新缩放矩阵
     */
    private void applyMatrix() {
        // Clamps before publishing, so no displayed frame leaves a gap inside the crop box.
        clampTranslation();
        setImageMatrix(getDisplayMatrix());
    }

    /**
     * 描述：动画 监听
     */
    private class ZoomAnimator implements Runnable {

        static final float ZOOM_IN_FACTOR = 1.07f;
        static final float ZOOM_OUT_FACTOR = 0.93f;

        private final float targetScale;
        private final float pivotX;
        private final float pivotY;
        private final float factor;//放大或是缩小倍数

        public ZoomAnimator(float currentScale, float targetScale,
                            float pivotX, float pivotY) {
            this.targetScale = targetScale;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            if (currentScale < targetScale) {
                factor = ZOOM_IN_FACTOR;//放大
            } else {
                factor = ZOOM_OUT_FACTOR;//缩小
            }
        }

        @Override
        public void run() {
            // Example: going from 1 to 2 takes ten steps of 1.07 to reach about 1.967 and an
            // eleventh to reach about 2.105.
            suppMatrix.postScale(factor, factor, pivotX, pivotY);//赋值缩率的动画进行缩放
            applyMatrix();//刷新矩阵

            final float currentScale = getScale();//缩放的倍数

            if ((factor > 1f && currentScale < targetScale) || //放大
                    (factor < 1f && targetScale < currentScale)) {//缩小
                postOnAnimationCompat(BaseClipImageView.this, ZoomAnimator.this);//递归
            } else {//给设置最后的值
                // Corrects the overshoot so the scale lands on the target. Example: 2 / 2.105 ≈
                // 0.95.
                final float delta = targetScale / currentScale;
                suppMatrix.postScale(delta, delta, pivotX, pivotY);
                applyMatrix();//刷新矩阵
            }
        }
    }

    /**
     * 描述：缩放动画
     */
    public void zoomIn() {
        // Zoom-in buttons stop once the next target would pass 2.
        if (zoomInTarget > 2){
            return;
        }
        currentScale = getScale();
        // If a pinch or double tap left the scale at or above the stored target, the next target
        // becomes 1.1 times the current scale.
        if (zoomInTarget <= currentScale) {
            zoomInTarget = currentScale * 1.1f;
            if (zoomInTarget > 2) {
                return;
            }
        }
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        post(new ZoomAnimator(currentScale, zoomInTarget, viewWidth / 2, viewHeight / 2));
        // Records the level this step started from, so zoomOut goes back to it. Example: from 1,
        // this animates to 1.1, stores zoomOutTarget 1 and sets the next target to 1.21.
        zoomOutTarget = currentScale;
        currentScale = zoomInTarget;
        zoomInTarget = zoomInTarget * 1.1f;//每次点击增大缩放110%
    }
    /**
     * currentScale, zoomInTarget and zoomOutTarget are shared by zoomIn and zoomOut, which each
     * set the other's next target.
     */
    public float currentScale = 1;
    public float zoomInTarget = 1.1f;
    public float zoomOutTarget = 0.9f;//每次点击缩小缩放90%
    public void zoomOut() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        float scaleSmall = layoutParams.width * (zoomOutTarget);
        float scaleSmallHei = layoutParams.height * (zoomOutTarget);
        LogUtil.log("XX","scaleSmall:"+scaleSmall+","+scaleSmallHei);
        // Stops once the next target would fall below minScale.
        if (zoomOutTarget < minScale){
            return;
        }
        currentScale = getScale();
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        post(new ZoomAnimator(currentScale, zoomOutTarget, viewWidth / 2, viewHeight / 2));
        // Unlike zoomIn, this reads the real scale but does not adjust a target already above it,
        // so it can animate upward.
        zoomInTarget = currentScale;
        currentScale = zoomOutTarget;
        zoomOutTarget = zoomOutTarget * 0.9f;//每次点击缩小缩放90%
    }

    /**
     * 描述：兼容
     */
    private void postOnAnimationCompat(View view, Runnable runnable) {
        // Older platforms fall back to a 16 ms delay, about one frame at 60 Hz.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.postOnAnimation(runnable);
        } else {
            view.postDelayed(runnable, 16);
        }
    }

    /**
     * 描述：设置剪切框
     */
    public void setClipView(ClipView clipView) {
        this.clipView = clipView;
    }

    /**
     * 描述：清除图片
     */
    public void clearImage() {
        // Only the base fit is cleared, and layoutDone stays set, so a later layout does not refit
        // a new image.
        baseMatrix.reset();
        setImageBitmap(null);
    }
}
