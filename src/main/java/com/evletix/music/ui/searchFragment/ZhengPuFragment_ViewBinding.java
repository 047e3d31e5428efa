/*
 * Looks up the RecyclerView and the SmartRefreshLayout in a ZhengPuFragment's layout and assigns
 * them to its fields. unbind clears both fields again, and a second call throws an
 * IllegalStateException.
 */
package com.evletix.music.ui.searchFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhengPuFragment_ViewBinding implements Unbinder {
    private ZhengPuFragment target;

    public ZhengPuFragment_ViewBinding(ZhengPuFragment target, View source) {
        this.target = target;

        target.recyclerSearchBanzou = Utils.findRequiredViewAsType(source, R.id.recycler_search_banzou, "field 'recyclerSearchBanzou'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZhengPuFragment target = this.target;
        // target is nulled right after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSearchBanzou = null;
        target.refreshLayout = null;
    }
}
