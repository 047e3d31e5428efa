package com.evletix.music.cache;

import retrofit2.Call;
import retrofit2.Response;

/** 增强的Callback，增加请求缓存回调 */
public interface EnhancedCallback<T> {

    /**
     * Called for any HTTP response from the server, successful or not.
     */
    void onResponse(Call<T> call, Response<T> response);

    /** Invoked when a network exception occurred talking to the server or when an unexpected
     * exception occurred creating the request or processing the response. */
    void onFailure(Call<T> call, Throwable t);

    /** 从缓存获取Response */
    void onGetCache(T response);
}
