/*
 * Fetches banner data: getKaiPingBanner shows loading, calls getKPBanner on NetHome's API with the
 * params, hands the KaiPingBannerModel to the view's getKPBanner, and hides loading in onComplete.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.KPBannerContract;
import com.evletix.music.Model.KaiPingBannerModel;

import java.util.HashMap;

public class KPBannerPresenter implements KPBannerContract.MyPresenter {
    /**
     * Set by attachView and cleared by detachView; getKaiPingBanner and its callbacks use it
     * without a null check, so attach a view first.
     */
    KPBannerContract.MyView mView;

    @Override
    public void attachView(KPBannerContract.MyView mView) {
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
     * 获得开屏活动
     */
    public void getKaiPingBanner(HashMap<String, String> params) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getKPBanner(params), new NetListener<KaiPingBannerModel>() {
            @Override
            public void onSuccess(KaiPingBannerModel bean) {
                mView.getKPBanner(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only logs the code and message, so the view receives nothing on failure.
                Log.i("打印数据", "onFailed: " + code + "  " + msg);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }


}
