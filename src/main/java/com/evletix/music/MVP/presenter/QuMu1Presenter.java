/*
 * Passes a map of query fields unchanged to getChapterList and gives the ChapterListModel from the
 * reply to the view through getQuMu1. The view must be attached first, since getChapterList calls
 * showLoading and getMyContext on it.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.QuMu1Contract;
import com.evletix.music.Model.ChapterListModel;

import java.util.HashMap;

public class QuMu1Presenter implements QuMu1Contract.MyPresenter {
    QuMu1Contract.MyView mView;

    @Override
    public void attachView(QuMu1Contract.MyView view) {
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

    public void getChapterList(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterList(maps), new NetListener<ChapterListModel>() {
            @Override
            public void onSuccess(ChapterListModel model) {
                mView.getQuMu1(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message; the view is not told.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                // Loading shown at the start of getChapterList is hidden here.
                mView.hideLoading();
            }
        });
    }
}
