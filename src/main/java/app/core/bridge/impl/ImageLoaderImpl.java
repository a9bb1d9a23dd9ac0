/*
 * Loads pictures into ImageViews, or as bitmaps, through Glide, after RuntimeData turns each path
 * into a full address. Loaders are kept one per placeholder id in a shared map, so every caller
 * asking for the same id gets the same object. Each display method builds its request in
 * request(). That step picks the placeholder and attaches the optional success or failure
 * callback. The display method may then add a size, a rounded-corner transformation or the
 * no-cache settings of cache() before handing the request to the view.
 */
package app.core.bridge.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.model.RuntimeData;
import com.app.picasso.RoundCornerTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.Map;

import app.bridge.DataCallback;
import app.bridge.ImageLoader2;

/**
 * ImageLoader2 on Glide. Paths are put on the current server; a loader made for a placeholder
 * shows that drawable while loading and when loading fails.
 */
public class ImageLoaderImpl implements ImageLoader2 {
    /**
     * Keyed by the placeholder id exactly as passed in, so -1 and 0 give two distinct loaders that
     * behave the same. It is read and written only inside the synchronized getter.
     */
    private static final Map<Integer, ImageLoaderImpl> instances = new HashMap<>();
    /**
     * Drawable shown while loading and on error when a call gives no placeholder of its own; only
     * values above zero take effect.
     */
    private final int placeholder;

    private ImageLoaderImpl(int placeholder) {
        this.placeholder = placeholder;
    }

    public static ImageLoaderImpl getInstance() {
        // -1 means no placeholder, so this loader shows nothing while loading unless a call passes
        // its own id.
        return getInstanceWithPlaceholder(-1);
    }

    /** The loader for that placeholder drawable (-1 or 0: none). */
    public static synchronized ImageLoaderImpl getInstanceWithPlaceholder(int placeholder) {
        // The lookup and the put both run under the class lock, so two threads asking for the same
        // id never create two loaders.
        ImageLoaderImpl loader = instances.get(placeholder);
        if (loader == null) {
            loader = new ImageLoaderImpl(placeholder);
            instances.put(placeholder, loader);
        }
        return loader;
    }

    private static String resolve(String url) {
        return RuntimeData.getInstance().getURL(url);
    }

    private RequestBuilder<Drawable> request(String url, ImageView imageView, int placeholderId, DataCallback<Boolean> callback) {
        // Glide.with(imageView) binds the request to the lifecycle of the screen holding the view,
        // so the load is dropped when that screen is destroyed.
        RequestBuilder<Drawable> b = Glide.with(imageView).load(resolve(url));
        // A per-call id above zero wins over the loader's own. Example: a loader made with 7 and a
        // call with 0 gives 7, a call with 9 gives 9, and getInstance() with 0 gives -1, so no
        // placeholder.
        int ph = placeholderId > 0 ? placeholderId : placeholder;
        if (ph > 0) {
            // The same drawable doubles as the error image, so a failed load leaves the
            // placeholder showing instead of an empty view.
            b = b.placeholder(ph).error(ph);
        }
        // Without a callback no listener is attached, so the plain display calls report nothing.
        if (callback != null) {
            b = b.listener(listener(callback));
        }
        return b;
    }

    private static RequestListener<Drawable> listener(final DataCallback<Boolean> callback) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to show the error drawable in the view as
                // usual; the callback only observes the outcome.
                callback.dataCallback(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Called once the picture is ready; returning false still lets Glide put it into
                // the view.
                callback.dataCallback(true);
                return false;
            }
        };
    }

    private static RequestBuilder<Drawable> cache(RequestBuilder<Drawable> b, boolean useCache) {
        // With useCache false the request skips both the memory cache and the disk cache, so the
        // picture is fetched again and not stored.
        return useCache ? b : b.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public void displayImage(String url, ImageView imageView) {
        request(url, imageView, 0, null).into(imageView);
    }

    @Override
    public void displayImageWithSize(String url, ImageView imageView, int w, int h, DataCallback<Boolean> callback) {
        // override(w, h) decodes at that size in pixels instead of the view's measured size.
        request(url, imageView, 0, callback).override(w, h).into(imageView);
    }

    @Override
    public void displayImageWithCallback(String url, ImageView imageView, int placeholderId, DataCallback<Boolean> callback) {
        request(url, imageView, placeholderId, callback).into(imageView);
    }

    @Override
    public void displayRoundImage(String url, ImageView imageView, int defaultImgId, RoundCornerTransformation.CornerType cornerType, int radius, DataCallback<Boolean> callback) {
        // The rounding applies on top of the usual placeholder choice; defaultImgId follows the
        // same above-zero rule as placeholderId.
        request(url, imageView, defaultImgId, callback).transform(new RoundCornerTransformation(radius, cornerType)).into(imageView);
    }

    @Override
    public void displayImageCached(String url, ImageView imageView, boolean useCache) {
        cache(request(url, imageView, 0, null), useCache).into(imageView);
    }

    @Override
    public void displayImageCachedWithPlaceholder(String url, ImageView imageView, boolean useCache, int placeholderId, DataCallback<Boolean> callback) {
        cache(request(url, imageView, placeholderId, callback), useCache).into(imageView);
    }

    @Override
    public void displayImageCachedWithCallback(String url, ImageView imageView, boolean useCache, DataCallback<Boolean> callback) {
        cache(request(url, imageView, 0, callback), useCache).into(imageView);
    }

    /** Loads the picture synchronously: not on the main thread. */
    @Override
    public Bitmap getBitmap(String url) {
        try {
            // get() blocks the calling thread until decoding ends; the application context from
            // RuntimeData is used because there is no view here.
            return Glide.with(RuntimeData.getInstance().getContext()).asBitmap().load(resolve(url)).submit().get();
        } catch (Exception e) {
            // Any failure, including an interrupted wait, yields null instead of an exception.
            return null;
        }
    }

    @Override
    public Bitmap transformBitmap(Context context, Bitmap bitmap, int radius) {
        // The context argument is not used; all four corners are rounded with the given radius.
        return RoundCornerTransformation.round(bitmap, radius, RoundCornerTransformation.CornerType.ALL);
    }

    /** The callback gets the picture, or null when it can't be loaded. */
    @Override
    public void loadBitmap(String url, final DataCallback<Bitmap> callback) {
        // The callback gets the bitmap once when it is ready, or null on failure. onLoadCleared is
        // empty because this target keeps no reference to the bitmap after passing it on.
        Glide.with(RuntimeData.getInstance().getContext()).asBitmap().load(resolve(url)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.dataCallback(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.dataCallback(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Shows the picture fresh from the server, past every cache. */
    @Override
    public void clearImage(String url, ImageView imageView) {
        // Same request as displayImageCached with useCache false.
        cache(request(url, imageView, 0, null), false).into(imageView);
    }
}
