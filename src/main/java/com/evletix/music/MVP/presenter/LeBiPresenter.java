/*
 * Requests LeBiMoneyModel data and passes it to a LeBiContract view through getLeBi. The single
 * mView reference is set by attachView and nulled by detachView. getLeBi dereferences it at once,
 * so a view must be attached before the call.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.LeBiContract;
import com.evletix.music.Model.LeBiMoneyModel;

import java.util.HashMap;

public class LeBiPresenter implements LeBiContract.MyPresenter {
    LeBiContract.MyView mView;
    @Override
    public void attachView(LeBiContract.MyView view) {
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

    public void getLeBi(HashMap<String, String> map) {
        mView.showLoading();
        // The map goes unchanged to the API's getLeBi query, which is built from NetHome.getApi
        // using the view's context.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getLeBi(map), new NetListener<LeBiMoneyModel>() {
            @Override
            public void onSuccess(LeBiMoneyModel model) {
                 mView.getLeBi(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure reaches only the log, so the view relies on onComplete to leave its
                // loading state.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
