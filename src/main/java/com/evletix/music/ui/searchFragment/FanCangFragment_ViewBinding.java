/*
 * Connects the fragment's refresh layout and RecyclerView fields to views in the inflated layout
 * and clears them again. The constructor throws if either id is missing or has the wrong type.
 * unbind nulls both fields and can run only once; a second call throws IllegalStateException.
 */
package com.evletix.music.ui.searchFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FanCangFragment_ViewBinding implements Unbinder {
  private FanCangFragment target;

  public FanCangFragment_ViewBinding(FanCangFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerSearchFancang = Utils.findRequiredViewAsType(source, R.id.recycler_search_fancang, "field 'recyclerSearchFancang'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FanCangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerSearchFancang = null;
  }
}
