/*
 * Pairs a view, receiving results through two getSearchList overloads taking SearchResultModel or
 * BaseModel and showing tagged toasts, with a presenter adding nothing to BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.SearchResultModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface SearchListContract {
    interface MyView extends BaseView {
        void getSearchList(SearchResultModel bean);

        void getSearchList(BaseModel bean);

        void showToast(String msg, String tag);//弹出Toast显示结果
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }

}
