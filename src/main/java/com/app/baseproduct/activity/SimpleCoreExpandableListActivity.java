package com.app.baseproduct.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.baseproduct.R;

/**
 * Expandable list screen with the title bar hook, progress and network prompts of the simple
 * screens.
 */
public abstract class SimpleCoreExpandableListActivity extends CoreExpandableListActivity {

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Runs after super so the title bar views exist. getExtras() is null when the intent has
        // no extras.
        initTitleBar(getIntent().getExtras());
    }

    /**
     * Sets up the title bar once the views exist; the intent extras are passed in.
     */
    protected void initTitleBar(Bundle titleBarParam) {
    }

    @Override
    protected void lockPortrait() {
        // Goes through an overridable method so a subclass can pick another orientation.
        setRequestedOrientation();
    }

    protected void setRequestedOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void showStartProcess(boolean show) {
        showLoading(show);
    }

    public void showProcess(String message, int layoutId, boolean show) {
        if (show) {
            showProgressDialog(message, layoutId, true);
        } else {
            dismissProgress();
        }
    }

    public void hideProgress() {
        dismissProgress();
    }

    public void startRequestData() {
    }

    public void requestDataFail(String err) {
        hideProgress();
        // An empty or null message falls back to the generic request-failed text.
        if (TextUtils.isEmpty(err)) {
            showToast(R.string.error_request_fail);
        } else {
            showToast(err);
        }
    }

    public void netUnable() {
        netUnablePrompt();
    }

    public void netUnablePrompt() {
        // The progress is closed first so the prompt is not left under it.
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }
}
