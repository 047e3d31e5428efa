/*
 * Pairs a view that takes a ChongZhiModel or a BaseModel through overloaded getChongZhi, plus
 * showToast, with a presenter bound to that view. Java picks the overload from the argument's
 * declared type.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ChongZhiModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface ChongZhiContract {
    interface MyView extends BaseView {     //view层接口
        void getChongZhi(ChongZhiModel model);//返回数据
        void getChongZhi(BaseModel model);      //错误返回数据
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
