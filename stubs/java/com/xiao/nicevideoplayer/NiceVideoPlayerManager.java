// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (not served by any registry here): nothing plays, so there is nothing to release; there is no full screen or small window, so back is never taken.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    public void releaseNiceVideoPlayer() {
    }

    public boolean onBackPressd() {
        return false;
    }
}
