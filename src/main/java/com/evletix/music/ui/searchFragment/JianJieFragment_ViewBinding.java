/*
 * Connects the recycler and refresh-layout fields of JianJieFragment to views in its inflated
 * layout and clears them on unbind; the fragment stores it as its Unbinder.
 */
package com.evletix.music.ui.searchFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JianJieFragment_ViewBinding implements Unbinder {
    private JianJieFragment target;

    /**
     * Each lookup throws if the id is absent or the view is of another type; the quoted field
     * description goes into that error message.
     */
    public JianJieFragment_ViewBinding(JianJieFragment target, View source) {
        this.target = target;

        target.recyclerSearchBanzou = Utils.findRequiredViewAsType(source, R.id.recycler_search_banzou, "field 'recyclerSearchBanzou'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JianJieFragment target = this.target;
        // target is cleared on the first unbind, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSearchBanzou = null;
        target.refreshLayout = null;
    }
}
