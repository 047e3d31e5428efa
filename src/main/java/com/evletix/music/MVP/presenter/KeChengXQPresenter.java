/*
 * Loads course detail data: getChapterCourseInfo shows loading, calls the same-named NetHome API
 * method with the params, passes the ChapterCourseInfoModel to getKeChengXQ, and hides loading in
 * onComplete.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.KeChengXQContract;
import com.evletix.music.Model.ChapterCourseInfoModel;

import java.util.HashMap;

public class KeChengXQPresenter implements KeChengXQContract.MyPresenter {
    /**
     * Set by attachView and cleared by detachView; getChapterCourseInfo and its callbacks use it
     * without a null check, so attach a view first.
     */
    KeChengXQContract.MyView mView;

    @Override
    public void attachView(KeChengXQContract.MyView mView) {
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
     * 获得课程详情信息
     */
    public void getChapterCourseInfo(HashMap<String, String> params) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterCourseInfo(params), new NetListener<ChapterCourseInfoModel>() {
            @Override
            public void onSuccess(ChapterCourseInfoModel bean) {
                mView.getKeChengXQ(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only logs the code and message, so the view receives nothing on failure.
                Log.i("打印数据", "onFailed: " + code + "  " + msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }


}
