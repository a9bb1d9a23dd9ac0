/*
 * Saves a bitmap as JPEG under public external storage and publishes it to the gallery.
 * saveBitmapToGallery first calls saveToYingtanDir, then writes a second copy in the DCIM Camera
 * folder, inserts the bitmap into MediaStore and broadcasts a media scan for the Camera copy. The
 * static directory field is shared state that holds the last file saveToYingtanDir targeted.
 */
package com.app.baseproduct.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    /**
     * Holds the JPEG file set by saveToYingtanDir, not the folder that contains it.
     */
    private static File directory;

    public static void setDirectory(File directory) {
        ImageSaver.directory = directory;
    }

    public static File getDirectory() {
        return directory;
    }

    /**
     * The file is imgName plus .jpg, replaced if it exists, and is stored in directory even when
     * writing fails.
     */
    public static void saveToYingtanDir(Bitmap bmp, String imgName) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "yingtan");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String sPictureName = imgName + ".jpg";
        File file = new File(appDir, sPictureName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        setDirectory(file);
    }

    /**
     * 用BMP到图库
     *
     * @param bmp 图片
     */
    public static void saveBitmapToGallery(Context context, Bitmap bmp, String title) {
        // The bitmap is stored three times: at quality 100 in the yingtan folder, at 90 in
        // DCIM/Camera, and once more by insertImage, which encodes its own copy.
        saveToYingtanDir(bmp, title);
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File fPath = null;

        String name = title + ".jpg";
        String picPath = null;
        String mPicture = null;
        FileOutputStream fos = null;
        try {
            fPath = new File(storePath, name);
            picPath = fPath.toString();
            fos = new FileOutputStream(picPath);
            //压缩图片并写入流
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                // Set in finally so the MediaStore title is the Camera path even when the write
                // failed.
                mPicture = picPath;
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //插入系统图库,标题为图片路径
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, mPicture, null);
        //最后再通知图库更新
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(fPath);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);

    }
}
