/*
 * View and presenter interfaces for ChapterListModel data. The shape matches QuMu1Contract, but
 * the method is getQuMu2, with a BaseModel overload chosen at compile time for BaseModel-typed
 * arguments.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ChapterListModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface QuMu2Contract {
    interface MyView extends BaseView {     //view层接口
        void getQuMu2(ChapterListModel model);  //返回数据
        void getQuMu2(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
