/*
 * Connects an SCangQuMuFragment to its layout. btn_top, refreshLayout and recycler_shoucang_qumu
 * are looked up by id and stored in that fragment's fields, and clicks on the button call its
 * onViewClicked. unbind clears those fields and the listener.
 */
package com.evletix.music.ui.SCangFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SCangQuMuFragment_ViewBinding implements Unbinder {
  private SCangQuMuFragment target;

  private View btnTopView;

  @UiThread
  public SCangQuMuFragment_ViewBinding(final SCangQuMuFragment target, View source) {
    this.target = target;

    View view;
    // Binding fails right away if the layout has no btn_top, because the view is required.
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    // The debouncing listener drops clicks that come before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerShoucangQumu = Utils.findRequiredViewAsType(source, R.id.recycler_shoucang_qumu, "field 'recyclerShoucangQumu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCangQuMuFragment target = this.target;
    // A second unbind on the same instance throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTop = null;
    target.refreshLayout = null;
    target.recyclerShoucangQumu = null;

    // The listener is removed through btnTopView, which is held only for this purpose.
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
