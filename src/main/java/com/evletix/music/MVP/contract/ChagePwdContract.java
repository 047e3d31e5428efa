/*
 * Pairs the change-password view with its presenter: ChagePwdPresenter sends the request and
 * passes the parsed reply to MyView.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ChagePwdModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface ChagePwdContract {
    interface MyView extends BaseView {     //view层接口
        void getChagePwd(ChagePwdModel model);  //返回数据
        /**
         * Which of the two overloads runs is chosen at compile time from the static type of the
         * argument.
         */
        void getChagePwd(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
