/*
 * Contract for loading images, obtained through AppBridgeFacade. The display methods put a URL
 * into an ImageView, with options for target size, placeholder resource, rounded corners and cache
 * use, and the callback variants report completion as a Boolean. getBitmap returns a Bitmap
 * directly, while loadBitmap hands one to a callback.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.picasso.RoundCornerTransformation;

public interface ImageLoader2 {

    void displayImage(String url, ImageView imageView);

    void displayImageWithSize(String url, ImageView imageView, int w, int h, DataCallback<Boolean> callback);

    void displayImageWithCallback(String url, ImageView imageView, int placeholderId, DataCallback<Boolean> callback);

    void displayRoundImage(String url, ImageView imageView, int defaultImgId, RoundCornerTransformation.CornerType cornerType, int radius, DataCallback<Boolean> callback);

    void displayImageCached(String url, ImageView imageView, boolean useCache);

    void displayImageCachedWithPlaceholder(String url, ImageView imageView, boolean useCache, int placeholderId, DataCallback<Boolean> callback);

    void displayImageCachedWithCallback(String url, ImageView imageView, boolean useCache, DataCallback<Boolean> callback);

    Bitmap getBitmap(String url);

    Bitmap transformBitmap(Context context, Bitmap bitmap, int radius);

    void loadBitmap(String url, DataCallback<Bitmap> callback);

    void clearImage(String url, ImageView imageView);

}
