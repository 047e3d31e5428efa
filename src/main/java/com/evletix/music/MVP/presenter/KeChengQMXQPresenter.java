/*
 * Loads chapter info: getChapterInfo shows loading, calls getChapterInfo on NetHome's API with the
 * params, passes the ChapterInfoModel to getKeChengQMXQ, and hides loading in onComplete.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.KeChengQMXQContract;
import com.evletix.music.Model.ChapterInfoModel;

import java.util.HashMap;

public class KeChengQMXQPresenter implements KeChengQMXQContract.MyPresenter {
    /**
     * Set by attachView and cleared by detachView; getChapterInfo and its callbacks use it without
     * a null check, so attach a view first.
     */
    KeChengQMXQContract.MyView mView;

    @Override
    public void attachView(KeChengQMXQContract.MyView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * 获得章节信息
     */
    public void getChapterInfo(HashMap<String, String> params) {
        mView.showLoading();
        // Uses getChapterInfo and ChapterInfoModel, unlike GePuXQPresenter's getChapterInfo1 and
        // ChapterInfoModel1, even though both presenters share this method name.
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterInfo(params), new NetListener<ChapterInfoModel>() {
            @Override
            public void onSuccess(ChapterInfoModel bean) {
                mView.getKeChengQMXQ(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("打印数据", "onFailed: " + code + "  " + msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }


}
