/*
 * Uploads one file as a multipart part through NetHome's getPictureUpload call and reports the
 * UploadModel, or the failure message, to the attached view. getUpload shows loading, then wraps
 * the file with filesToMultipartBodyParts as it builds the request, so attachView must come before
 * it.
 */
package com.evletix.music.MVP.presenter;

import android.util.Log;

import com.evletix.music.Https.NetHome;
import com.evletix.music.Https.NetListener;
import com.evletix.music.MVP.contract.UploadContract;
import com.evletix.music.Model.UploadModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter implements UploadContract.MyPresenter {



    UploadContract.MyView mView;


    @Override
    public void attachView(UploadContract.MyView view) {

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

    public void getUpload(File file) {
        mView.showLoading();
        NetHome.loadData(NetHome.getApi(mView.getMyContext()).getPictureUpload(filesToMultipartBodyParts(file)), new NetListener<UploadModel>() {
            @Override
            public void onSuccess(UploadModel results) {

                mView.setUpload(results);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                Log.i("打印数据","onFailed: "+errorCode+"  "+message);
                 // The failure message is also passed on to the view's setFailed, not only logged.
                 mView.setFailed(message);
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });

    }
    /**
     * Builds a form part named "file" that carries the file's own name and its contents typed as
     * image/png, whatever the real format; for example, a file named song.jpg is sent with
     * filename song.jpg and type image/png.
     */
    public MultipartBody.Part filesToMultipartBodyParts(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return  filePart;
    }
}
