/*
 * Binds ShengQuMuActivity's title bar, piece list, refresh layout and scroll-to-top button from a
 * root view, and routes back and top clicks to one onViewClicked. unbind nulls every bound field
 * and removes both listeners. Binding is created on the UI thread, either from the decor view or
 * from a given source view. A missing id or a view of a different type throws during binding, so
 * the layout must contain every id used here.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShengQuMuActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as cleared; unbind throws if it is called again.
   */
  private ShengQuMuActivity target;

  private View ivBackView;
  /**
   * Kept only so unbind can detach the listener from the floating button.
   */
  private View btnTopView;

  @UiThread
  public ShengQuMuActivity_ViewBinding(ShengQuMuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengQuMuActivity_ViewBinding(final ShengQuMuActivity target, View source) {
    this.target = target;

    View view;
    // The lookups run in field order. The first id that is missing or has the wrong class stops
    // binding, and the fields after it stay unset.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The list and the refresh layout are bound without listeners; any scroll or refresh handling
    // has to be added by the activity itself.
    target.recyclerQumu = Utils.findRequiredViewAsType(source, R.id.recycler_qumu, "field 'recyclerQumu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    // The debounced listener passes the clicked view on, so onViewClicked can switch on iv_back or
    // btn_top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengQuMuActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.recyclerQumu = null;
    target.refreshLayout = null;
    target.btnTop = null;

    // Detaching these listeners drops their references to the activity held through the captured
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
