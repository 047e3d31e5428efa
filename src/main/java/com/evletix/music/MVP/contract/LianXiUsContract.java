/*
 * View and presenter interfaces for LianXiUsModel data. getLianXiUs is overloaded with a BaseModel
 * version, chosen at compile time for any argument declared as BaseModel; showToast carries a tag
 * and message.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.LianXiUsModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface LianXiUsContract {
    interface MyView extends BaseView {     //view层接口
        void getLianXiUs(LianXiUsModel model);  //返回数据
        void getLianXiUs(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
