/*
 * Connects LaoShiFragment's annotated fields and click handler to views in the inflated layout,
 * and later disconnects them. The constructor looks up the list, the refresh layout and the top
 * button by id and sends button clicks to onViewClicked. unbind nulls those fields and removes the
 * listener.
 */
package com.evletix.music.ui.KeLaoShiFragment;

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

public class LaoShiFragment_ViewBinding implements Unbinder {
  private LaoShiFragment target;

  /**
   * The button is kept here so unbind can remove its click listener.
   */
  private View view7f0900ae;

  @UiThread
  public LaoShiFragment_ViewBinding(final LaoShiFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerTeacher = Utils.findRequiredViewAsType(source, R.id.recycler_teacher, "field 'recyclerTeacher'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaoShiFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTeacher = null;
    target.refreshLayout = null;
    target.btnTop = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
