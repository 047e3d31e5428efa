/*
 * Posts a map of string fields to the postPwdLogin endpoint as multipart parts and hands the
 * returned PwdLoginModel to the view's own postPwdLogin method. attachView must run first, because
 * the request method calls showLoading and getMyContext on the view directly. getRequestBody
 * builds the parts before the call, and onComplete hides the loading state.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.PwdLoginContract;
import com.evletix.music.Model.PwdLoginModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PwdLoginPresenter implements PwdLoginContract.MyPresenter {
    PwdLoginContract.MyView mView;

    @Override
    public void attachView(PwdLoginContract.MyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        // True only between attachView and detachView; postPwdLogin relies on the caller rather
        // than checking it.
        return mView != null;
    }

    public void postPwdLogin(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postPwdLogin(getRequestBody(maps)), new NetListener<PwdLoginModel>() {
            @Override
            public void onSuccess(PwdLoginModel model) {
                mView.postPwdLogin(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message, and no model reaches the
                // view.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    public Map<String, RequestBody> getRequestBody(Map<String, String> map) {
        Map<String, RequestBody> bodyMap = new TreeMap<>();
        for (String key : map.keySet()) {
            // Null values become empty-string parts, so every key in the input map is sent. The
            // TreeMap keeps the keys sorted, and a null key would throw NullPointerException when
            // it is put.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    map.get(key) == null ? "" : map.get(key));
            bodyMap.put(key, Objects.requireNonNull(requestBody));
        }
        return bodyMap;
    }
}
