/*
 * Keeps a maximum width and height, fixed at construction, as a Glide Transformation on Bitmap
 * resources. Glide calls transform when it loads an image and updateDiskCacheKey when it builds
 * the cache key.
 */
package com.evletix.music.JS;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Glide  缩放比例
 */
public class EqualScaleTransformation implements Transformation<Bitmap> {

    private int mMaxWidth;
    private int mMaxHeight;

    public EqualScaleTransformation(int maxWidth, int maxHeight) {
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
    }


    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return null;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
