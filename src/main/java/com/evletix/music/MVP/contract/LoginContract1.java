/*
 * View and presenter interfaces for LoginModel1. The view has a single postLogin1 with no
 * BaseModel overload, plus showToast; the presenter adds nothing to BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.LoginModel1;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface LoginContract1 {
    interface MyView extends BaseView {     //view层接口
        void postLogin1(LoginModel1 model);  //返回数据
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
