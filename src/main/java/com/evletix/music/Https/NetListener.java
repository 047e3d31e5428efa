/*
 * Receives NetHome.loadData results on the main thread: data, a failure code with a message, or
 * completion.
 */
package com.evletix.music.Https;

public interface NetListener<T> {
    void onSuccess(T t);
    void onFailed(int code,String msg);
    void onComplete();
}
