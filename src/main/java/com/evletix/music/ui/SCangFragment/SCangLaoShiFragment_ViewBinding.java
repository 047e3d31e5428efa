/*
 * Connects SCangLaoShiFragment to its inflated layout. The constructor looks up the three bound
 * views by id, stores them in the fragment's fields, and routes btn_top clicks through a
 * debouncing listener to onViewClicked; unbind undoes all of it.
 */
package com.evletix.music.ui.SCangFragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SCangLaoShiFragment_ViewBinding implements Unbinder {
    private SCangLaoShiFragment target;

    private View btnTopView;

    @UiThread
    public SCangLaoShiFragment_ViewBinding(final SCangLaoShiFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
        target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
        // The button is kept here so unbind can detach its listener after the fragment field is
        // nulled.
        btnTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerShoucangYuelikecheng = Utils.findRequiredViewAsType(source, R.id.recycler_shoucang_yuelikecheng, "field 'recyclerShoucangYuelikecheng'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SCangLaoShiFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTop = null;
        target.refreshLayout = null;
        target.recyclerShoucangYuelikecheng = null;

        btnTopView.setOnClickListener(null);
        btnTopView = null;
    }
}
