/*
 * A Glide BitmapTransformation that center-crops to the requested size, then redraws the crop
 * through a BitmapShader as a rounded rectangle. Corners switched off by setNeedCorner are filled
 * back in with square patches. equals, hashCode and updateDiskCacheKey all depend on the radius
 * and the four flags, so Glide treats instances with the same settings as one transformation and
 * caches results for each setting.
 */
package com.evletix.music.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪到目标大小，再把选中的角切成圆角
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.evletix.music.view.CornerTransform";
    /**
     * These fixed bytes start every disk cache key, which keeps these results apart from other
     * transformations'.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * context is not kept.
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 设置哪几个角需要圆角
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The output comes from Glide's pool at the cropped size; setHasAlpha keeps the cut
        // corners transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The paint carries the cropped pixels as a shader, so any shape drawn with it shows the
        // picture.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

        // 不要圆角的角用直角补上
        if (!leftTop) {
            // A radius-sized square in this corner covers the rounding with the picture's own
            // pixels.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        // Detaches the canvas from the result before the result goes back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // The flags take the low four bits, e.g. all four on adds 15. The radius bits are
        // multiplied by 16, which leaves those four bits zero, so the two never overlap.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 16
                + (leftTop ? 8 : 0) + (rightTop ? 4 : 0) + (leftBottom ? 2 : 0) + (rightBottom ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four bytes of radius plus one byte per flag fill the 8-byte buffer exactly.
        byte[] params = ByteBuffer.allocate(8).putFloat(radius)
                .put((byte) (leftTop ? 1 : 0)).put((byte) (rightTop ? 1 : 0))
                .put((byte) (leftBottom ? 1 : 0)).put((byte) (rightBottom ? 1 : 0)).array();
        messageDigest.update(params);
    }
}
