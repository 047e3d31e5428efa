/*
 * Pairs a view that gets a PwdLoginModel through postPwdLogin and messages through showToast with
 * a presenter bound to it; there is no BaseModel overload.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.PwdLoginModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface PwdLoginContract {
    interface MyView extends BaseView {     //view层接口
        void postPwdLogin(PwdLoginModel model);  //返回数据
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
