/*
 * Pairs a view taking OrderUsedModel or BaseModel through overloaded getOrderUserd, plus
 * showToast, with a presenter interface that declares nothing beyond BasePresenter typed to this
 * view.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.OrderUsedModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface OrderUserdContract {
    interface MyView extends BaseView {     //view层接口
        void getOrderUserd(OrderUsedModel model);  //返回数据
        void getOrderUserd(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
