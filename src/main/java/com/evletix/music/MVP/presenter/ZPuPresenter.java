/*
 * Requests an OrderIndexModel through NetHome's getOrderIndex call and sends it to the view's
 * getZPu. getOrderIndexZPu uses the view set by attachView straight away, for showLoading and for
 * the context, so the view must be attached first; onComplete hides loading.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.ZPuContract;
import com.evletix.music.Model.OrderIndexModel;

import java.util.HashMap;

public class ZPuPresenter implements ZPuContract.MyPresenter {
    ZPuContract.MyView mView;
    @Override
    public void attachView(ZPuContract.MyView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public boolean isViewAttached() {
        // True only while a view is attached.
        return mView !=null?true:false;
    }

    public void getOrderIndexZPu(HashMap<String, String> hashMap) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getOrderIndex(hashMap), new NetListener<OrderIndexModel>() {
            @Override
            public void onSuccess(OrderIndexModel results) {
                mView.getZPu(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failure is logged with its code and message; no view callback follows.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {

                mView.hideLoading();
            }
        });
    }
}
