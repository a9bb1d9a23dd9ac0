/*
 * Turns bitmaps into image files and back: it scales, samples or quality-reduces a Bitmap and
 * writes it as JPEG or PNG, grabs a frame from a video, decodes Base64 into a Bitmap and deletes
 * saved files. The JPEG writers encode into an in-memory buffer first and then write it to the
 * target in one call. savePngFile and deleteFile work on names under FileUtil's save path, and
 * compressToFile picks a quality here but hands the final write to NativeUtil. The four writers
 * that open a FileOutputStream themselves catch its errors, print them and return with no signal
 * to the caller.
 */
package com.app.baseproduct.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.util.Base64;

import com.app.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class BitmapUtils {
    /**
     * Produces a bitmap of half the width and height by integer division, so 801x601 becomes
     * 400x300, and saves it as JPEG at quality 100; a source under 2 pixels on either side gives a
     * zero dimension, which createBitmap rejects.
     */
    public static void saveHalfSizeJpeg(Bitmap bitmap, File target) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth()/2, bitmap.getHeight()/2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Rect src = new Rect(0, 0, bitmap.getWidth()/2, bitmap.getHeight()/2);
        // The null source rect draws the entire bitmap and the rect named src is the destination,
        // so the image is scaled down rather than cropped.
        canvas.drawBitmap(bitmap, null, src, null);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        output.compress(Bitmap.CompressFormat.JPEG,100,bos);
        try {
            FileOutputStream fos = new FileOutputStream(target);
            fos.write(bos.toByteArray());
            fos.flush();
            fos.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void saveJpeg(Bitmap bitmap, File target) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        try {
            FileOutputStream fos = new FileOutputStream(target);
            fos.write(bos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the frame MediaMetadataRetriever chooses when no time is given, or null if the path
     * is rejected with IllegalArgumentException; the finally block releases the retriever on both
     * paths.
     */
    public static Bitmap extractVideoFrame(String video) throws IOException {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(video, new HashMap<String, String>());
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();

            return bitmap;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }finally {
            mediaMetadataRetriever.release();
        }
        return null;
    }

    /**
     * Any existing file of that name is deleted first; PNG is lossless, so the quality of 90 does
     * not change the output.
     */
    public static void savePngFile(Bitmap bmp, String fileName) {
        File appDir = new File(FileUtil.getSavePath() + "/", fileName);
        if (appDir.exists()) {
            appDir.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(appDir);
            //压缩图片并写入流
            bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void compressFileToJpeg(String path, File target) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A sample size of 2 keeps every second pixel in each direction, so a 4000x3000 file
        // decodes to 2000x1500 with a quarter of the memory.
        opts.inSampleSize = 2;
        // decodeFile returns null for an unreadable file, and nothing is written then.
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);// 获取一定尺寸的图片
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        try {
            FileOutputStream fos = new FileOutputStream(target);
            fos.write(bos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 成功删除 true  无文件或则没有删除 false
    public static boolean deleteFile(String name) {
        File file = new File(FileUtil.getSavePath() + "/" + name);
        if (file.isFile() && file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Scales by NativeUtil's sample size, then only searches for a JPEG quality: the buffered
     * bytes are discarded and NativeUtil writes the scaled copy at that quality. The copy is
     * recycled afterwards; the caller's bitmap is left alone.
     */
    public static void compressToFile(Bitmap bmp, String path) {
        int sampleSize = NativeUtil.calculateSampleSize(bmp.getWidth(), bmp.getHeight());
        Bitmap copy = Bitmap.createBitmap(bmp.getWidth()/sampleSize, bmp.getHeight()/sampleSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(copy);
        Rect src = new Rect(0, 0, bmp.getWidth()/sampleSize, bmp.getHeight()/sampleSize);
        canvas.drawBitmap(bmp, null, src, null);

        ByteArrayOutputStream os = new ByteArrayOutputStream(); // 字节数组输出流
        copy.compress(Bitmap.CompressFormat.JPEG, 100, os);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到os中
        int q = 100;
        while (true) {
            // Sizes are whole kilobytes by integer division, so 102,400 bytes counts as 100 and
            // ends the loop, while 103,424 counts as 101 and drops the quality from 100 to 90,
            // then 80 and so on.
            if (os.toByteArray().length / 1024 > 100 && q > 0) {  //循环判断压缩后图片是否大于100kb，大于继续压缩
                os.reset();//清空os
                // The loop stops at 0, so an image still over 100 KB at the lowest quality is saved
                // at 0.
                q = q - 10;
                copy.compress(Bitmap.CompressFormat.JPEG, q, os);//按质量q压缩，把压缩后的数据存放到os中
            } else {
                break;
            }
        }
        NativeUtil.saveBitmapWithQuality(copy, q, path, true);
        if (copy != null && !copy.isRecycled()) copy.recycle();
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not a decodable image.
     */
    public static Bitmap decodeBase64ToBitmap(String base64String) {
        // Decode the Base64 string into bytes
        byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);

        // Convert the bytes to a Bitmap
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
}
