/*
 * getChapterSearch passes the map to the getChapterSearch endpoint and gives the SearchResultModel
 * from the reply to the view's getSearchList. The view must be attached first, because the method
 * uses it immediately for showLoading and getMyContext.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.SearchListContract;
import com.evletix.music.Model.SearchResultModel;

import java.util.HashMap;

public class SearchListPresenter implements SearchListContract.MyPresenter {
    SearchListContract.MyView mView;

    @Override
    public void attachView(SearchListContract.MyView view) {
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

    public void getChapterSearch(HashMap<String, String> maps) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterSearch(maps), new NetListener<SearchResultModel>() {
            @Override
            public void onSuccess(SearchResultModel model) {
                mView.getSearchList(model);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure is only logged with its code and message; getSearchList is not called.
                Log.i("打印数据", "onFailed: "+code+"  "+msg);
            }

            @Override
            public void onComplete() {
                // Hides the loading state that getChapterSearch showed.
                mView.hideLoading();
            }
        });
    }
}
