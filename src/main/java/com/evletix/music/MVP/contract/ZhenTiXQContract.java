/*
 * Pairs a view, receiving results through two getZhenTiXQ overloads taking ChapterCourseInfoModel
 * or BaseModel and showing tagged toasts, with a presenter that adds nothing to BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ChapterCourseInfoModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface ZhenTiXQContract {
    interface MyView extends BaseView {
        void getZhenTiXQ(ChapterCourseInfoModel bean);

        void getZhenTiXQ(BaseModel bean);

        void showToast(String msg, String tag);//弹出Toast显示结果
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }

}
