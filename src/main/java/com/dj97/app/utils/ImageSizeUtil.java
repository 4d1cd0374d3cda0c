/*
 * Shrinks, rotates, compresses and encodes image files. getSmallBitmap decodes a file at reduced
 * size, and both bitmapToString and compressImage start from it. compressImage also reads the EXIF
 * rotation, turns the bitmap upright and writes a JPEG under the photo directory.
 */
package com.dj97.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import com.dj97.app.mvp.model.api.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能描述：图片压缩和转换工具类
 */

public class ImageSizeUtil {

    /**
     * Returns the smaller of the rounded height and width ratios, so at least one side stays near
     * its requested size. Example: height 3000 and width 1000 against 800 by 480 give
     * round(3.75)=4 and round(2.08)=2, so the result is 2. Images within both bounds keep 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        int heightMatrix;
        int widthMatrix;
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            heightMatrix = Math.round((float) height / (float) reqHeight);
            widthMatrix = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightMatrix < widthMatrix ? heightMatrix : widthMatrix;
        }
        return inSampleSize;
    }

    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the dimensions into options, so the sample size is known
        // before any pixels are allocated. The second decode applies it and returns null if the
        // file can't be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    public static String bitmapToString(String filePath) {
        Bitmap b = getSmallBitmap(filePath);
        if (b == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 40. Base64.DEFAULT output contains line breaks.
        b.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    public static int readPictureDegree(String fileName) {
        int orientation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(fileName);
            int orien = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orien) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                // Mirrored EXIF values, a missing tag or an unreadable file all give 0.
                default:
                    break;
            }
        } catch (IOException e){
            e.printStackTrace();
        }
        return orientation;
    }


    public static Bitmap rotateBitmap(Bitmap bm ,int orientationDegree){
        if (bm != null){
            Matrix m = new Matrix();
            m.postRotate(orientationDegree);
            // createBitmap returns a new rotated and filtered bitmap, and the input bitmap is left
            // as it is.
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                    bm.getHeight(), m, true);
            return bm;
        }
        return null;
    }

    public static String compressImage(Context context , String filePath, String targetPath, int quality) throws FileNotFoundException {
        String fileName = targetPath;
        // targetPath is used only as a file name inside the photo directory. When it is null or
        // empty, the source file's name is used instead.
        if(fileName == null || fileName.equals("")){
            File targetFile = new File(filePath);
            fileName = targetFile.getName();
        }
        Bitmap bm = getSmallBitmap(filePath);
        if (bm == null) {
            throw new FileNotFoundException(filePath);
        }

        int degree = readPictureDegree(filePath);
        if(degree != 0){
            bm = rotateBitmap(bm, degree);
        }
        File outputFile = new File(getImageDir(context));
        File file = new File(outputFile,fileName);
        // Throws FileNotFoundException if the file can't be opened. An existing file with that
        // name is truncated and overwritten.
        FileOutputStream out = new FileOutputStream(file);

        try {
            bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file.getPath();
    }

    private static String getImageDir(Context mContext) {
        // Creates the photo directory if it is missing and returns its path with a trailing slash.
        String dir = Constants.PHOTO_PATH+"/";
        File fileDir = new File(dir);
        if (!fileDir.exists())
            fileDir.mkdirs();
        return dir;
    }






}
