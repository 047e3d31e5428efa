/*
 * OkHttp interceptor that adds a fixed header to each request and sends it on. When the server
 * answers HTTP 401, it clears the stored user and opens the login route.
 */
package com.evletix.music.Https;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orie.librarybase.utils.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseAuthInterceptor implements Interceptor {

    private static final String TAG = "BaseAuthInterceptor";
    private Context mContext;

    public BaseAuthInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(
                request.newBuilder()
                        .addHeader("a", "b")
                        .build());
        Log.d(TAG, "intercept: " + response.code());
        if (response.code() == 401) {
            UserUtils.logout(mContext);
            ARouter.getInstance().build("/dong/LoginActivity").navigation();
        }
        // The 401 response is still returned, so the caller's request completes normally after the
        // logout and navigation.
        return response;
    }
}
