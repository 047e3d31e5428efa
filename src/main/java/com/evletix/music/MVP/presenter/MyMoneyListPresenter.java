/*
 * Fetches a LeBiNumModel through getLeBiNum and delivers it to the MyMoneyListContract view's
 * getMoneyList. One view reference is set by attachView and cleared by detachView. getLeBiNum
 * reads it unchecked, so attach first.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.MyMoneyListContract;
import com.evletix.music.Model.LeBiNumModel;

import java.util.HashMap;

public class MyMoneyListPresenter implements MyMoneyListContract.MyPresenter {
    MyMoneyListContract.MyView mView;
    @Override
    public void attachView(MyMoneyListContract.MyView view) {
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

    public void getLeBiNum(HashMap<String, String> map) {
        mView.showLoading();
        // The query map is passed through unchanged; only the view's context is used to build the
        // API.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getLeBiNum(map), new NetListener<LeBiNumModel>() {
            @Override
            public void onSuccess(LeBiNumModel model) {
                mView.getMoneyList(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure only a log line is written; getMoneyList is not called.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
