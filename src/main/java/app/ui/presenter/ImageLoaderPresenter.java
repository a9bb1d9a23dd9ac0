package app.ui.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;
import app.bridge.ImageLoader2;
import app.ui.contract.DataRequestView;

import com.app.picasso.RoundCornerTransformation;

public class ImageLoaderPresenter extends BasePresenter {

	private ImageLoader2 imageLoader = null;

	public ImageLoaderPresenter(int type) {
		imageLoader = AppBridgeFacade.getImageLoaderByType(type);
	}

	public void displayImage(String url, ImageView imageView) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		imageLoader.clearImage(url, imageView);
	}

	@Override
	public void detach() {
		this.imageLoader = null;
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 * @param placeholderResId - The drawable resource used as placeholder for bitmap.
	 */
	public void displayWithPlaceholder(String url, ImageView imageView, int placeholderResId) {
		loadImageWithPlaceholder(url, imageView, false, placeholderResId, null);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 * @param placeholderResId - The drawable resource used as placeholder for bitmap.
	 */
	public void displayWithPlaceholderCallback(String url, ImageView imageView, int placeholderResId,
											   DataCallback<Boolean> callback) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		this.imageLoader.displayImageWithCallback(url, imageView, placeholderResId, callback);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 */
	public void displayNoCache(String url, ImageView imageView) {
		loadImage(url, imageView, true, null);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 */
	public void displayNoCacheWithCallback(String url, ImageView imageView, DataCallback<Boolean> callback) {
		loadImage(url, imageView, true, callback);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 * @param placeholderResId - The drawable resource used as placeholder for bitmap.
	 */
	public void displayNoCacheWithPlaceholder(String url, ImageView imageView, int placeholderResId) {
		loadImageWithPlaceholder(url, imageView, true, placeholderResId, null);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 * @param placeholderResId - The drawable resource used as placeholder for bitmap.
	 */
	public void displayNoCacheWithPlaceholderCallback(String url, ImageView imageView, int placeholderResId,
													  DataCallback<Boolean> callback) {
		loadImageWithPlaceholder(url, imageView, true, placeholderResId, callback);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 */
	public void displayCached(String url, ImageView imageView) {
		loadImage(url, imageView, false, null);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 */
	public void displayCachedWithCallback(String url, ImageView imageView, DataCallback<Boolean> callback) {
		loadImage(url, imageView, false, callback);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 * @param placeholderResId - The drawable resource used as placeholder for bitmap.
	 */
	public void displayCachedWithSize(String url, ImageView imageView, int placeholderResId,
									  DataCallback<Boolean> callback) {
		loadImageWithPlaceholder(url, imageView, true, placeholderResId, callback);
	}

	/**
	 * Display image with width and height.
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 * @param width - The width of bitmap.
	 * @param height - The height of bitmap.
	 */
	public void displayWithSize(String url, ImageView imageView, final int width, final int height) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		this.imageLoader.displayImageWithSize(url, imageView, width, height, null);
	}

	/**
	 * Display image with width and height.
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 * @param width - The width of bitmap.
	 * @param height - The height of bitmap.
	 */
	public void displayWithSizeAndCallback(String url, ImageView imageView, final int width, final int height,
										   DataCallback<Boolean> callback) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		this.imageLoader.displayImageWithSize(url, imageView, width, height, callback);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 */
	public void displayDefault(String url, ImageView imageView) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		this.imageLoader.displayImage(url, imageView);
	}

	/**
	 * Display image with round corners
	 */
	public void displayRoundImage(String url, ImageView imageView, int drawableResId,
								  RoundCornerTransformation.CornerType cornerType,
								  int radius, DataCallback<Boolean> callback) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		this.imageLoader.displayRoundImage(url, imageView, drawableResId, cornerType, radius, callback);
	}

	public void loadBitmap(String url, DataCallback<Bitmap> callback) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		this.imageLoader.loadBitmap(url, callback);
	}

	public void displayRoundOnly(String url, ImageView imageView, int drawableResId,
								 RoundCornerTransformation.CornerType cornerType) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		displayRoundOnly(url, imageView, drawableResId, cornerType, null);
	}

	public void displayRoundOnly(String url, ImageView imageView, int drawableResId,
								 RoundCornerTransformation.CornerType cornerType,
								 DataCallback<Boolean> callback) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		this.imageLoader.displayRoundImage(url, imageView, drawableResId, cornerType, 0, callback);
	}

	/**
	 * Transform the bitmap
	 */
	public Bitmap transformBitmap(Context context, Bitmap bitmap, int radius) {
		return this.imageLoader.transformBitmap(context, bitmap, radius);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 */
	public void display(String url, ImageView imageView) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		displayWithCallback(url, imageView, null);
	}

	/**
	 * @param url - Online url of image. Can be null.
	 * @param imageView Imageview into which the bitmap is loaded
	 */
	public void displayWithCallback(String url, ImageView imageView, DataCallback<Boolean> callback) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		this.imageLoader.displayImageWithCallback(url, imageView, 0, callback);
	}

	/**
	 * Load Bitmap from url
	 */
	public Bitmap loadBitmap(String url) {
		return imageLoader.getBitmap(url);
	}

	private void loadImage(String url, ImageView imageView, boolean canLoadFromCache, DataCallback<Boolean> callback) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		imageLoader.displayImageCachedWithCallback(url, imageView, canLoadFromCache, callback);
	}

	/**
	 * @param placeholderResId - The drawable resource used as placeholder for bitmap.
	 */
	private void loadImageWithPlaceholder(String url, ImageView imageView, boolean canLoadFromCache, int placeholderResId, DataCallback<Boolean> callback) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		if(this.imageLoader != null) {
			this.imageLoader.displayImageCachedWithPlaceholder(url, imageView, canLoadFromCache, placeholderResId, callback);
		}
	}

	@Override
	public void attach(Context context) {

	}

	@Override
	public DataRequestView getView() {
		return null;
	}

	@Override
	public void cancelRequests() {

	}
}
