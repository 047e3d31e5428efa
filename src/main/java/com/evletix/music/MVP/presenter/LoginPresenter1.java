/*
 * Mirrors the login flow for LoginContract1: postLogin1 sends a map to the API's postLogin1 and
 * forwards the LoginModel1 to the view. attachView must set mView beforehand, because mView is
 * dereferenced directly. detachView nulls it.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.LoginContract1;
import com.evletix.music.Model.LoginModel1;

import java.util.Map;

public class LoginPresenter1 implements LoginContract1.MyPresenter {
    LoginContract1.MyView mView;
    @Override
    public void attachView(LoginContract1.MyView view) {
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

    public void postLogin1(Map<String, String> map) {
        mView.showLoading();
        // The map reaches the API unchanged; only the view's context is used to obtain the API
        // object.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postLogin1(map), new NetListener<LoginModel1>() {
            @Override
            public void onSuccess(LoginModel1 model) {
                mView.postLogin1(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Errors stop at the log, so hideLoading in onComplete is the only view call
                // reached on that path.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
