// Stand-in for Umeng share's ShareAction (not served by any registry here): share() reports onStart, then (on the main thread) onError because no share platform is available here. Tests only: setTestShared(true) makes it report onResult instead; setTestShared(false) restores.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {

    private static volatile boolean sTestShared;

    private final Activity mActivity;
    private UMWeb mWeb;
    private File mFile;
    private String mText;
    private String mSubject;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    /** For tests only: whether share() reports success. */
    public static void setTestShared(boolean shared) {
        sTestShared = shared;
    }

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction withFile(File file) {
        mFile = file;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withSubject(String subject) {
        mSubject = subject;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        // With no callback this stub does nothing at all, while Umeng still opens the platform's
        // share screen.
        if (listener == null) {
            return;
        }
        final boolean shared = sTestShared;
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shared) {
                    listener.onResult(platform);
                } else {
                    listener.onError(platform, new IllegalStateException(platform + " sharing is not available here"));
                }
            }
        });
    }
}
