/*
 * Submits a message as multipart form parts and returns the MsgModel to the MsgSubmitContract
 * view's getMsgSubmit. postMsg first turns each map entry into a RequestBody with getRequestBody,
 * then posts the parts. The view must be attached beforehand and is cleared by detachView.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.MsgSubmitContract;
import com.evletix.music.Model.MsgModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgSubmitPresenter implements MsgSubmitContract.MyPresenter {
    MsgSubmitContract.MyView mView;
    @Override
    public void attachView(MsgSubmitContract.MyView view) {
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

    public void postMsg(HashMap<String, String> map) {
        mView.showLoading();
        // The map is converted here, before the request is queued.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postMsg(getRequestBody(map)), new NetListener<MsgModel>() {
            @Override
            public void onSuccess(MsgModel model) {
                mView.getMsgSubmit(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed submit is only logged; getMsgSubmit is not called.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    public Map<String, RequestBody> getRequestBody(Map<String, String> map) {
        // Keys are sorted, so "title" and "content" come out as "content" then "title". TreeMap
        // throws NullPointerException on a null key, which HashMap would allow.
        Map<String, RequestBody> multipartBodyMap = new TreeMap<>();
        for (String s : map.keySet()) {
            // A null value is sent as an empty part; requireNonNull cannot fail after the ternary.
            // Each part is text typed multipart/form-data and encoded as UTF-8 by OkHttp.
            multipartBodyMap.put(s, RequestBody.create(MediaType.parse("multipart/form-data"), Objects.requireNonNull(map.get(s) == null ? "" : map.get(s))));
        }
        return multipartBodyMap;
    }
}
