/*
 * Loads a ShouYiMonthModel through NetHome's getShouYiMonth call with the caller's parameters and
 * passes it to the view's getYueShouYi. attachView must be called first, because getShouYiMonth
 * uses mView both for showLoading and for the context given to getApi.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.YueShouYiContract;
import com.evletix.music.Model.ShouYiMonthModel;

import java.util.HashMap;

public class YueShouYiPresenter implements YueShouYiContract.MyPresenter {

    /**
     * Holds the attached view; it is null before attachView and after detachView.
     */
    YueShouYiContract.MyView  mView;
    @Override
    public void attachView(YueShouYiContract.MyView view) {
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

    public void getShouYiMonth(HashMap<String, String> hashMap) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getShouYiMonth(hashMap), new NetListener<ShouYiMonthModel>() {
            @Override
            public void onSuccess(ShouYiMonthModel results) {
                mView.getYueShouYi(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failure is only logged; the view receives nothing.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {

                mView.hideLoading();
            }
        });
    }
}
