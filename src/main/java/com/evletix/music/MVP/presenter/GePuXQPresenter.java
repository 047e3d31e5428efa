/*
 * Loads chapter info for a GePu view: getChapterInfo shows loading, calls getChapterInfo1 on
 * NetHome's API, delivers the ChapterInfoModel1 to getGePu, and hides loading in onComplete.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.GePuContract;
import com.evletix.music.Model.ChapterInfoModel1;

import java.util.HashMap;

public class GePuXQPresenter implements GePuContract.MyPresenter {
    /**
     * Set by attachView and cleared by detachView; getChapterInfo and its callbacks use it without
     * a null check, so attach a view first.
     */
    GePuContract.MyView mView;

    @Override
    public void attachView(GePuContract.MyView mView) {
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
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterInfo1(params), new NetListener<ChapterInfoModel1>() {
            @Override
            public void onSuccess(ChapterInfoModel1 bean) {
                mView.getGePu(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failures reach only the log, so the view gets no error or toast; hiding loading
                // is left to onComplete.
                Log.i("打印数据", "onFailed: " + code + "  " + msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }


}
