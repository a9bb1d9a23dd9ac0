/*
 * One image load: ImageRequestBuilder builds it and submits it to the factory executor in the same
 * call. The request holds a queue of RequestStep objects that starts with a StartStep. The worker
 * polls and runs the steps in order until the queue is empty or cancel is set, and a step can
 * queue more work through addStep. Cancellation and thrown errors are both reported through a
 * FailureStep, which then clears the queue. The caller's callback is wrapped so results arrive on
 * the main thread or on the worker, depending on the ImageThread chosen. A bitmap result is also
 * put into the target ImageView when the view's tag still names this request.
 */
package com.bytedance.sdk.component.image.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.ImageCallback;
import com.bytedance.sdk.component.image.ImageResult;
import com.bytedance.sdk.component.image.ImageTask;
import com.bytedance.sdk.component.image.ImageThread;
import com.bytedance.sdk.component.image.RequestBuilder;
import com.bytedance.sdk.component.image.ResultType;
import com.bytedance.sdk.component.image.StepListener;
import com.bytedance.sdk.component.image.holder.RequestHolder;
import com.bytedance.sdk.component.image.step.FailureStep;
import com.bytedance.sdk.component.image.step.RequestStep;
import com.bytedance.sdk.component.image.step.StartStep;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageRequest implements ImageTask {
    /**
     * Decides where callbacks run; the constructor uses MAIN when the builder gave none.
     */
    private ImageThread thread;
    private String url;
    private String cacheKey;
    /**
     * Only stored and read through setEnabled/isEnabled in this class.
     */
    private boolean enabled = true;
    private boolean forceReload;
    private int height;
    private int width;
    private Bitmap.Config config;
    private CacheStrategy loadOptions;
    private ImageView.ScaleType scaleType;
    /**
     * Weak so a pending request does not keep the view alive; it holds null for callback-only
     * loads.
     */
    private WeakReference<ImageView> viewRef;
    private ImageCallback callback;
    private RequestHolder holder;
    private String tag;
    private ResultType resultType;
    private StepListener stepListener;
    /**
     * Written by cancel on the caller's thread and read by the worker loop, so it is volatile.
     */
    private volatile boolean canceled;
    private boolean preload;

    /**
     * A thread-safe queue, so steps can be added while the worker is polling.
     */
    private Queue<RequestStep> steps = new LinkedBlockingQueue<>();

    /**
     * Set by submit; it stays null when submission failed.
     */
    Future<?> future;

    /**
     * Bound to the main looper, so posts from any worker thread run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Any exception while submitting is only logged, including the NullPointerException
     * getInstance throws before init. The request is still returned, with future left null, and no
     * callback is invoked.
     */
    private ImageTask submit() {
        try {
            ExecutorService executor = ImageFactory.getInstance().getExecutor();
            if (executor != null) {
                future = executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Stops when poll finds the queue empty or cancel is set; a step
                            // queued by the step just run is picked up on the next pass.
                            while (!canceled) {
                                RequestStep step = steps.poll();
                                if (step == null) {
                                    break;
                                }
                                if (stepListener != null) {
                                    stepListener.onStepStart(step.getName(), ImageRequest.this);
                                }
                                // Runs on the executor thread, between the listener's start and
                                // end notifications for this step.
                                step.execute(ImageRequest.this);
                                if (stepListener != null) {
                                    stepListener.onStepEnd(step.getName(), ImageRequest.this);
                                }
                            }
                            // Cancellation is only seen between steps, so a running step finishes
                            // first; then code 1003 is reported.
                            if (canceled) {
                                notifyFailure(1003, "canceled", null);
                            }
                        } catch (Throwable t) {
                            notifyFailure(2000, t.getMessage(), t);
                            if (stepListener != null) {
                                stepListener.onStepEnd("exception", ImageRequest.this);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e("ImageRequest", e.getMessage());
            LogFacade.logError(e.getMessage());
        }
        return this;
    }

    /**
     * The flag is set before the future is touched, so even an uninterruptible step stops the loop
     * at the next boundary. Returns true when nothing was submitted; otherwise it returns
     * Future.cancel's own result, which is false once the task has completed.
     */
    @Override
    public boolean cancel() {
        canceled = true;
        return future != null ? future.cancel(true) : true;
    }

    /**
     * Fills defaults for missing builder values: both caches on, result type BITMAP, thread MAIN.
     * The callback is always wrapped, even when the builder's callback is null.
     */
    private ImageRequest(ImageRequestBuilder builder) {
        this.cacheKey = builder.cacheKey;
        this.callback = new CallbackDelegate(builder.callback);
        this.viewRef = new WeakReference<ImageView>(builder.view);
        this.loadOptions = builder.strategy == null ? CacheStrategy.defaults() : builder.strategy;
        this.scaleType = builder.scaleType;
        this.config = builder.config;
        this.width = builder.width;
        this.height = builder.height;
        this.resultType = builder.resultType == null ? ResultType.BITMAP : builder.resultType;
        this.thread = builder.thread == null ? ImageThread.MAIN : builder.thread;
        this.stepListener = builder.stepListener;
        // setTag2 tags the view, so viewRef must already be assigned above. An empty url leaves
        // both url and tag null.
        if (!TextUtils.isEmpty(builder.url)) {
            this.setTag2(builder.url);
            this.setUrl(builder.url);
        }
        this.preload = builder.preload;
        this.forceReload = builder.forceReload;
        // Every request starts with a StartStep as the only queued step.
        steps.add(new StartStep());
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public CacheStrategy getLoadOptions() {
        return loadOptions;
    }

    public ImageCallback getCallback() {
        return callback;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * isTagMatching compares against this tag before a bitmap is shown. If a view loads url A and
     * then url B, the view's tag becomes B, so A's late result is not drawn into it.
     */
    public void setTag2(String tag) {
        if (viewRef != null && viewRef.get() != null) {
            // the view remembers which request it currently belongs to
            viewRef.get().setTag(1094453505, tag);
        }
        this.tag = tag;
    }

    public boolean isForceReload() {
        return forceReload;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RequestHolder getHolder() {
        return holder;
    }

    public void setHolder(RequestHolder holder) {
        this.holder = holder;
    }

    /**
     * Refuses new steps once canceled and returns false; otherwise add on this unbounded queue
     * returns true.
     */
    public boolean addStep(RequestStep step) {
        if (canceled)
            return false;
        return steps.add(step);
    }

    /**
     * Runs the FailureStep synchronously on the calling thread, then clears the queue so no queued
     * step runs after the failure.
     */
    private void notifyFailure(int code, String message, Throwable error) {
        new FailureStep(code, message, error).execute(this);
        steps.clear();
    }

    /**
     * Collects options and copies them into a new ImageRequest. Every load or into call creates
     * and submits another request.
     */
    public static class ImageRequestBuilder implements RequestBuilder {
        private String url;
        private String cacheKey;
        private CacheStrategy strategy;
        private ImageView.ScaleType scaleType;
        private Bitmap.Config config;
        private int width;
        private int height;
        private ImageCallback callback;
        private ImageView view;
        private ImageThread thread;
        private ResultType resultType;
        private boolean forceReload;
        private boolean preload;
        private StepListener stepListener;

        @Override
        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public RequestBuilder setCacheKey(String key) {
            this.cacheKey = key;
            return this;
        }

        /**
         * Always keeps disk caching on and replaces any earlier setLoadOptions; whichever of the
         * two is called last wins.
         */
        @Override
        public RequestBuilder setMemoryCache(boolean enabled) {
            this.strategy = new CacheStrategy(enabled, true);
            return this;
        }

        @Override
        public RequestBuilder setLoadOptions(boolean memory, boolean disk) {
            this.strategy = new CacheStrategy(memory, disk);
            return this;
        }

        @Override
        public RequestBuilder setScaleType(ImageView.ScaleType type) {
            this.scaleType = type;
            return this;
        }

        @Override
        public RequestBuilder setConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        @Override
        public RequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public RequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        @Override
        public RequestBuilder setResultType(ResultType type) {
            this.resultType = type;
            return this;
        }

        @Override
        public RequestBuilder setForceReload(boolean forceReload) {
            this.forceReload = forceReload;
            return this;
        }

        @Override
        public RequestBuilder setStepListener(StepListener listener) {
            this.stepListener = listener;
            return this;
        }

        @Override
        public RequestBuilder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        /**
         * The thread must be stored before loadWithCallback builds the request, because the
         * constructor copies it.
         */
        @Override
        public ImageTask loadWithThread(ImageCallback callback, ImageThread thread) {
            this.thread = thread;
            return loadWithCallback(callback);
        }

        @Override
        public ImageTask loadWithCallback(ImageCallback callback) {
            this.callback = callback;
            return new ImageRequest(this).submit();
        }

        /**
         * The callback field keeps whatever an earlier load on this builder set, which is null by
         * default. A fresh builder therefore delivers results only to the view.
         */
        @Override
        public ImageTask into(ImageView view) {
            this.view = view;
            return new ImageRequest(this).submit();
        }
    }

    /**
     * Inner class that reads the outer request's viewRef, resultType, thread and tag at the moment
     * a result arrives.
     */
    private class CallbackDelegate implements ImageCallback {

        private ImageCallback delegate;

        public CallbackDelegate(ImageCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void onSuccess(final ImageResult result) {
            // The view is updated only when it is still alive, the result type is BITMAP and its
            // tag matches. The value is cast to Bitmap on that basis, and setImageBitmap is posted
            // because Android views must be changed on the UI thread.
            final ImageView view = viewRef.get();
            if (view != null && resultType == ResultType.BITMAP && isTagMatching(view)) {
                final Bitmap bitmap = (Bitmap) result.getValue();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
            // MAIN posts the caller's callback to the UI thread; any other ImageThread calls it
            // directly on the thread that delivered the result.
            if (thread == ImageThread.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onSuccess(result);
                        }
                    }
                });
            } else if (delegate != null) {
                delegate.onSuccess(result);
            }
        }

        /**
         * Returns false when the view has no tag or a different one. For a request with an empty
         * url, this.tag is null, so no tag ever matches and no bitmap is applied.
         */
        private boolean isTagMatching(ImageView view) {
            boolean match = false;
            if (view != null) {
                Object tag = view.getTag(1094453505);
                if (tag != null && tag.equals(ImageRequest.this.tag)) {
                    match = true;
                }
            }
            return match;
        }

        /**
         * Failures never touch the view; only the thread used for dispatch is chosen, as in
         * onSuccess.
         */
        @Override
        public void onFailed(final int code, final String message, final Throwable throwable) {
            if (thread == ImageThread.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onFailed(code, message, throwable);
                        }
                    }
                });
            } else if (delegate != null) {
                delegate.onFailed(code, message, throwable);
            }
        }
    }
}
