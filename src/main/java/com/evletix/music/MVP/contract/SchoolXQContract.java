/*
 * Pairs a view, receiving results through two getSchoolXQ overloads taking YuanXiaoXQModel or
 * BaseModel and showing tagged toasts, with a presenter adding nothing to BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.YuanXiaoXQModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface SchoolXQContract {
    interface MyView extends BaseView {
        void getSchoolXQ(YuanXiaoXQModel bean);

        void getSchoolXQ(BaseModel bean);

        void showToast(String msg, String tag);//弹出Toast显示结果
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }

}
