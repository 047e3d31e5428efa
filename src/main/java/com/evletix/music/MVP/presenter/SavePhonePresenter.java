/*
 * Sends the save-phone form and shows the reply on the attached view. attachView must run before
 * postSavePhone, because the request and every callback go through mView. getRequestBody builds
 * the multipart parts, NetHome runs the call, and the listener passes the reply on, logs failures
 * and hides the loader in onComplete.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.SavePhoneContract;
import com.evletix.music.Model.SavePhoneModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SavePhonePresenter implements SavePhoneContract.MyPresenter {
    /**
     * The callbacks read this when the reply arrives, not when the request is sent.
     */
    SavePhoneContract.MyView mView;

    @Override
    public void attachView(SavePhoneContract.MyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    public void postSavePhone(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postSavePhone(getRequestBody(maps)), new NetListener<SavePhoneModel>() {
            @Override
            public void onSuccess(SavePhoneModel model) {
                mView.getSavePhone(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    /**
     * Each value becomes a multipart/form-data part, and a null value becomes "". The TreeMap
     * sorts the parts by key, so {"mobile":"1","code":null} gives code="" and then mobile="1". A
     * null key makes TreeMap.put throw NullPointerException.
     */
    public Map<String, RequestBody> getRequestBody(Map<String, String> map) {
        Map<String, RequestBody> bodyMap = new TreeMap<>();
        for (String key : map.keySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    map.get(key) == null ? "" : map.get(key));
            bodyMap.put(key, Objects.requireNonNull(requestBody));
        }
        return bodyMap;
    }
}
