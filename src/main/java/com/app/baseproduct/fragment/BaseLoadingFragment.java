/*
 * Base fragment that shows a loading dialog around requests and loads lazily when its page becomes
 * visible. onViewCreated stores the first view and, if the visible hint is already true, runs
 * lazyLoad and reports visible; otherwise setUserVisibleHint does this later. resetState clears
 * the flags in onCreate and onDestroy, so lazyLoad runs once per onCreate.
 */
package com.app.baseproduct.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ui.fragment.TitleFragment;

import com.app.baseproduct.R;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.utils.ActivityHelper;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;

public abstract class BaseLoadingFragment extends TitleFragment implements ActionCallback {
    private static final String TAG = BaseLoadingFragment.class.getSimpleName();
    private View rootView;
    private boolean isDataLoaded;
    private boolean needsFirstLoad;
    private boolean keepViewCache;
    protected BaseActivity baseActivity;

    @Override
    public void showProgressCancelable(String res, boolean cancelable) {
        // Shows the dialog only while attached and while the host BaseActivity is neither
        // finishing nor destroyed.
        if (getBaseActivity() != null && isAdded() && !getBaseActivity().isFinishing() && !getBaseActivity().isDestroyed())
            showProgressDialog(res, R.layout.process_dialog_ios, cancelable);
    }

    private void resetState() {
        needsFirstLoad = true;
        isDataLoaded = false;
        rootView = null;
        keepViewCache = true;
    }

    protected void setKeepViewCache(boolean keepViewCache) {
        this.keepViewCache = keepViewCache;
    }

    @Override
    public void showProgress(String res) {
        showProgressDialog(res, R.layout.process_dialog_ios, true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is unconditional, so a host that is not a BaseActivity throws here;
        // getBaseActivity checks the type and returns null instead.
        baseActivity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
        ActivityHelper.getInstance().remove(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // rootView is cleared only by resetState, not in onDestroyView, so a view recreated later
        // skips this block.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (needsFirstLoad) {
                    lazyLoad();
                    needsFirstLoad = false;
                }
                onVisibilityChanged(true);
                isDataLoaded = true;
            }
        }
        // With keepViewCache, the default after resetState, the first stored view goes to super
        // instead of the new one.
        if (keepViewCache)
            view = rootView != null ? rootView : view;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void requestDataFail(String error) {
        // requestDataFinish runs in every case, so the dialog is hidden even when no toast is
        // shown.
        if (!TextUtils.isEmpty(error) && isAdded())
            showToast(error);
        requestDataFinish();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        hideProgress();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // E.g. an off-screen page gets onViewCreated with the hint false; a later true hint runs
        // lazyLoad once and onVisibilityChanged(true), and a false hint then calls
        // onVisibilityChanged(false) once.
        if (rootView == null)
            return;
        if (needsFirstLoad && getUserVisibleHint()) {
            lazyLoad();
            needsFirstLoad = false;
        }
        // A repeated true hint calls onVisibilityChanged(true) again, while false is reported only
        // after a true.
        if (getUserVisibleHint()) {
            onVisibilityChanged(true);
            isDataLoaded = true;
        } else {
            if (isDataLoaded) {
                isDataLoaded = false;
                onVisibilityChanged(false);
            }
        }
    }

    @Override
    public void startRequestData() {
        if (isAdded()
                && !TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl()))
            showProgressRes(R.string.txt_loading, false);
    }

    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }

    protected boolean checkDataLoaded() {
        return isDataLoaded;
    }

    protected void lazyLoad() {
    }

    protected void onVisibilityChanged(boolean visible) {
    }

    /**
     * 状态栏间距处理 此处的view指需要加间距的view
     */
    protected void setStatusBarMargin(View view) {
        if (getContext() == null) return;
        int statusBarHeight = BaseUtils.getStatusBarHeight(getContext());
        // Full width, a fixed height of 1dp and a top margin equal to the status bar height,
        // replacing the view's earlier params.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, BaseUtils.dpToPx(getContext(), 1.0F));
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        view.setLayoutParams(layoutParams);
    }
}
