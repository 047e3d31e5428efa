/*
 * View and presenter interfaces for ChapterInfoModel data. getKeChengQMXQ has a BaseModel
 * overload, which Java selects at compile time for any argument declared as BaseModel; the
 * presenter only binds BasePresenter to MyView.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ChapterInfoModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface KeChengQMXQContract {
    interface MyView extends BaseView {     //view层接口
        void getKeChengQMXQ(ChapterInfoModel model);  //返回数据
        void getKeChengQMXQ(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
