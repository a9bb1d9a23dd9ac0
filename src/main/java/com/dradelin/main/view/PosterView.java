/*
 * A draggable poster image that stays pinned to the right edge of the screen and moves vertically
 * between the top and a bottom band of 120 dp. onInterceptTouchEvent records the touch-down point
 * and takes over the gesture only once it clearly moves, which lets a plain tap reach the image.
 * onTouchEvent then shifts the view by the distance from that point, and on release snaps it back
 * inside the vertical range. The accumulated vertical offset is replayed in onLayout so a relayout
 * keeps the position. setData loads the image and makes a tap report the click and open the
 * poster's url.
 */
package com.dradelin.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import app.bridge.DataCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.protocol.GeneralResultP;
import com.app.util.AppUtils;
import com.dradelin.main.R;

public class PosterView extends LinearLayout {
    @BindView(R.id.iv_poster)
    ImageView ivPoster;

    private Context context;

    /**
     * Touch-down and latest move positions in this view's own coordinates. onInterceptTouchEvent
     * sets them and onTouchEvent reads them.
     */
    private float downX = 0;
    private float downY = 0;
    private float moveX = 0;
    private float moveY = 0;

    /**
     * Running totals of the applied drag shifts; onLayout reapplies offsetY.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Proposed bounds computed on each move, clamped to the allowed area.
     */
    private float dragLeft;
    private float dragTop;
    private float dragRight;
    private float dragBottom;

    /**
     * Lowest allowed bottom edge: the screen height minus 120 dp, set in initView.
     */
    private int maxHeight;
    private int screenWidth;
    private boolean dragging = false;
    boolean exceedsRight = false;
    boolean exceedsLeft = false;

    private PosterB posterData;

    public PosterView(@NonNull Context context) {
        super(context);
        initView(context);
        this.context = context;
    }

    public PosterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        this.context = context;
    }

    public PosterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.context = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking drops the pointer-index bits, so actions from secondary pointers compare as
        // their base action.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                moveY = ev.getY();
                // The gesture is taken only when both axes have moved at least 5 px. A move of 10
                // px across and 2 px down stays with the child; 10 px across and 8 px down is
                // intercepted.
                if (Math.abs(moveX - downX) < 5) {
                    return false;
                }

                return !(Math.abs(moveY - downY) < 5);
            default:
                break;
        }

        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Replays the accumulated vertical drag and re-pins the right edge to the screen width.
        // Without this, the default layout would put the view back at its laid-out position.
        offsetTopAndBottom(offsetY);
        offsetLeftAndRight(screenWidth - getRight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN: {

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                exceedsRight = false;
                exceedsLeft = false;


                // Deltas are measured from the touch-down point in local coordinates.
                float x = ev.getX();
                float y = ev.getY();
                float deltaX = x - downX;
                float deltaY = y - downY;

                dragLeft = getLeft() + deltaX;
                dragTop = getTop() + deltaY;
                dragRight = getRight() + deltaX;
                dragBottom = getBottom() + deltaY;

                // Clamps the proposed bounds horizontally into 0..screenWidth and vertically into
                // 0..maxHeight while keeping the size. It also flags which horizontal edge was
                // crossed.
                if (dragLeft < 0) {
                    exceedsLeft = true;

                    dragLeft = 0;
                    dragRight = dragLeft + getWidth();
                }

                if (dragRight > screenWidth) {
                    exceedsRight = true;
                    dragRight = screenWidth;
                    dragLeft = dragRight - getWidth();
                }

                if (dragTop < 0) {
                    dragTop = 0;
                    dragBottom = dragTop + getHeight();
                }

                if (dragBottom > maxHeight) {
                    dragBottom = maxHeight;
                    dragTop = dragBottom - getHeight();
                }

                // The compound assignment truncates each float delta to int. The vertical total is
                // what onLayout later replays.
                offsetX += deltaX;
                offsetY += deltaY;
                offsetLeftAndRight((int) (deltaX));
                offsetTopAndBottom((int) deltaY);
                // Whatever the horizontal delta, the right edge is snapped back to screenWidth, so
                // in effect only vertical movement remains. For example, with getRight() at 1000
                // and screenWidth at 1080, the view shifts 80 px right.
                offsetLeftAndRight(screenWidth - getRight());

            }

            break;
            case MotionEvent.ACTION_UP:

                ev.getRawX();
                offsetLeftAndRight(screenWidth - getRight());
                invalidate();

                // On release, a view dragged above the top or below maxHeight is pushed back in,
                // and offsetY is corrected to match so the next layout keeps the snapped spot. For
                // example, with maxHeight at 1560 and a bottom edge at 1600, the view moves up 40
                // px.
                if (getTop() < 0) {

                    offsetY += -getTop();
                    offsetTopAndBottom(-getTop());
                }

                if (getBottom() > maxHeight) {
                    offsetY += maxHeight - getBottom();
                    offsetTopAndBottom(maxHeight - getBottom());
                }

                break;
        }

        // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    public void setData(PosterB posterData) {
        // Before binding or for null data, nothing changes and the previous poster stays.
        if (ivPoster == null) {
            return;
        }
        if (posterData == null) {
            return;
        }
        this.posterData = posterData;
        String imageUrl = posterData.getImage_url();
        // A resource id above -1 takes precedence over the url. With neither, the image is left
        // unchanged.
        if (posterData.getResId() > -1) {
            ivPoster.setImageResource(posterData.getResId());
        } else if (!TextUtils.isEmpty(imageUrl)) {
            // Only GIF urls get the default placeholder; other urls pass 0.
            if (imageUrl.toLowerCase().endsWith(".gif")) {
                ImageLoader2.loadUrlWithPlaceholderId(context, imageUrl, ivPoster, R.drawable.img_default_place_holder);

            } else {
                ImageLoader2.loadUrlWithPlaceholderId(context, imageUrl, ivPoster, 0);
            }

        }
        // The click listener is installed even when no image was set.
        ivPoster.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPosterClick();
            }
        });
    }


    private void initView(Context context) {
        View view = LinearLayout.inflate(context, R.layout.view_poster, this);
        ButterKnife.bind(this, view);
        screenWidth = AppUtils.getScreenWidth(context);
        maxHeight = (int) (AppUtils.getScreenHeight(context) - AppUtils.dpToPx(context, 120.0F));
    }

    private void onPosterClick() {
        if (posterData != null) {
            // Taps on a poster without a url do nothing. Otherwise the click is reported before
            // the url is opened.
            if (!TextUtils.isEmpty(posterData.getUrl())) {
                reportPosterClick(posterData.getId());
                BaseUtils.openWeexUrl(posterData.getUrl());
            }

        }
    }

    public void reportPosterClick(String id) {
        // Reports only for a logged-in user with a non-empty id. The response is ignored.
        if (!BaseUtils.isLoggedIn()) return;
        if (!TextUtils.isEmpty(id)) {
            ProductController.getInstance().reportPosterClick(id, new DataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP generalResultP) {
                }
            });
        }
    }
}
