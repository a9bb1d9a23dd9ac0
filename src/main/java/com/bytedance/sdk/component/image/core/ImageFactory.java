/*
 * Process-wide hub created by init from an ImageConfig and reached through getInstance, which
 * throws until init has run. Each collaborator (loader, disk cache, decoder, request-holder
 * factory, thread policy, executor) is taken from the config when the config supplies one.
 * Otherwise it is built from defaults, and the loader, disk cache and decoder defaults come from
 * the downloader picked in the constructor. Collaborators are created on the first getter call and
 * reused after that. The hub also holds a shared map of pending requests and turns a request's
 * size and display options into DisplayParams.
 */
package com.bytedance.sdk.component.image.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.DiskCache;
import com.bytedance.sdk.component.image.ImageConfig;
import com.bytedance.sdk.component.image.ImageDecoder;
import com.bytedance.sdk.component.image.ImageDownloader;
import com.bytedance.sdk.component.image.ImageLoader2;
import com.bytedance.sdk.component.image.RequestHolderFactory;
import com.bytedance.sdk.component.image.ThreadPolicy;
import com.bytedance.sdk.component.image.core.DecoderImpl;
import com.bytedance.sdk.component.image.core.display.DisplayParams;
import com.bytedance.sdk.component.image.core.DiskCacheFactory;
import com.bytedance.sdk.component.image.core.LoaderFactory;
import com.bytedance.sdk.component.image.holder.DefaultRequestHolderFactory;
import com.bytedance.sdk.component.image.thread.DefaultExecutors;
import com.bytedance.sdk.component.image.thread.DefaultThreadPolicy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class ImageFactory {
    /**
     * Replaced by every init call, so a second init starts a fresh instance whose lazily built
     * collaborators are all null again.
     */
    private static volatile ImageFactory instance;
    private final ImageConfig config;
    private ImageDownloader downloader;
    private ImageLoader2 imageLoader;
    private DiskCache diskCache;
    private ImageDecoder decoder;
    private RequestHolderFactory requestHolder;
    private ThreadPolicy threadPolicy;
    private ExecutorService executor;
    /**
     * Concurrent map keyed by string; getPendingRequests hands out this live map, so every caller
     * reads and writes the same entries.
     */
    private Map<String, List<ImageRequest>> pendingRequests = new ConcurrentHashMap<>();

    /**
     * Throws NullPointerException on a null config. The downloader is resolved here, eagerly,
     * because the default loader, disk cache and decoder are all built from it.
     */
    public ImageFactory(Context context, ImageConfig config) {
        this.config = Preconditions.checkNotNull(config);
        downloader = config.getDownloader();
        if (downloader == null) {
            downloader = ImageDownloader.create(context);
        }
    }

    /**
     * If the constructor throws, instance keeps its previous value and the logger is not touched;
     * a null logger in the config switches LogFacade logging off.
     */
    public synchronized static void init(Context context, ImageConfig config) {
        instance = new ImageFactory(context, config);
        LogFacade.setLogger(config.getLogger());
    }

    public static ImageFactory getInstance() {
        return Preconditions.checkNotNull(instance, "ImageFactory was not initialized!");
    }

    /**
     * Unlike the other create methods, a loader from the config is not returned as-is but is
     * passed through LoaderFactory.create, just like the downloader's default loader.
     */
    private ImageLoader2 createLoader() {
        ImageLoader2 loader = config.getLoader();
        if (loader != null) {
            return LoaderFactory.create(loader);
        }
        return LoaderFactory.create(downloader.getDefaultLoader());
    }

    private DiskCache createDiskCache() {
        DiskCache diskCache = config.getDiskCache();
        if (diskCache != null) {
            return diskCache;
        }
        return DiskCacheFactory.create(downloader.getDefaultLoader());
    }

    private ImageDecoder createDecoder() {
        ImageDecoder decoder = config.getDecoder();
        if (decoder != null) {
            return decoder;
        }
        // The default decoder takes the shared executor through getExecutor, so the first
        // getDecoder call also creates the executor if it does not exist yet.
        return new DecoderImpl(downloader.getStreamFactory(), downloader.getBufferPool(), getExecutor());
    }

    private RequestHolderFactory createRequestHolder() {
        RequestHolderFactory holder = config.getRequestHolder();
        if (holder == null) {
            holder = DefaultRequestHolderFactory.create();
        }
        return holder;
    }

    private ThreadPolicy createThreadPolicy() {
        ThreadPolicy policy = config.getThreadPolicy();
        if (policy != null) {
            return policy;
        }
        return DefaultThreadPolicy.create();
    }

    private ExecutorService createExecutor() {
        ExecutorService executor = config.getExecutor();
        if (executor != null) {
            return executor;
        }
        return DefaultExecutors.create();
    }

    /**
     * Each lazy getter follows this pattern: the first call builds the object through its create
     * method and stores it, and later calls return the stored object.
     */
    public DiskCache getDiskCache() {
        if (diskCache == null) {
            diskCache = createDiskCache();
        }
        return diskCache;
    }

    public ImageDecoder getDecoder() {
        if (decoder == null) {
            decoder = createDecoder();
        }
        return decoder;
    }

    public RequestHolderFactory getRequestHolder() {
        if (requestHolder == null) {
            requestHolder = createRequestHolder();
        }
        return requestHolder;
    }

    public ThreadPolicy getThreadPolicy() {
        if (threadPolicy == null) {
            threadPolicy = createThreadPolicy();
        }
        return threadPolicy;
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = createExecutor();
        }
        return executor;
    }

    public Map<String, List<ImageRequest>> getPendingRequests() {
        return pendingRequests;
    }

    public ImageLoader2 getLoader() {
        if (imageLoader == null) {
            imageLoader = createLoader();
        }
        return imageLoader;
    }

    /**
     * Width and height pass through unchanged, and only null options fall back to DisplayParams
     * defaults; for example, a 200x100 request with no scale type gives DisplayParams(200, 100,
     * defaultScaleType, the request's config).
     */
    public DisplayParams createDisplayParams(ImageRequest request) {
        ImageView.ScaleType scaleType = request.getScaleType();
        if (scaleType == null) {
            scaleType = DisplayParams.defaultScaleType;
        }
        Bitmap.Config config = request.getConfig();
        if (config == null) {
            config = DisplayParams.defaultConfig;
        }
        return new DisplayParams(request.getWidth(),
                request.getHeight(),
                scaleType,
                config);
    }

}
