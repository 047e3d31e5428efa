/*
 * Requests a ShouYiListModel and passes it to the MyShouYiContract view's getMYShouYi. The view is
 * stored by attachView and cleared by detachView. getShouYiList dereferences it directly, so a
 * view must be attached first.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.MyShouYiContract;
import com.evletix.music.Model.ShouYiListModel;

import java.util.HashMap;

public class MyShouYiPresenter implements MyShouYiContract.MyPresenter {
    MyShouYiContract.MyView mView;
    @Override
    public void attachView(MyShouYiContract.MyView view) {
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

    public void getShouYiList(HashMap<String, String> map) {
        mView.showLoading();
        // The caller's map is forwarded as is to getShouYiList on the API built from the view's
        // context.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getShouYiList(map), new NetListener<ShouYiListModel>() {
            @Override
            public void onSuccess(ShouYiListModel model) {
                mView.getMYShouYi(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is logged with its code and message and not reported to the view.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
