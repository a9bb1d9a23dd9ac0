/*
 * Wraps Glide so screens can load resources, local files and remote paths into ImageViews or
 * callbacks with a fixed set of options. Each load and cache method, directly or through the
 * method it delegates to, first checks its Context or the Fragment's activity with isContextValid
 * and returns silently on failure, leaving the view untouched. String paths other than local files
 * go through RuntimeData's getURL before loading. Most URL loaders prefer RGB_565 decoding; they
 * differ in placeholders, cache policy, transformation and whether the result must be a GIF, and
 * the two placeholder-id entry points fall back to private default-placeholder loaders when given
 * 0.
 */
package com.app.baseproduct.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.bridge.DataCallback;
import com.app.baseproduct.callback2.BitmapCallback;
import com.app.baseproduct.transform.CustomTransformation;
import com.app.model.RuntimeData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class ImageLoader2 {

    /**
     * Loads a drawable resource id with Glide's defaults: no placeholder, format or cache
     * overrides.
     */
    public static void loadResource(Context context, int resourceId, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        Glide.with(context)
                .load(resourceId)
                .into(imageView);
    }

    /**
     * Glide.with(fragment) ties the request to the fragment's lifecycle, and a fragment with no
     * activity fails the validity check.
     */
    private static void loadFragmentWithPlaceholder(Fragment fragment, String imageUrl, ImageView imageView) {
        if (fragment == null) {
            return;
        }
        if (!isContextValid(fragment.getActivity())) {
            return;
        }

        String url = RuntimeData.getInstance().getURL(imageUrl);

        // PREFER_RGB_565 asks for two bytes per pixel instead of four and no alpha channel;
        // applyDefaultRequestOptions sets it as a default on the RequestManager that Glide.with
        // returns for this fragment, so later loads through that manager that set no format of
        // their own get it as well.
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565);

        Glide.with(fragment)
                .applyDefaultRequestOptions(options)
                .load(url)
                .dontAnimate()
                .placeholder(com.app.baseproduct.R.drawable.img_default_place_holder)
                .error(com.app.baseproduct.R.drawable.img_default_place_holder)
                .into(imageView);
    }

    /**
     * Placeholder id 0 selects the shared default placeholder drawable.
     */
    public static void loadUrl(Context context, String url, ImageView imageView) {
        loadUrlWithPlaceholderId(context, url, imageView, 0);
    }

    /**
     * An empty or null path returns without touching the view, so it keeps whatever it showed
     * before.
     */
    public static void loadFile(Context context, String filePath, ImageView imageView) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(filePath)) return;

        Glide.with(context)
                .load(new File(filePath))
                .into(imageView);
    }

    /**
     * Like loadFile but with no crossfade and with DiskCacheStrategy.ALL, which caches both the
     * original data and the decoded, transformed result.
     */
    public static void loadFileData(Context context, String filePath, ImageView imageView) {
        if (!isContextValid(context)) return;
        if (TextUtils.isEmpty(filePath)) return;

        Glide.with(context)
                .load(new File(filePath))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Loads at RGB_565 with no placeholder or error drawable.
     */
    public static void loadUrlRgb565(Context context, String url, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(url);

        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .load(imageUrl)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * The shared default drawable is shown both while loading and when the load fails.
     */
    private static void loadUrlWithDefaultPlaceholder(Context context, String imageUrl, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        String url = RuntimeData.getInstance().getURL(imageUrl);

        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565);

        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(url)
                .dontAnimate()
                .placeholder(com.app.baseproduct.R.drawable.img_default_place_holder)
                .error(com.app.baseproduct.R.drawable.img_default_place_holder)
                .into(imageView);
    }

    /**
     * A placeholderResId of 0 sends the already resolved URL to loadUrlWithDefaultPlaceholder,
     * which runs it through getURL a second time; any other id serves as both placeholder and
     * error drawable.
     */
    public static void loadUrlWithPlaceholderId(Context context, String url, ImageView imageView, int placeholderResId) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(url);

        if (placeholderResId == 0) {
            loadUrlWithDefaultPlaceholder(context, imageUrl, imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565);

            Glide.with(context)
                    .applyDefaultRequestOptions(options)
                    .load(imageUrl)
                    .dontAnimate()
                    .placeholder(placeholderResId)
                    .error(placeholderResId)
                    .into(imageView);
        }
    }

    /**
     * Requests the drawable as a GifDrawable, keeping full ARGB_8888 colour and alpha.
     */
    public static void loadDrawable(Context context, Drawable drawable, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asGif()
                .load(drawable)
                .into(imageView);
    }

    /**
     * skipMemoryCache(true) keeps this image out of Glide's memory cache and skips looking it up
     * there, so each call decodes again from the disk cache or the network.
     */
    public static void loadUrlCropped(Context context, String url, ImageView imageView, int defaultDrawable) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(url);

        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .load(imageUrl)
                .dontAnimate()
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * asGif makes the load succeed only for GIF data, so a still image at the URL ends in the
     * error drawable.
     */
    public static void loadUrlFullQuality(Context context, String url, ImageView imageView, int placeholderResId) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(url);

        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .asGif()
                .load(imageUrl)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .into(imageView);
    }

    /**
     * Placeholder id 0 selects the default placeholder drawable.
     */
    public static void loadFragment(Fragment fragment, String url, ImageView imageView) {
        loadFragmentWithPlaceholderId(fragment, url, imageView, 0);
    }

    /**
     * Mirrors loadUrlWithPlaceholderId for fragments, including the second getURL pass when the id
     * is 0.
     */
    public static void loadFragmentWithPlaceholderId(Fragment fragment, String url, ImageView imageView, int placeholderResId) {
        if (fragment == null) {
            return;
        }

        if (!isContextValid(fragment.getActivity())) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(url);

        if (placeholderResId == 0) {
            loadFragmentWithPlaceholder(fragment, imageUrl, imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565);

            Glide.with(fragment)
                    .applyDefaultRequestOptions(options)
                    .load(imageUrl)
                    .dontAnimate()
                    .placeholder(placeholderResId)
                    .error(placeholderResId)
                    .into(imageView);
        }
    }

    /**
     * Glide only allows clearing its memory cache on the main thread.
     */
    public static void clearMemory(Context context) {
        if (!isContextValid(context)) {
            return;
        }

        Glide.get(context).clearMemory();
    }

    /**
     * Reports true once the bitmap is ready and false when the load fails; an invalid context
     * returns early and reports nothing.
     */
    public static void loadBitmapWithCallback(Context context, ImageView imageView, String imageSuffix, final DataCallback<Boolean> callback) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(imageSuffix);

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.dataCallback(false);
                        }
                        // Returning false from both listener methods lets Glide still update the
                        // ImageView itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.dataCallback(true);
                        }
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * Same callback contract as loadBitmapWithCallback, but decoded as a GIF at ARGB_8888, so data
     * that is not a GIF reports false.
     */
    public static void loadGifWithCallback(Context context, ImageView imageView, String imageSuffix, final DataCallback<Boolean> callback) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(imageSuffix);

        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888);

        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asGif()
                .load(imageUrl)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.dataCallback(false);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.dataCallback(true);
                        }
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image on disk, not the
     * original download.
     */
    public static void loadUrlResourceCache(Context context, String imagePath, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(imagePath);

        Glide.with(context)
                .load(imageUrl)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * SimpleTarget loads at the image's original size, and only success reaches the callback; a
     * failed load or an invalid context never calls it.
     */
    public static void loadBitmapIntoListener(Context context, String imagePath, final BitmapCallback callback) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(imagePath);

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onBitmapLoaded(resource);
                    }
                });
    }

    /**
     * Glide requires clearDiskCache to run off the main thread, so it is started on a new plain
     * thread.
     */
    public static void clearDiskCache(Context context) {
        if (!isContextValid(context)) {
            return;
        }

        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    /**
     * cornerRadius goes through BaseUtils.getCornerRadius before it reaches RoundedCorners.
     */
    public static void loadUrlRounded(Context context, String url, ImageView imageView, int defaultDrawable, int cornerRadius) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(url);

        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565);

        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(imageUrl)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .transform(new RoundedCorners(BaseUtils.getCornerRadius(context, cornerRadius)))
                .into(imageView);
    }

    /**
     * Same as loadUrlRounded, with CustomTransformation in place of rounded corners.
     */
    public static void loadUrlWithCustomTransform(Context context, String url, ImageView imageView, int placeholderResId) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(url);

        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565);

        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(imageUrl)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .transform(new CustomTransformation())
                .into(imageView);
    }

    /**
     * Caches both the downloaded data and the decoded result on disk.
     */
    public static void loadUrlWithDiskCache(Context context, String url, ImageView imageView) {
        if (!isContextValid(context)) {
            return;
        }

        String imageUrl = RuntimeData.getInstance().getURL(url);

        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Glide.with throws for a destroyed activity, so destroyed or finishing activities are
     * rejected; null is rejected, and any other non-null context, including the application
     * context, passes.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }

        return true;
    }
}
