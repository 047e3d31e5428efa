// Stand-in for the NiceVideoPlayer fork's NiceVideoPlayer (not served by any registry here): a view holding the URL, player type, speed and controller (shown as its cover) the caller sets; it plays nothing (restart() only logs that), so it is never playing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private static final String TAG = "NiceVideoPlayer";

    private int mPlayerType;
    private String mUrl;
    private Map<String, String> mHeaders;
    private boolean mContinueFromLastPosition = true;
    private float mSpeed = 1f;
    private TxVideoPlayerController mController;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        mPlayerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        mContinueFromLastPosition = continueFromLastPosition;
    }

    public void setController(TxVideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void restart() {
        Log.w(TAG, "video playback is not available here: " + mUrl);
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    /** Nothing plays, so there is nothing to pause. */
    public void pause() {
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isBufferingPlaying() {
        return false;
    }
}
