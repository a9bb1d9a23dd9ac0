package com.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame drawn over a picture being cropped: the area outside the centred clip rectangle is
 * dimmed. The rectangle is as wide as the view less 50 px on each side, and bili (height/width)
 * times as high, as BaseClipImageView cuts it.
 */
public class ClipView extends View {
    /**
     * The inset of the clip rectangle from each side, in pixels.
     */
    private static final int CLIP_PADDING = 50;
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float bili = 1f;

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0xaa000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2);
    }

    /**
     * Redraws right away with the new ratio.
     */
    public void setBili(float bili) {
        this.bili = bili;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        int clipWidth = w - 2 * CLIP_PADDING;
        // bili is height over width. A 600 px wide view gives a 500 px wide rectangle, and bili
        // 0.75 makes it 375 px high.
        int clipHeight = (int) (clipWidth * bili);
        float left = (w - clipWidth) / 2f;
        float top = (h - clipHeight) / 2f;
        float right = left + clipWidth;
        float bottom = top + clipHeight;
        // Four bands are shaded: top, bottom, then left and right between them, so no area is
        // dimmed twice. The border is drawn last, on top.
        canvas.drawRect(0, 0, w, top, shade);
        canvas.drawRect(0, bottom, w, h, shade);
        canvas.drawRect(0, top, left, bottom, shade);
        canvas.drawRect(right, top, w, bottom, shade);
        canvas.drawRect(left, top, right, bottom, border);
    }
}
