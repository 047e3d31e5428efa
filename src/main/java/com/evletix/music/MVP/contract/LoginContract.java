/*
 * Pairs a view that gets a LoginModel through postLogin and messages through showToast with a
 * presenter bound to it; no BaseModel overload exists here.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.LoginModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface LoginContract {
    interface MyView extends BaseView {     //view层接口
        void postLogin(LoginModel model);  //返回数据
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
