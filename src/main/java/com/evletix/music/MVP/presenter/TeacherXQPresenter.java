/*
 * Fetches chapter teacher info through NetHome and passes the parsed ChaperTeacherInfoModel back
 * to the attached view. attachView must run before getChapterTeacherInfo, because that method
 * reads mView at once; detachView clears it.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.TeacherXQContract;
import com.evletix.music.Model.ChaperTeacherInfoModel;

import java.util.HashMap;

public class TeacherXQPresenter implements TeacherXQContract.MyPresenter {
    /**
     * Set by attachView and cleared to null by detachView; each callback below reads it when it
     * fires.
     */
    TeacherXQContract.MyView mView;

    @Override
    public void attachView(TeacherXQContract.MyView view) {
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

    public void getChapterTeacherInfo(HashMap<String, String> hashMap) {
        // Loading is shown before the request starts; onComplete hides it.
        mView.showLoading();

        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getChapterTeacherInfo(hashMap), new NetListener<ChaperTeacherInfoModel>() {
            @Override
            public void onSuccess(ChaperTeacherInfoModel results) {
                mView.getTeacherXQ(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failure is only logged; the view gets no call here.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }
}
