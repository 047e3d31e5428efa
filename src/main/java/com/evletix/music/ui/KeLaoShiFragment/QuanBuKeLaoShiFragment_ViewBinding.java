/*
 * Binds QuanBuKeLaoShiFragment's two section headers, two lists and swipe layout from the inflated
 * view. Clicks on either header go to onViewClicked with the clicked view, so that method can
 * branch on its id. unbind clears all five fields and both header listeners.
 */
package com.evletix.music.ui.KeLaoShiFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class QuanBuKeLaoShiFragment_ViewBinding implements Unbinder {
  private QuanBuKeLaoShiFragment target;

  /**
   * The header views are kept here so unbind can detach their click listeners.
   */
  private View view7f090187;

  private View view7f09018a;

  @UiThread
  public QuanBuKeLaoShiFragment_ViewBinding(final QuanBuKeLaoShiFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.li_kecheng, "field 'liKecheng' and method 'onViewClicked'");
    target.liKecheng = Utils.castView(view, R.id.li_kecheng, "field 'liKecheng'", LinearLayout.class);
    view7f090187 = view;
    // p0 is the clicked header, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerKecheng = Utils.findRequiredViewAsType(source, R.id.recycler_kecheng, "field 'recyclerKecheng'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.li_laoshi, "field 'liLaoshi' and method 'onViewClicked'");
    target.liLaoshi = Utils.castView(view, R.id.li_laoshi, "field 'liLaoshi'", LinearLayout.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerLaoshi = Utils.findRequiredViewAsType(source, R.id.recycler_laoshi, "field 'recyclerLaoshi'", RecyclerView.class);
    target.allSwipe = Utils.findRequiredViewAsType(source, R.id.all_swipe, "field 'allSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanBuKeLaoShiFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liKecheng = null;
    target.recyclerKecheng = null;
    target.liLaoshi = null;
    target.recyclerLaoshi = null;
    target.allSwipe = null;

    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
  }
}
