/*
 * Attaches the two @BindView fields of FanDuFragment to views in the inflated layout and detaches
 * them again; the fragment keeps it as its Unbinder.
 */
package com.evletix.music.ui.searchFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FanDuFragment_ViewBinding implements Unbinder {
    private FanDuFragment target;

    /**
     * findRequiredViewAsType throws when the id is missing or the view has another type; the
     * quoted field name goes into that error message.
     */
    public FanDuFragment_ViewBinding(FanDuFragment target, View source) {
        this.target = target;

        target.recyclerSearchBanzou = Utils.findRequiredViewAsType(source, R.id.recycler_search_banzou, "field 'recyclerSearchBanzou'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FanDuFragment target = this.target;
        // A second unbind finds target already null and throws, so the fragment may unbind only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSearchBanzou = null;
        target.refreshLayout = null;
    }
}
