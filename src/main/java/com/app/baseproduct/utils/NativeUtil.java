/*
 * Compresses images and saves them as JPEG files. A source file goes through decodeSampledBitmap,
 * which downsamples with calculateSampleSize and applies the EXIF rotation from readExifRotation;
 * a bitmap in memory is scaled by the same factor in compressAndSave. Both paths lower the JPEG
 * quality in steps of 10 until the in-memory encoding is at most 150 KB, then
 * saveBitmapWithQuality writes the file through the native compressBitmap. The native libraries
 * are loaded when the class is initialised.
 */
package com.app.baseproduct.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class NativeUtil {

    /**
     * Default quality used by saveBitmap.
     */
    private static int jpegQuality = 95;

    static {
        // Loads the two native libraries that back compressBitmap.
        try {
            System.loadLibrary("bitherjni");
            //导入 libjpegbither动态链接库
            System.loadLibrary("jpegbither");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件存储
     *
     * @param bm
     * @param path
     * @param recycle
     */
    public static void saveBitmap(Bitmap bm, String path, boolean recycle) {
        // Saves at the default quality of 95; the boolean goes to the native call's last argument.
        saveBitmapWithQuality(bm, jpegQuality, path, recycle);
    }

    /**
     * Implemented natively; the destination path is passed as bytes in the platform default
     * charset.
     */
    private static native String compressBitmap(Bitmap bit, int w, int h, int quality, byte[] fileNameBytes, boolean optimize);


    /**
     * Maps the EXIF orientation to clockwise degrees; an unreadable file or any other orientation
     * value gives 0.
     */
    public static int readExifRotation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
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
        }
        return degree;
    }

    public static void compressAndSave(Bitmap bit, String path) {
        int originalWidth  = bit.getWidth();
        int originalHeight = bit.getHeight();
        // A 1920x1080 bitmap gives factor 4, so it is redrawn at 480x270.
        int scaleSize = calculateSampleSize(originalWidth, originalHeight);

        // Integer division floors both sides, and the source is stretched into that rectangle, so
        // the aspect ratio can shift slightly.
        Bitmap scaled = Bitmap.createBitmap(originalWidth/scaleSize, originalHeight/scaleSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaled);
        canvas.drawBitmap(bit, null, new Rect(0, 0, originalWidth/scaleSize, originalHeight/scaleSize), null);


        // Starts at quality 100 and drops by 10 until the in-memory JPEG is at most 150 KB.
        // The loop stops at 0, so an image still too large at the lowest quality is saved at 0.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, options, baos);

        while(baos.toByteArray().length / 1024 > 150 && options > 0) {
            // 重置baos即清空baos
            baos.reset();
            // 每次都减少10
            options -= 10;
            scaled.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        // The chosen quality is passed to the native encoder, which writes the file itself; the
        // in-memory JPEG only serves to pick the quality.
        saveBitmapWithQuality(scaled, options, path, true);
        // Only the scaled copy is recycled; the caller's bitmap stays valid.
        if (!scaled.isRecycled()) {
            scaled.recycle();
        }
    }

    /**
     * 压缩，并且保存方法.
     *
     * @param srcPath
     * @param destPath
     */
    public static void compressFile(String srcPath, String destPath) {
        // Returns null if the file cannot be opened or decoded, and nothing is saved then.
        Bitmap bit = decodeSampledBitmap(srcPath);
        if (bit == null) {
            return;
        }
        // Same quality search as compressAndSave, starting at 100 and stopping at 150 KB or at
        // quality 0.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, options, baos);

        while (baos.toByteArray().length / 1024 > 150 && options > 0) {
            // 重置baos即清空baos
            baos.reset();
            // 每次都减少10
            options -= 10;
            bit.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        saveBitmapWithQuality(bit, options, destPath, true);
        if (!bit.isRecycled()) {
            bit.recycle();
        }
    }

    /**
     * 计算压缩比例，1为原始图像
     *
     * @param width
     * @param height
     * @return
     */
    public static int calculateSampleSize(int width, int height) {
        // Only the longer side is checked, against 480 for landscape or square and 640 for portrait.
        // The quotient is truncated, so 959 wide gives 1 and 960 gives 2.
        int sample = 1;
        // Portrait example: 720x1280 gives 1280 / 640 = 2.
        if (width >= height && width > 480) sample = width / 480;
        else if (width < height && height > 640) sample = height / 640;
        // Keeps the factor at least 1.
        if (sample <= 0) sample = 1;
        return sample;
    }

    public static Bitmap decodeSampledBitmap(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions, so no pixel memory is allocated yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        // An unreadable file leaves the dimensions negative, which gives a factor of 1.
        options.inSampleSize = calculateSampleSize(options.outWidth,
                options.outHeight);
        // Second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[32 * 1024];

        File file = new File(srcPath);
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap bmp = null;
        if (fs != null) {
            try {
                // Decoding through the open stream's file descriptor; the stream is closed in the
                // finally block.
                bmp = BitmapFactory.decodeFileDescriptor(fs.getFD(), null, options);
                int rotation = readExifRotation(srcPath);

                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    // Replaces the decoded bitmap with a rotated copy, so the saved image is
                    // upright.
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fs != null) {
                    try {
                        fs.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bmp;
    }

    /**
     * The width and height passed are the bitmap's own, so the native encoder keeps the full size
     * and only applies the quality.
     */
    public static void saveBitmapWithQuality(Bitmap bit, int quality, String fileName, boolean optimize) {
        compressBitmap(bit, bit.getWidth(), bit.getHeight(), quality, fileName.getBytes(), optimize);
    }
}
