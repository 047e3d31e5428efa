/*
 * Pairs a view, receiving results through two getSchoolList overloads taking YuanXiaoModel or
 * BaseModel and showing tagged toasts, with a presenter adding nothing to BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.YuanXiaoModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface SchoolListContract {
    interface MyView extends BaseView {
        void getSchoolList(YuanXiaoModel bean);

        void getSchoolList(BaseModel bean);

        void showToast(String msg, String tag);//弹出Toast显示结果
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }

}
