/*
 * Connects the fragment's two annotated view fields to views in the inflated layout and clears
 * them again. The constructor looks each id up under the given root and throws if a view is
 * missing or of the wrong type. unbind nulls both fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.evletix.music.ui.searchFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BanZouFragment_ViewBinding implements Unbinder {
  private BanZouFragment target;

  public BanZouFragment_ViewBinding(BanZouFragment target, View source) {
    this.target = target;

    target.recyclerSearchBanzou = Utils.findRequiredViewAsType(source, R.id.recycler_search_banzou, "field 'recyclerSearchBanzou'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BanZouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearchBanzou = null;
    target.refreshLayout = null;
  }
}
