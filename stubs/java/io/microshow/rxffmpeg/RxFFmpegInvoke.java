// Stand-in for RxFFmpeg's RxFFmpegInvoke (not served by any registry here): FFmpeg is not available here, so every command ends, on the main thread, in the subscriber's onError and writes no file.
package io.microshow.rxffmpeg;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxFFmpegInvoke {

    private static RxFFmpegInvoke sInstance;

    public static synchronized RxFFmpegInvoke getInstance() {
        if (sInstance == null) {
            sInstance = new RxFFmpegInvoke();
        }
        return sInstance;
    }

    public Flowable<Integer> runCommandRxJava(String[] command) {
        return Flowable.<Integer>error(new UnsupportedOperationException("FFmpeg is not available here"))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
