// Stand-in for Umeng share's UMShareAPI (not served by any registry here): getPlatformInfo reports onStart, then (on the main thread) onError because QQ/WeChat sign-in is not available here. Tests only: setTestPlatformInfo(map) makes it report onComplete with that map (e.g. an "openid"); setTestPlatformInfo(null) restores.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_GET_INFO = 2;
    private static UMShareAPI sInstance;
    private static volatile Map<String, String> sTestPlatformInfo;

    /** For tests only: the user info a sign-in answers with, or null for "not available". */
    public static void setTestPlatformInfo(Map<String, String> info) {
        sTestPlatformInfo = info == null ? null : new HashMap<>(info);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> info = sTestPlatformInfo;
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info != null) {
                    listener.onComplete(platform, ACTION_GET_INFO, new HashMap<>(info));
                } else {
                    listener.onError(platform, ACTION_GET_INFO, new IllegalStateException(platform + " sign-in is not available here"));
                }
            }
        });
    }

    /** No sign-in screen is ever opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
