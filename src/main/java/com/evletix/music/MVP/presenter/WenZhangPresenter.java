/*
 * Requests a TouTiaoModel through NetHome's getTouTiao call and delivers it to the view's
 * getWenZhang. The view must be attached with attachView before getWenZhang runs, since that
 * method calls mView immediately; detachView sets it back to null.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.WenzhangContract;
import com.evletix.music.Model.TouTiaoModel;

import java.util.HashMap;

public class WenZhangPresenter implements WenzhangContract.MyPresenter {



    WenzhangContract.MyView mView;

    @Override
    public void attachView(WenzhangContract.MyView view) {

        mView=view;
    }

    @Override
    public void detachView() {

        mView=null;
    }

    @Override
    public boolean isViewAttached() {

        return mView !=null?true:false;
    }

    public void getWenZhang(HashMap<String, String> hashMap) {
        // The loading indicator goes up before the request starts and is taken down in onComplete.
        mView.showLoading();

        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getTouTiao(hashMap), new NetListener<TouTiaoModel>() {
            @Override
            public void onSuccess(TouTiaoModel results) {
                mView.getWenZhang(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // On failure, the code and message are logged and nothing else happens.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
