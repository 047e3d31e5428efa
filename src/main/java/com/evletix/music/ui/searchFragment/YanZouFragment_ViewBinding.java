/*
 * Finds the search result RecyclerView and the SmartRefreshLayout in a YanZouFragment's layout and
 * assigns them to its fields. unbind nulls those two fields again and throws if it is called a
 * second time.
 */
package com.evletix.music.ui.searchFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YanZouFragment_ViewBinding implements Unbinder {
    private YanZouFragment target;

    public YanZouFragment_ViewBinding(YanZouFragment target, View source) {
        this.target = target;

        target.recyclerSearchYanzou = Utils.findRequiredViewAsType(source, R.id.recycler_search_yanzou, "field 'recyclerSearchYanzou'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YanZouFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSearchYanzou = null;
        target.refreshLayout = null;
    }
}
