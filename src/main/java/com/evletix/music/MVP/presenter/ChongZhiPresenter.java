/*
 * Posts wallet-in params as multipart parts: postWalletin converts the String map with
 * getRequestBody, sends it through NetHome's API, passes the ChongZhiModel to getChongZhi, and
 * hides loading in onComplete.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.ChongZhiContract;
import com.evletix.music.Model.ChongZhiModel;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChongZhiPresenter implements ChongZhiContract.MyPresenter {
    /**
     * Set by attachView and cleared by detachView; postWalletin uses it unchecked, so a view must
     * be attached first.
     */
    ChongZhiContract.MyView mView;

    @Override
    public void attachView(ChongZhiContract.MyView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * 提交充值信息
     */
    public void postWalletin(HashMap<String, String> params) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postWalletin(getRequestBody(params)), new NetListener<ChongZhiModel>() {
            @Override
            public void onSuccess(ChongZhiModel bean) {
                mView.getChongZhi(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only the code and message are logged; the view is not told of the failure.
                Log.i("打印数据", "onFailed: " + code + "  " + msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    /**
     * Wraps each value as a multipart/form-data RequestBody under the same key, and a null value
     * becomes an empty body. The TreeMap sorts keys, so {b: null, a: "1"} yields a -> "1" then b
     * -> "", and a null key would throw NullPointerException.
     */
    public Map<String, RequestBody> getRequestBody(Map<String, String> requestMap) {
        Map<String, RequestBody> requestBodyMap = new TreeMap<>();
        RequestBody requestBody;
        for (String key : requestMap.keySet()) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    requestMap.get(key) == null ? "" : requestMap.get(key));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }


}
