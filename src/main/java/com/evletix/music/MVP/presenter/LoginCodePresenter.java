/*
 * Drives two requests for a LoginCodeContract view. postLoginCode turns a string map into
 * multipart parts and posts them to postSmsSend. postCode calls login with a phone and a code.
 * Both show loading first, hide it in onComplete, and deliver a LoginCodeModel to the same view
 * method, postLoginCode. A view must be attached before either call.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.LoginCodeContract;
import com.evletix.music.Model.LoginCodeModel;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginCodePresenter implements LoginCodeContract.MyPresenter {
    LoginCodeContract.MyView mView;
    @Override
    public void attachView(LoginCodeContract.MyView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public boolean isViewAttached(){
        return mView != null;
    }

    public void postLoginCode(Map<String, String> map) {
        mView.showLoading();
        // getRequestBody runs before the request is handed to NetHome.loadData, so a null key
        // fails here, not in the network layer.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postSmsSend(getRequestBody(map)), new NetListener<LoginCodeModel>() {
            @Override
            public void onSuccess(LoginCodeModel model) {
                mView.postLoginCode(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    public Map<String, RequestBody> getRequestBody(Map<String, String> map) {
        // TreeMap orders the parts by key, so keys "phone" and "area" give "area" first. It also
        // rejects a null key with NullPointerException.
        Map<String, RequestBody> multipartBodyMap = new TreeMap<>();
        for (String s : map.keySet()) {
            // A null value becomes an empty string, so requireNonNull never throws. Because the
            // media type names no charset, OkHttp encodes each string as UTF-8.
            multipartBodyMap.put(s, RequestBody.create(MediaType.parse("multipart/form-data"), Objects.requireNonNull(map.get(s) == null ? "" : map.get(s))));
        }

        return multipartBodyMap;
    }

    public void postCode(String phone, String code) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).login(phone, code), new NetListener<LoginCodeModel>() {
            @Override
            public void onSuccess(LoginCodeModel model) {
                // This is the same view callback that postLoginCode uses, so the view cannot tell
                // from the method which request answered.
                mView.postLoginCode(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
