// Stand-in for Umeng share's media.UMImage (not served by any registry here): a thumbnail given as a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
