/*
 * Builds Retrofit clients for HomeApi and runs its Observables with shared result handling. getApi
 * creates one authenticated instance on its first call and caches it in a static field, while
 * getLoginApi caches a separate instance with no interceptors. getApiWithCache returns a new
 * instance on each call, with only a cache interceptor. loadData subscribes on the io scheduler,
 * delivers on the main thread and maps server codes to the NetListener. Its 401 handling logs out
 * with mContext, which only getApi sets, so getApi must have run first.
 */
package com.evletix.music.Https;

import android.content.Context;
import android.util.Log;

import com.evletix.music.Model.StateModel;
import com.evletix.music.cache.EnhancedCacheInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orie.librarybase.net.HttpConfig;
import com.orie.librarybase.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetApi {

    /**
     * Connect and write timeout in seconds, read when a client is built; changing it later has no
     * effect on clients already cached in api or loginApi.
     */
    public static long DEFAULT_TIMEOUT = 30L;
    private static File httpCacheDirectory;
    private static Cache cache ;
    private static HomeApi api;
    private static HomeApi loginApi;
    private static Context mContext;
    private static NetListener sListener;

    public static HomeApi getApi(Context context) {
        // Kept for loadData's 401 logout; each call overwrites it, even though api itself is built
        // only once.
        mContext = context;
        //打印retrofit日志
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("ddong", message);
            }
        });

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A new client is built on every call, but only the one from the first call ends up inside
        // api, so the context captured by its token interceptor is also the first caller's.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new BaseAuthInterceptor(context))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read from UserUtils on each request, so a token saved after
                        // login is sent without rebuilding the client. BaseAuthInterceptor was
                        // added first, so it sees this request's response and handles HTTP 401.
                        request = request.newBuilder()
                                .addHeader("Content-Type", "multipart/form-data; charset=UTF-8")
                                .addHeader("token", UserUtils.getToken(context))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))//最多保留8个空闲连接，空闲15秒后回收
                .build();

        if (api == null) {
            //获取retrofit的实例
            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(HttpConfig.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  //使用rxjava
                    .build();
            api = retrofit.create(HomeApi.class); //这里采用的是Java的动态代理模式
        }
        return api;
    }

    public static HomeApi getLoginApi(Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("ddong", message);
            }
        });

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // No auth or token interceptor here, so requests through loginApi carry neither the token
        // header nor the 401 logout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))//最多保留8个空闲连接，空闲15秒后回收
                .build();
        // This keeps its own static field, separate from getApi's, so the order of calls does
        // not decide whether getApi requests carry the auth headers.
        if (loginApi == null) {
            //获取retrofit的实例
            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(HttpConfig.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  //使用rxjava
                    .build();
            loginApi = retrofit.create(HomeApi.class); //这里采用的是Java的动态代理模式
        }
        return loginApi;
    }

    /**
     * 创建一个带缓存拦截器的接口实例
     * @param context
     * @return
     */
    public static HomeApi getApiWithCache(Context context) {
        // No static cache: each call builds a fresh client and Retrofit, with default OkHttp
        // timeouts and no token header.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 创建一个缓存拦截器
        Interceptor cacheIntercepter = new EnhancedCacheInterceptor();
        builder.addInterceptor(cacheIntercepter);  //添加cache缓存

        OkHttpClient okHttpClient = builder.build();
        //获取retrofit的实例
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(HttpConfig.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(HomeApi.class); //这里采用的是Java的动态代理模式
    }

    /**
     * Every T passed here must be a StateModel subclass, since onNext casts it to read the code.
     */
    public static <T> void loadData(Observable<T> observable, NetListener<T> listener) {
        sListener = listener;
        observable
                //被观察者运行在io线程中
                .subscribeOn(Schedulers.io())
                //观察者运行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅 定义观察者
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        Log.i("获取到的json ", "onNext: " + new Gson().toJson(t));
                        StateModel  stateModel= (StateModel) t;
                        // Code 401 reports a failure, logs out and opens the login route. Any
                        // other code, including 1, is handed to onSuccess, so listeners must check
                        // the code themselves.
                        if (stateModel.getCode() == 401){
                            listener.onFailed(stateModel.getCode(), "登录已过期,请重新登录");
                            UserUtils.logout(mContext);
                            ARouter.getInstance().build("/dong/LoginActivity").navigation();
                        }else if ((stateModel.getCode() == 1)){
                            listener.onSuccess(t);
                        }else {
                            listener.onSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("NetSchool日志", "onError: " + e.getLocalizedMessage());
                        Log.i("NetSchool日志", "onError: " + e.getMessage());
                        // Network and parse errors all map to code -2. Under RxJava's contract
                        // onComplete does not follow an error, so this is the only callback a
                        // failed request gets.
                        listener.onFailed(-2, "网络请求失败，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after a 401, because that path reports failure inside onNext
                        // without ending the stream.
                        listener.onComplete();
                    }
                });

    }
}
