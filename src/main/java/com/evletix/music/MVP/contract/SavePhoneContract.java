/*
 * Pairs the save-phone view with its presenter: SavePhonePresenter sends the request and passes
 * the parsed reply to MyView.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.SavePhoneModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface SavePhoneContract {
    interface MyView extends BaseView {     //view层接口
        void getSavePhone(SavePhoneModel model);  //返回数据
        /**
         * Which of the two overloads runs is chosen at compile time from the static type of the
         * argument.
         */
        void getSavePhone(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
