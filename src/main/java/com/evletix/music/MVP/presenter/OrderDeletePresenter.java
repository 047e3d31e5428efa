/*
 * Deletes an order by posting the caller's map as multipart parts and returns an OrderDeleteModel
 * to the OrderDeleteContract view's getOrderDelete. postOrderDelete converts the map with
 * getRequestBody and then sends it. The view must be attached first, since mView is used
 * unchecked.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.OrderDeleteContract;
import com.evletix.music.Model.OrderDeleteModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDeletePresenter implements OrderDeleteContract.MyPresenter {
    OrderDeleteContract.MyView mView;
    @Override
    public void attachView(OrderDeleteContract.MyView view) {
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

    public void postOrderDelete(HashMap<String, String> map) {
        mView.showLoading();
        // Conversion runs before NetHome.loadData, so a null key throws here and no request is
        // sent.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postOrderDelete(getRequestBody(map)), new NetListener<OrderDeleteModel>() {
            @Override
            public void onSuccess(OrderDeleteModel model) {
                mView.getOrderDelete(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed delete is only logged; the view learns of it through no callback.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    public Map<String, RequestBody> getRequestBody(Map<String, String> map) {
        // TreeMap sorts parts by key, so "uid" and "id" are sent as "id" then "uid". A null key
        // throws NullPointerException.
        Map<String, RequestBody> multipartBodyMap = new TreeMap<>();
        for (String s : map.keySet()) {
            // A null value turns into an empty string, so requireNonNull never throws. Each part
            // is typed multipart/form-data and encoded as UTF-8 by OkHttp.
            multipartBodyMap.put(s, RequestBody.create(MediaType.parse("multipart/form-data"), Objects.requireNonNull(map.get(s) == null ? "" : map.get(s))));
        }

        return multipartBodyMap;
    }
}
