/*
 * Fetches XieYiWenBenModel data with the caller's parameters through NetHome and passes it to the
 * view's getXieYi. The calls go attachView, then getXieYiWenBen, which shows loading; onComplete
 * hides it again.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.XieYiContract;
import com.evletix.music.Model.XieYiWenBenModel;

import java.util.HashMap;

public class XieYiPresenter implements XieYiContract.MyPresenter {
    XieYiContract.MyView  mView;
    @Override
    public void attachView(XieYiContract.MyView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public boolean isViewAttached() {
        // Reports whether a view is held, that is, whether mView is non-null.
        return mView !=null?true:false;
    }

    public void getXieYiWenBen(HashMap<String, String> hashMap) {
        mView.showLoading();

        // getApi takes the view's context, so mView must be set when this line runs.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getXieYiWenBen(hashMap), new NetListener<XieYiWenBenModel>() {
            @Override
            public void onSuccess(XieYiWenBenModel results) {
                mView.getXieYi(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failure only produces a log entry; the view is not called from here.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {

                mView.hideLoading();
            }
        });
    }
}
