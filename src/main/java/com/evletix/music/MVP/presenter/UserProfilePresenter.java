/*
 * Posts user profile fields as multipart parts and hands the UserProfileModel result to the
 * attached view. postUserProfile converts the caller's string map with getRequestBody as it builds
 * the request. The view must be attached first, because showLoading is called on it at once.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.UserProfileContract;
import com.evletix.music.Model.UserProfileModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserProfilePresenter implements UserProfileContract.MyPresenter {

    UserProfileContract.MyView mView;
    @Override
    public void attachView(UserProfileContract.MyView view) {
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

    public void postUserProfile(HashMap<String, String> hashMap) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).postUserProfile(getRequestBody(hashMap)), new NetListener<UserProfileModel>() {
            @Override
            public void onSuccess(UserProfileModel results) {
                mView.postUserProfile(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failed post is only logged; the view is not notified.
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
            }

            @Override
            public void onComplete() {

                mView.hideLoading();
            }
        });
    }
    /**
     * Wraps each string value as a multipart/form-data body. The TreeMap sorts the parts by key
     * and throws NullPointerException on a null key. For example, {"nick":"A","age":null} gives
     * age with an empty body, then nick with "A".
     */
    public Map<String, RequestBody> getRequestBody(Map<String, String> mHashMap) {
        // 创建集合
        Map<String, RequestBody> requestBodyMap = new TreeMap<>();
        //遍历存放RequestBody属性
        for (String key : mHashMap.keySet()) {
            MediaType mediaType = MediaType.parse("multipart/form-data");
            String value = (mHashMap.get(key) == null ? "" : mHashMap.get(key));
            Objects.requireNonNull(value);
            requestBodyMap.put(key, RequestBody.create(mediaType, value));
        }
        return requestBodyMap;
    }
}
