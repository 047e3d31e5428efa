/*
 * getQuMuList sends the map to the getQuMu endpoint and delivers the QuMuModel from the reply to
 * the view through getShengQuMu. attachView has to run first, since showLoading and getMyContext
 * are called on the view at once.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.ShengQuMuListContract;
import com.evletix.music.Model.QuMuModel;

import java.util.HashMap;

public class ShengQuMuListPresenter implements ShengQuMuListContract.MyPresenter {
    ShengQuMuListContract.MyView mView;

    @Override
    public void attachView(ShengQuMuListContract.MyView view) {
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

    public void getQuMuList(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getQuMu(maps), new NetListener<QuMuModel>() {
            @Override
            public void onSuccess(QuMuModel model) {
                mView.getShengQuMu(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message, and getShengQuMu is not
                // called.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                // Hides the loading state that getQuMuList showed.
                mView.hideLoading();
            }
        });
    }
}
