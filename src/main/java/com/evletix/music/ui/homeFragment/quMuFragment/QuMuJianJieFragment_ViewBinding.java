/*
 * Finds the refresh layout and the RecyclerView of a QuMuJianJieFragment in its inflated layout
 * and assigns them to the fragment, then clears them again on unbind.
 */
package com.evletix.music.ui.homeFragment.quMuFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuMuJianJieFragment_ViewBinding implements Unbinder {
    private QuMuJianJieFragment target;

    public QuMuJianJieFragment_ViewBinding(QuMuJianJieFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type, so the layout must contain both views.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
            SmartRefreshLayout.class);
        target.recyclerQunu1 = Utils.findRequiredViewAsType(source, R.id.recycler_qunu1, "field 'recyclerQunu1'",
            RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuMuJianJieFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerQunu1 = null;

    }
}
