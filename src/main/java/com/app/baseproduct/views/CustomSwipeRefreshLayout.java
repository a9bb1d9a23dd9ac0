/*
 * Lets horizontal drags pass through to child views by declining to intercept once a gesture moves
 * sideways. Vertical pulls are still handed to SwipeRefreshLayout's own interception. The decision
 * holds until the gesture ends.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * @decs:自定义刷新，解决图片缩放等拖动被拦截问题的处理
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    //按下的Y
    private float downY;
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it keeps its
     * default of 0.
     */
    private int touchSlop;
    //按下的X
    private float downX;
    private boolean intercepted;  // 标记是否为横向滑动（不拦截事件）

    public CustomSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 初始化滑动阈值（单位：像素）
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下位置 重置标记
                downY = ev.getY();
                downX = ev.getX();
                intercepted = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once the gesture is judged horizontal, the rest of its moves are never
                // intercepted.
                if (intercepted) {
                    // 已判定为横向滑动 不拦截 直接返回false
                    return false;
                }
                float moveY = ev.getY();
                float deltaX = Math.abs(ev.getX() - downX);
                float deltaY = Math.abs(moveY - downY);

                // 判断是否达到水平滑动的阈值 和 水平位移大于垂直位移
                if (deltaX > touchSlop && deltaX > deltaY) {
                    intercepted = true;  // 标记横向滑动 不拦截
                    return false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 事件结束后重置标记
                intercepted = false;
                break;
        }
        // Down, up and vertical moves still run the parent's own logic, so it can start a refresh.
        return super.onInterceptTouchEvent(ev);
    }
}
