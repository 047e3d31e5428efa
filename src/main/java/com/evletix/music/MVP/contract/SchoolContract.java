/*
 * Pairs a view, receiving results through two getSchoolData overloads taking YuanXiaoFenLeiModel
 * or BaseModel and showing tagged toasts, with a presenter adding nothing to BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.YuanXiaoFenLeiModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface SchoolContract {
    interface MyView extends BaseView {
        void getSchoolData(YuanXiaoFenLeiModel bean);

        void getSchoolData(BaseModel bean);

        void showToast(String msg, String tag);//弹出Toast显示结果
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }

}
