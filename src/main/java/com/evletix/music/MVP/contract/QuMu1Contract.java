/*
 * Pairs a view receiving ChapterListModel or BaseModel through overloaded getQuMu1, plus
 * showToast, with a presenter that declares nothing beyond BasePresenter. A BaseModel-typed
 * argument always reaches the BaseModel version.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ChapterListModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface QuMu1Contract {
    interface MyView extends BaseView {     //view层接口
        void getQuMu1(ChapterListModel model);  //返回数据
        void getQuMu1(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
