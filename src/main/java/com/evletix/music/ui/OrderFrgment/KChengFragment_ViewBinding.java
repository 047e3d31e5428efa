/*
 * Connects KChengFragment to its inflated layout: the constructor finds the list, the
 * scroll-to-top button and the refresh layout by id and writes them into the fragment's fields. It
 * also routes button clicks to onViewClicked, and unbind undoes all of this.
 */
package com.evletix.music.ui.OrderFrgment;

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

public class KChengFragment_ViewBinding implements Unbinder {
  private KChengFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field is cleared.
   */
  private View btnTopView;

  @UiThread
  public KChengFragment_ViewBinding(final KChengFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field if the id is missing from the
    // layout.
    target.recyclerKechng = Utils.findRequiredViewAsType(source, R.id.recycler_kechng, "field 'recyclerKechng'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeats before
    // calling onViewClicked.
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
    KChengFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerKechng = null;
    target.btnTop = null;
    target.refreshLayout = null;

    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
