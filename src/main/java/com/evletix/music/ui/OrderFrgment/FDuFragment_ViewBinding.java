/*
 * Fills FDuFragment's three view fields from the inflated layout and sends taps on btn_top to
 * onViewClicked through a debouncing listener. unbind undoes this, nulling the fields and the
 * listener, and can run only once.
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

public class FDuFragment_ViewBinding implements Unbinder {
  private FDuFragment target;

  private View btnTopView;

  public FDuFragment_ViewBinding(final FDuFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when btn_top is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    // Kept so unbind can remove the click listener later.
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerFandu = Utils.findRequiredViewAsType(source, R.id.recycler_fandu, "field 'recyclerFandu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FDuFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTop = null;
    target.refreshLayout = null;
    target.recyclerFandu = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // click handler.
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
