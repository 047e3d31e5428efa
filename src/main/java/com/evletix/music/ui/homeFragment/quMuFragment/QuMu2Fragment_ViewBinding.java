/*
 * Connects QuMu2Fragment's two annotated fields to the refreshLayout and recycler_qumu2 views of
 * the inflated layout. Construction fails with an error naming the field if a view is missing or
 * has the wrong type, and unbind sets both fields back to null.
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

public class QuMu2Fragment_ViewBinding implements Unbinder {
  private QuMu2Fragment target;

  @UiThread
  public QuMu2Fragment_ViewBinding(QuMu2Fragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerQunu2 = Utils.findRequiredViewAsType(source, R.id.recycler_qumu2, "field 'recyclerQunu2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuMu2Fragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerQunu2 = null;
  }
}
