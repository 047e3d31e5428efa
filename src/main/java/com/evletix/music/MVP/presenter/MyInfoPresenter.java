/*
 * Loads a MyInfoModel and gives it to the MyInfoContract view's getMyInfo. attachView sets the
 * view and detachView clears it. getMyInfo uses mView with no check, so it needs an attached view.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.MyInfoContract;
import com.evletix.music.Model.MyInfoModel;

import java.util.HashMap;

public class MyInfoPresenter implements MyInfoContract.MyPresenter {
    MyInfoContract.MyView mView;
    @Override
    public void attachView(MyInfoContract.MyView view) {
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

    public void getMyInfo(HashMap<String, String> map) {
        mView.showLoading();
        // The map goes straight to getMyInfo on the API obtained with the view's context.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getMyInfo(map), new NetListener<MyInfoModel>() {
            @Override
            public void onSuccess(MyInfoModel model) {
                mView.getMyInfo(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure handling ends at this log entry; the view receives no error.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
