/*
 * Posts a map of string fields to the postPwdLoginVisible endpoint as multipart parts and delivers
 * the returned PwdLoginVisibleModel to the view through getPwdLoginVisible. A view must be
 * attached before the request, because showLoading and getMyContext are called on it right away.
 * getRequestBody prepares the parts, and onComplete ends the loading state.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.PwdLoginVisibleContract;
import com.evletix.music.Model.PwdLoginVisibleModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PwdLoginVisiblePresenter implements PwdLoginVisibleContract.MyPresenter {
    PwdLoginVisibleContract.MyView mView;

    @Override
    public void attachView(PwdLoginVisibleContract.MyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        // True only between attachView and detachView; postPwdLoginVisible does not consult it.
        return mView != null;
    }

    public void postPwdLoginVisible(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postPwdLoginVisible(getRequestBody(maps)), new NetListener<PwdLoginVisibleModel>() {
            @Override
            public void onSuccess(PwdLoginVisibleModel model) {
                mView.getPwdLoginVisible(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message; getPwdLoginVisible is not
                // called.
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
            // A null value is sent as an empty string, for example {"a":null} still yields part a.
            // The sorted TreeMap orders the parts by key, and a null key would throw
            // NullPointerException on put.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    map.get(key) == null ? "" : map.get(key));
            bodyMap.put(key, Objects.requireNonNull(requestBody));
        }
        return bodyMap;
    }
}
