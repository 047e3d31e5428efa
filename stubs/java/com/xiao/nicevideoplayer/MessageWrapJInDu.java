// Stand-in for the NiceVideoPlayer fork's MessageWrapJInDu (not served by any registry here): the EventBus event carrying playback progress (never posted here, as nothing plays).
package com.xiao.nicevideoplayer;

public class MessageWrapJInDu {

    private final int mProgress;

    public MessageWrapJInDu(int progress) {
        mProgress = progress;
    }

    public int getProgress() {
        return mProgress;
    }
}
