/*
 * RecyclerView decoration that gives every item the same four offsets. It reads them from the map
 * on each getItemOffsets call, so later changes to that map apply at the next layout pass. Offsets
 * do not depend on position, so the gap between two neighbours is the sum of both sides' values.
 */
package com.app.baseproduct.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Item spacing read from a map: keys top_decoration, bottom_decoration, left_decoration and
 * right_decoration, values in pixels; a missing key means no spacing on that side.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final String TOP_DECORATION = "top_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";

    /**
     * Kept by reference as passed in.
     */
    private final HashMap<String, Integer> spacings;

    public GridSpacingDecoration(HashMap<String, Integer> spacings) {
        this.spacings = spacings;
    }

    /**
     * A missing or null entry reads as 0, because unboxing null would throw.
     */
    private int get(String key) {
        Integer value = spacings.get(key);
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = get(TOP_DECORATION);
        outRect.bottom = get(BOTTOM_DECORATION);
        outRect.left = get(LEFT_DECORATION);
        outRect.right = get(RIGHT_DECORATION);
    }
}
