package com.evletix.music.cache;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 缓存拦截器: keeps the JSON body of every successful GET, keyed by its full URL, and answers that
 * request with the kept body when the network fails. The store is static, so it outlives the
 * clients that getApiWithCache builds on every call; it lives as long as the process.
 */
public class EnhancedCacheInterceptor implements Interceptor {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final Map<String, String> sCache = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"GET".equals(request.method())) {
            return chain.proceed(request);
        }
        String key = request.url().toString();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // 网络失败时从缓存获取
            String json = sCache.get(key);
            if (json == null) {
                throw e;
            }
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(ResponseBody.create(JSON, json))
                    .build();
        }
        if (response.isSuccessful()) {
            sCache.put(key, response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
