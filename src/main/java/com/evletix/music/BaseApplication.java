/*
 * Base Application that installs MultiDex, keeps a static application Context for code outside
 * activities, hands startup to a subclass hook and lazily builds one video cache proxy per
 * application instance. onCreate sets the static context before calling initCreate, so the hook
 * and newProxy can rely on it.
 */
package com.evletix.music;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.danikula.videocache.HttpProxyCacheServer;

public abstract class BaseApplication extends Application {
    private HttpProxyCacheServer proxy;
    /* 是否是调试模式 */
    private boolean isDebug = true;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        //初始化Context
        context = this;
        //初始化子类的方法
        initCreate();
    }

    protected abstract void initCreate();

    /* 提供一个静态方法，用于在非Activity类中获取代理缓存服务器 */
    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        // Built on the first call and reused afterwards; the context's application object must be
        // a BaseApplication or the cast above throws.
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 GB for cache
                .build();
    }

    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(base);
    }

    public static Context getContext() {
        return context;
    }

}
