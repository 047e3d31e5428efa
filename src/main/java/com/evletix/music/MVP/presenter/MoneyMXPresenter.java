/*
 * Fetches a LeBiLogModel through getLeBiRiZhi and shows it through the MoneyMXContract view's
 * getMoneyMX. One view reference is kept, set by attachView and cleared by detachView.
 * getLeBiRiZhi needs it set, since mView is used unchecked.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.MoneyMXContract;
import com.evletix.music.Model.LeBiLogModel;

import java.util.HashMap;

public class MoneyMXPresenter implements MoneyMXContract.MyPresenter {
    MoneyMXContract.MyView mView;
    @Override
    public void attachView(MoneyMXContract.MyView view) {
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

    public void getLeBiRiZhi(HashMap<String, String> map) {
        mView.showLoading();
        // The request comes from the API's getLeBiRiZhi with the caller's map passed through.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getLeBiRiZhi(map), new NetListener<LeBiLogModel>() {
            @Override
            public void onSuccess(LeBiLogModel model) {
                mView.getMoneyMX(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failures only produce a log line with the code and message.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
