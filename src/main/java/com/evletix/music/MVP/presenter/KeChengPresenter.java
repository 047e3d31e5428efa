/*
 * Loads course data: getChapterCourse shows loading, calls getChapterCourse on NetHome's API with
 * the params, passes the ChapterCourseModel to the view's getKeCheng, and hides loading in
 * onComplete.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.KeChengContract;
import com.evletix.music.Model.ChapterCourseModel;

import java.util.HashMap;

public class KeChengPresenter implements KeChengContract.MyPresenter {
    /**
     * Set by attachView and cleared by detachView; getChapterCourse and its callbacks use it
     * without a null check, so attach a view first.
     */
    KeChengContract.MyView mView;

    @Override
    public void attachView(KeChengContract.MyView mView) {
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
     * 获得课程信息
     */
    public void getChapterCourse(HashMap<String, String> params) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterCourse(params), new NetListener<ChapterCourseModel>() {
            @Override
            public void onSuccess(ChapterCourseModel bean) {
                mView.getKeCheng(bean);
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
