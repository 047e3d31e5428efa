/*
 * Binds a KeChengFragment's list and refresh layout to views looked up in a given root view, then
 * clears both fields on unbind. A binding can be unbound only once: the second call finds the
 * target already cleared and throws.
 */
package com.evletix.music.ui.searchFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeChengFragment_ViewBinding implements Unbinder {
  private KeChengFragment target;

  public KeChengFragment_ViewBinding(KeChengFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.recyclerSearchKecheng = Utils.findRequiredViewAsType(source, R.id.recycler_search_kecheng, "field 'recyclerSearchKecheng'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KeChengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearchKecheng = null;
    target.refreshLayout = null;
  }
}
