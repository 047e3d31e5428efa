/*
 * Pairs a view receiving MsgListModel or BaseModel through overloaded getLiuYanList with a
 * presenter that declares nothing of its own. A BaseModel-typed argument always resolves to the
 * BaseModel overload.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.MsgListModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface LiuYanContract {
    interface MyView extends BaseView {     //view层接口
        void getLiuYanList(MsgListModel model);  //返回数据
        void getLiuYanList(BaseModel model);          //错误返回提示
        void showToast(String tag, String msg);  //提示
    }
    interface MyPresenter extends BasePresenter<MyView> {    //presenter层接口

    }
}
