/*
 * Posts a map of string fields to the postOrderSubmit endpoint as multipart parts and gives the
 * returned OrderSubmitModel to the view through getPay. The view must be attached beforehand,
 * since postOrderSubmit uses it at once for showLoading and getMyContext. getRequestBody converts
 * the fields before the call, and onComplete hides the loading state again.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.PayContract;
import com.evletix.music.Model.OrderSubmitModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayPresenter implements PayContract.MyPresenter {
    PayContract.MyView mView;

    @Override
    public void attachView(PayContract.MyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        // True only between attachView and detachView; postOrderSubmit does not check it before
        // using the view.
        return mView != null;
    }

    public void postOrderSubmit(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postOrderSubmit(getRequestBody(maps)), new NetListener<OrderSubmitModel>() {
            @Override
            public void onSuccess(OrderSubmitModel model) {
                mView.getPay(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message, and getPay is not called.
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
            // A null value is sent as an empty string instead of being skipped, for example
            // {"a":null} gives part a with no content. TreeMap sorts the keys, so {"b","a"} is
            // built as a then b.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    map.get(key) == null ? "" : map.get(key));
            bodyMap.put(key, Objects.requireNonNull(requestBody));
        }
        return bodyMap;
    }
}
