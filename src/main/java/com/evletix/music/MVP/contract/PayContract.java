/*
 * View and presenter interfaces around OrderSubmitModel. getPay is overloaded with a BaseModel
 * version, which an argument declared as BaseModel always selects; the presenter adds nothing of
 * its own.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.OrderSubmitModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface PayContract {
    interface MyView extends BaseView {     //view层接口
        void getPay(OrderSubmitModel model);  //返回数据
        void getPay(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
