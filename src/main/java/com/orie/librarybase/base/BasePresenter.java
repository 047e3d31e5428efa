/*
 * Contract a presenter follows to attach to, detach from and check its view.
 */
package com.orie.librarybase.base;

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();

    boolean isViewAttached();
}
