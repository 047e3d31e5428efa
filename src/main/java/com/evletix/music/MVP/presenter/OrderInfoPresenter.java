/*
 * Fetches an OrderInfoModel with the caller's query map and gives it to the OrderInfoContract
 * view's getOrderInfo. attachView sets the single view reference and detachView clears it.
 * getOrderInfo needs it set, since mView is dereferenced directly.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.OrderInfoContract;
import com.evletix.music.Model.OrderInfoModel;

import java.util.HashMap;

public class OrderInfoPresenter implements OrderInfoContract.MyPresenter {
    OrderInfoContract.MyView mView;
    @Override
    public void attachView(OrderInfoContract.MyView view) {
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

    public void getOrderInfo(HashMap<String, String> map) {
        mView.showLoading();
        // The map reaches getOrderInfo unchanged; the API object comes from the view's context.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getOrderInfo(map), new NetListener<OrderInfoModel>() {
            @Override
            public void onSuccess(OrderInfoModel model) {
                mView.getOrderInfo(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Errors are only logged here, so the view shows no failure state.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
