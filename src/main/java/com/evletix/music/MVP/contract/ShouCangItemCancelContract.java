/*
 * Pairs a view, receiving results through two getShouCangItemCancel overloads taking
 * ShouCangUnModel or BaseModel and showing tagged toasts, with a presenter that adds nothing to
 * BasePresenter.
 */
package com.evletix.music.MVP.contract;

import com.evletix.music.Model.ShouCangUnModel;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.base.BasePresenter;
import com.orie.librarybase.base.BaseView;

public interface ShouCangItemCancelContract {
    interface MyView extends BaseView {
        void getShouCangItemCancel(ShouCangUnModel bean);

        void getShouCangItemCancel(BaseModel bean);

        void showToast(String msg, String tag);//弹出Toast显示结果
    }


    interface MyPresenter extends BasePresenter<MyView> {

    }

}
