/*
 * Assigns QuMuBanZouFragment's refreshLayout and recyclerQunu1 fields from the refreshLayout and
 * recycler_qunu1 views of the inflated layout. Construction throws with the field name if either
 * view is absent or of the wrong type, and unbind nulls both fields.
 */
package com.evletix.music.ui.homeFragment.quMuFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuMuBanZouFragment_ViewBinding implements Unbinder {
  private QuMuBanZouFragment target;

  @UiThread
  public QuMuBanZouFragment_ViewBinding(QuMuBanZouFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerQunu1 = Utils.findRequiredViewAsType(source, R.id.recycler_qunu1, "field 'recyclerQunu1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuMuBanZouFragment target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerQunu1 = null;
  }
}
