/*
 * Pairs a view, receiving results through two getZhenTi overloads taking ChapterCourseModel or
 * BaseModel and showing tagged toasts, with a presenter adding nothing to BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ChapterCourseModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface ZhenTiContract {
    interface MyView extends BaseView {
        void getZhenTi(ChapterCourseModel bean);

        void getZhenTi(BaseModel bean);

        void showToast(String msg, String tag);//弹出Toast显示结果
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }

}
