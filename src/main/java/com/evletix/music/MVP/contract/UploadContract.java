/*
 * Pairs a view that shows tagged toasts and receives an UploadModel through setUpload or a failure
 * message through setFailed, with a bare BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.UploadModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface UploadContract {


    interface MyView extends BaseView {
        void showToast(String msg, String tag);

        void setUpload(UploadModel bean);
        void setFailed(String msg);
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }
}
