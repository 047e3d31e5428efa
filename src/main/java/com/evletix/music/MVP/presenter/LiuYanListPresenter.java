/*
 * Retrieves a MsgListModel and delivers it to a LiuYanContract view through getLiuYanList. The
 * presenter implements LiuYanContract.MyPresenter and keeps one view reference, set by attachView
 * and cleared by detachView. getMsgList uses that reference directly, so attach first.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.LiuYanContract;
import com.evletix.music.Model.MsgListModel;

import java.util.HashMap;

public class LiuYanListPresenter implements LiuYanContract.MyPresenter {
    LiuYanContract.MyView mView;
    @Override
    public void attachView(LiuYanContract.MyView view) {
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

    public void getMsgList(HashMap<String, String> map) {
        mView.showLoading();
        // The query map is forwarded as is to getMsgList on the API object built from the view's
        // context.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getMsgList(map), new NetListener<MsgListModel>() {
            @Override
            public void onSuccess(MsgListModel model) {
                mView.getLiuYanList(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only a log entry records a failure; no view method reports it.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
