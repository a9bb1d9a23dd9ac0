package com.app.baseproduct.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations of the bottom choice panels.
 */
public class AnimationUtils {
    private static final long DURATION = 300;

    /**
     * Slides a view in from the bottom.
     */
    public static Animation getShowAnimation() {
        // Y moves from one view height below its place (1) up to its place (0); X does not move.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Slides a view out to the bottom.
     */
    public static Animation getHideAnimation() {
        // From its place (0) down by its own height (1). Fill-after is not set, so the view jumps
        // back when the animation ends.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(DURATION);
        return animation;
    }
}
