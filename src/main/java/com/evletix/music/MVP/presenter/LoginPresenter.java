/*
 * Posts a login map and passes the resulting LoginModel to the LoginContract view's postLogin. The
 * view is stored by attachView and cleared by detachView. postLogin calls it with no null check,
 * so it must be attached first.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.LoginContract;
import com.evletix.music.Model.LoginModel;

import java.util.Map;

public class LoginPresenter implements LoginContract.MyPresenter {
    LoginContract.MyView mView;
    @Override
    public void attachView(LoginContract.MyView view) {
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

    public void postLogin(Map<String, String> map) {
        mView.showLoading();
        // Unlike the multipart presenters, the map is sent as is with no RequestBody conversion.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postLogin(map), new NetListener<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                mView.postLogin(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed login is only logged; the view is not told.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
