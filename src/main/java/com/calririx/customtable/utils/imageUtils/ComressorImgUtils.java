package com.calririx.customtable.utils.imageUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calririx.customtable.constant.FilePath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：缩到最长边不超过 MAX_SIDE，存为 JPEG。
 */
public class ComressorImgUtils {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Writes a compressed JPEG copy into the cache folder and returns its path, named like the
     * source with a ".jpg" suffix. A file that cannot be decoded or written is returned as given.
     */
    public static String getcompressedImage_path(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Halved until both sides fit, e.g. 4000x3000 is decoded at 1000x750.
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        File out = new File(FilePath.getCahceFile(context), (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
        return out.getPath();
    }
}
