/*
 * Loads course package data: getChapterPackage shows loading, requests through NetApi rather than
 * the NetHome client the other presenters here use, and passes the ChapterPackageModel to
 * getGouMai.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetApi;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.GouMaiContract;
import com.evletix.music.Model.ChapterPackageModel;

import java.util.HashMap;

public class GouMaiPresenter implements GouMaiContract.MyPresenter {
    /**
     * Set by attachView and cleared by detachView; getChapterPackage and its callbacks use it
     * without a null check, so attach a view first.
     */
    GouMaiContract.MyView mView;

    @Override
    public void attachView(GouMaiContract.MyView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * 获得课程套餐信息
     */
    public void getChapterPackage(HashMap<String, String> params) {
        mView.showLoading();
        NetApi.loadData(NetApi.getApi(mView.getMyContext()).getChapterPackage(params), new NetListener<ChapterPackageModel>() {
            @Override
            public void onSuccess(ChapterPackageModel bean) {
                mView.getGouMai(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only logs the code and message, so the view receives nothing on failure and
                // relies on onComplete to hide loading.
                Log.i("打印数据", "onFailed: " + code + "  " + msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }


}
