/*
 * Sends the given map to the getYuanxiaoXiangQing endpoint and hands the YuanXiaoXQModel from the
 * reply to the view's getSchoolXQ. attachView must precede the request, since showLoading and
 * getMyContext are called on the view at once.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.SchoolXQContract;
import com.evletix.music.Model.YuanXiaoXQModel;

import java.util.HashMap;

public class SchoolXQPresenter implements SchoolXQContract.MyPresenter {
    SchoolXQContract.MyView mView;

    @Override
    public void attachView(SchoolXQContract.MyView view) {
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

    public void getYuanxiaoXiangQing(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getYuanxiaoXiangQing(maps), new NetListener<YuanXiaoXQModel>() {
            @Override
            public void onSuccess(YuanXiaoXQModel model) {
                mView.getSchoolXQ(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message, and getSchoolXQ is not
                // called.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                // Hides the loading state that getYuanxiaoXiangQing showed.
                mView.hideLoading();
            }
        });
    }
}
