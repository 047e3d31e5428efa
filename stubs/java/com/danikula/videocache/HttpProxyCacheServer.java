// Stand-in for videocache's HttpProxyCacheServer (not served by any registry here): built with its Builder and holding the settings; no proxy runs (nothing asks it for a URL).
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private final Context mContext;
    private final long mMaxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        mContext = builder.mContext;
        mMaxCacheSize = builder.mMaxCacheSize;
    }

    public static final class Builder {

        private final Context mContext;
        private long mMaxCacheSize;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder maxCacheSize(long maxSize) {
            mMaxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
