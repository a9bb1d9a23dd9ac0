/*
 * Static access points that return the shared AppBridgeImpl singleton and the image loader,
 * optionally one set up for a placeholder type.
 */
package app.bridge;

import app.bridge.impl.AppBridgeImpl;
import app.core.bridge.impl.ImageLoaderImpl;

public class AppBridgeFacade {

    public static AppBridge getAppBridge() {
        return AppBridgeImpl.getInstance();
    }

    public static ImageLoader2 getImageLoader() {
        return ImageLoaderImpl.getInstance();
    }

    public static ImageLoader2 getImageLoaderByType(int type) {
        return ImageLoaderImpl.getInstanceWithPlaceholder(type);
    }

}
