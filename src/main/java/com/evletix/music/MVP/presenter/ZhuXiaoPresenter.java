/*
 * Posts the caller's fields as multipart parts through NetHome's postLoginOut call and hands the
 * LoginOutModel result to the view's postZhuXiao. postZhuXiao shows loading, then converts the map
 * with getRequestBody as it builds the request. The view must be attached before it, and
 * onComplete hides loading.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.ZhuXiaoContract;
import com.evletix.music.Model.LoginOutModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ZhuXiaoPresenter implements ZhuXiaoContract.MyPresenter {
    ZhuXiaoContract.MyView mView;
    @Override
    public void attachView(ZhuXiaoContract.MyView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public boolean isViewAttached() {
        return mView !=null?true:false;
    }

    public void postZhuXiao(HashMap<String, String> hashMap) {
        mView.showLoading();

        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postLoginOut(getRequestBody(hashMap)), new NetListener<LoginOutModel>() {
            @Override
            public void onSuccess(LoginOutModel results) {

                mView.postZhuXiao(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failed post is only logged; the view gets no error call.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
    /**
     * Turns each entry into a multipart/form-data body and maps null values to an empty string.
     * The TreeMap orders the parts by key and throws NullPointerException on a null key. For
     * example, {"uid":"7","token":null} yields token with an empty body, then uid with "7".
     */
    public Map<String, RequestBody> getRequestBody(Map<String, String> mHashMap) {
        // 创建集合
        Map<String, RequestBody> requestBodyMap = new TreeMap<>();
        //遍历存放RequestBody属性
        for (String key : mHashMap.keySet()) {
            MediaType mediaType = MediaType.parse("multipart/form-data");
            String value = (mHashMap.get(key) == null ? "" : mHashMap.get(key));
            Objects.requireNonNull(value);
            requestBodyMap.put(key, RequestBody.create(mediaType, value));
        }
        return requestBodyMap;
    }
}
