/*
 * Connects SCangWenZhangFragment to its layout. The list, the top button and the refresh layout
 * are looked up by id and stored in the fragment's fields, and button clicks call onViewClicked.
 * unbind nulls those fields and the click listener.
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

public class SCangWenZhangFragment_ViewBinding implements Unbinder {
  private SCangWenZhangFragment target;

  private View btnTopView;

  @UiThread
  public SCangWenZhangFragment_ViewBinding(final SCangWenZhangFragment target, View source) {
    this.target = target;

    View view;
    // The view is required and cast to RecyclerView, so binding fails at once if recycler_shoucang
    // is missing or has another type.
    target.recyclerShoucang = Utils.findRequiredViewAsType(source, R.id.recycler_shoucang, "field 'recyclerShoucang'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    // The debouncing listener ignores clicks that come before the previous one has been handled.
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
    SCangWenZhangFragment target = this.target;
    // A second unbind on the same instance throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerShoucang = null;
    target.btnTop = null;
    target.refreshLayout = null;

    // btnTopView is held only so its listener can be removed here.
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
