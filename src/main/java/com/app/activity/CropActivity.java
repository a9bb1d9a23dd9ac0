/*
 * Crop screen for an image file: it loads a reduced, EXIF-rotated bitmap into a clip view, then
 * writes the clipped area as a JPEG. The source path, output path and crop ratio come from the
 * intent extras path, new_path and bili. A worker thread waits one second, then messages a
 * main-thread Handler. That handler hides the progress and, where runtime permissions apply,
 * checks storage write access before loading. Loading can also start from
 * onRequestPermissionsResult. crop saves the file, returns its path as the result data and
 * finishes.
 */
package com.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.core.R;
import com.app.util.LogUtil;
import com.app.baseproduct.views.BaseClipImageView;
import com.app.widget.ClipView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropActivity extends SimpleCoreActivity {

    private BaseClipImageView imgClipView;

    /**
     * img_path is the source image; img_path_new is where crop writes the JPEG and what the result
     * Uri is parsed from.
     */
    private String img_path, img_path_new;
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final int PERMS_REQUEST_CODE = 200;

    /**
     * Crop ratio handed to both the image view and the ClipView overlay; onAfterCreate overwrites
     * it from the bili extra, defaulting to 1.0.
     */
    private float bili = 1.0f;
    private Handler handler = null;

    /**
     * The bitmap currently shown; it is recycled before a reload and in onDestroy.
     */
    private Bitmap bitmap = null;

    /**
     * Reads the image twice: first only its bounds, then the pixels at a power-of-two sample size
     * chosen from the larger side. An IOException yields null.
     */
    private Bitmap decodeFile(File f) {
        Bitmap b = null;
        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // 该值设为true那么将不返回实际的bitmap对象,不给其分配内存空间但是可以得到一些解码边界信息即图片大小等信息
            o.inJustDecodeBounds = true;

            FileInputStream fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();

            int IMAGE_MAX_SIZE = 720;
            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // The exponent is log base 0.5 of 720 over the longer side, rounded. For 3000 px:
                // log(0.24)/log(0.5) is about 2.06, so the scale is 4 and the result is 750 px.
                // For 1000 px the exponent rounds to 0 and the scale stays 1. The rounding means
                // the result can exceed 720.
                scale =
                    (int) Math.pow(
                        2,
                        (int) Math.round(Math.log(IMAGE_MAX_SIZE
                            / (double) Math.max(o.outHeight, o.outWidth))
                            / Math.log(0.5)));
            }
            // Decode with inSampleSize系数
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The decoder treats inSampleSize as a divisor of each dimension, so 4 gives a
            // sixteenth of the pixels.
            o2.inSampleSize = scale;
            FileInputStream fis2 = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis2, null, o2);
            fis2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    private void getPermissionsSuccess() {
        try {
            File file = new File(img_path);
            // Frees the previous image before decoding, since this runs again after a permission
            // grant.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = decodeFile(file);
            int degree = readPictureDegree(img_path);
            // If decoding gave null, the rotation throws and the catch leaves the view without a
            // new image.
            bitmap = rotaingImageView(degree, bitmap);
            imgClipView.setImageBitmap(bitmap);
        } catch (Exception e) {
            if (LogUtil.DEBUG) {
                e.printStackTrace();
            }
        }
    }

    public CropActivity() {
        super();
    }

    /**
     * Android creates activities through the no-argument constructor; any ratio set here is
     * replaced in onAfterCreate by the intent extra.
     */
    public CropActivity(float proportion) {
        super();
        this.bili = proportion;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // The title bar's right action saves the crop; the back button just finishes without
        // setting a result.
        setRightText(R.string.crop_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                crop();
            }
        });

        showLeftBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 裁剪保存
     */
    public void crop() {

        try {
            // Any failure here, such as an unwritable path, skips setResult, so the caller gets
            // the default cancelled result when finish runs.
            Bitmap bitmap = imgClipView.getClippedBitmap();
            if (LogUtil.DEBUG) {
                LogUtil.log("", "" + bitmap.getWidth() + "" + bitmap.getHeight());
            }
            // Quality 100 keeps JPEG compression as light as possible; the file is written before
            // the result is set, so the caller can read it at once.
            FileOutputStream out = new FileOutputStream(new File(img_path_new));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            bitmap.recycle();
            Intent data = new Intent();
            data.setData(Uri.parse(img_path_new));
            CropActivity.this.setResult(Activity.RESULT_OK, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_crop);
        // Created before super.onAfterCreate on the main thread, so the worker thread's message is
        // handled there and can touch views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                hideProgress();
                if (msg.what == 0) {
                    // Above API 22, storage write access is checked at run time; without it,
                    // loading waits for onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        PackageManager pk = getPackageManager();
                        if (pk.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                            getPermissionsSuccess();
                        } else {
                            requestPermissions(perms, PERMS_REQUEST_CODE);
                        }
                    } else {
                        getPermissionsSuccess();
                    }
                }
            }

        };

        // Not cancelable; it is hidden only when the handler gets its message.
        showProgress(
            R.string.crop_loding,
            false);
        super.onAfterCreate(savedInstanceState);
        Intent intent = getIntent();
        bili = intent.getFloatExtra("bili", 1.0f);
        img_path = intent.getStringExtra("path");
        img_path_new = intent.getStringExtra("new_path");
        imgClipView = findViewById(R.id.src_pic);
        imgClipView.setBili(bili);
        ClipView clipview = findViewById(R.id.clipview);
        clipview.setBili(bili);

        // A worker is started only when a source path was given; after a one second pause it sends
        // message 0, the only value the handler acts on.
        if (!TextUtils.isEmpty(img_path)) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    CropActivity.this.handler.sendEmptyMessage(0);
                }
            }.start();
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setTitle(R.string.crop_title);
        setTitleTextSize(14f, false);
        setTitleBackgroundResource(R.mipmap.icon_title_back);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imgClipView != null) {
            imgClipView.clearFocus();
        }

        // The clip view is cleared first; the bitmap is recycled last so nothing still shown uses
        // recycled pixels.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // Only the single requested permission is checked; an empty result counts as denied
            // and shows a toast without loading.
            boolean writeAccepted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (writeAccepted) {
                getPermissionsSuccess();
            } else {
                showToast(R.string.no_permissions);
            }
        }
    }

    /**
     * 读取图片属性：旋转的角度
     * 
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation =
                exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation values map to an angle; normal, flipped or unknown
            // orientations and read errors all give 0.
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转图片
     * 
     * @param angle 被旋转角度
     * @param bitmap 图片对象
     * @return 旋转后的图片
     */
    public Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filtering smooths the rotated pixels, and the new bitmap is sized to the rotated bounds,
        // so a 90 or 270 degree turn swaps width and height.
        return Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true);
    }

    /**
     * 设置裁剪比例
     */
    public void setBili(float bili) {
        // Only the field changes; the views already got their ratio in onAfterCreate and are not
        // updated here.
        this.bili = bili;
    }

    /**
     * 放大图片
     */
    protected void zoomIn() {
        // Zoom requests go straight to the clip view, which keeps its own scale.
        imgClipView.zoomIn();
    }

    /**
     * 缩小图片
     */
    protected void zoomOut() {
        imgClipView.zoomOut();
    }

}
