package com.evletix.music.ui.OrderFrgment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZPuFragment_ViewBinding implements Unbinder {
  private ZPuFragment target;

  private View btnTopView;

  public ZPuFragment_ViewBinding(final ZPuFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerZpu = Utils.findRequiredViewAsType(source, R.id.recycler_zpu, "field 'recyclerZpu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZPuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerZpu = null;
    target.refreshLayout = null;
    target.btnTop = null;

    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
