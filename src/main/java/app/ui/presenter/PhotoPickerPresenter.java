/*
 * Drives picking an image either from the camera or from the gallery, turns the returned Uri into
 * a file path, and then either hands that path to a stored callback or launches a target activity
 * with it. beginPhotoSelection stores the callback and target and asks the PickerView to show its
 * menu. takePhoto launches with request code 0, pickFromGallery with 2, and handleSelectedPath
 * with 1. The host must forward those results to onActivityResult to finish the flow. That method
 * reads cameraUri and the static currentPhotoPath as left by the most recent launch, and every
 * failure reaches the callback as null.
 */
package app.ui.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.bridge.DataCallback;
import app.ui.contract.ActivityResultCallback;
import app.ui.contract.DataRequestView;
import app.ui.contract.PickerView;

import com.app.util.LogUtil;
import com.app.util.UriPathUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Custom photo call tool
 */
public class PhotoPickerPresenter extends BasePresenter implements ActivityResultCallback {

	/**
	 * Appended to each generated file name in createImageUri and buildNewPath.
	 */
	public static final String PNG_SUFFIX = ".png";
	public static final String EMPTY_STRING = "";
	/**
	 * Receives the menu request and every activity launch; set only in the constructor.
	 */
	private PickerView pickerView = null;
	/**
	 * Set by takePhoto before the camera starts, then overwritten with the returned data Uri for
	 * request codes 1 and 2; deleteTempFile reads its path.
	 */
	private Uri cameraUri = null;
	/**
	 * Activity launched by handleSelectedPath; when it is null and a callback is set, the path
	 * goes straight to the callback instead.
	 */
	private Class<?> targetActivity = null;
	private Context context = null;
	private static final String PHOTO_DIR = "/MyPhoto";
	/**
	 * Static, so all instances share it; written by createImageUri and buildNewPath, read on a
	 * camera result below Android Q.
	 */
	private static String currentPhotoPath;
	private Uri imageUri;
	/**
	 * Receives the final path, or null on failure.
	 */
	private DataCallback<String> callback = null;
	/**
	 * Fixed when the object is built; chooses both how the camera output Uri is created and how a
	 * camera result is resolved to a path.
	 */
	private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

	public PhotoPickerPresenter(PickerView pickerView, Context context) {
		this.pickerView = pickerView;
		this.context = context;
	}

	/**
	 * Uses external storage when it is mounted, else the app's external cache directory, and
	 * stores the full path in currentPhotoPath as a side effect before wrapping it in a file Uri.
	 */
	private static Uri createImageUri(Context context) {
		String storageState = Environment.getExternalStorageState();
		SimpleDateFormat dateFormat = new SimpleDateFormat(EMPTY_STRING, Locale.CHINA);
		Date date = new Date(System.currentTimeMillis());
		String fileName = dateFormat.format(date);
		String directory;
		if(storageState.equals(Environment.MEDIA_MOUNTED)) {
			directory = Environment.getExternalStorageDirectory().getPath();
		}
		else {
			directory = context.getExternalCacheDir().getPath();
		}
		currentPhotoPath = directory + File.separator + fileName + PNG_SUFFIX;
		return Uri.fromFile(new File(currentPhotoPath));
	}

	/**
	 * Sent to the target activity as the "bili" extra; defaults to 1.
	 */
	private float ratio = 1f;

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}

	/**
	 * Stores the callback and target first, so whatever result follows the menu choice has
	 * somewhere to go.
	 */
	public void beginPhotoSelection(DataCallback<String> callback, Class<?> target) {
		setCallback(callback, target);
		this.pickerView.showTakePictureMenu();
	}

	/**
	 * Notify Failure
	 */
	public void notifyFailure() {
		// With no callback set, a failure is not reported anywhere.
		if(callback != null) {
			callback.dataCallback(null);
		}
	}

	/**
	 * Delete the temporary file
	 */
	public void deleteTempFile() {
		// Removes the file at cameraUri's path if it exists, then clears cameraUri so a later
		// camera result with request code 0 is treated as a failure.
		if(cameraUri != null) {
			File cameraFileTemp = new File(cameraUri.getPath());
			if(cameraFileTemp.exists()) {
				cameraFileTemp.delete();
			}
			cameraUri = null;
		}
	}

	/**
	 * Get img from gallery
	 */
	public void pickFromGallery() {
		// Request code 2 routes the result to the gallery branch of onActivityResult.
		Intent getImageByIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		getImageByIntent.setType("image/*");
		// A launch exception is only printed in debug builds; the callback is not told.
		try {
			this.pickerView.startActivityForResult(Intent.createChooser(getImageByIntent, EMPTY_STRING), 2);
		} catch (Exception e) {
			if(LogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Take photo.
	 */
	public void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// On Q and above the camera writes into a new MediaStore row; below that it writes to a
		// file whose path is also saved in currentPhotoPath.
		if(isAndroidQ) {
			cameraUri = createMediaUri();
		}
		else {
			cameraUri = createImageUri(context);
		}
		// The camera writes to this Uri, which is why the camera branch never reads the result
		// Intent.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
		intent.putExtra("camerasensortype", 2);
		intent.putExtra("autofocus", true);
		intent.putExtra("fullScreen", false);
		intent.putExtra("showActionIcons", false);
		intent.putExtra("actionId", "camera");
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		intent.putExtra("orientation", 1);
		try {
			// Request code 0 marks a camera result.
			pickerView.startActivityForResult(intent, 0);
		} catch (Exception e) {
			if(LogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK, cancel included, ends the flow with a null callback.
		if(resultCode != Activity.RESULT_OK) {
			LogUtil.log(EMPTY_STRING, EMPTY_STRING);
			notifyFailure();
			return;
		}
		// Guards the camera branch, which dereferences cameraUri.
		if(cameraUri == null && requestCode == 0) {
			notifyFailure();
			return;
		}
		switch (requestCode) {
			case 0:
				if(TextUtils.isEmpty(cameraUri.getPath())) {
					notifyFailure();
				}
				else {
					String path;
					// On Q the MediaStore Uri is resolved through getFilePath's content query;
					// below Q the saved currentPhotoPath goes through UriPathUtil instead.
					if(isAndroidQ) {
						path = getFilePath(this.context, cameraUri);
					}
					else {
						path = UriPathUtil.resolvePath(currentPhotoPath, this.context);
					}
					handleSelectedPath(path);
				}
				break;
			// Result of the target activity started by handleSelectedPath: the returned Uri's
			// path, or null, is handed to the callback without further resolution.
			case 1:
				if(data != null) {
					cameraUri = data.getData();
					if(callback != null) {
						if(cameraUri != null) {
							callback.dataCallback(cameraUri.getPath());
						}
						else {
							callback.dataCallback(null);
						}
					}
				}
				else {
					notifyFailure();
				}
				break;
			// Gallery result: the picked Uri must resolve to a non-empty path, otherwise the
			// callback gets null.
			case 2:
				if(data != null) {
					cameraUri = data.getData();
					if(cameraUri == null) {
						notifyFailure();
						return;
					}
					String absolutePath = getFilePath(this.context, cameraUri);
					if(!TextUtils.isEmpty(absolutePath)) {
						handleSelectedPath(absolutePath);
					}
					else {
						notifyFailure();
					}
				}
				else {
					notifyFailure();
				}
				break;
			// Other request codes are ignored and the callback is not called.
			default:
				break;
		}
	}

	/**
	 * @return Whether the Uri authority is MediaProvider.
	 */
	private boolean isMediaDocument(Uri uri) {
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}

	/**
	 * @return Whether the Uri authority is Google Photos.
	 */
	private boolean isGooglePhotosUri(Uri uri) {
		return "com.google.android.apps.photos.content".equals(uri.getAuthority());
	}

	/**
	 * @param context The context.
	 * @param uri The Uri to query.
	 */
	@SuppressLint("NewApi")
	private String getFilePath(Context context, Uri uri) {
		// A null Uri yields the empty string rather than null.
		if(uri == null) {
			return EMPTY_STRING;
		}
		// Document Uris on API 19 and above are decoded by provider authority; all other Uris are
		// decoded by scheme.
		boolean isKitKat = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
		if(isKitKat && DocumentsContract.isDocumentUri(context, uri) && uri != null) {
			// ExternalStorageProvider
			if(isExternalStorageDocument(uri)) {
				String docId = DocumentsContract.getDocumentId(uri);
				// Document ids have the form type:rest, so "image:42" gives type "image" and the
				// id "42" used in the _id query below.
				String[] split = docId.split(":");
				String type = split[0];
				// Only the primary volume is mapped, to the external storage root plus the part
				// after the colon; other volumes fall through to null.
				if("primary".equalsIgnoreCase(type)) {
					return android.os.Environment.getExternalStorageDirectory() + "/" + split[1];
				}
			}
			// DownloadsProvider
			else if(isDownloadsDocument(uri)) {
				String id = DocumentsContract.getDocumentId(uri);
				// The download document id is parsed as a number and appended to the public
				// downloads Uri before querying.
				Uri contentUri = ContentUris.withAppendedId(
						Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
				return queryDataColumn(context, contentUri, null, null);
			}
			// MediaProvider
			else if(isMediaDocument(uri)) {
				String docId = DocumentsContract.getDocumentId(uri);
				String[] split = docId.split(":");
				String type = split[0];
				Uri contentUri = null;
				if("image".equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				}
				else if("video".equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				}
				else if("audio".equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				return queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
			}
		}
		else {
			// MediaStore (and general)
			if("content".equalsIgnoreCase(uri.getScheme())) {
				// For this authority the last path segment is returned as the path, with no query.
				if(isGooglePhotosUri(uri)) {
					return uri.getLastPathSegment();
				}
				return queryDataColumn(context, uri, null, null);
			}
			// File
			else if("file".equalsIgnoreCase(uri.getScheme())) {
				return uri.getPath();
			}
		}
		// Reached for unmatched document authorities, non-primary volumes, and schemes other than
		// content and file.
		return null;
	}

	/**
	 * @return Whether the Uri authority is ExternalStorageProvider.
	 */
	private boolean isExternalStorageDocument(Uri uri) {
		return "com.android.externalstorage.documents".equals(uri.getAuthority());
	}

	/**
	 * @param context The context.
	 * @param uri The Uri to query.
	 * @param selection (Optional) Filter used in the query.
	 * @param selectionArgs (Optional) Selection arguments used in the query.
	 * @return The value of the _data column, which is typically a file path.
	 */
	private String queryDataColumn(Context context, Uri uri, String selection,
								   String[] selectionArgs) {
		// A missing context gives the empty string, while no matching row or an
		// IllegalArgumentException gives null.
		if(context == null) {
			return EMPTY_STRING;
		}
		Cursor cursor = null;
		// Only the MediaStore DATA column is requested, and only the first row is read.
		String column = MediaStore.Images.Media.DATA;
		String[] projection = { column };
		try {
			cursor = context.getContentResolver().query(uri, projection, selection,
					selectionArgs, null);
			if(cursor != null && cursor.moveToFirst()) {
				int column_index = cursor.getColumnIndexOrThrow(column);
				return cursor.getString(column_index);
			}
		} catch (IllegalArgumentException e) {
			return null;
		} finally {
			// Runs on every exit, including the early return with a value.
			if(cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * @return Whether the Uri authority is DownloadsProvider.
	 */
	private boolean isDownloadsDocument(Uri uri) {
		return "com.android.providers.downloads.documents".equals(uri.getAuthority());
	}

	/**
	 * Inserts an empty row into MediaStore images, external when storage is mounted and internal
	 * otherwise; the returned content Uri becomes the camera output target.
	 */
	private Uri createMediaUri() {
		// content://media/external/images/media
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		Uri uri;
		if(sdCardExist) {
			uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		}
		else {
			uri = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
		}
		return uri;
	}

	/**
	 * Replaces any earlier callback and target.
	 */
	public void setCallback(DataCallback<String> callback, Class<?> target) {
		this.callback = callback;
		targetActivity = target;
	}

	/**
	 * 生成新路径
	 */
	private String buildNewPath(Context context) {
		// Builds the path the same way createImageUri does, overwriting currentPhotoPath, but
		// returns the plain path string instead of a Uri.
		String storageState = Environment.getExternalStorageState();
		SimpleDateFormat dateFormat = new SimpleDateFormat(EMPTY_STRING, Locale.CHINA);
		Date date = new Date(System.currentTimeMillis());
		String fileName = dateFormat.format(date);
		String directory;
		if(storageState.equals(Environment.MEDIA_MOUNTED)) {
			directory = Environment.getExternalStorageDirectory().getPath();
		}
		else {
			directory = context.getExternalCacheDir().getPath();
		}
		currentPhotoPath = directory + File.separator + fileName + PNG_SUFFIX;
		return currentPhotoPath;
	}

	public void handleSelectedPath(String absolutePath) {
		// With no target activity, the path goes straight to the callback and no activity is
		// started.
		if(targetActivity == null && callback != null) {
			callback.dataCallback(absolutePath);
			return;
		}
		// Sends the ratio as "bili", the selected path as "path" and a freshly built path as
		// "new_path"; the result comes back with request code 1.
		Intent intent = new Intent(context, targetActivity);
		intent.putExtra("bili", ratio);
		intent.putExtra("path", absolutePath);
		intent.putExtra("new_path", buildNewPath(context));
		pickerView.startActivityForResult(intent, 1);
	}

	@Override
	public void attach(Context context) {

	}

	/**
	 * Returns null, so this presenter exposes no DataRequestView.
	 */
	@Override
	public DataRequestView getView() {
		return null;
	}

	@Override
	public void detach() {

	}
}
