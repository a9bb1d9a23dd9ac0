/*
 * Background task that reads a video's duration for the URL given at construction and returns it
 * in whole seconds, or 0 when the URL or the duration is empty.
 */
package com.app.baseproduct.service;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.app.baseproduct.utils.BaseUtils;

/**
 * 后台获取视频时长（秒）
 */
public class TimeParseTask extends AsyncTask<Integer, Integer, Integer> {
    private String url;
    private OnResultListener listener;

    public TimeParseTask(String url) {
        this.url = url;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        int time = 0;
        if (!TextUtils.isEmpty(url)) {
            String duration = BaseUtils.getVideoDuration(url);
            if (!TextUtils.isEmpty(duration)) {
                // The duration string is treated as milliseconds and truncated, e.g. "125400"
                // gives 125.
                time = Integer.parseInt(duration) / 1000;
            }
        }
        // The listener is called from doInBackground, so it runs on the worker thread rather than
        // the UI thread.
        if (listener != null) {
            listener.onResult(time);
        }
        return time;
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    public interface OnResultListener {
        void onResult(Integer result);
    }
}
