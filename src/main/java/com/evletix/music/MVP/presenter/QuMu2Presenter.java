/*
 * Calls the same getChapterList endpoint with the given map, but delivers the ChapterListModel to
 * the view through getQuMu2. attachView must come before getChapter2List, because the view is used
 * immediately.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.QuMu2Contract;
import com.evletix.music.Model.ChapterListModel;

import java.util.HashMap;

public class QuMu2Presenter implements QuMu2Contract.MyPresenter {
    QuMu2Contract.MyView mView;

    @Override
    public void attachView(QuMu2Contract.MyView view) {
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

    public void getChapter2List(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterList(maps), new NetListener<ChapterListModel>() {
            @Override
            public void onSuccess(ChapterListModel model) {
                mView.getQuMu2(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message, and getQuMu2 is not called.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                // Ends the loading state that getChapter2List started.
                mView.hideLoading();
            }
        });
    }
}
