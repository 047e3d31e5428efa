/*
 * getChapterCourse calls the getYuanxiaoFenLei endpoint with the given map, not a chapter
 * endpoint, and gives the YuanXiaoFenLeiModel to the view through getSchoolData. The view must be
 * attached beforehand, because it is used straight away.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.SchoolContract;
import com.evletix.music.Model.YuanXiaoFenLeiModel;

import java.util.HashMap;

public class SchoolPresenter implements SchoolContract.MyPresenter {
    SchoolContract.MyView mView;

    @Override
    public void attachView(SchoolContract.MyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    public void getChapterCourse(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getYuanxiaoFenLei(maps), new NetListener<YuanXiaoFenLeiModel>() {
            @Override
            public void onSuccess(YuanXiaoFenLeiModel model) {
                mView.getSchoolData(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message; getSchoolData is not called.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                // Hides the loading state that getChapterCourse showed.
                mView.hideLoading();
            }
        });
    }
}
