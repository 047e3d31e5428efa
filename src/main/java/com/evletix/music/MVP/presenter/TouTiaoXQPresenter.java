/*
 * Loads a TouTiaoXQModel through NetHome's getTouTiaoXiangQing call with the caller's parameters
 * and hands it to the attached view. The view must be attached first, since getTouTiaoXQ calls
 * mView.showLoading before anything else.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.TouTiaoXQContract;
import com.evletix.music.Model.TouTiaoXQModel;

import java.util.HashMap;

public class TouTiaoXQPresenter implements TouTiaoXQContract.MyPresenter {
    TouTiaoXQContract.MyView mView;
    @Override
    public void attachView(TouTiaoXQContract.MyView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public boolean isViewAttached() {
        // True exactly when a view is attached, that is, when mView is not null.
        return mView !=null?true:false;
    }

    public void getTouTiaoXQ(HashMap<String, String> hashMap) {

        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getTouTiaoXiangQing(hashMap), new NetListener<TouTiaoXQModel>() {
            @Override
            public void onSuccess(TouTiaoXQModel results) {
                mView.getTouTiaoXQ(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // Errors are logged with their code and message only; the view is not told.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {

                mView.hideLoading();
            }
        });

    }
}
