/*
 * Loads a ChapterCourseInfoModel by passing the caller's parameters to NetHome's
 * getChapterCourseInfo call, then gives it to the view's getZhenTiXQ. A view must be attached
 * first, since getChapterCourseInfo calls showLoading and getMyContext on it; onComplete hides the
 * loading indicator.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.ZhenTiXQContract;
import com.evletix.music.Model.ChapterCourseInfoModel;

import java.util.HashMap;

public class ZhenTiXQPresenter implements ZhenTiXQContract.MyPresenter {

    ZhenTiXQContract.MyView mView;
    @Override
    public void attachView(ZhenTiXQContract.MyView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public boolean isViewAttached() {
        // True when mView is non-null, that is, between attachView and detachView.
        return mView !=null?true:false;
    }

    public void getChapterCourseInfo(HashMap<String, String> hashMap) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterCourseInfo(hashMap), new NetListener<ChapterCourseInfoModel>() {
            @Override
            public void onSuccess(ChapterCourseInfoModel results) {
                mView.getZhenTiXQ(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // Errors go to the log only; no view method is called here.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
