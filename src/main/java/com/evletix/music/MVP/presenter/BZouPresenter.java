/*
 * Fetches order index data for a BZou view: getOrderIndexBZou shows loading, sends the params
 * through NetHome's API, and hands the OrderIndexModel to the view's getBZou.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.BZouContract;
import com.evletix.music.Model.OrderIndexModel;

import java.util.HashMap;

public class BZouPresenter implements BZouContract.MyPresenter {
    /**
     * Set by attachView and cleared by detachView; getOrderIndexBZou and its callbacks use it
     * without a null check, so a view must be attached before requesting.
     */
    BZouContract.MyView mView;

    @Override
    public void attachView(BZouContract.MyView mView) {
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
     * 获得订单详情信息
     */
    public void getOrderIndexBZou(HashMap<String, String> params) {
        // Loading is shown before the request starts; the matching hideLoading sits in onComplete
        // rather than onSuccess.
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getOrderIndex(params), new NetListener<OrderIndexModel>() {
            @Override
            public void onSuccess(OrderIndexModel bean) {
                mView.getBZou(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failures only reach the log, so the view gets no error callback or toast.
                Log.i("打印数据", "onFailed: " + code + "  " + msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }


}
