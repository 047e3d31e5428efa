/*
 * Connects BZhouFragment's annotated fields and click handler to views in the inflated layout and
 * clears them on unbind. The constructor finds each required view by id, casts it to the field's
 * type and assigns it, and it keeps the top button so its listener can be removed later.
 */
package com.evletix.music.ui.OrderFrgment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BZhouFragment_ViewBinding implements Unbinder {
  private BZhouFragment target;

  private View btnTopView;

  public BZhouFragment_ViewBinding(final BZhouFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    // The debouncing listener forwards clicks on the top button to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerBanzou = Utils.findRequiredViewAsType(source, R.id.recycler_banzou, "field 'recyclerBanzou'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BZhouFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTop = null;
    target.refreshLayout = null;
    target.recyclerBanzou = null;

    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
