/*
 * Fetches a ChapterCourseModel with the caller's parameters through NetHome's getChapterCourse
 * call and hands it to the view's getZhenTi. The calls go attachView, then getZhenTi, which shows
 * loading before the request; onComplete hides it.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.ZhenTiContract;
import com.evletix.music.Model.ChapterCourseModel;

import java.util.HashMap;

public class ZhenTiPresenter implements ZhenTiContract.MyPresenter {
    /**
     * The attached view, read inside each callback as well as when the request is made.
     */
    ZhenTiContract.MyView mView;
    @Override
    public void attachView(ZhenTiContract.MyView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public boolean isViewAttached() {
        return mView!=null?true:false;
    }

    public void getZhenTi(HashMap<String, String> hashMap) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterCourse(hashMap), new NetListener<ChapterCourseModel>() {
            @Override
            public void onSuccess(ChapterCourseModel results) {

                mView.getZhenTi(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failure is only logged; the view is not told.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
