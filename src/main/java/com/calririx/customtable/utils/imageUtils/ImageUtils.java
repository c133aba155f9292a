/*
 * Loads images into ImageViews through GlideImageUtils, but only while the given Activity is still
 * alive, and offers file helpers that rewrite PNG or BMP images as JPEG and that scale bitmaps.
 * Each load method checks isValid first and does nothing when it fails. For the JPEG rewrite,
 * getFileHeader reads a file's first four bytes and bytesToHexString turns them into hex. The
 * result is looked up in mFileTypes, and any known non-JPEG file goes to convertToJpg, which
 * writes the .jpg sibling and deletes the source. zoomImg decodes or takes a bitmap and scales it
 * to an exact pixel size.
 */
package com.calririx.customtable.utils.imageUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.ImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ImageUtils {

    /**
     * Callers must pass an Activity or null: null yields false, and the cast makes any other
     * Context throw ClassCastException. A destroyed Activity also yields false, so loads aimed at
     * a closed screen are skipped.
     */
    private static boolean isValid(Context context) {
        if (context == null) {
            return false;
        }
        return !((Activity) context).isDestroyed();
    }

    public static void loadBasicImg(Context context, final String url,
                                    final ImageView imageView) {
        if (isValid(context)) {
            GlideImageUtils.loadBasicImg(context, url, imageView);
        }
    }

    public static void loadNBasicImg(Context context, final String url, final ImageView imageView) {
        if (isValid(context)) {
            GlideImageUtils.loadNBasicImg(context, url, imageView);
        }
    }

    public static void loadRoundedImage(Context context,String url,ImageView imageView,int cornerRadius){
        if (isValid(context)) {
            GlideImageUtils.loadRoundedImg(context,url,imageView,cornerRadius);
        }
    }

    public static void loadRoundedImage(Context context,String url,ImageView imageView,int cornerRadius,
    boolean cornerTopLeft,boolean cornerTopRight,boolean cornerBottomLeft,boolean cornerBottomRight){
        if (isValid(context)) {
            GlideImageUtils.LoadRoundedImg(context,url,imageView,cornerRadius,cornerTopLeft,cornerTopRight,cornerBottomLeft,cornerBottomRight);
        }
    }

    public static void loadCycleImage(Context context,String url,ImageView imageView,int cornerRadius){
        if (isValid(context)) {
            GlideImageUtils.LoadRoundedImg(context,url,imageView,cornerRadius);
        }
    }

    public static void loadCircleImg(Context context, String url, ImageView imageView){
        if (isValid(context)) {
            GlideImageUtils.loadCircleImg(context,url,imageView);
        }
    }

    public static void loadNoMemoryImg(Context context, String url, ImageView imageView){
        if (isValid(context)) {
            GlideImageUtils.loadNoMemoryImg(context,url,imageView);
        }
    }

    public static void loadFrameCircleImg(Context context, String url, ImageView imageView, int bond, int color){
        if (isValid(context)) {
            GlideImageUtils.loadFrameCircleImg(context, url, imageView, bond, color);
        }
    }


    /**
     * When the context check fails the callback is not handed on, so a caller waiting on it gets
     * nothing back.
     */
    public static void getImgBitmap(Context context, String url, GlideImageUtils.BitmapLoadCallBack callBack){
        if (isValid(context)) {
            GlideImageUtils.getImgBitmap(context, url, callBack);
        }
    }

    private static final String PNG = "png";
    private static final String JPG = "jpg";
    private static final String JPEG = "jpeg";
    private static final String BMP = "bmp";
    /**
     * Suffixes are lowercased before this lookup, so 'photo.PNG' qualifies; the suffix only gates
     * the check, and the header decides whether a conversion happens.
     */
    private static final List<String> fileSuffixes = Arrays.asList(PNG,JPG,JPEG,BMP);
    /**
     * Keys are 8-character uppercase hex strings, the same form getFileHeader returns for a file's
     * first four bytes. BMP fixes only its first two ("BM"; the next two belong to its file size),
     * so its key is the hex of those two, looked up when the four match none. A header not listed
     * yields null, and the file is left unchanged.
     */
    private static final ArrayMap<String,String> mFileTypes = new ArrayMap<>();
    static {
        mFileTypes.put("FFD8FFE0", JPG);
        mFileTypes.put("89504E47", PNG);
        mFileTypes.put("424D", BMP);
    }

    /** 将文件夹中的图片全部变成jpg */
    public static void ImgToJPG(File file){
        // Only direct children are checked; nothing recurses into subdirectories.
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            // With no dot, lastIndexOf gives -1 and the whole name becomes the suffix, so a file
            // named just 'png' would still qualify.
            int index = files[i].getName().lastIndexOf('.');
            String file_suffix = files[i].getName().substring(index+1);
            if(fileSuffixes.contains(file_suffix.toLowerCase())){
                String imagePath = files[i].getPath();
                String key = getFileHeader(imagePath);
                String value = mFileTypes.get(key);
                // A null key means the header could not be read. When the full four-byte key is
                // unknown, its first four hex characters (two bytes) are tried, which is how the
                // two-byte BMP entry is matched.
                if (value == null && key != null)
                    value = mFileTypes.get(key.substring(0, 4));
                // JPEG data is skipped even under a .png name and keeps that name. PNG data in
                // 'a.png' becomes 'a.jpg', while PNG data in 'b.jpg' is rewritten in place under
                // the same path.
                if(!TextUtils.isEmpty(value)&&!value.equals(JPG)){
                    // Keeps everything up to and including the last dot, e.g.
                    // '/sdcard/x/photo.bmp' gives '/sdcard/x/photo.' and then
                    // '/sdcard/x/photo.jpg'.
                    String subImagePath = imagePath.substring(0,imagePath.lastIndexOf('.')+1);
                    convertToJpg(imagePath,subImagePath+JPG);
                }
            }
        }
    }

    /** 将单个图片文件变成jpg */
    public static void ImgToJPG(String imgPath){
        // Same steps as the directory variant, for one path; a missing file makes getFileHeader
        // return null, so nothing is converted.
        File file = new File(imgPath);
        int index = file.getName().lastIndexOf('.');
        String file_suffix = file.getName().substring(index+1);
        if(fileSuffixes.contains(file_suffix.toLowerCase())){
            String imagePath = file.getPath();
            String key = getFileHeader(imagePath);
            String value = mFileTypes.get(key);
            if (value == null && key != null)
                value = mFileTypes.get(key.substring(0, 4));
            if(!TextUtils.isEmpty(value)&&!value.equals(JPG)){
                String subImagePath = imagePath.substring(0,imagePath.lastIndexOf('.')+1);
                convertToJpg(imagePath,subImagePath+JPG);
            }
        }
    }

    /**
     * Returns the first four bytes as 8 hex characters, or null when opening or reading fails. If
     * the file is shorter than four bytes, the unread slots stay zero and show as '00'.
     */
    private static String getFileHeader(String filePath){
        FileInputStream is = null;
        String value = null;
        try{
            is = new FileInputStream(filePath);
            byte[] header = new byte[4];
            is.read(header, 0, header.length);
            value = bytesToHexString(header);
            is.close();
        }catch(IOException e){
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Null or empty input gives an empty string. Each byte is masked to 0..255 so negative bytes
     * are not sign-extended, e.g. (byte)-1 becomes 255 and 'FF'; values below 16 get a leading
     * zero, e.g. 10 becomes '0A'.
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder builder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return "";
        }
        String hex;
        for (int i = 0; i < src.length; i++) {
            // 以十六进制（基数 16）无符号整数形式返回一个整数参数的字符串表示形式，并转换为大写
            hex = Integer.toHexString(src[i] & 0xFF).toUpperCase();
            if (hex.length() < 2) {
                builder.append(0);
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    private static void convertToJpg(String srcPath,String destPath){
        // The whole image is decoded at full size into memory before re-encoding.
        Bitmap enBitmap = BitmapFactory.decodeFile(srcPath);// 要转换的Bitmap
        // A file that cannot be decoded is left as it is.
        if (enBitmap == null)
            return;
        boolean converted = false;
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destPath));
            // Quality 100 is the highest JPEG setting; converted turns true only when compress
            // reports success, and the source deletion below depends on that.
            if (enBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                bos.flush();
                converted = true;
            }
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally{
            // Recycled on every path, so the decoded bitmap must not be used after this.
            enBitmap.recycle();
        }

        // When both paths are equal the source was overwritten in place; otherwise the source is
        // removed once the JPEG is written, and kept when it could not be.
        if(converted && !srcPath.equals(destPath))
            new File(srcPath).delete();
    }

    /**
     * 传入的单位均为像素
     * @param src 原图路径
     * @param w   缩放后的宽
     * @param h   缩放的高
     * @return 缩放后的图片，无法解码时为null
     */
    public static Bitmap zoomImg(String src, int w, int h) {
        // An unreadable or undecodable file gives null instead of an exception.
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap != null) {
            return zoomImg(bitmap,w,h);
        }
        return null;
    }

    /**
     * Width and height scale independently, so the aspect ratio is not kept: e.g. 200x100 to
     * 100x100 gives factors 0.5 and 1.0. The final true asks for filtered scaling.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

}
