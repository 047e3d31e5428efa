/*
 * Builds Retrofit HomeApi services over OkHttp and runs their Observables for callers. getApi and
 * getLoginApi keep the first service they build in a static field, so the client, context and
 * timeout of that first call stay in force; getApiWithCache builds a new one each time. getApi
 * also stores its context in mContext, which loadData reads on a 401 response, so getApi must have
 * run before then. loadData subscribes on an IO thread, delivers on the main thread and hands each
 * result to a NetListener.
 */
package com.evletix.music.Https;

import android.content.Context;
import android.util.Log;

import com.evletix.music.Model.StateModel;
import com.evletix.music.cache.EnhancedCacheInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orie.librarybase.net.CookieUtils.CookieManger;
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

/**
 * DEFAULT_TIMEOUT is in seconds and is read whenever a client is built, so a change reaches only
 * clients built afterwards and not the services already cached.
 */
public class NetHome {    //Home模块网络加载类
    //超时时间
    public static long DEFAULT_TIMEOUT = 30;
    /**
     * Built by getApi on its first call. Later calls return that instance, and the client built
     * on those later calls goes unused.
     */
    private static HomeApi api;
    //登录用的api实例,由getLoginApi创建一次
    private static HomeApi loginApi;
    /**
     * Overwritten on every getApi call, even when the cached api is returned.
     */
    private static Context mContext;
    //缓存
    private static File httpCacheDirectory;
    private static Cache cache;
    //获取api实例,只创建一次
    public static HomeApi getApi(final Context context) {
        mContext = context;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("ddong",message);  //设置日志打印
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);  //设置日志级别
        // The pool keeps up to 8 idle connections and closes each after 15 idle seconds; reads use
        // OkHttp's default timeout.
        OkHttpClient client = new OkHttpClient.Builder()  //构造okhttp对象
                .addInterceptor(new BaseAuthInterceptor(mContext))  //设置拦截器
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Runs after BaseAuthInterceptor, because application interceptors run in
                        // the order they are added. The token is read on every request, through
                        // the context passed to the getApi call that built this client.
                        Request original = chain.request();
                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder()
                                .addHeader("Content-Type", "multipart/form-data; charset=UTF-8")  //参数提交格式
                                .addHeader("token", UserUtils.getToken(context));  //设置默认请求头部
                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)   //设置连接超时时长
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)     //设置写入超时
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        if (api == null) {
            Retrofit retrofit = new Retrofit.Builder()   //构造retroFit对象
                    .client(client)                      //设置定制的client
                    .baseUrl(HttpConfig.BASEURL)         //设置基础地址
                    .addConverterFactory(GsonConverterFactory.create())     //设置json解析器
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  //设置RxJava2适配器
                    .build();

            api = retrofit.create(HomeApi.class);    //利用动态代理创建api实例
        }
        return api;
    }
    //登录用的网络加载
    public static HomeApi getLoginApi(final Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("ddong",message);  //设置日志打印
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);  //设置日志级别,不打印请求体和响应体
        // Unlike getApi's client, this one has no BaseAuthInterceptor and no token header; cookies
        // go through the CookieManger jar instead.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieManger(context))  //设置Cookie管理
                .addInterceptor(logging)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)   //设置连接超时时长
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)     //设置写入超时
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // Only the first call's client, context and cookie jar are kept; clients built on later
        // calls go unused.
        if (loginApi == null) {
            Retrofit retrofit = new Retrofit.Builder()   //构造retroFit对象
                    .client(client)                      //设置定制的client
                    .baseUrl(HttpConfig.BASEURL)         //设置基础地址
                    .addConverterFactory(GsonConverterFactory.create())     //设置json解析器
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  //设置RxJava2适配器
                    .build();

            loginApi = retrofit.create(HomeApi.class);    //利用动态代理创建api实例
        }
        return loginApi;
    }
    //带缓存的网络加载
    public static HomeApi getApiWithCache(final Context context) {
        // Builds a new client and service on every call, with only EnhancedCacheInterceptor and
        // OkHttp's defaults for timeouts and pool.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new EnhancedCacheInterceptor());
        OkHttpClient client = builder.build();
        // No RxJava2 call adapter is added here, so HomeApi methods returning Observable can't be
        // called through this service.
        Retrofit retrofit = new Retrofit.Builder()   //构造retroFit对象
                .client(client)                      //设置定制的client
                .baseUrl(HttpConfig.BASEURL)         //设置基础地址
                .addConverterFactory(GsonConverterFactory.create())     //设置json解析器
                .build();
        HomeApi api =  retrofit.create(HomeApi.class);
        return api;
    }
    //网络请求方法
    public static <T> void loadData(Observable<T> observable,final NetListener<T> listener) {
        observable.subscribeOn(Schedulers.io())    //IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())  //主线程显示数据
                .subscribe(new Observer<T>() {
                    // The Disposable is not kept, so a started request can't be cancelled from
                    // here and its callbacks still reach the listener.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        Log.i("获取到的json ", "onNext: " + new Gson().toJson(t));
                        // Every item must be a StateModel; T is unchecked, so any other type fails
                        // at this cast.
                        StateModel model = (StateModel) t; //统一判断是否登录过期
                        // Only code 401 counts as failure: onFailed comes first, then logout with
                        // mContext, then navigation to the login route. Code 1 and any other code,
                        // say 500, go to onSuccess, so listeners must check the code themselves.
                        if (model.getCode()==401) {
                            listener.onFailed(model.getCode(), "登录已过期,请重新登录");
                            UserUtils.logout(mContext);
                            ARouter.getInstance().build("/dong/LoginActivity").navigation();
                        } else if (model.getCode()==1) {
                            listener.onSuccess(t);
                        } else {
                            listener.onSuccess(t);
                        }
                    }

                    // Any error reaches the listener as code -2 with a fixed message, and the
                    // Throwable is only logged; onComplete does not follow an error.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("NetSchool日志", "onError: " + e.getLocalizedMessage());
                        listener.onFailed(-2, "网络请求失败，请稍后再试");
                    }

                    @Override
                    public void onComplete() {  //加载完成
                        listener.onComplete();
                    }
                });
    }
}
