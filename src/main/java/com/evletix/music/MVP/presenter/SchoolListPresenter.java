/*
 * Sends the given map unchanged to the getYuanxiao endpoint and passes the YuanXiaoModel from the
 * reply to the view's getSchoolList. A view must be attached before getYuanxiao runs, since it
 * calls showLoading and getMyContext at once.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.SchoolListContract;
import com.evletix.music.Model.YuanXiaoModel;

import java.util.HashMap;

public class SchoolListPresenter implements SchoolListContract.MyPresenter {
    SchoolListContract.MyView mView;

    @Override
    public void attachView(SchoolListContract.MyView view) {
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

    public void getYuanxiao(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getYuanxiao(maps), new NetListener<YuanXiaoModel>() {
            @Override
            public void onSuccess(YuanXiaoModel model) {
                mView.getSchoolList(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message; getSchoolList is not called.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                // Hides the loading state that getYuanxiao showed.
                mView.hideLoading();
            }
        });
    }
}
