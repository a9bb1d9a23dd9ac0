// Stand-in for FlowLayout's com.zhy.view.flowlayout.TagFlowLayout (not served by any registry).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout of the adapter's tag views. A tap asks the OnTagClickListener; when it answers true
 * the tapped tag becomes the one selected tag.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter tagAdapter) {
        adapter = tagAdapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> {
                if (onTagClickListener == null || onTagClickListener.onTagClick(v, position, this)) {
                    adapter.selected.clear();
                    adapter.selected.add(position);
                    showSelection();
                }
            });
            addView(tag);
        }
        adapter.onChanged = this::showSelection;
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tag = getChildAt(i);
            boolean wasSelected = tag.isSelected();
            boolean isSelected = adapter.selected.contains(i);
            tag.setSelected(isSelected);
            if (isSelected && !wasSelected) {
                adapter.onSelected(i, tag);
            } else if (wasSelected && !isSelected) {
                adapter.unSelected(i, tag);
            }
        }
    }
}
