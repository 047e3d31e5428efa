/*
 * Connects SCangQuMuFragment1 to its inflated layout. The constructor looks up the top button, the
 * refresh layout and the list by id, stores them in the fragment's fields, and sends button clicks
 * to onViewClicked. unbind reverses this by nulling those fields and the click listener.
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

public class SCangQuMuFragment1_ViewBinding implements Unbinder {
  private SCangQuMuFragment1 target;

  private View btnTopView;

  @UiThread
  public SCangQuMuFragment1_ViewBinding(final SCangQuMuFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails during binding if the layout has no btn_top, so a missing id surfaces
    // when the view is created.
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap scrolls only once.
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
    SCangQuMuFragment1 target = this.target;
    // Calling unbind twice on the same instance throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTop = null;
    target.refreshLayout = null;
    target.recyclerShoucangQumu = null;

    // btnTopView is kept only so that this listener can be removed here.
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
