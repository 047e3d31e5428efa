/*
 * Calls a presenter makes on its view: toggle loading, and get a Context.
 */
package com.orie.librarybase.base;

import android.content.Context;

public interface BaseView {

    void showLoading();

    void hideLoading();

    Context getMyContext();
}
