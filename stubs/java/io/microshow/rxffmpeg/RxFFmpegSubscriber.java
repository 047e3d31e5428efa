// Stand-in for RxFFmpeg's RxFFmpegSubscriber (not served by any registry here): the subscriber a command reports to: progress, finish, error text; dispose() stops the reports.
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<Integer> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onNext(Integer progress) {
        // progressTime is always 0 here, unlike RxFFmpeg.
        onProgress(progress, 0);
    }

    @Override
    public final void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public final void onComplete() {
        onFinish();
    }
}
