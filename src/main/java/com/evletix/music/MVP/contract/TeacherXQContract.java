/*
 * Pairs a view, receiving results through two getTeacherXQ overloads taking ChaperTeacherInfoModel
 * or BaseModel and showing tagged toasts, with a presenter that adds nothing to BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ChaperTeacherInfoModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface TeacherXQContract {
    interface MyView extends BaseView {
        void getTeacherXQ(ChaperTeacherInfoModel bean);

        void getTeacherXQ(BaseModel bean);

        void showToast(String msg, String tag);//弹出Toast显示结果
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }

}
