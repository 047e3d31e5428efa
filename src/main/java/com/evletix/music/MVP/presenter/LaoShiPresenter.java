/*
 * Fetches a ChapterTeacherModel with the caller's query map and gives it to the attached
 * LaoShiContract view. attachView must run before getChapterTeacher because mView is used with no
 * null check. detachView clears the reference, and isViewAttached reports whether one is set.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.LaoShiContract;
import com.evletix.music.Model.ChapterTeacherModel;

import java.util.HashMap;

public class LaoShiPresenter implements LaoShiContract.MyPresenter {
    LaoShiContract.MyView mView;
    @Override
    public void attachView(LaoShiContract.MyView view) {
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

    public void getChapterTeacher(HashMap<String, String> map) {
        // The indicator shown here is hidden only from onComplete, not from onSuccess or onFailed.
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterTeacher(map), new NetListener<ChapterTeacherModel>() {
            @Override
            public void onSuccess(ChapterTeacherModel model) {
                mView.getLaoShi(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message; the view gets no callback
                // for it.
                Log.i("打印数据","onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
