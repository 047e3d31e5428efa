/*
 * Sends the given map unchanged to the getShouCangBiao endpoint and passes the ShouCangBiaoModel
 * from the reply to the view's getShouChangList. The view must be attached before getShouCangBiao
 * is called, because showLoading and getMyContext are used immediately.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.ShouChangListContract;
import com.evletix.music.Model.ShouCangBiaoModel;

import java.util.HashMap;

public class ShouCangListPresenter implements ShouChangListContract.MyPresenter {
    ShouChangListContract.MyView mView;

    @Override
    public void attachView(ShouChangListContract.MyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    public void getShouCangBiao(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getShouCangBiao(maps), new NetListener<ShouCangBiaoModel>() {
            @Override
            public void onSuccess(ShouCangBiaoModel model) {
                mView.getShouChangList(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message; getShouChangList is not
                // called.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                // Hides the loading state that getShouCangBiao showed when the request began.
                mView.hideLoading();
            }
        });
    }
}
