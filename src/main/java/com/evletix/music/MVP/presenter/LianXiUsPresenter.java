/*
 * Loads a LianXiUsModel from the API's getPhone call and hands it to the LianXiUsContract view's
 * getLianXiUs. attachView stores the view and detachView clears it. getphone reads mView without a
 * check, so it needs an attached view.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.LianXiUsContract;
import com.evletix.music.Model.LianXiUsModel;

import java.util.HashMap;

public class LianXiUsPresenter implements LianXiUsContract.MyPresenter {
    LianXiUsContract.MyView mView;
    @Override
    public void attachView(LianXiUsContract.MyView view) {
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

    public void getphone(HashMap<String, String> map) {
        // Loading starts before the request is queued. hideLoading is reached only through
        // onComplete.
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getPhone(map), new NetListener<LianXiUsModel>() {
            @Override
            public void onSuccess(LianXiUsModel model) {
                mView.getLianXiUs(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Errors are written to the log and go no further; the view's getLianXiUs is never
                // called for them.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
