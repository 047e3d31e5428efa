/*
 * Requests a UserMsgCountModel and passes it to the MsgCountContract view's getMsgCount.
 * attachView stores the view and detachView clears it. getUserMsgCount dereferences mView at once,
 * so a view must be attached before calling it.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.MsgCountContract;
import com.evletix.music.Model.UserMsgCountModel;

import java.util.HashMap;

public class MsgCountPresenter implements MsgCountContract.MyPresenter {
    MsgCountContract.MyView mView;
    @Override
    public void attachView(MsgCountContract.MyView view) {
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

    public void getUserMsgCount(HashMap<String, String> map) {
        mView.showLoading();
        // The caller's map is forwarded untouched to getUserMsgCount on the API built from the
        // view's context.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getUserMsgCount(map), new NetListener<UserMsgCountModel>() {
            @Override
            public void onSuccess(UserMsgCountModel model) {
                mView.getMsgCount(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Nothing but this log line handles a failure; the view's count is not updated.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
