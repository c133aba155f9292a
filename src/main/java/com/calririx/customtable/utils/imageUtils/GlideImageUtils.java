/*
 * Loads an image URL into an ImageView through Glide, each public method choosing one request
 * setup: plain, center crop, rounded, circular, cache-free, or bitmap-only through a callback.
 * Shapes Glide has no ready option for go through the private ShapeTransformation. It center-crops
 * and then repaints the bitmap through a shader, either as a rounded rectangle with chosen square
 * corners or as a bordered circle. Its key string folds in every parameter, and equals, hashCode
 * and the disk-cache key all derive from it, so requests share cached output only when radius,
 * border, color and corner flags match.
 */
package com.calririx.customtable.utils.imageUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 加载图片，由 ImageUtils 调用。
 */
public class GlideImageUtils {

    /** 居中裁剪 */
    public static void loadBasicImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /** 不裁剪，按 ImageView 的 scaleType 显示 */
    public static void loadNBasicImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** 四角圆角 */
    public static void loadRoundedImg(Context context, String url, ImageView imageView, int cornerRadius) {
        // Only corner rounding is applied here; unlike LoadRoundedImg there is no center crop
        // before it.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                .into(imageView);
    }

    /** 居中裁剪后四角圆角 */
    public static void LoadRoundedImg(Context context, String url, ImageView imageView, int cornerRadius) {
        // All four flags are false, so every corner is rounded.
        LoadRoundedImg(context, url, imageView, cornerRadius, false, false, false, false);
    }

    /**
     * Center-cropped with rounded corners; a corner passed as true stays square, e.g. the bottom
     * two when a button bar sits right under the image.
     */
    public static void LoadRoundedImg(Context context, String url, ImageView imageView, int cornerRadius,
                                      boolean cornerTopLeft, boolean cornerTopRight,
                                      boolean cornerBottomLeft, boolean cornerBottomRight) {
        // The flags go into the array in the order ShapeTransformation reads them; border and
        // color are 0 because the rounded branch never draws a border.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new ShapeTransformation(cornerRadius,
                        new boolean[]{cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight}, 0, 0)))
                .into(imageView);
    }

    public static void loadCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** 不使用内存和磁盘缓存，总是重新加载 */
    public static void loadNoMemoryImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /** 圆形并加 bond 像素宽、color 颜色的边框 */
    public static void loadFrameCircleImg(Context context, String url, ImageView imageView, int bond, int color) {
        // Radius -1 selects the circle branch; the corner array stays null because that branch
        // never reads it.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new ShapeTransformation(-1, null, bond, color)))
                .into(imageView);
    }

    /** 只取位图，不显示 */
    public static void getImgBitmap(Context context, String url, final BitmapLoadCallBack callBack) {
        // asBitmap asks for a decoded Bitmap instead of a drawable, and only onResourceReady is
        // overridden, so the callback runs only when a bitmap arrives.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.onLoad(resource);
            }
        });
    }

    public interface BitmapLoadCallBack {
        void onLoad(Bitmap bitmap);
    }

    /**
     * Center crop, then either rounded corners (radius >= 0, square flags per corner in the order
     * top-left, top-right, bottom-left, bottom-right) or a circle (radius -1) with a border.
     */
    private static class ShapeTransformation extends BitmapTransformation {
        /**
         * Negative selects the circle; zero or more is the corner radius in pixels.
         */
        private final int radius;
        private final boolean[] square;
        private final int border;
        private final int color;
        private final String key;

        ShapeTransformation(int radius, boolean[] square, int border, int color) {
            this.radius = radius;
            this.square = square;
            this.border = border;
            this.color = color;
            // Example: radius 10, border 0, color 0 with the bottom corners square gives
            // GlideImageUtils.Shape:10,0,00011; a null array adds no digits.
            StringBuilder builder = new StringBuilder("GlideImageUtils.Shape:" + radius + "," + border + "," + color);
            if (square != null) {
                for (boolean isSquare : square) {
                    builder.append(isSquare ? 1 : 0);
                }
            }
            key = builder.toString();
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The circle branch first crops to a square of the shorter side, e.g. 300x200 becomes
            // 200x200, so the circle fills it edge to edge.
            Bitmap src = radius < 0
                    ? TransformationUtils.centerCrop(pool, toTransform, Math.min(outWidth, outHeight), Math.min(outWidth, outHeight))
                    : TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            int w = src.getWidth();
            int h = src.getHeight();
            // The output comes from Glide's bitmap pool; ARGB_8888 with alpha keeps the area
            // outside the shape transparent.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            if (radius < 0) {
                float r = w / 2f;
                canvas.drawCircle(r, r, r, paint);
                if (border > 0) {
                    Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
                    stroke.setStyle(Paint.Style.STROKE);
                    stroke.setStrokeWidth(border);
                    stroke.setColor(color);
                    // A stroke is centered on its path, so shrinking the radius by half the border
                    // keeps it inside the bitmap: w 100, border 4 draws at radius 48, covering 46
                    // to 50.
                    canvas.drawCircle(r, r, r - border / 2f, stroke);
                }
            } else {
                canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
                // Square corners are painted over with the plain image.
                float[][] corners = {{0, 0}, {w - radius, 0}, {0, h - radius}, {w - radius, h - radius}};
                for (int i = 0; i < 4; i++) {
                    if (square[i]) {
                        // Each entry is the top-left of a radius-sized square, in the same corner
                        // order as the flags; e.g. w 200, h 100, radius 10 puts the bottom-right
                        // square at 190,90 to 200,100.
                        canvas.drawRect(corners[i][0], corners[i][1], corners[i][0] + radius, corners[i][1] + radius, paint);
                    }
                }
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Equality by key lets Glide's memory cache treat two instances with the same settings
            // as one transformation; hashCode agrees with it.
            return o instanceof ShapeTransformation && ((ShapeTransformation) o).key.equals(key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The same key fed into the disk-cache digest keeps stored results apart for different
            // shapes of one URL.
            messageDigest.update(key.getBytes(Charset.forName("UTF-8")));
        }
    }
}
