/*
 * Single-method callback that is handed a JSON string.
 */
package com.evletix.music.cache;

public interface CacheCallback {

    void onGetCache(String json);
}
