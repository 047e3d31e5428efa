/*
 * Fetches a ChapterMajorModel through NetHome's getChapterMajor call, which takes no parameters,
 * and passes it to the view's getZhuanYe. attachView must come before getChapterMajor, since that
 * method uses mView at once for showLoading and for the context; detachView clears the reference.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.ZhuanYeContract;
import com.evletix.music.Model.ChapterMajorModel;

public class ZhuanYePresenter implements ZhuanYeContract.MyPresenter {
    ZhuanYeContract.MyView mView;
    @Override
    public void attachView(ZhuanYeContract.MyView view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public boolean isViewAttached() {
        return mView !=null?true:false;
    }

    public void getChapterMajor() {
        // Loading is shown here and hidden in onComplete.
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterMajor(), new NetListener<ChapterMajorModel>() {
            @Override
            public void onSuccess(ChapterMajorModel results) {
                mView.getZhuanYe(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failure is only logged; the view is not called.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {

                mView.hideLoading();
            }
        });
    }
}
