/*
 * Binds KeFragment's views by id: it fills recyclerKecheng, btnTop and refreshLayout from the
 * source view and routes btn_top clicks through a debouncing listener to onViewClicked. unbind
 * reverses this by setting the three fields to null and removing the click listener.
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

public class KeFragment_ViewBinding implements Unbinder {
  private KeFragment target;

  private View btnTopView;

  @UiThread
  public KeFragment_ViewBinding(final KeFragment target, View source) {
    this.target = target;

    target.recyclerKecheng = Utils.findRequiredViewAsType(source, R.id.recycler_kecheng, "field 'recyclerKecheng'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    // Kept so that unbind can detach the click listener after the fragment field is cleared.
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerKecheng = null;
    target.btnTop = null;
    target.refreshLayout = null;

    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
