package com.app.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.contract.DataRequestView;
import app.ui.presenter.BasePresenter;

/**
 * A self-contained page part (a view with its own presenter) that the host activity or fragment
 * registers and drives through its lifecycle.
 */
public abstract class CoreWidget extends FrameLayout {

    public CoreWidget(Context context) {
        super(context);
    }

    public CoreWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoreWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * initWidget calls this first, so a presenter built here exists before the views, listeners
     * and data that use it.
     */
    public abstract BasePresenter getPresenter();

    /**
     * Binds the widget to its page view, then builds its views, listeners and first data.
     */
    public void initWidget(DataRequestView v) {
        // The return value is unused. The call only makes sure the presenter exists before the
        // steps below.
        getPresenter();
        setWidgetView(v);
        initView();
        initListeners();
        loadData();
    }

    /**
     * These hooks do nothing by default. Subclasses override only the ones they need.
     */
    public void setWidgetView(DataRequestView v) {
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void loadData() {
    }

    protected void inflateLayout(int layoutId) {
        // The layout is attached to this widget as its child.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    /** The host page was created with this intent. */
    public void onCreate(Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onBack() {
    }

    public void cancelProgress() {
    }

    /** Frees what the widget holds before the host is destroyed. */
    public void release() {
    }

    public void onDestroy() {
    }
}
